// Stand-in for the DKM platform SDK.
package com.dkm.sdk.listener;

public interface DkmCallBack<T> {
    void onCallback(T response);
}
