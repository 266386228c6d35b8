/*
 * Runs the DKM plug-ins once on a Robolectric activity and prints every result. It fills the
 * host's static config, then registers a callback that prints each code and payload, then builds
 * the user, pay and WeChat plug-ins. Finally it logs in, prints the signed-in user, pays, and logs
 * out, in that order.
 */
package cc.ak.sdk.dkm;

import android.app.Activity;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.dkm.plugin.DKMPayPlugin;
import cc.ak.sdk.dkm.plugin.DKMUserPlugin;
import cc.ak.sdk.dkm.plugin.DKMWxPlugin;
import cc.ak.sdk.plugin.IPayPlugin;
import cc.ak.sdk.plugin.IUserPlugin;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the AkSDK host. Run with: mvn -q test -Dtest=DKMExample */
@RunWith(RobolectricTestRunner.class)
public class DKMExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any plug-in is built, because building a plug-in reads it: DKMSDKTest expects
        // a plug-in built with an empty game ID to report code 2.
        AkSDKConfig.AK_GAMEID = "1001";
        AkSDKConfig.AK_CHANNEL_ID = "dkm";
        AkSDKConfig.AK_DEBUG = "true";
        AkSDKConfig.getInstance().setConfig("TDAPPID", "td-1001");
        // Registered before the plug-ins exist, so every result they report reaches this printer.
        AkSDK.getInstance().init(activity, new AkSDK.ResultCallback() {
            @Override
            public void onResult(int code, JSONObject data) {
                System.out.println("result " + code + " " + data);
            }
        });

        IUserPlugin userPlugin = new DKMUserPlugin(activity);
        IPayPlugin payPlugin = new DKMPayPlugin(activity);
        // Built only for what its constructor does; the instance is not kept.
        new DKMWxPlugin(activity);

        userPlugin.login();
        System.out.println("signed in: uid " + AkSDKConfig.sUid + ", account " + AkSDKConfig.sAccount);
        // The user is already signed in here. The stub platform's billing always answers unpaid,
        // so DKMSDKTest's second pay shows this call should report code 11 with msg "未支付".
        payPlugin.pay(new AkPayParam("60 钻石", 6, "cp-0001", "server-1"));
        userPlugin.logout();
    }
}
