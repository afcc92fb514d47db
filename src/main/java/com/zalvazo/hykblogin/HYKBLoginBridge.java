/*
 * Connects a Unity game to the m3839 single-player SDK. Init moves onto the main thread, stores
 * the activity, and builds parameters from the game id and the activity's requested orientation
 * before initializing the SDK. On success with a user, the user's toString text goes to the
 * LoginSuccess method of the Unity object KBLogin, and failures are only logged.
 */
package com.zalvazo.hykblogin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.m3839.sdk.single.UnionFcmParam;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;
import com.m3839.sdk.single.UnionV2FcmListener;
import com.unity3d.player.UnityPlayer;

public class HYKBLoginBridge
{
    /**
     * Assigned inside the posted runnable, so it stays null until the main looper runs Init's
     * task.
     */
    public static Activity mUnityActivity;
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());


    public static void Init(final Activity activity, final String gameId){
        // Posting runs the SDK setup and the activity calls on the main thread, whatever thread
        // Init is called from.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mUnityActivity = activity;
                Log.d("HYKBLoginBridge","开始初始化，gameId："+gameId);
                UnionFcmSDK.setDebug(false);

                UnionFcmParam param = new UnionFcmParam.Builder()
                        .setGameId(gameId)
                        .setOrientation(mUnityActivity.getRequestedOrientation())
                        .build();
                UnionFcmSDK.init(mUnityActivity, param, new UnionV2FcmListener() {
                    @Override
                    public void onSucceed(UnionFcmUser user) {
                        // A null user sends nothing to Unity.
                        if(user!=null){
                            SendMessageToUnity("KBLogin", "LoginSuccess", user.toString());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        Log.d("HYKBLoginBridge","初始化失败："+code);
                    }
                });
            }
        });
    }
    private static void SendMessageToUnity(String target, String method, String message) {
        // Any exception from the Unity call is caught and logged, so it does not propagate out of
        // the SDK listener.
        try {
            UnityPlayer.UnitySendMessage(target, method, message);
        }
        catch (Exception e) {
            Log.w("", "UnitySendMessage failed" + e.getMessage());
        }
    }
}
