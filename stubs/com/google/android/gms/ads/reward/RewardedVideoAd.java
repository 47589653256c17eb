// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it fills every load of an
// ad unit id in the form ca-app-pub-N/N and answers any other id as an invalid request (code 1); show plays
// the whole ad at once. Callbacks are posted to the main looper, as the real SDK does.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The request is ignored.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        handler.post(() -> {
            loaded = adUnitId.matches("ca-app-pub-\\d+/\\d+");
            if (loaded) {
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailedToLoad(1);
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Never calls onRewardedVideoStarted, which the SDK calls once the video begins.
        handler.post(listener::onRewardedVideoAdOpened);
        handler.post(() -> listener.onRewarded(new RewardItem()));
        handler.post(listener::onRewardedVideoAdClosed);
    }
}
