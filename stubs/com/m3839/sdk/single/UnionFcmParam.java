// Stand-in for the HYKB anti-addiction SDK's UnionFcmParam (no registry serves that SDK, and its
// sign-in service is not rebuilt here): the init settings, of which the stand-in keeps the game id.
package com.m3839.sdk.single;

public class UnionFcmParam {
    String mGameId;

    public static class Builder {
        private final UnionFcmParam mParam = new UnionFcmParam();

        public Builder setGameId(String gameId) {
            mParam.mGameId = gameId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public UnionFcmParam build() {
            return mParam;
        }
    }
}
