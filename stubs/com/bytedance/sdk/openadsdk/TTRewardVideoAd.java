// Stand-in for the CSJ ad SDK's TTRewardVideoAd (no registry serves that SDK): a shown ad plays
// later on the main looper through its listener, with the reward of its slot, and has no video.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final AdSlot mAdSlot;
    private RewardAdInteractionListener mListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot adSlot) {
        mAdSlot = adSlot;
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * The activity goes unused and these callbacks run back to back in one message; a real ad
     * plays a video between them and may report a skip, a click or an error instead.
     */
    public void showRewardVideoAd(Activity activity) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
                mListener.onVideoComplete();
                mListener.onRewardVerify(true, mAdSlot.mRewardAmount, mAdSlot.mRewardName, 0, null);
                mListener.onAdClose();
            }
        });
    }
}
