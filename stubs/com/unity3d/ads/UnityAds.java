// Stand-in for the Unity Ads SDK, an ad service that is not rebuilt here: initialize completes on the main
// looper, from then on every non-empty placement is ready (those asked for before are announced ready),
// and show plays the whole ad at once.
// Callbacks are posted to the main looper, as the real SDK does.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static IUnityAdsListener listener;
    private static boolean initialized;
    private static final Set<String> awaited = new LinkedHashSet<>();

    /**
     * gameId and activity are ignored, and initialization never reports INITIALIZE_FAILED.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        handler.post(() -> {
            initialized = true;
            for (String placementId : awaited) {
                listener.onUnityAdsReady(placementId);
            }
            awaited.clear();
        });
    }

    public static boolean isReady(String placementId) {
        if (!initialized && !TextUtils.isEmpty(placementId)) {
            awaited.add(placementId);
        }
        return initialized && !TextUtils.isEmpty(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            handler.post(() -> listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement not ready"));
            return;
        }
        handler.post(() -> listener.onUnityAdsStart(placementId));
        handler.post(() -> listener.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }
}
