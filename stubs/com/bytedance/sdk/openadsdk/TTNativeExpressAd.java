// Stand-in for the CSJ ad SDK's TTNativeExpressAd (no registry serves that SDK, and its ad service
// is not rebuilt here): its view is a plain placeholder of the slot's express size, one solid
// shape with a word on it, that reports when it is shown and clicked and offers the dislike on a
// long click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;

public class TTNativeExpressAd {
    // Not a download ad (4), so no download listener is called.
    static final int INTERACTION_TYPE_BROWSER = 2;
    private final DislikeInfo mDislikeInfo = new DislikeInfo(
            Collections.singletonList(new FilterWord("不感兴趣")), new PersonalizationPrompt());
    private final AdSlot mAdSlot;
    private final TextView mView;
    private ExpressAdInteractionListener mListener;
    private Dialog mDislikeDialog;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        mAdSlot = adSlot;
        float density = context.getResources().getDisplayMetrics().density;
        mView = new TextView(context);
        mView.setText("AD");
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        mView.setGravity(Gravity.CENTER);
        mView.setLayoutParams(new FrameLayout.LayoutParams((int) (adSlot.mExpressWidth * density),
                (int) (adSlot.mExpressHeight * density), Gravity.CENTER));
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                mListener.onAdShow(view, INTERACTION_TYPE_BROWSER);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onAdClicked(view, INTERACTION_TYPE_BROWSER);
            }
        });
        mView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mDislikeDialog != null) {
                    mDislikeDialog.show();
                } else if (mDislikeCallback != null) {
                    mDislikeCallback.onShow();
                    // Picks the first reason at once; the SDK shows its dislike list and waits for
                    // the user.
                    mDislikeCallback.onSelected(0, mDislikeInfo.getFilterWords().get(0).getName(), false);
                }
                return true;
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public DislikeInfo getDislikeInfo() {
        return mDislikeInfo;
    }

    public void setDislikeDialog(Dialog dislikeDialog) {
        mDislikeDialog = dislikeDialog;
    }

    /**
     * The activity is ignored here; the SDK shows its dislike list on it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislikeCallback = callback;
    }

    /**
     * The placeholder needs no rendering, so it answers during the call, to the listener bound by then.
     */
    public void render() {
        if (mListener != null) {
            mListener.onRenderSuccess(mView, mAdSlot.mExpressWidth, mAdSlot.mExpressHeight);
        }
    }

    /**
     * Puts the view on the activity, which shows it.
     */
    public void showInteractionExpressAd(Activity activity) {
        activity.addContentView(mView, mView.getLayoutParams());
    }
}
