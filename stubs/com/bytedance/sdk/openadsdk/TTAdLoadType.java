// Stand-in for the CSJ ad SDK's TTAdLoadType (no registry serves that SDK).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
