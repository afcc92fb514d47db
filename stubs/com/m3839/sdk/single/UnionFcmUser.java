// Stand-in for the HYKB anti-addiction SDK's UnionFcmUser (no registry serves that SDK): the
// signed-in player, whose text names its fields, since that text is what Unity receives.
package com.m3839.sdk.single;

public class UnionFcmUser {
    private final String mUserId;
    private final String mNick;

    UnionFcmUser(String userId, String nick) {
        mUserId = userId;
        mNick = nick;
    }

    @Override
    public String toString() {
        return "UnionFcmUser{userId='" + mUserId + "', nick='" + mNick + "'}";
    }
}
