/*
 * A static switch: the three setup and argument errors map to 3, and every other error, SHOW_ERROR
 * among them, maps to 0.
 */
package com.media.player.videoplayer.xplayer.xvideoplayer.gui.audio;

import com.unity3d.ads.UnityAds;

// Maps Unity Ads' errors onto the adapters' codes: 0 internal error, 3 invalid request
public class UnityErrorMapper {
    public static int toErrorCode(UnityAds.UnityAdsError unityAdsError) {
        // A null unityAdsError throws NullPointerException, as a switch on an enum does.
        switch (unityAdsError) {
            case NOT_INITIALIZED:
            case INITIALIZE_FAILED:
            case INVALID_ARGUMENT:
                return 3;
            default:
                return 0;
        }
    }
}
