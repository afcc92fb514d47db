// Stand-in for the CSJ ad SDK's entry point TTAdSdk (no registry serves that SDK, and its ad
// service is not rebuilt here): it keeps the config and starts once that config has an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    static final int ERROR_EMPTY_APP_ID = 4000;
    private static final TTAdManager sAdManager = new TTAdManager();
    private static TTAdConfig sConfig;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        // Only keeps the config in this stub; the SDK also prepares itself with the context.
        sConfig = config;
    }

    public static void start(Callback callback) {
        if (sConfig == null || TextUtils.isEmpty(sConfig.mAppId)) {
            callback.fail(ERROR_EMPTY_APP_ID, "app id is empty");
            return;
        }
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
