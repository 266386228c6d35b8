// Stand-in for the AkSDK host.
package cc.ak.sdk.plugin;

import cc.ak.sdk.bean.AkRoleParam;

public interface IUserPlugin {
    void login();

    void logout();

    void createRole(AkRoleParam roleParam);

    void enterGame(AkRoleParam roleParam);

    void roleUpLevel(AkRoleParam roleParam);
}
