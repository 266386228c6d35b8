// Stand-in for the DKM platform SDK.
package com.dkm.sdk.result;

import com.dkm.sdk.bean.DkmUserInfo;

public class DkmLoginResult extends DkmBaseResult {
    private final DkmUserInfo mUserInfo;

    public DkmLoginResult(int code, String msg, DkmUserInfo userInfo) {
        super(code, msg);
        mUserInfo = userInfo;
    }

    public DkmUserInfo getUserInfo() {
        return mUserInfo;
    }
}
