/*
 * Connects a Unity game to the ad SDK for rewarded video, full-screen video, two separate
 * full-screen-video interstitial slots, template interstitials and a top-centred banner. All entry
 * points are static, and bind must run first: it posts the SDK setup, the banner container and the
 * TTAdNative instance onto the main thread, and the load and show methods return early or fail
 * while those are still null. Each load method builds an AdSlot and stores the loaded ad in a
 * public static field, plus a flag that Unity polls through the has* getters. Each show method
 * plays the stored ad on the UI thread and then clears the field, so a loaded ad is shown once.
 * SDK callbacks become SendMessageToUnity calls, using a GameObject name and a method name, and
 * are optionally logged or toasted through showToast.
 */
package com.zalvazo.csjsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class CSJAdBridge {
    /**
     * sTAG is used only as a log and toast tag. The other tag strings are also the Unity
     * GameObject names that SendMessageToUnity targets, so renaming any of them changes which
     * Unity object receives the callbacks.
     */
    private static String sTAG = "TT_AD_Bridge";
    private static String sRewardTAG = "CSJRewardADMgr";
    private static String sBannerTAG = "CSJBannerADMgr";
    private static String sInteractionTAG = "CSJInterstitialADMgr";
    private static String sFullTAG = "CSJFullscreenADMgr";
    private static String sNewInteractionTAG ="CSJNewInterstitialADMgr";
    private static String sNewInteractionFullTAG ="CSJNewInterstitialFullADMgr";
    /**
     * These flags back the has*Finished getters. Each is set false when its load starts and true
     * when the SDK reports the media cached. The banner and interaction flags are set true as soon
     * as a code id is recorded. Some flags are also reset when their ad starts showing or is
     * skipped.
     */
    private static boolean sCachedFinished = false;
    private static boolean sInteractionCachedFinished = false;
    private static boolean sNewInteractionCachedFinished = false;
    private static boolean sNewInteractionFullCachedFinished = false;
    private static boolean sFullScreenCachedFinished = false;
    private static boolean sBannerCachedFinished = false;
    /**
     * Both flags start false, so showToast neither logs nor toasts until enableDebug turns them
     * on.
     */
    private static boolean sIsShowToast = false;
    private static boolean sIsDebug = false;
    /**
     * All reward and full-screen download listeners share this flag. The "downloading" toast
     * appears once per download until an onIdle callback clears it, even if the download came from
     * a different ad type.
     */
    private static boolean sHasShowDownloadActive = false;

    /**
     * Bound to the main looper, so bind and showToast can be called from Unity's thread or an SDK
     * callback thread and still create views and toasts on the UI thread.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set inside bind's posted runnable, not during the bind call itself. Right after bind returns
     * it can still be null, and until the runnable runs the show methods return false or do
     * nothing.
     */
    private static Activity sCurrentActivity = null;
    /**
     * Created in bind. While it is null, the load methods return without any callback, so Unity
     * receives neither a load-ok nor a load-fail message.
     */
    private static TTAdNative mTTAdNative = null;
    /**
     * Each public ad field holds the most recently loaded ad of its kind. The matching show method
     * nulls it once playback is queued, which is why hasCached and hasFullScreenCached turn false
     * after a show.
     */
    public static TTRewardVideoAd sTTRewardVideoAd = null;
    public static TTFullScreenVideoAd mTTFullVideoAd = null;
    public static TTNativeExpressAd mTTInterstitialAd = null;
    public static TTFullScreenVideoAd mTTNewInterstitialAd = null;
    public static TTFullScreenVideoAd mTTNewInterstitialFullAd = null;
    /**
     * Created in bind and overlaid on the activity content. Banner views are swapped in and out of
     * it, and closing a banner only empties it.
     */
    public static FrameLayout mBannerContainer = null;
    public static TTNativeExpressAd mTTBannerAd = null;
    /**
     * mBannerVideoPos and mInteractionVideoPos are code ids stored by loadBanner and
     * loadInteraction. The actual requests that use them happen later, in showBanner and
     * showInteractionAd.
     */
    private static String mBannerVideoPos = "";
    private static String mInteractionVideoPos = "";
    /**
     * Set just before a banner or interstitial render, so the render callbacks can log the elapsed
     * milliseconds. Both ad types share it, so a newer render overwrites the start time of an
     * earlier one.
     */
    private static long startTime = 0;

    /**
     * isDebug enables Log.i output in showToast, and isShowToast enables toasts. Toasts
     * additionally need bind to have stored the activity.
     */
    public static void enableDebug(boolean isDebug, boolean isShowToast) {
        //用于开启调试模式
        sIsDebug = isDebug;
        sIsShowToast = isShowToast;
    }

    /**
     * The whole setup runs in a runnable posted to the main looper, in a fixed order. The SDK is
     * initialised before the native instance is created from it, and the activity is stored before
     * the container that is built from it. Calling bind again adds another container to the
     * activity and repoints mBannerContainer and mTTAdNative.
     */
    public static void bind(final Activity activity, final String appId, final String appName) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                //用于初始化穿山甲SDK
                TTAdManagerHolder.init(activity, appId, appName);
                Log.d("CSJADSDK", "初始化 appId："+appId);
                TTAdManagerHolder.get().requestPermissionIfNecessary(activity);

                sCurrentActivity = activity;
                // Must come after sCurrentActivity is assigned, because the container is
                // constructed with that activity.
                mBannerContainer = new FrameLayout(sCurrentActivity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // addContentView lays the container over the existing content. WRAP_CONTENT with
                // TOP|CENTER_HORIZONTAL places the banner at the top centre, sized to the rendered
                // view.
                sCurrentActivity.addContentView(mBannerContainer, params);

                // Created after TTAdManagerHolder.init in the same runnable. Every load method
                // checks this field first.
                mTTAdNative = TTAdManagerHolder.get().createAdNative(sCurrentActivity);
                Log.d("CSJADSDK", "CSJAD版本："+TTAdSdk.getAdManager().getSDKVersion());
            }
        });
    }

    /**
     * Sends no request. It only records the code id and marks the banner flag true straight away;
     * showBanner later makes the actual request with this id.
     */
    public static void loadBanner(String videoPos)
    {
        mBannerVideoPos = videoPos;
        sBannerCachedFinished = true;
    }

    /**
     * Requests a rewarded video with a preload hint, passing the orientation and reward user id
     * straight into the AdSlot. The reward name and the amount of 1 are fixed. The result arrives
     * only through callbacks and Unity messages.
     */
    public static void loadAd(String videoPos, int orientation, String rewardUserId)
    {
        // Cleared before the request, so hasCachedFinished reads false until this request's cached
        // callback fires.
        sCachedFinished = false;
        //用于加载激励视频
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(videoPos)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1920, 1080)
                .setRewardName("衍生道具")
                .setRewardAmount(1)
                .setUserID(rewardUserId)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // The slot is built before this check. With no native instance the method simply returns,
        // and Unity gets no message either way.
        if (mTTAdNative == null) {
            return;
        }

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A code of 123 with message "x" yields "123|x", and a null message yields just
                // "123".
                String result = (message == null) ? "" + code : code + "|" + message;
                showToast(sRewardTAG, result);
                // On reward failures Unity receives the code-and-message text, while the
                // full-screen and new interstitial failures send an empty parameter.
                SendMessageToUnity(sRewardTAG, "TTADLoadFail", result);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                showToast(sTAG, "视频素材加载完毕，此时播放，网络不好，可能卡顿");
                SendMessageToUnity(sRewardTAG, "TTADLoadOk", "");

                sTTRewardVideoAd = ad;

                if (sTTRewardVideoAd != null)
                {
                    //设置下载bar显示
                    sTTRewardVideoAd.setShowDownLoadBar(true);
                    // Show, close, complete and skip are forwarded to Unity. Bar clicks, playback
                    // errors and reward verification only reach showToast, so Unity never sees the
                    // rewardVerify result.
                    sTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener()
                    {
                        @Override
                        public void onAdShow() {
                            showToast(sTAG, "视频播放...");
                            SendMessageToUnity(sRewardTAG, "TTADVideoShow", "");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            showToast(sTAG, "点击下载进度条");
                        }

                        @Override
                        public void onAdClose() {
                            showToast(sTAG, "视频关闭");
                            SendMessageToUnity(sRewardTAG, "TTADVideoClose", "");
                        }

                        @Override
                        public void onVideoComplete() {
                            showToast(sTAG, "视频播放完成");
                            SendMessageToUnity(sRewardTAG, "TTADVideoComplete", "");
                        }

                        @Override
                        public void onVideoError() {
                            showToast(sTAG, "视频播放错误");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            if (rewardVerify)
                            {
                                showToast(sTAG, "此次播放有奖励");
                            }
                            else
                            {
                                showToast(sTAG, "此次播放没有奖励");
                            }
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                        }

                        @Override
                        public void onSkippedVideo() {
                            showToast(sTAG, "视频播放跳过");
                            SendMessageToUnity(sRewardTAG, "TTnSkippedVideo", "");
                            // Only a skip clears the cached flag here. Close and complete leave it
                            // as it was.
                            sCachedFinished = false;
                        }
                    });

                    //设置下载相关监听事件
                    sTTRewardVideoAd.setDownloadListener(new TTAppDownloadListener()
                    {
                        @Override
                        public void onIdle() {
                            sHasShowDownloadActive = false;
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!sHasShowDownloadActive) {
                                sHasShowDownloadActive = true;
                                showToast(sTAG, "下载中，点击下载区域暂停");
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast(sTAG, "下载暂停，点击下载区域继续");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast(sTAG, "下载失败，点击下载区域重新下载");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast(sTAG, "下载完成，点击下载区域安装");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast(sTAG, "安装完成，点击下载区域打开");
                        }
                    });
                }
            }

            // Both cached overloads set the same flag, so whichever one the SDK calls marks the
            // load finished.
            @Override
            public void onRewardVideoCached() {
                sCachedFinished = true;
                showToast(sTAG, "视频已经缓存完");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                sCachedFinished = true;
                showToast(sTAG, "视频已经缓存完");
            }
        });
    }

    /**
     * Same flow as loadAd but for a full-screen video without reward fields. The result goes to
     * the Unity object named by sFullTAG, and the ad is stored in mTTFullVideoAd.
     */
    public static void loadFullScreenAd(String videoPos, int orientation)
    {
        // Reset first, so a previous load's cached state does not carry over into this request.
        sFullScreenCachedFinished = false;
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(videoPos)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1920, 1080)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        //请求广告
        if (mTTAdNative == null) {
            return;
        }
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener()
        {
            @Override
            public void onError(int code, String message) {
                String result = (message == null) ? "" + code : code + "|" + message;
                showToast(sTAG, result);
                // The toast carries the code and message, but Unity only learns that the load
                // failed.
                SendMessageToUnity(sFullTAG, "TTFullADLoadFail", "");
            }

            @Override
            public void onFullScreenVideoCached() {
                sFullScreenCachedFinished = true;
                showToast(sTAG, "TTFullADLoadCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                sFullScreenCachedFinished = true;
                showToast(sTAG, "TTFullADLoadCached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                showToast(sTAG, "TTFullADLoadOk");
                SendMessageToUnity(sFullTAG, "TTFullADLoadOk", "");

                // The ad is stored and its listeners attached here. Showing waits for
                // showFullScreenAd.
                mTTFullVideoAd = ad;
                //设置显示下载bar
                mTTFullVideoAd.setShowDownLoadBar(true);
                //设置全屏广告行为监听器
                mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Resetting on show means hasFullScreenCachedFinished reads false after
                        // the ad plays, until the next load caches.
                        sFullScreenCachedFinished = false;
                        SendMessageToUnity(sFullTAG, "TTFullADVideoShow", "");
                        showToast(sTAG, "TTFullADVideoShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        showToast(sTAG, "TTFullADVideoClick");
                    }

                    @Override
                    public void onAdClose() {
                        SendMessageToUnity(sFullTAG, "TTFullADVideoClose", "");
                        showToast(sTAG, "TTFullADVideoClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        SendMessageToUnity(sFullTAG, "TTFullADVideoComplete", "");
                        showToast(sTAG, "TTFullADVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        SendMessageToUnity(sFullTAG, "TTFullADVideoSkip", "");
                        showToast(sTAG, "TTFullADVideoSkipped");
                    }
                });

                // Shares sHasShowDownloadActive with the reward listener, so only one
                // "downloading" toast appears across both ad types until either one reports idle.
                mTTFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        sHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!sHasShowDownloadActive) {
                            sHasShowDownloadActive = true;
                            showToast(sTAG, "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        showToast(sTAG, "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        showToast(sTAG, "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        showToast(sTAG, "下载完成，点击下载区域安装");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        showToast(sTAG, "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }

    /**
     * Like loadBanner, this only stores the code id and sets the flag. The interstitial is
     * requested in real time by showInteractionAd, and nothing in this class resets the flag to
     * false.
     */
    public static void loadInteraction(String videoPos)
    {
        sInteractionCachedFinished = true;
        mInteractionVideoPos = videoPos;
    }

    /**
     * Wires the express callbacks for a template interstitial. Render success shows the ad on the
     * current activity, and render failure reports TTInterADLoadFail to Unity. The default dislike
     * callback is then attached, and a download listener is added only for download-type ads.
     */
    private static void bindInteractionAdListener(TTNativeExpressAd ad)
    {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                showToast(sInteractionTAG, "广告被点击");
                SendMessageToUnity(sInteractionTAG, "TTInterADVideoClicked", "");
            }

            @Override
            public void onAdShow(View view, int type) {
                showToast(sInteractionTAG, "广告展示");
                SendMessageToUnity(sInteractionTAG, "TTInterADVideoShow", "");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logs the milliseconds since showInteractionAd called render, measured from the
                // shared startTime.
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));
                showToast(sInteractionTAG, msg + " code:" + code);
                SendMessageToUnity(sInteractionTAG, "TTInterADLoadFail", "");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                showToast(sInteractionTAG, "渲染成功");

                // Shows through the mTTInterstitialAd field, which in the only caller is the same
                // object passed in as ad.
                mTTInterstitialAd.showInteractionExpressAd(sCurrentActivity);
            }
        });
        //dislike设置
        bindInteractionDislike(ad, false);
        //4：下载类广告
        if (ad.getInteractionType() != 4) {
            // Non-download ads return here and never get a download listener.
            return;
        }
        //下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                showToast(sInteractionTAG, "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                showToast(sInteractionTAG, "下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                showToast(sInteractionTAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                showToast(sInteractionTAG, "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                showToast(sInteractionTAG, "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                showToast(sInteractionTAG, "点击安装");
            }
        });
    }

    /**
     * When customStyle is true, it builds a DislikeDialog from the ad's dislike info; otherwise it
     * attaches the SDK's default dislike callback. The only call here passes false.
     */
    private static void bindInteractionDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // If there are no dislike reasons, it returns without attaching any dialog or
            // callback.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()){
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(sCurrentActivity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //点击Dislike弹窗的事件回调
                    showToast(sInteractionTAG, "点击 " + filterWord.getName());
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    //点击“为什么看到此广告”后的事件回调
                    showToast(sInteractionTAG, "点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认个性化模板中默认dislike弹出样式
        ad.setDislikeCallback(sCurrentActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                showToast(sInteractionTAG, "点击 " + value);
                SendMessageToUnity(sInteractionTAG, "TTInterADVideoComplete", "");
                SendMessageToUnity(sInteractionTAG, "OnADClose", "");
            }

            @Override
            public void onCancel() {
                showToast(sInteractionTAG, "点击取消");
            }
        });
    }

    /**
     * Uses the same full-screen video API as loadFullScreenAd, but keeps its own field, flag and
     * Unity object, so this slot loads and shows independently of the full-screen slot.
     */
    public static void loadNewInteraction(String videoPos, int orientation)
    {
        // Reset first, so hasNewInteractionCachedFinished reads false until this request caches.
        sNewInteractionCachedFinished = false;
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(videoPos)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1920, 1080)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        //请求广告
        if (mTTAdNative == null) {
            return;
        }
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener()
        {
            @Override
            public void onError(int code, String message) {
                String result = (message == null) ? "" + code : code + "|" + message;
                showToast(sTAG, result);
                // Only an empty parameter reaches Unity; the code and message go to showToast
                // alone.
                SendMessageToUnity(sNewInteractionTAG, "TTNewInterADLoadFail", "");
            }

            @Override
            public void onFullScreenVideoCached() {
                sNewInteractionCachedFinished = true;
                showToast(sTAG, "TTNewInterADLoadCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                sNewInteractionCachedFinished = true;
                showToast(sTAG, "TTNewInterADLoadCached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                showToast(sTAG, "TTNewInterADLoadOk");
                SendMessageToUnity(sNewInteractionTAG, "TTNewInterADLoadOk", "");

                // Stored here; the ad plays only when showNewInteractionAd runs.
                mTTNewInterstitialAd = ad;
                //设置显示下载bar
                mTTNewInterstitialAd.setShowDownLoadBar(true);
                //设置全屏广告行为监听器
                mTTNewInterstitialAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Clearing the flag when the ad starts showing makes the getter false
                        // until the next load caches.
                        sNewInteractionCachedFinished = false;
                        SendMessageToUnity(sNewInteractionTAG, "TTNewInterADVideoShow", "");
                        showToast(sTAG, "TTNewInterADVideoShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        showToast(sTAG, "TTNewInterADVideoClick");
                    }

                    @Override
                    public void onAdClose() {
                        SendMessageToUnity(sNewInteractionTAG, "TTNewInterADVideoClose", "");
                        showToast(sTAG, "TTNewInterADVideoClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        SendMessageToUnity(sNewInteractionTAG, "TTNewInterADVideoComplete", "");
                        showToast(sTAG, "TTNewInterADVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        SendMessageToUnity(sNewInteractionTAG, "TTNewInterADVideoSkip", "");
                        showToast(sTAG, "TTNewInterADVideoSkip");
                    }
                });

                if (mTTFullVideoAd != null) {
                    mTTFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            sHasShowDownloadActive = false;
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!sHasShowDownloadActive) {
                                sHasShowDownloadActive = true;
                                showToast(sTAG, "下载中，点击下载区域暂停");
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast(sTAG, "下载暂停，点击下载区域继续");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast(sTAG, "下载失败，点击下载区域重新下载");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast(sTAG, "下载完成，点击下载区域安装");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast(sTAG, "安装完成，点击下载区域打开");
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as loadNewInteraction, with a separate field, flag and GameObject. The Unity
     * method names are identical to that slot's, so Unity tells the two slots apart only by the
     * receiving object's name.
     */
    public static void loadNewInteractionFull(String videoPos, int orientation)
    {
        // Reset before the request, so the getter stays false until this load's cached callback
        // fires.
        sNewInteractionFullCachedFinished = false;
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(videoPos)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1920, 1080)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        //请求广告
        if (mTTAdNative == null) {
            return;
        }
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener()
        {
            @Override
            public void onError(int code, String message) {
                String result = (message == null) ? "" + code : code + "|" + message;
                showToast(sTAG, result);
                // As with the other full-screen slots, Unity gets an empty parameter on failure.
                SendMessageToUnity(sNewInteractionFullTAG, "TTNewInterADLoadFail", "");
            }

            @Override
            public void onFullScreenVideoCached() {
                sNewInteractionFullCachedFinished = true;
                showToast(sTAG, "TTNewInterADLoadCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                sNewInteractionFullCachedFinished = true;
                showToast(sTAG, "TTNewInterADLoadCached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                showToast(sTAG, "TTNewInterADLoadOk");
                SendMessageToUnity(sNewInteractionFullTAG, "TTNewInterADLoadOk", "");

                // Kept until showNewInteractionFullAd plays it and nulls the field.
                mTTNewInterstitialFullAd = ad;
                //设置显示下载bar
                mTTNewInterstitialFullAd.setShowDownLoadBar(true);
                //设置全屏广告行为监听器
                mTTNewInterstitialFullAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Cleared on show, so the getter reads false after playback starts.
                        sNewInteractionFullCachedFinished = false;
                        SendMessageToUnity(sNewInteractionFullTAG, "TTNewInterADVideoShow", "");
                        showToast(sTAG, "TTNewInterADVideoShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        showToast(sTAG, "TTNewInterADVideoClick");
                    }

                    @Override
                    public void onAdClose() {
                        SendMessageToUnity(sNewInteractionFullTAG, "TTNewInterADVideoClose", "");
                        showToast(sTAG, "TTNewInterADVideoClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        SendMessageToUnity(sNewInteractionFullTAG, "TTNewInterADVideoComplete", "");
                        showToast(sTAG, "TTNewInterADVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        SendMessageToUnity(sNewInteractionFullTAG, "TTNewInterADVideoSkip", "");
                        showToast(sTAG, "TTNewInterADVideoSkip");
                    }
                });

                if (mTTFullVideoAd != null) {
                    mTTFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            sHasShowDownloadActive = false;
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!sHasShowDownloadActive) {
                                sHasShowDownloadActive = true;
                                showToast(sTAG, "下载中，点击下载区域暂停");
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast(sTAG, "下载暂停，点击下载区域继续");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast(sTAG, "下载失败，点击下载区域重新下载");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast(sTAG, "下载完成，点击下载区域安装");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast(sTAG, "安装完成，点击下载区域打开");
                        }
                    });
                }
            }
        });
    }

    /**
     * True while a loaded reward ad is stored and not yet shown. It can be true before the media
     * finish caching; hasCachedFinished reports that separately.
     */
    public static boolean hasCached()
    {
        if (sTTRewardVideoAd != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Set by the cached callbacks, and cleared at the start of loadAd or when the user skips.
     */
    public static boolean hasCachedFinished()
    {
        return sCachedFinished;
    }

    /**
     * True from onFullScreenVideoAdLoad until showFullScreenAd clears the field.
     */
    public static boolean hasFullScreenCached()
    {
        if (mTTFullVideoAd != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Cleared at load start and again when the ad shows.
     */
    public static boolean hasFullScreenCachedFinished()
    {
        return sFullScreenCachedFinished;
    }

    /**
     * Set true by loadInteraction and by a successful interstitial load, and never reset in this
     * class, so it stays true after the first call.
     */
    public static boolean hasInteractionFinished()
    {
        return sInteractionCachedFinished;
    }

    /**
     * Cleared at load start and on show; set by either cached callback.
     */
    public static boolean hasNewInteractionCachedFinished()
    {
        return sNewInteractionCachedFinished;
    }

    /**
     * Follows the same pattern as the other full-screen flags, for the second new interstitial
     * slot.
     */
    public static boolean hasNewInteractionFullCachedFinished()
    {
        return sNewInteractionFullCachedFinished;
    }

    /**
     * True once any banner has loaded through showBanner. mTTBannerAd is never cleared here, so
     * this stays true after closeBanner.
     */
    public static boolean hasBannerCached()
    {
        if (mTTBannerAd != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Becomes true at loadBanner and is never reset here.
     */
    public static boolean hasBannerCachedFinished()
    {
        return sBannerCachedFinished;
    }

    /**
     * Returns true as soon as the show is queued on the UI thread, not when the ad actually
     * appears. If showAd is called twice before the first runnable runs, both calls return true,
     * but the inner null check means only the first one plays the ad.
     */
    public static boolean showAd() {
        if (sCurrentActivity == null)
        {
            Log.d(sTAG, "请先调用bind()");
            showToast(sTAG, "请先调用bind()");
            return false;
        }
        if (sTTRewardVideoAd != null)
        {
            sCurrentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sTTRewardVideoAd != null) {
                        sTTRewardVideoAd.showRewardVideoAd(sCurrentActivity);
                    }
                    // Cleared whether or not the show ran, so each loaded ad plays once and the
                    // next show needs a fresh loadAd.
                    sTTRewardVideoAd = null;
                }
            });
            Log.d(sTAG, "sTTRewardVideoAd != null");
            return true;
        }
        Log.d(sTAG, "请先加载广告");
        showToast(sTAG, "请先加载广告");
        return false;
    }

    /**
     * Same queue-then-clear pattern as showAd, for the full-screen ad. A true result means the
     * show was queued; Unity learns the outcome from TTFullADVideoShow and the later messages.
     */
    public static boolean showFullScreenAd() {
        if (sCurrentActivity == null)
        {
            Log.i(sTAG, "请先调用bind()");
            showToast(sTAG, "请先调用bind()");
            return false;
        }
        if (mTTFullVideoAd != null)
        {
            sCurrentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTTFullVideoAd != null)
                    {
                        mTTFullVideoAd.showFullScreenVideoAd(sCurrentActivity);
                    }
                    // Nulling the field makes hasFullScreenCached false right after the show is
                    // queued.
                    mTTFullVideoAd = null;
                }
            });
            return true;
        }
        showToast(sTAG, "请先加载广告");
        return false;
    }

    /**
     * Plays the ad stored by loadNewInteraction and clears it on the UI thread; it returns false
     * only when bind has not run or nothing is loaded.
     */
    public static boolean showNewInteractionAd() {
        if (sCurrentActivity == null)
        {
            Log.i(sTAG, "请先调用bind()");
            showToast(sTAG, "请先调用bind()");
            return false;
        }
        if (mTTNewInterstitialAd != null)
        {
            sCurrentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTTNewInterstitialAd != null)
                    {
                        mTTNewInterstitialAd.showFullScreenVideoAd(sCurrentActivity);
                    }
                    mTTNewInterstitialAd = null;
                }
            });
            return true;
        }
        showToast(sTAG, "请先加载广告");
        return false;
    }

    /**
     * Plays the ad from loadNewInteractionFull using the same queue-then-clear pattern.
     */
    public static boolean showNewInteractionFullAd() {
        if (sCurrentActivity == null)
        {
            Log.i(sTAG, "请先调用bind()");
            showToast(sTAG, "请先调用bind()");
            return false;
        }
        if (mTTNewInterstitialFullAd != null)
        {
            sCurrentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTTNewInterstitialFullAd != null)
                    {
                        mTTNewInterstitialFullAd.showFullScreenVideoAd(sCurrentActivity);
                    }
                    mTTNewInterstitialFullAd = null;
                }
            });
            return true;
        }
        showToast(sTAG, "请先加载广告");
        return false;
    }

    /**
     * Unlike the other show methods, this loads an interstitial in real time on every call, then
     * renders it, and the render-success callback shows it. It returns true whenever an activity
     * is bound, even if the load later fails or finds no native instance. The outcome reaches
     * Unity as OnADLoadOk, TTInterADLoadFail or TTInterADVideoShow.
     */
    public static boolean showInteractionAd() {
        if (sCurrentActivity == null)
        {
            Log.d(sTAG, "请先调用bind()");
            showToast(sTAG, "请先调用bind()");
            return false;
        }

        sCurrentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //模板广告请求参数
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(mInteractionVideoPos)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(450f, 300f)
                        .setAdLoadType(TTAdLoadType.LOAD)//标注此次广告请求为实时加载
                        .build();

                // Returning here happens inside the runnable, after the caller has already
                // received true, and no Unity message is sent.
                if (mTTAdNative == null) {
                    return;
                }

                mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        String result = (message == null) ? "" + code : code + "|" + message;
                        showToast(sTAG, result);
                        SendMessageToUnity(sInteractionTAG, "TTInterADLoadFail", "");
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty or null list returns without any Unity message, so Unity sees
                        // neither success nor failure.
                        if (ads == null || ads.size() == 0){
                            return;
                        }

                        // Only the first ad is used, which matches the ad count of 1 set in the
                        // slot.
                        mTTInterstitialAd = ads.get(0);

                        sInteractionCachedFinished = true;
                        showToast(sInteractionTAG, "OnADLoadOk");
                        SendMessageToUnity(sInteractionTAG, "OnADLoadOk", "");
                        bindInteractionAdListener(mTTInterstitialAd);
                        startTime = System.currentTimeMillis();
                        // Rendered after the listeners are bound, so a render that finishes at once
                        // still shows the ad or reports its failure.
                        mTTInterstitialAd.render();
                    }
                });
            }
        });

        return true;
    }

    /**
     * Clears the previous banner view, then requests a new one. The new view is added only when
     * rendering succeeds, so the container stays empty in between. This relies on bind's runnable
     * having created the container and the native instance.
     */
    public static void showBanner()
    {
        if (sCurrentActivity == null)
        {
            return;
        }

        sCurrentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //清掉之前的广告view
                mBannerContainer.removeAllViews();
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(mBannerVideoPos)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(300, 250)
                        .setImageAcceptedSize(400, 50)
                        .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次广告请求为预加载
                        .build();

                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Clears the container again and passes the SDK's message, which may be
                        // null, to Unity as the parameter.
                        mBannerContainer.removeAllViews();
                        showToast(sBannerTAG, "load error : " + code + ", " + message);
                        SendMessageToUnity(sBannerTAG, "OnADLoadFail", message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.size() == 0){
                            return;
                        }

                        // Only the first ad is kept, and it replaces any earlier banner in
                        // mTTBannerAd.
                        mTTBannerAd = ads.get(0);
                        showToast(sBannerTAG, "onBannerAdLoad");
                        SendMessageToUnity(sBannerTAG, "OnADLoadOk", "");
                        bindAdListener(mTTBannerAd);
                        // Recorded right before render so the render callbacks can log how long
                        // rendering took.
                        startTime = System.currentTimeMillis();
                        mTTBannerAd.render();
                    }
                });
            }
        });
    }

    /**
     * Only empties the container. mTTBannerAd is kept, and Unity receives OnADComplete then
     * OnADClose, the same pair sent when the user dislikes the banner, so both kinds of close can
     * be handled alike.
     */
    public static void closeBanner()
    {
        if (sCurrentActivity == null)
        {
            return;
        }

        sCurrentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.removeAllViews();
                showToast(sBannerTAG, "强制关闭");
                SendMessageToUnity(sBannerTAG, "OnADComplete", "");
                SendMessageToUnity(sBannerTAG, "OnADClose", "");
            }
        });
    }

    /**
     * Wires the banner's express callbacks. Click and show go to Unity; render failure is only
     * logged and toasted, unlike the interstitial path, which reports it. Dislike handling is then
     * attached, and a download listener is added only for download-type ads.
     */
    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                showToast(sBannerTAG, "广告被点击");
                SendMessageToUnity(sBannerTAG, "OnADClicked", "");
            }

            @Override
            public void onAdShow(View view, int type) {
                showToast(sBannerTAG, "广告展示");
                SendMessageToUnity(sBannerTAG, "OnADShow", "");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                showToast(sBannerTAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                showToast(sBannerTAG, "渲染成功");
                // Removing the views before addView keeps exactly one banner view in the
                // container, even if an earlier render left one behind.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        //4：下载类广告
        if (ad.getInteractionType() != 4) {
            // Banners that are not download-type skip the download listener.
            return;
        }
        //下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                showToast(sBannerTAG, "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                showToast(sBannerTAG, "下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                showToast(sBannerTAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                showToast(sBannerTAG, "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                showToast(sBannerTAG, "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                showToast(sBannerTAG, "点击安装");
            }
        });
    }

    /**
     * Banner version of the interstitial dislike binding. Either path removes the banner when a
     * reason is picked. The only call passes false, so the SDK default dialog is used.
     */
    private static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without any dislike reasons, no custom dialog is attached and the ad keeps no
            // dislike handler from this method.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()){
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(sCurrentActivity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //点击Dislike弹窗的事件回调
                    showToast(sBannerTAG, "点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    mBannerContainer.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    //点击“为什么看到此广告”后的事件回调
                    showToast(sBannerTAG, "点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认个性化模板中默认dislike弹出样式
        ad.setDislikeCallback(sCurrentActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Clears the banner first, then sends the same complete-and-close pair to Unity
                // that closeBanner sends.
                mBannerContainer.removeAllViews();
                showToast(sBannerTAG, "点击 " + value);
                SendMessageToUnity(sBannerTAG, "OnADComplete", "");
                SendMessageToUnity(sBannerTAG, "OnADClose", "");
            }

            @Override
            public void onCancel() {
                showToast(sBannerTAG, "点击取消");
            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * Logging and toasting are gated independently. A toast also needs a bound activity and is
     * posted to the main handler, so this can be called from any SDK callback thread; before bind,
     * it only logs.
     */
    public static void showToast(String tag, final String message)
    {
        if (sIsDebug)
        {
            Log.i(tag, message);
        }

        if (sIsShowToast)
        {
            if (sCurrentActivity != null)
            {
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // sCurrentActivity is read when the runnable runs, not when it is posted,
                        // and the toast uses its application context.
                        Toast.makeText(sCurrentActivity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Forwards an event to UnityPlayer.UnitySendMessage as GameObject name, method name and string
     * parameter. Any Exception is caught and logged as a warning, so a failed send does not
     * propagate into the SDK callback that called it.
     */
    private static void SendMessageToUnity(String gameObjectName, String methodName, String parametrs)
    {
        try {
            UnityPlayer.UnitySendMessage(gameObjectName, methodName, parametrs);
        }
        catch (Exception ex)
        {
            Log.w(sTAG, "UnitySendMessage failed" + ex.getMessage());
        }
    }
}
