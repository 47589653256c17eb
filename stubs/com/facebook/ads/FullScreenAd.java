// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: every load fills; show plays
// the whole ad at once. Callbacks are posted to the main looper, as the real SDK does.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    L listener;
    private boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    /**
     * Returns nothing here; the SDK's show returns a boolean.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            play();
        }
    }

    abstract void play();
}
