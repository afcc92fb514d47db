// Stand-in for the CSJ ad SDK's TTAdManager (no registry serves that SDK): the one manager, which
// gives loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public void requestPermissionIfNecessary(Context context) {
        // The stand-in reaches no network and reads no device data, so it has no permission to ask.
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * Fixed in this stub; the SDK returns its version.
     */
    public String getSDKVersion() {
        return "stand-in";
    }
}
