// Stand-in for the CSJ ad SDK's TTAdDislike (no registry serves that SDK): the callback of the
// default dislike offer.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
