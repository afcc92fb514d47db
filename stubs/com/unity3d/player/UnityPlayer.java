// Stand-in for the Unity engine's UnityPlayer, which is not here. It holds the one member the
// bridges call and delivers each message as one log line under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
