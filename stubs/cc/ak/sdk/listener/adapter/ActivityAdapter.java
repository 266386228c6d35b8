// Stand-in for the AkSDK host.
package cc.ak.sdk.listener.adapter;

public class ActivityAdapter {
    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
