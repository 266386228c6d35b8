/*
 * Backs the user plugin with the DKMSDK singleton. Role creation, game entry and level-up are
 * no-ops, and login and logout go straight to the platform through DKMSDK.
 */
package cc.ak.sdk.dkm.plugin;

import android.app.Activity;

import cc.ak.sdk.bean.AkRoleParam;
import cc.ak.sdk.dkm.DKMSDK;
import cc.ak.sdk.plugin.IUserPlugin;

public class DKMUserPlugin implements IUserPlugin {
    private Activity mActivity;

    public DKMUserPlugin(Activity activity) {
        this.mActivity = activity;

        // DKMSDK.init runs here, so this plugin must be created before any login, logout or pay
        // call.
        DKMSDK.getInstance().init();
    }

    @Override
    public void login() {
        DKMSDK.getInstance().login();
    }

    @Override
    public void logout() {
        DKMSDK.getInstance().logout();
    }

    @Override
    public void createRole(AkRoleParam roleParam) {
        // 无
    }

    @Override
    public void enterGame(AkRoleParam roleParam) {
        // 无
    }

    @Override
    public void roleUpLevel(AkRoleParam roleParam) {
        // 无
    }
}
