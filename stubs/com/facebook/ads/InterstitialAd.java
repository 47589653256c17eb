// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: see FullScreenAd.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    /**
     * Ignores both arguments, the placement id included.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    void play() {
        handler.post(() -> listener.onInterstitialDisplayed(this));
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
