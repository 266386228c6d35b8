/*
 * Checks which result codes and payloads the DKM plug-ins hand to the host callback for init,
 * login, account switch, logout and pay. Each test runs on a fresh Robolectric activity. The
 * callback keeps only the latest code and data, so each assertion reads what the call just before
 * it reported. Billing is exercised twice: with the stub platform, which answers unpaid, and with
 * a shadow that answers paid.
 */
package cc.ak.sdk.dkm;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.dkm.plugin.DKMPayPlugin;
import cc.ak.sdk.dkm.plugin.DKMUserPlugin;
import cc.ak.sdk.plugin.IUserPlugin;

import com.dkm.sdk.DKMPlatform;
import com.dkm.sdk.listener.DkmCallBack;
import com.dkm.sdk.result.DkmPayResult;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DKMSDKTest {
    /**
     * Shared by every test. paidReportsTheOrder reads its order ID back to match the reported
     * orderNo.
     */
    private static final AkPayParam PARAM = new AkPayParam("钻石", 6, "cp-1", "ext");
    private Activity mActivity;
    private int mCode;
    private JSONObject mData;

    @Before
    public void setUp() throws Exception {
        // Clears the static singletons so each test starts with an uninitialised platform whose
        // sign-in count is zero; that is why the first sign-in in every test is "guest1".
        for (Class<?> singleton : new Class<?>[] {DKMSDK.class, DKMPlatform.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AkSDKConfig.AK_GAMEID = "1001";
        AkSDKConfig.AK_CHANNEL_ID = "dkm";
        // Cleared so that the null checks and the first-login assertions can't pass on a user left
        // over from an earlier test.
        AkSDKConfig.sUid = null;
        AkSDKConfig.sAccount = null;
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The host keeps one callback; this one overwrites whatever an earlier test registered.
        AkSDK.getInstance().init(mActivity, new AkSDK.ResultCallback() {
            @Override
            public void onResult(int code, JSONObject data) {
                mCode = code;
                mData = data;
            }
        });
    }

    /**
     * Collects the views whose text contains the float button's label. A size of 1 means the
     * button was added exactly once.
     */
    private ArrayList<View> floatViews() {
        ArrayList<View> views = new ArrayList<>();
        mActivity.getWindow().getDecorView().findViewsWithText(views, "切换账号", View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /**
     * An empty game ID makes the stub's initSDK throw, which the plug-in is expected to report as
     * 2. Login on the uninitialised platform then gets a -1 result, expected as 4, and no uid is
     * stored.
     */
    @Test
    public void initFailureReportsTwoAndLoginThenFails() {
        AkSDKConfig.AK_GAMEID = "";
        IUserPlugin userPlugin = new DKMUserPlugin(mActivity);
        assertEquals(2, mCode);

        userPlugin.login();
        assertEquals(4, mCode);
        assertNull(AkSDKConfig.sUid);
    }

    /**
     * The first sign-in after the reset is number 1, giving "guest1".
     */
    @Test
    public void loginSetsUserAndShowsFloatView() {
        new DKMUserPlugin(mActivity).login();
        assertNotNull(AkSDKConfig.sUid);
        assertEquals("guest1", AkSDKConfig.sAccount);
        assertEquals(1, floatViews().size());
    }

    @Test
    public void floatViewTapSwitchesAccount() {
        new DKMUserPlugin(mActivity).login();
        String uid = AkSDKConfig.sUid;

        // The tap calls changeAccount, which signs in again as sign-in 2 ("guest2") and goes
        // through the change-account callback, so a new uid is expected.
        floatViews().get(0).performClick();
        assertEquals("guest2", AkSDKConfig.sAccount);
        assertNotEquals(uid, AkSDKConfig.sUid);
    }

    /**
     * The first logout has a user and is expected to report 7 with that user's uid and account.
     * The second finds no user, gets -1 from the platform, and is expected to report 8.
     */
    @Test
    public void logoutReportsUserThenFailsWithoutOne() throws Exception {
        IUserPlugin userPlugin = new DKMUserPlugin(mActivity);
        userPlugin.login();
        userPlugin.logout();
        assertEquals(7, mCode);
        assertEquals(AkSDKConfig.sUid, mData.getString("uid"));
        assertEquals(AkSDKConfig.sAccount, mData.getString("account"));

        userPlugin.logout();
        assertEquals(8, mCode);
    }

    /**
     * No login is done first, so the first pay is expected to sign in instead (code 0, "guest1").
     * The second pay reaches the stub billing, which always answers -1, expected as code 11.
     */
    @Test
    public void payLogsInFirstThenReportsUnpaid() throws Exception {
        new DKMUserPlugin(mActivity);
        DKMPayPlugin payPlugin = new DKMPayPlugin(mActivity);
        payPlugin.pay(PARAM);
        assertEquals(0, mCode);
        assertEquals("guest1", AkSDKConfig.sAccount);

        payPlugin.pay(PARAM);
        assertEquals(11, mCode);
        assertEquals("未支付", mData.getString("msg"));
    }

    /**
     * instrumentedPackages lets Robolectric instrument the com.dkm.sdk classes. Without it, the
     * PaidPlatform shadow would not replace DKMPlatform.pay.
     */
    @Test
    @Config(shadows = PaidPlatform.class, instrumentedPackages = "com.dkm.sdk")
    public void paidReportsTheOrder() throws Exception {
        new DKMUserPlugin(mActivity).login();
        new DKMPayPlugin(mActivity).pay(PARAM);
        // Code 9 carries the order. The amount comes back as the string "6", not the int price.
        assertEquals(9, mCode);
        assertEquals(AkSDKConfig.sUid, mData.getString("uid"));
        assertEquals(AkSDKConfig.sAccount, mData.getString("account"));
        assertEquals("cp-1", mData.getString("cpOrderNo"));
        assertEquals(PARAM.getOrderID(), mData.getString("orderNo"));
        assertEquals("6", mData.getString("amount"));
        assertEquals("ext", mData.getString("extension"));
    }

    /** Answers paid, which the billing stand-in never does. */
    @Implements(DKMPlatform.class)
    public static class PaidPlatform {
        @Implementation
        protected void pay(Activity activity, String orderId, String productName, int price, DkmCallBack<DkmPayResult> callback) {
            // Code 0 stands for paid, in place of the stub's -1.
            callback.onCallback(new DkmPayResult(0, "已支付"));
        }
    }
}
