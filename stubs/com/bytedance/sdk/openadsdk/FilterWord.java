// Stand-in for the CSJ ad SDK's FilterWord (no registry serves that SDK): one dislike reason.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String mName;

    FilterWord(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
