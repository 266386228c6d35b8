/*
 * Forwards each pay request to the shared DKMSDK, which creates the order on the server and then
 * opens the platform payment.
 */
package cc.ak.sdk.dkm.plugin;

import android.app.Activity;

import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.dkm.DKMSDK;
import cc.ak.sdk.plugin.IPayPlugin;

public class DKMPayPlugin implements IPayPlugin {
    private Activity mActivity;

    public DKMPayPlugin(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void pay(AkPayParam param) {
        DKMSDK.getInstance().pay(param);
    }
}
