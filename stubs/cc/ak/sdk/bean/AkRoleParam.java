// Stand-in for the AkSDK host.
package cc.ak.sdk.bean;

public class AkRoleParam {
}
