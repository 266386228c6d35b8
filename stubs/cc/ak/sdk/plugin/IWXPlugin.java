// Stand-in for the AkSDK host.
package cc.ak.sdk.plugin;

import android.app.Activity;

public interface IWXPlugin {
    void entry(Activity activity);
}
