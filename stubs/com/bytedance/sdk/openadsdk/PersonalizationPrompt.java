// Stand-in for the CSJ ad SDK's PersonalizationPrompt (no registry serves that SDK): the "why this
// ad" entry of an express ad's dislike info.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    PersonalizationPrompt() {
    }
}
