/*
 * Wraps the ad SDK's one-time setup in static methods. init builds a config, initializes the SDK
 * through doInit and then calls start. get returns the SDK's ad manager only after that
 * initialization. The static flags sInit and sStart are shared by all callers. They make repeat
 * calls return early, and start does nothing until sInit is true.
 */
package com.zalvazo.csjsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    // 是否初始化过
    private static boolean sInit;
    // 是否启动过
    private static boolean sStart;

    /**
     * Throws rather than returning a manager when init has not run, so a missing init shows up at
     * the first get call.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    //step1:初始化并启动广告sdk
    public static void init(Context context, String appId, String appName) {
        Log.d("CSJADSDK","初始化2 appId："+appId);
        // The order matters: start returns early while sInit is still false.
        doInit(context, appId, appName);
        start(context);
    }

    //step2:初始化sdk
    private static void doInit(Context context, String appId, String appName) {
        //初始化只需要一次
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, buildConfig(context, appId, appName));
        // Set only after TTAdSdk.init returns, so if that call throws, sInit stays false and a
        // later init tries again.
        sInit = true;
        Log.d("CSJADSDK","初始化成功 appId："+appId);
    }

    //step3:启动sdk
    public static void start(Context context) {
        if (!sInit) {
            Log.d("CSJADSDK","还没初始化SDK，请先进行初始化：");
            return;
        }
        if (sStart) {
            return;
        }
        // Success and failure are only logged.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // For a variable declared as Context, instanceof is false only when it is null, so
                // success is logged only for a non-null context.
                if (!(context instanceof Context)){
                    return;
                }
                Log.d("CSJADSDK","初始化success");
            }

            @Override
            public void fail(int code, String msg) {

                Log.d("CSJADSDK", "fail:  code = " + code + " msg = " + msg);
            }
        });
        // Set as soon as the start request is made, before either callback runs, so a reported
        // failure is not retried by later start calls.
        sStart = true;
    }

    private static void startMainActivity(Context context){
        //启动主页面
        Intent mainIntent = new Intent(context, context.getClass());
        context.startActivity(mainIntent);
        ((Activity)context).finish();
    }
    /**
     * Debug logging is enabled and multi-process support is turned off.
     */
    private static TTAdConfig buildConfig(Context context, String appId, String appName) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //开启调试日志
                .directDownloadNetworkType(4, 6, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build();
    }
}
