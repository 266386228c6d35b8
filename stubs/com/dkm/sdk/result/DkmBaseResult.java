// Stand-in for the DKM platform SDK.
package com.dkm.sdk.result;

public class DkmBaseResult {
    private final int mCode;
    private final String mMsg;

    public DkmBaseResult(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
