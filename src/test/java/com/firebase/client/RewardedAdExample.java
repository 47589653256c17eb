/*
 * Runs one rewarded request end to end under Robolectric and prints each callback the caller
 * receives. The settings list two entries in order, Audience Network with an empty placement and
 * AdMob with an ad unit in ca-app-pub-N/N form. a(false) starts the mediation, and idling the main
 * looper runs the SDK callbacks, so the printout shows what the mediator delivered.
 */
package com.firebase.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The caller's part of a rewarded ad: an Audience Network entry with no placement fails, then AdMob fills.
// Run it with: mvn -B -q test -Dtest=RewardedAdExample
@RunWith(RobolectricTestRunner.class)
public class RewardedAdExample {
    @Test
    public void showARewardedAd() throws JSONException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // qqX in each list entry is a network id, matching a key under networks.
        com.google.ads.mediation.a.a(new JSONObject("{\"rewarded\": {\"logic\": \"Soe\", \"networks\": [{\"qqX\": 1}, {\"qqX\": 2}]},"
                + " \"networks\": {\"1\": {\"name\": \"Fan\", \"types\": 4, \"Px0mSVDU\": \"\"},"
                + " \"2\": {\"name\": \"Admob\", \"types\": 4, \"Px0mSVDU\": \"ca-app-pub-1/2\"}}}"));
        new a(activity, new com.firebase.client.authentication.util.a() {
            public void a() { System.out.println("a(): an ad loaded and is being shown"); }
            public void b() { System.out.println("b(): no network could load an ad"); }
            public void c() { System.out.println("c(): the ad is on screen"); }
            public void d() { System.out.println("d(): the reward is earned"); }
        }).a(false);
        // Without this, the SDK callbacks stay queued on the main looper and nothing prints.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
