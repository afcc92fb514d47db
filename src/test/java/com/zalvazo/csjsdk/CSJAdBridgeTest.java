/*
 * Drives CSJAdBridge through each ad kind under Robolectric, with the ad SDK's stub classes behind
 * it, and checks the Unity messages and the bridge's cached and finished flags. Before every test
 * a new activity is built and bound, and the main looper is drained so bind's posted work is done.
 * Stub loads and plays answer through posts to the main looper, so a check made before idle sees
 * the state between a call and its answer. Messages are compared as exact ordered lists of
 * Object.Method(args) lines.
 */
package com.zalvazo.csjsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CSJAdBridgeTest {
    /**
     * A new activity for each test; lastContentChild reads its content view.
     */
    private Activity activity;

    @Before
    public void bind() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CSJAdBridge.bind(activity, "5001121", "Game");
        idle();
    }

    /**
     * Runs every task queued on the main looper, where the stub SDK posts its load answers and
     * plays; public and static so the other test classes share it.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of each line logged under the tag Unity, in logging order, such as
     * CSJRewardADMgr.TTADLoadOk().
     */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * addContentView appends, so the last child is the view added most recently;
     * ViewGroup.getChildAt gives null when the content view is empty.
     */
    private View lastContentChild() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void debugSwitchesLogAndToast() {
        // With both switches off, showToast neither logs under its tag nor raises a toast; the
        // idle lets any posted toast appear before the checks.
        CSJAdBridge.enableDebug(false, false);
        CSJAdBridge.showToast("Tag", "quiet");
        idle();
        assertTrue(ShadowLog.getLogsForTag("Tag").isEmpty());
        assertNull(ShadowToast.getLatestToast());

        // With both on, the same call logs the text under the given tag and shows it as the latest
        // toast.
        CSJAdBridge.enableDebug(true, true);
        CSJAdBridge.showToast("Tag", "loud");
        idle();
        assertEquals("loud", ShadowLog.getLogsForTag("Tag").get(0).msg);
        assertEquals("loud", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindPutsBannerContainerAtTopCentre() {
        // The container must be the last child, so it sits above the activity's own content.
        assertSame(CSJAdBridge.mBannerContainer, lastContentChild());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) CSJAdBridge.mBannerContainer.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
    }

    @Test
    public void rewardedVideoLoadsPlaysAndCloses() {
        // One idle delivers both the load and the cached answer, so both flags are true; showAd
        // then plays show, complete and close on the next idle.
        CSJAdBridge.loadAd("901", 1, "player-1");
        idle();
        assertTrue(CSJAdBridge.hasCached());
        assertTrue(CSJAdBridge.hasCachedFinished());
        assertTrue(CSJAdBridge.showAd());
        idle();
        assertEquals(Arrays.asList("CSJRewardADMgr.TTADLoadOk()", "CSJRewardADMgr.TTADVideoShow()",
                "CSJRewardADMgr.TTADVideoComplete()", "CSJRewardADMgr.TTADVideoClose()"), unityMessages());
    }

    @Test
    public void fullScreenVideoLoadsPlaysAndCloses() {
        CSJAdBridge.loadFullScreenAd("902", 1);
        idle();
        assertTrue(CSJAdBridge.hasFullScreenCached());
        assertTrue(CSJAdBridge.hasFullScreenCachedFinished());
        assertTrue(CSJAdBridge.showFullScreenAd());
        idle();
        assertEquals(Arrays.asList("CSJFullscreenADMgr.TTFullADLoadOk()", "CSJFullscreenADMgr.TTFullADVideoShow()",
                "CSJFullscreenADMgr.TTFullADVideoComplete()", "CSJFullscreenADMgr.TTFullADVideoClose()"), unityMessages());
    }

    @Test
    public void interstitialLoadsOnShowAndClosesOnDislike() {
        // Loading only records the code id: the finished flag is true with no idle, and the load
        // message comes only after showInteractionAd and idle.
        CSJAdBridge.loadInteraction("903");
        assertTrue(CSJAdBridge.hasInteractionFinished());
        assertTrue(CSJAdBridge.showInteractionAd());
        idle();
        // After idle the express view is attached to the content view, and attaching it sends the
        // show message.
        View ad = lastContentChild();
        // Click and long click run at once, so the messages are checked without idle; a long click
        // with the stub, when no dialog is set, picks the first dislike reason, which gives
        // complete and close.
        ad.performClick();
        ad.performLongClick();
        assertEquals(Arrays.asList("CSJInterstitialADMgr.OnADLoadOk()", "CSJInterstitialADMgr.TTInterADVideoShow()",
                "CSJInterstitialADMgr.TTInterADVideoClicked()", "CSJInterstitialADMgr.TTInterADVideoComplete()",
                "CSJInterstitialADMgr.OnADClose()"), unityMessages());
    }

    @Test
    public void newInterstitialLoadsPlaysAndCloses() {
        CSJAdBridge.loadNewInteraction("904", 1);
        idle();
        assertTrue(CSJAdBridge.hasNewInteractionCachedFinished());
        assertTrue(CSJAdBridge.showNewInteractionAd());
        idle();
        assertEquals(Arrays.asList("CSJNewInterstitialADMgr.TTNewInterADLoadOk()",
                "CSJNewInterstitialADMgr.TTNewInterADVideoShow()", "CSJNewInterstitialADMgr.TTNewInterADVideoComplete()",
                "CSJNewInterstitialADMgr.TTNewInterADVideoClose()"), unityMessages());
    }

    @Test
    public void newFullInterstitialLoadsPlaysAndCloses() {
        // Same method names as the new interstitial, but they go to CSJNewInterstitialFullADMgr.
        CSJAdBridge.loadNewInteractionFull("905", 1);
        idle();
        assertTrue(CSJAdBridge.hasNewInteractionFullCachedFinished());
        assertTrue(CSJAdBridge.showNewInteractionFullAd());
        idle();
        assertEquals(Arrays.asList("CSJNewInterstitialFullADMgr.TTNewInterADLoadOk()",
                "CSJNewInterstitialFullADMgr.TTNewInterADVideoShow()",
                "CSJNewInterstitialFullADMgr.TTNewInterADVideoComplete()",
                "CSJNewInterstitialFullADMgr.TTNewInterADVideoClose()"), unityMessages());
    }

    @Test
    public void bannerShowsInContainerAndCloses() {
        // As with the interstitial, loading only records the code id, so the finished flag holds
        // at once; the request goes out at showBanner.
        CSJAdBridge.loadBanner("906");
        assertTrue(CSJAdBridge.hasBannerCachedFinished());
        CSJAdBridge.showBanner();
        idle();
        assertTrue(CSJAdBridge.hasBannerCached());
        assertEquals(1, CSJAdBridge.mBannerContainer.getChildCount());
        // Closing removes the view from the container but leaves hasBannerCached true.
        CSJAdBridge.closeBanner();
        idle();
        assertEquals(0, CSJAdBridge.mBannerContainer.getChildCount());
        assertTrue(CSJAdBridge.hasBannerCached());
        assertEquals(Arrays.asList("CSJBannerADMgr.OnADLoadOk()", "CSJBannerADMgr.OnADShow()",
                "CSJBannerADMgr.OnADComplete()", "CSJBannerADMgr.OnADClose()"), unityMessages());
    }

    @Test
    public void bannerDislikeHidesItAndClosesIt() {
        CSJAdBridge.loadBanner("906");
        CSJAdBridge.showBanner();
        idle();
        // The view is gone with no idle, so the dislike removes it during the long click itself;
        // the messages match those of closeBanner.
        CSJAdBridge.mBannerContainer.getChildAt(0).performLongClick();
        assertEquals(0, CSJAdBridge.mBannerContainer.getChildCount());
        assertEquals(Arrays.asList("CSJBannerADMgr.OnADLoadOk()", "CSJBannerADMgr.OnADShow()",
                "CSJBannerADMgr.OnADComplete()", "CSJBannerADMgr.OnADClose()"), unityMessages());
    }

    @Test
    public void emptyCodeIdSendsEachKindsFailMessage() {
        // The answers arrive in posting order: reward, full, new, new full, then interstitial and
        // banner, whose requests go out only at their shows. Only two messages carry the stub's
        // error: reward as code|message, giving 400|code id is empty, and banner as the message
        // alone.
        CSJAdBridge.loadAd("", 1, "player-1");
        CSJAdBridge.loadFullScreenAd("", 1);
        CSJAdBridge.loadNewInteraction("", 1);
        CSJAdBridge.loadNewInteractionFull("", 1);
        CSJAdBridge.loadInteraction("");
        CSJAdBridge.showInteractionAd();
        CSJAdBridge.loadBanner("");
        CSJAdBridge.showBanner();
        idle();
        assertEquals(Arrays.asList("CSJRewardADMgr.TTADLoadFail(400|code id is empty)",
                "CSJFullscreenADMgr.TTFullADLoadFail()", "CSJNewInterstitialADMgr.TTNewInterADLoadFail()",
                "CSJNewInterstitialFullADMgr.TTNewInterADLoadFail()", "CSJInterstitialADMgr.TTInterADLoadFail()",
                "CSJBannerADMgr.OnADLoadFail(code id is empty)"), unityMessages());
        // A failed load leaves the finished flags false.
        assertFalse(CSJAdBridge.hasCachedFinished());
        assertFalse(CSJAdBridge.hasFullScreenCachedFinished());
    }

    @Test
    public void shownAdPlaysOnce() {
        CSJAdBridge.loadAd("901", 1, "player-1");
        idle();
        // showAd gives the cached ad out once: the cached flag drops during the call, a second
        // showAd returns false, and after idle only one show message exists.
        assertTrue(CSJAdBridge.showAd());
        assertFalse(CSJAdBridge.hasCached());
        assertFalse(CSJAdBridge.showAd());
        idle();
        assertEquals(1, unityMessages().stream().filter(m -> m.endsWith("TTADVideoShow()")).count());
    }

    @Test
    public void flagsFollowLoadCacheAndShow() {
        CSJAdBridge.loadAd("901", 1, "player-1");
        idle();
        // A second load clears the finished flag until its answer comes on the next idle.
        CSJAdBridge.loadAd("901", 1, "player-1");
        assertFalse(CSJAdBridge.hasCachedFinished());
        idle();
        assertTrue(CSJAdBridge.hasCachedFinished());

        CSJAdBridge.loadFullScreenAd("902", 1);
        idle();
        // Showing clears the full-screen cached flag at once; after the play runs on idle,
        // finished is false as well, so another load is needed before the next show.
        CSJAdBridge.showFullScreenAd();
        assertFalse(CSJAdBridge.hasFullScreenCached());
        idle();
        assertFalse(CSJAdBridge.hasFullScreenCachedFinished());
    }
}
