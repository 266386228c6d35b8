/*
 * Connects the AK SDK front end to the DKM platform SDK through one shared singleton. init stores
 * the activity, registers an account-switch handler and starts AKHttpUtil.init, whose success
 * callback runs initChannel to start the platform. Login and account switching both send the
 * platform user as "userName|token" to the AK server, then keep the returned uid and uname here
 * and in AkSDKConfig. Payment first creates an order on the AK server, then passes its orderId to
 * the platform pay screen. Outcomes go to the game as numeric codes on the AkSDK result callback.
 */
package cc.ak.sdk.dkm;

import android.app.Activity;
import android.text.TextUtils;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.listener.adapter.ActivityAdapter;
import cc.ak.sdk.util.AKHttpUtil;
import cc.ak.sdk.util.AKLogUtil;
import cc.ak.sdk.util.StringUtil;

import com.dkm.sdk.DKMPlatform;
import com.dkm.sdk.FloatViewManager;
import com.dkm.sdk.bean.DkmUserInfo;
import com.dkm.sdk.listener.DkmCallBack;
import com.dkm.sdk.result.DkmBaseResult;
import com.dkm.sdk.result.DkmLoginResult;
import com.dkm.sdk.result.DkmPayResult;

import org.json.JSONObject;

public class DKMSDK {
    /**
     * Created on the first getInstance call and shared by every plugin, so the fields below
     * persist across login, logout and pay.
     */
    private static DKMSDK instance;
    private Activity mActivity;

    /**
     * Set only from a successful server login reply; null until then and not cleared on logout, so
     * logout and pay results report the last known values.
     */
    private String mUid;
    private String mAccount;

    /**
     * Replaced on each successful login or account switch; pay treats null or an empty token as
     * not logged in.
     */
    private DkmUserInfo mUser = null;

    // 私有化构造器
    private DKMSDK() {
    }

    public static DKMSDK getInstance() {
        if (instance == null) {
            instance = new DKMSDK();
        }
        return instance;
    }

    public void init() {
        // mActivity is read once here, so init must run before login, logout or pay, which all
        // pass it to the platform.
        mActivity = AkSDK.getInstance().getActivity();

        AkSDK.getInstance().setActivityListener(new ActivityAdapter() {
            @Override
            public void onResume() {
                // Each lifecycle override only calls super, so these events trigger no extra work.
                super.onResume();
            }

            @Override
            public void onStop() {
                super.onStop();
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
            }
        });

        DKMPlatform.getInstance().setChangeAccountCallback(new DkmCallBack<DkmLoginResult>() {
            @Override
            public void onCallback(DkmLoginResult response) {
                // Only codes 0 and -1 are handled; any other code is ignored without notifying the
                // game.
                switch (response.getCode()) {
                    case 0:
                        mUser = response.getUserInfo();
                        // The credential is the user name and token joined by a bar, e.g. name
                        // "abc" and token "t1" give "abc|t1"; reLogin is used here rather than
                        // login.
                        AKHttpUtil.reLogin(mActivity, mUser.getUserName() + "|" + mUser.getToken(), new AKHttpUtil.SuccessCallback() {
                            @Override
                            public void onSuccess(JSONObject data) throws Exception {
                                mUid = data.getString("uid");
                                mAccount = data.getString("uname");

                                AkSDKConfig.sUid = mUid;
                                AkSDKConfig.sAccount = mAccount;

                                // The float view appears only after the server accepts the
                                // switched account.
                                FloatViewManager.showFloatView(mActivity);
                            }
                        });
                        break;
                    case -1:
                        // A failed account switch is reported as code 6.
                        AkSDK.getInstance().getResultCallback().onResult(6, StringUtil.toJSON("{msg:'切换失败'}"));
                        break;
                }
            }
        });

        // 额外的初始化
        AKHttpUtil.init(mActivity, new AKHttpUtil.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject data) throws Exception {
                // The platform is initialised only after the AK server init succeeds; if that call
                // fails, initChannel never runs.
                initChannel();
            }
        });
    }

    private void initChannel() {
        try {
            // equalsIgnoreCase on the literal is false for null, so only "true" in any case turns
            // debug on.
            boolean isDebug = "true".equalsIgnoreCase(AkSDKConfig.AK_DEBUG);
            String tdAppId = AkSDKConfig.getInstance().getConfig("TDAPPID");

            AKLogUtil.d("isDebug :" + isDebug);
            AKLogUtil.d("tdAppId :" + tdAppId);

            DKMPlatform.getInstance().initSDK(mActivity, AkSDKConfig.AK_GAMEID, AkSDKConfig.AK_CHANNEL_ID, tdAppId, isDebug);
        } catch (Exception e) {
            // Any exception from reading the config or from initSDK is logged and reported to the
            // game as code 2.
            AKLogUtil.e("初始化失败", e);
            AkSDK.getInstance().getResultCallback().onResult(2, StringUtil.toJSON("{msg:'初始化失败'}"));
        }
    }

    public void login() {
        DKMPlatform.getInstance().login(mActivity, new DkmCallBack<DkmLoginResult>() {
            @Override
            public void onCallback(DkmLoginResult response) {
                switch (response.getCode()) {
                    case 0:
                        mUser = response.getUserInfo();
                        // Same credential format as the account switch, but sent through login
                        // instead of reLogin.
                        AKHttpUtil.login(mActivity, mUser.getUserName() + "|" + mUser.getToken(), new AKHttpUtil.SuccessCallback() {
                            @Override
                            public void onSuccess(JSONObject data) throws Exception {
                                mUid = data.getString("uid");
                                mAccount = data.getString("uname");

                                AkSDKConfig.sUid = mUid;
                                AkSDKConfig.sAccount = mAccount;

                                FloatViewManager.showFloatView(mActivity);
                            }
                        });
                        break;
                    case -1:
                        // A failed platform login is reported as code 4; codes other than 0 and -1
                        // give no result.
                        AkSDK.getInstance().getResultCallback().onResult(4, StringUtil.toJSON("{msg:'登录失败'}"));
                        break;
                }
            }
        });
    }

    public void logout() {
        DKMPlatform.getInstance().logout(mActivity, new DkmCallBack<DkmBaseResult>() {
            @Override
            public void onCallback(DkmBaseResult response) {
                switch (response.getCode()) {
                    case 0:
                        // A successful logout is reported as code 7 with the stored uid and
                        // account.
                        AkSDK.getInstance().getResultCallback().onResult(7, StringUtil.toJSON(String.format("{uid:'%s', account:'%s'}", mUid, mAccount)));
                        break;
                    case -1:
                        // A failed logout is reported as code 8.
                        AkSDK.getInstance().getResultCallback().onResult(8, StringUtil.toJSON("{msg:'注销失败'}"));
                        break;
                }
            }
        });
    }

    public void pay(final AkPayParam param) {
        // Without a user token, pay starts a login and drops this request, so the game must call
        // pay again after logging in.
        if(mUser == null || TextUtils.isEmpty(mUser.getToken())) {
            login();
            return;
        }

        AKHttpUtil.pay(mActivity, mUser.getUserId(), param, new AKHttpUtil.SuccessCallback() {
            @Override
            public void onSuccess(JSONObject data) throws Exception {
                // The server order id is written into param so cxPay and the success result can
                // use it.
                param.setOrderID(data.getString("orderId"));

                cxPay(param);
            }
        });
    }

    /**
     * Expects param to already carry the server order id; it opens the platform payment with that
     * id, the product name and the price.
     */
    public void cxPay(final AkPayParam param) {
        DKMPlatform.getInstance().pay(mActivity, param.getOrderID(), param.getProductName(), param.getPrice(), new DkmCallBack<DkmPayResult>() {
            @Override
            public void onCallback(DkmPayResult response) {
                switch (response.getCode()) {
                    case 0:
                        // Success returns code 9 with the game's own bill number, the server order
                        // id, the price and the extension string.
                        AkSDK.getInstance().getResultCallback().onResult(9, StringUtil.toJSON(String.format("{uid:'%s',account:'%s', cpOrderNo:'%s', orderNo:'%s', amount:'%s', extension:'%s'}", mUid, mAccount, param.getCpBill(), param.getOrderID(), String.valueOf(param.getPrice()), param.getExtension())));
                        break;
                    case -1:
                        // Failure returns code 11 with the platform's message as msg.
                        AkSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'" + response.getMsg() + "'}"));
                        break;
                }
            }
        });
    }
}
