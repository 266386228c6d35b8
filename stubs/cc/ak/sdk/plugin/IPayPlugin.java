// Stand-in for the AkSDK host.
package cc.ak.sdk.plugin;

import cc.ak.sdk.bean.AkPayParam;

public interface IPayPlugin {
    void pay(AkPayParam param);
}
