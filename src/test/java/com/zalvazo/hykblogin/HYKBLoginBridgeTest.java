/*
 * Checks HYKBLoginBridge.Init: with a game id the signed-in user reaches Unity as one
 * KBLogin.LoginSuccess message, and with an empty one Unity gets nothing and the failure is only
 * logged.
 */
package com.zalvazo.hykblogin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalvazo.csjsdk.CSJAdBridgeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HYKBLoginBridgeTest {
    /**
     * Each call gives Init a new activity and drains the main looper before reading, so posted
     * login answers are counted.
     */
    private List<String> signIn(String gameId) {
        HYKBLoginBridge.Init(Robolectric.buildActivity(Activity.class).setup().get(), gameId);
        CSJAdBridgeTest.idle();
        return CSJAdBridgeTest.unityMessages();
    }

    @Test
    public void loginSendsTheUserToUnity() {
        assertEquals(Collections.singletonList("KBLogin.LoginSuccess(UnionFcmUser{userId='local-player', nick='Player'})"),
                signIn("27788"));
    }

    @Test
    public void failedLoginIsOnlyLogged() {
        assertEquals(Collections.emptyList(), signIn(""));
        // Index 1: the failure is the second line logged under this tag in the test.
        assertEquals("初始化失败：1001", ShadowLog.getLogsForTag("HYKBLoginBridge").get(1).msg);
    }
}
