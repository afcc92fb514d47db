// Stand-in for the CSJ ad SDK's TTAdNative (no registry serves that SDK, and its ad service is not
// rebuilt here): a loader that answers later on the main looper, as a network SDK does, with an
// error for a slot without a code id and a stand-in ad for any other.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final int ERROR_EMPTY_CODE_ID = 400;
    static final String ERROR_EMPTY_CODE_ID_MESSAGE = "code id is empty";
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;

    interface LoadErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends LoadErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener extends LoadErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener extends LoadErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        answerLater(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
                listener.onRewardVideoAdLoad(ad);
                // Cached follows load in the same post here; the SDK calls it once the video has
                // downloaded.
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        answerLater(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    private void loadExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        answerLater(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                // Always exactly the requested count here; the SDK may return fewer.
                for (int i = 0; i < adSlot.mAdCount; i++) {
                    ads.add(new TTNativeExpressAd(mContext, adSlot));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /**
     * Posts the answer to the main looper: the error for a slot without a code id, else onLoad.
     */
    private void answerLater(final AdSlot adSlot, final LoadErrorListener listener, final Runnable onLoad) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The only failure this stub makes; the SDK also reports network and no-fill
                // errors.
                if (TextUtils.isEmpty(adSlot.mCodeId)) {
                    listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MESSAGE);
                    return;
                }
                onLoad.run();
            }
        });
    }
}
