// Stand-in for the CSJ ad SDK's TTFullScreenVideoAd (no registry serves that SDK): a shown ad
// plays later on the main looper through its listener, and has no video.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTFullScreenVideoAd {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private FullScreenVideoAdInteractionListener mListener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd() {
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showFullScreenVideoAd(Activity activity) {
        // Ignores the activity and posts all three at once; the SDK opens a player and calls them
        // as playback goes.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
                mListener.onVideoComplete();
                mListener.onAdClose();
            }
        });
    }
}
