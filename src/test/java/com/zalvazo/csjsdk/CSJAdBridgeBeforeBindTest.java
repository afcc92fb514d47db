/*
 * Checks that before CSJAdBridge.bind every load, show and banner call has no effect: each show
 * returns false, the Unity log stays empty once the main looper is drained, and neither cache flag
 * is set.
 */
package com.zalvazo.csjsdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs in a JVM of its own (surefire's reuseForks is false), where bind has never run.
 */
@RunWith(RobolectricTestRunner.class)
public class CSJAdBridgeBeforeBindTest {
    @Test
    public void loadsDoNothingAndShowsAnswerFalse() {
        CSJAdBridge.loadAd("901", 1, "player-1");
        CSJAdBridge.loadFullScreenAd("902", 1);
        CSJAdBridge.loadNewInteraction("904", 1);
        CSJAdBridge.loadNewInteractionFull("905", 1);
        CSJAdBridge.loadBanner("906");
        CSJAdBridge.showBanner();
        CSJAdBridge.closeBanner();
        assertFalse(CSJAdBridge.showAd());
        assertFalse(CSJAdBridge.showFullScreenAd());
        assertFalse(CSJAdBridge.showNewInteractionAd());
        assertFalse(CSJAdBridge.showNewInteractionFullAd());
        assertFalse(CSJAdBridge.showInteractionAd());
        // Only the static helpers of CSJAdBridgeTest run here, so that class's @Before, and its
        // bind, never runs; idling first lets any posted answer surface before the empty check.
        CSJAdBridgeTest.idle();
        assertTrue(CSJAdBridgeTest.unityMessages().isEmpty());
        assertFalse(CSJAdBridge.hasCached());
        assertFalse(CSJAdBridge.hasCachedFinished());
    }
}
