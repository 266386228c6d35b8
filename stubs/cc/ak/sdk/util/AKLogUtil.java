// Stand-in for the AkSDK host.
package cc.ak.sdk.util;

import android.util.Log;

public class AKLogUtil {
    private static final String TAG = "AkSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
