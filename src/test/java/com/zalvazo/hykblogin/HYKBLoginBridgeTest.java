package com.zalvazo.hykblogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HYKBLoginBridgeTest {
    private List<String> signIn(String gameId) {
        HYKBLoginBridge.Init(Robolectric.buildActivity(Activity.class).setup().get(), gameId);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void loginSendsTheUserToUnity() {
        assertEquals(Collections.singletonList("KBLogin.LoginSuccess(UnionFcmUser{userId='local-player', nick='Player'})"),
                signIn("27788"));
    }

    @Test
    public void failedLoginIsOnlyLogged() {
        assertEquals(Collections.emptyList(), signIn(""));
        assertEquals("初始化失败：1001", ShadowLog.getLogsForTag("HYKBLoginBridge").get(1).msg);
    }
}
