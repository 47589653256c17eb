// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: only what the adapters call.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /**
     * Unlike the SDK's singleton, new per call.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
