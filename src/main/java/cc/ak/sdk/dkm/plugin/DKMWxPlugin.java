/*
 * Meets the IWXPlugin contract without behaviour: the constructor ignores its activity and entry
 * does nothing.
 */
package cc.ak.sdk.dkm.plugin;

import android.app.Activity;

import cc.ak.sdk.plugin.IWXPlugin;

public class DKMWxPlugin implements IWXPlugin {

    public DKMWxPlugin(Activity activity) {
    }

    @Override
    public void entry(Activity activity) {
        // 无
    }
}
