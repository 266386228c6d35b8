// Stand-in for the DKM platform SDK: guest sign-ins, and a billing service that answers unpaid.
package com.dkm.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.dkm.sdk.bean.DkmUserInfo;
import com.dkm.sdk.listener.DkmCallBack;
import com.dkm.sdk.result.DkmBaseResult;
import com.dkm.sdk.result.DkmLoginResult;
import com.dkm.sdk.result.DkmPayResult;

import java.util.UUID;

public class DKMPlatform {
    private static DKMPlatform instance;
    private DkmCallBack<DkmLoginResult> mChangeAccountCallback;
    private boolean mInited;
    private int mSignIns;
    private DkmUserInfo mUser;

    public static DKMPlatform getInstance() {
        if (instance == null) {
            instance = new DKMPlatform();
        }
        return instance;
    }

    public void setChangeAccountCallback(DkmCallBack<DkmLoginResult> callback) {
        mChangeAccountCallback = callback;
    }

    public void initSDK(Activity activity, String gameId, String channelId, String tdAppId, boolean debug) {
        if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(channelId)) {
            throw new IllegalArgumentException("gameId and channelId are required");
        }
        mInited = true;
    }

    public void login(Activity activity, DkmCallBack<DkmLoginResult> callback) {
        if (!mInited) {
            callback.onCallback(new DkmLoginResult(-1, "未初始化", null));
            return;
        }
        callback.onCallback(signIn());
    }

    /** The float view's tap. */
    void changeAccount() {
        mChangeAccountCallback.onCallback(signIn());
    }

    private DkmLoginResult signIn() {
        mSignIns++;
        mUser = new DkmUserInfo(String.valueOf(mSignIns), "guest" + mSignIns, UUID.randomUUID().toString());
        return new DkmLoginResult(0, "登录成功", mUser);
    }

    public void logout(Activity activity, DkmCallBack<DkmBaseResult> callback) {
        if (mUser == null) {
            callback.onCallback(new DkmBaseResult(-1, "未登录"));
            return;
        }
        mUser = null;
        callback.onCallback(new DkmBaseResult(0, "已注销"));
    }

    public void pay(Activity activity, String orderId, String productName, int price, DkmCallBack<DkmPayResult> callback) {
        callback.onCallback(new DkmPayResult(-1, "未支付"));
    }
}
