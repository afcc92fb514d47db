// Stand-in for the HYKB anti-addiction SDK's entry point UnionFcmSDK (no registry serves that SDK,
// and its sign-in service is not rebuilt here): init answers later on the main looper, failing a
// param without a game id and signing in the stand-in's local player for any other.
package com.m3839.sdk.single;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class UnionFcmSDK {
    static final int ERROR_EMPTY_GAME_ID = 1001;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * The activity goes unused in this stub, so no sign-in or anti-addiction screen appears as it
     * would from the real SDK.
     */
    public static void init(Activity activity, final UnionFcmParam param, final UnionV2FcmListener listener) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(param.mGameId)) {
                    listener.onFailed(ERROR_EMPTY_GAME_ID, "game id is empty");
                    return;
                }
                UnionFcmUser user = new UnionFcmUser("local-player", "Player");
                if (sDebug) {
                    Log.d("UnionFcmSDK", "signed in " + user + " for game " + param.mGameId);
                }
                listener.onSucceed(user);
            }
        });
    }
}
