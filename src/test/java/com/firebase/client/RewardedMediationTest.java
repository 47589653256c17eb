/*
 * Checks the rewarded mediator com.firebase.client.a only through its caller interface. Each test
 * writes settings with the helper, runs one request, and compares the letters collected in events,
 * in order. SHOWN_AND_REWARDED is the full path: loaded and shown, on screen, rewarded. The SDK
 * classes under stubs post every callback to the main looper, so run idles it before reading
 * events.
 */
package com.firebase.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedMediationTest {
    private static final List<String> SHOWN_AND_REWARDED = Arrays.asList("a", "c", "d");

    /**
     * JUnit builds a new instance per test, so the list starts empty each time; within one test it
     * must be cleared between runs.
     */
    private final List<String> events = new ArrayList<>();
    private final com.firebase.client.authentication.util.a listener = new com.firebase.client.authentication.util.a() {
        public void a() { events.add("a"); }
        public void b() { events.add("b"); }
        public void c() { events.add("c"); }
        public void d() { events.add("d"); }
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // Each network is {name, placement, app id, weight}; its id is its place in the list, from 1
    private static void settings(String logic, String[]... networks) throws JSONException {
        JSONArray list = new JSONArray();
        JSONObject byId = new JSONObject();
        for (int i = 0; i < networks.length; i++) {
            String[] network = networks[i];
            // 3b9 holds the weight as an int: "100" becomes 100, and a non-numeric string makes
            // parseInt throw NumberFormatException.
            list.put(new JSONObject().put("qqX", i + 1).put("3b9", Integer.parseInt(network[3])));
            // Every network gets types 4, so servesAdType(id, 4) is true for each.
            byId.put(String.valueOf(i + 1), new JSONObject().put("name", network[0]).put("types", 4)
                    .put("Px0mSVDU", network[1]).put("FLefa07D", network[2]));
        }
        com.google.ads.mediation.a.a(new JSONObject()
                .put("rewarded", new JSONObject().put("logic", logic).put("networks", list))
                .put("networks", byId));
    }

    private List<String> run() {
        new a(activity, listener).a(false);
        // Idling runs queued callbacks, including those posted while it runs, so a hand-over to
        // the next network finishes before events is read.
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void listOrderShowsTheFirstNetworkThatLoadsAndPassesOverOneWithNoPlacement() throws JSONException {
        // The Audience Network SDK under stubs fills any placement, so the move to AdMob here
        // comes from the empty placement being refused before that SDK is asked.
        settings("Soe", new String[] {"Fan", "", "", "0"}, new String[] {"Admob", "ca-app-pub-1/2", "", "0"});
        assertEquals(SHOWN_AND_REWARDED, run());
    }

    @Test
    public void weightPutsTheNetworkWithAllTheWeightFirst() throws JSONException {
        // An AdMob network with no placement never answers: the caller hears only if the Audience Network one goes first
        settings("3b9", new String[] {"Admob", "", "", "0"}, new String[] {"Fan", "placement", "", "100"});
        // Weights 0 and 100: the result is fixed only when the whole weight sends the choice to
        // the Audience Network entry every time.
        assertEquals(SHOWN_AND_REWARDED, run());
    }

    @Test
    public void callerHearsOnceWhenEveryNetworkFails() throws JSONException {
        // rewardedAdapterName would look for NowhereRewardedAdapter, and the Fan entry has an
        // empty placement, so neither entry loads and b must arrive once, not once per network.
        settings("Soe", new String[] {"Nowhere", "placement", "", "0"}, new String[] {"Fan", "", "", "0"});
        assertEquals(Arrays.asList("b"), run());
    }

    @Test
    public void nothingReachesTheCallerAfterItLetsGo() throws JSONException {
        settings("Soe", new String[] {"Admob", "ca-app-pub-1/2", "", "0"});
        a mediator = new a(activity, listener);
        mediator.a(false);
        // Let go before the looper idles, so the load result is still queued and must not reach
        // the caller.
        mediator.a();
        shadowOf(Looper.getMainLooper()).idle();
        // Empty: not even the load callback gets through.
        assertEquals(Arrays.asList(), events);
    }

    @Test
    public void eachRewardedAdapterShowsAndRewards() throws JSONException {
        // Admob and Adx take ids in ca-app-pub-N/N form, which the Google SDK under stubs fills;
        // Audience Network takes any nonempty placement.
        for (String[] network : new String[][] {{"Admob", "ca-app-pub-1/2"}, {"Adx", "ca-app-pub-3/4"}, {"Fan", "placement"}}) {
            events.clear();
            settings("Soe", new String[] {network[0], network[1], "", "0"});
            // The message names the network, so a failure shows which adapter broke.
            assertEquals(network[0], SHOWN_AND_REWARDED, run());
        }
        // The first Unity load waits for the placement to become ready once initialization has completed
        events.clear();
        settings("Soe", new String[] {"Unity", "rewardedVideo", "1234567", "0"});
        // First run: Unity is not yet initialized, so the placement is announced ready only when
        // initialization runs on the looper.
        assertEquals(SHOWN_AND_REWARDED, run());
        events.clear();
        // Second run: the Unity wrapper is already initialized, so the placement is ready at once
        // and no ready callback will come.
        assertEquals(SHOWN_AND_REWARDED, run());
    }

    @Test
    public void anAdxLoadFailureHandsOverToTheNextNetwork() throws JSONException {
        // not-an-ad-unit misses the ca-app-pub pattern, so the Google SDK under stubs answers with
        // code 1 and the mediator must go on to AdMob, which fills.
        settings("Soe", new String[] {"Adx", "not-an-ad-unit", "", "0"}, new String[] {"Admob", "ca-app-pub-1/2", "", "0"});
        assertEquals(SHOWN_AND_REWARDED, run());
    }
}
