// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: see FullScreenAd.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    /**
     * Ignores both arguments, the placement id included.
     */
    public RewardedVideoAd(Context context, String placementId) {
    }

    @Override
    void play() {
        handler.post(() -> listener.onLoggingImpression(this));
        handler.post(() -> listener.onRewardedVideoCompleted());
        handler.post(() -> listener.onRewardedVideoClosed());
    }
}
