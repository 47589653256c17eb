/*
 * Drives FanInterstitialAdapter and UnityInterstitialAdapter directly through the interstitial
 * base class, with no mediator, and checks what they forward. One recording listener turns each
 * callback into a string, failures carrying their mapped code. Callbacks are posted to the main
 * looper, so each test picks idle, which drains the queue, or runOneTask, which runs one callback
 * to stop partway through a show. The last test pins the three error mappers to one code set.
 */
package com.google.android.gms.ads.internal.purchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.supports.v4.graphics.drawable.a;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.p.AdmobErrorMapper;
import com.facebook.ads.internal.view.c.a.FanErrorMapper;
import com.media.player.videoplayer.xplayer.xvideoplayer.gui.audio.UnityErrorMapper;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdaptersTest {
    private final List<String> events = new ArrayList<>();
    private final a.InternalInterstitialAdListener listener = new a.InternalInterstitialAdListener() {
        public void onAdLoaded(a adapter) { events.add("loaded"); }
        public void onAdLoadFailed(a adapter, int adErrorCode) { events.add("failed " + adErrorCode); }
        public void onAdDisplayed(a adapter) { events.add("displayed"); }
        public void onAdClicked(a adapter) { events.add("clicked"); }
        public void onAdClosed(a adapter) { events.add("closed"); }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The listener is set before loadAd because the base class drops events while it has none.
     */
    private a load(a adapter, JSONObject params) {
        adapter.setInternalInterstitialAdListener(listener);
        adapter.loadAd(params);
        return adapter;
    }

    @Test
    public void audienceNetworkInterstitialShowsAndRefusesALoadWhileOnScreen() throws JSONException {
        // The adapter reads its placement from k7VNDmZu.
        JSONObject params = new JSONObject().put("k7VNDmZu", "placement");
        a adapter = load(new FanInterstitialAdapter(activity), params);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.show();
        // Runs only the displayed callback; the dismissal stays queued, so the first ad is still
        // on screen for the next load.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // A load made while an ad is on screen is refused with code 3, invalid request.
        load(new FanInterstitialAdapter(activity), params);
        shadowOf(Looper.getMainLooper()).idle();
        // Trace: loaded from the first load, displayed from runOneTask, failed 3 from the refused
        // load, then closed once idle drains the dismissal.
        assertEquals(Arrays.asList("loaded", "displayed", "failed 3", "closed"), events);
    }

    @Test
    public void unityInterstitialLoadsOnceUnityIsInitializedAndShows() throws JSONException {
        JSONObject params = new JSONObject().put("FLefa07D", "1234567").put("k7VNDmZu", "video");
        a adapter = load(new UnityInterstitialAdapter(activity), params);
        // Idling completes Unity initialization, which announces the awaited placement and yields
        // the first loaded.
        shadowOf(Looper.getMainLooper()).idle();
        // The placement is now ready, so this load yields the second loaded before any show event.
        adapter.loadAd(params);
        // show runs before the looper idles; Unity's start and finish are recorded as displayed
        // and closed.
        adapter.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "loaded", "displayed", "closed"), events);
    }

    @Test
    public void errorMappersShareOneCodeSet() {
        assertEquals(Arrays.asList(0, 3, 1, 2), Arrays.asList(AdmobErrorMapper.toErrorCode(0),
                AdmobErrorMapper.toErrorCode(1), AdmobErrorMapper.toErrorCode(2), AdmobErrorMapper.toErrorCode(3)));
        // 2000 is outside 1000 to 1002, so it exercises the default and gives 0.
        assertEquals(Arrays.asList(1, 2, 3, 0), Arrays.asList(FanErrorMapper.toErrorCode(new AdError(1000, "")),
                FanErrorMapper.toErrorCode(new AdError(1001, "")), FanErrorMapper.toErrorCode(new AdError(1002, "")),
                FanErrorMapper.toErrorCode(new AdError(2000, ""))));
        // SHOW_ERROR is the one value not named in the switch, so it exercises the default.
        assertEquals(Arrays.asList(3, 3, 3, 0), Arrays.asList(UnityErrorMapper.toErrorCode(UnityAds.UnityAdsError.NOT_INITIALIZED),
                UnityErrorMapper.toErrorCode(UnityAds.UnityAdsError.INITIALIZE_FAILED),
                UnityErrorMapper.toErrorCode(UnityAds.UnityAdsError.INVALID_ARGUMENT),
                UnityErrorMapper.toErrorCode(UnityAds.UnityAdsError.SHOW_ERROR)));
    }
}
