// Stand-in for the DKM platform SDK.
package com.dkm.sdk.result;

public class DkmPayResult extends DkmBaseResult {
    public DkmPayResult(int code, String msg) {
        super(code, msg);
    }
}
