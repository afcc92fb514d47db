// Stand-in for the CSJ ad SDK's AdSlot (no registry serves that SDK, and its ad service is not
// rebuilt here): an ad request, keeping what the stand-in loader reads.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String mCodeId;
    String mRewardName;
    int mRewardAmount;
    int mAdCount = 1;
    float mExpressWidth;
    float mExpressHeight;

    public static class Builder {
        private final AdSlot mAdSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mAdSlot.mCodeId = codeId;
            return this;
        }

        /**
         * This stub drops deep link, image size, user id, orientation and load type; the SDK's
         * builder keeps them in the slot.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            mAdSlot.mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mAdSlot.mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            mAdSlot.mAdCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mAdSlot.mExpressWidth = width;
            mAdSlot.mExpressHeight = height;
            return this;
        }

        public AdSlot build() {
            return mAdSlot;
        }
    }
}
