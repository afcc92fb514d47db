/*
 * Runs one scripted session as a single test. Each section calls an ad kind first with an empty
 * code id, to show the failure path, and then with one; it then idles, prints the flags and shows
 * the ad. Two HYKBLoginBridge.Init calls end the session. Nothing is asserted: the output is the
 * result, with say lines marking the steps and the streamed log lines showing what each step
 * caused.
 */
package com.zalvazo.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zalvazo.csjsdk.CSJAdBridge;
import com.zalvazo.hykblogin.HYKBLoginBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start. Unity loads the plug-in and calls its static methods; Unity can't run here, so this
 * plays its part under Robolectric: a plain activity in place of Unity's, the log on standard
 * output, and the bridges called in the order a game would. Lines tagged "Unity" are what Unity
 * would receive. Run it with: mvn -B -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    /**
     * Runs the queued main-looper tasks, so stub answers and their log lines print at this point
     * in the script.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The --- prefix sets the script's steps apart from the log lines streamed to the same output.
     */
    private static void say(String line) {
        System.out.println("--- " + line);
    }

    @Test
    public void play() {
        // Set before any bridge call, so every logged line, under any tag, is echoed to standard
        // output as well as kept.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        say("enableDebug(true, false), bind");
        CSJAdBridge.enableDebug(true, false);
        CSJAdBridge.bind(activity, "5001121", "Example Game");
        idle();

        say("rewarded video: loadAd with an empty code id, then with one");
        // Both loads are posted before a single idle, so the failure and the load answer print
        // together, the failure first.
        CSJAdBridge.loadAd("", 1, "player-1");
        CSJAdBridge.loadAd("901121365", 1, "player-1");
        idle();
        say("hasCached=" + CSJAdBridge.hasCached() + " hasCachedFinished=" + CSJAdBridge.hasCachedFinished());
        // Prints true only because the idle above delivered the cached ad.
        say("showAd=" + CSJAdBridge.showAd());
        idle();

        say("full-screen video: loadFullScreenAd with an empty code id, then with one");
        CSJAdBridge.loadFullScreenAd("", 1);
        CSJAdBridge.loadFullScreenAd("901121375", 1);
        idle();
        say("hasFullScreenCached=" + CSJAdBridge.hasFullScreenCached()
                + " hasFullScreenCachedFinished=" + CSJAdBridge.hasFullScreenCachedFinished());
        say("showFullScreenAd=" + CSJAdBridge.showFullScreenAd());
        idle();

        say("interstitial: loadInteraction and showInteractionAd with an empty code id, then with one");
        // Interstitial and banner requests go out only at their shows, so the empty id fails at
        // showInteractionAd; this idle prints that failure before the next load.
        CSJAdBridge.loadInteraction("");
        CSJAdBridge.showInteractionAd();
        idle();
        CSJAdBridge.loadInteraction("901121797");
        // Printed before any idle, since loading only records the code id.
        say("hasInteractionFinished=" + CSJAdBridge.hasInteractionFinished());
        say("showInteractionAd=" + CSJAdBridge.showInteractionAd());
        idle();
        say("the player clicks the interstitial, then dislikes it");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The interstitial was added last to the content view; its click and long click run at
        // once, as a player's taps would.
        View interstitial = content.getChildAt(content.getChildCount() - 1);
        interstitial.performClick();
        interstitial.performLongClick();

        say("new interstitial: loadNewInteraction with an empty code id, then with one");
        CSJAdBridge.loadNewInteraction("", 1);
        CSJAdBridge.loadNewInteraction("946961656", 1);
        idle();
        say("hasNewInteractionCachedFinished=" + CSJAdBridge.hasNewInteractionCachedFinished());
        say("showNewInteractionAd=" + CSJAdBridge.showNewInteractionAd());
        idle();

        say("new full interstitial: loadNewInteractionFull with an empty code id, then with one");
        CSJAdBridge.loadNewInteractionFull("", 1);
        CSJAdBridge.loadNewInteractionFull("946961657", 1);
        idle();
        say("hasNewInteractionFullCachedFinished=" + CSJAdBridge.hasNewInteractionFullCachedFinished());
        say("showNewInteractionFullAd=" + CSJAdBridge.showNewInteractionFullAd());
        idle();

        say("banner: loadBanner and showBanner with an empty code id, then with one");
        CSJAdBridge.loadBanner("");
        CSJAdBridge.showBanner();
        idle();
        CSJAdBridge.loadBanner("901121246");
        // True at once for the same reason as the interstitial's flag.
        say("hasBannerCachedFinished=" + CSJAdBridge.hasBannerCachedFinished());
        CSJAdBridge.showBanner();
        idle();
        say("hasBannerCached=" + CSJAdBridge.hasBannerCached()
                + ", banner views in the container: " + CSJAdBridge.mBannerContainer.getChildCount());
        // Empties the container; the idle prints whatever the close posted.
        CSJAdBridge.closeBanner();
        idle();

        say("HYKBLoginBridge.Init with an empty game id, then with one");
        // Per HYKBLoginBridgeTest, the empty id is only logged under HYKBLoginBridge and sends
        // Unity nothing, while the second Init sends KBLogin.LoginSuccess once idle runs.
        HYKBLoginBridge.Init(activity, "");
        HYKBLoginBridge.Init(activity, "27788");
        idle();
    }
}
