// Stand-in for the CSJ ad SDK's DislikeInfo (no registry serves that SDK): the dislike reasons
// and the "why this ad" prompt of an express ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> mFilterWords;
    private final PersonalizationPrompt mPersonalizationPrompt;

    DislikeInfo(List<FilterWord> filterWords, PersonalizationPrompt personalizationPrompt) {
        mFilterWords = filterWords;
        mPersonalizationPrompt = personalizationPrompt;
    }

    public List<FilterWord> getFilterWords() {
        return mFilterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return mPersonalizationPrompt;
    }
}
