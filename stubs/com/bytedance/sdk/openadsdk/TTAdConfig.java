// Stand-in for the CSJ ad SDK's TTAdConfig (no registry serves that SDK): the init settings, of
// which the stand-in keeps the app id.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String mAppId;

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        /**
         * Ignored in this stub; the SDK's config keeps the debug flag.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public TTAdConfig build() {
            return mConfig;
        }
    }
}
