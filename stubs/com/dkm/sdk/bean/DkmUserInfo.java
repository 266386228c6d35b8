// Stand-in for the DKM platform SDK.
package com.dkm.sdk.bean;

public class DkmUserInfo {
    private final String mUserId;
    private final String mUserName;
    private final String mToken;

    public DkmUserInfo(String userId, String userName, String token) {
        mUserId = userId;
        mUserName = userName;
        mToken = token;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getToken() {
        return mToken;
    }
}
