// Stand-in for the AkSDK host's calls to its server: each answer is made here from the request.
package cc.ak.sdk.util;

import android.app.Activity;

import cc.ak.sdk.bean.AkPayParam;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AKHttpUtil {
    private static final Map<String, String> sUids = new HashMap<>();
    private static int sOrderCount;

    public interface SuccessCallback {
        void onSuccess(JSONObject data) throws Exception;
    }

    public static void init(Activity activity, SuccessCallback callback) {
        answer(callback);
    }

    /** The credential is "userName|token"; the same userName always gets the same uid. */
    public static void login(Activity activity, String credential, SuccessCallback callback) {
        String[] parts = credential.split("\\|", 2);
        if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            AKLogUtil.d("登录验证失败: " + credential);
            return;
        }
        if (!sUids.containsKey(parts[0])) {
            sUids.put(parts[0], String.valueOf(10000 + sUids.size()));
        }
        answer(callback, "uid", sUids.get(parts[0]), "uname", parts[0]);
    }

    public static void reLogin(Activity activity, String credential, SuccessCallback callback) {
        login(activity, credential, callback);
    }

    public static void pay(Activity activity, String userId, AkPayParam param, SuccessCallback callback) {
        answer(callback, "orderId", userId + "-" + System.currentTimeMillis() + "-" + (++sOrderCount));
    }

    private static void answer(SuccessCallback callback, String... namesAndValues) {
        try {
            JSONObject data = new JSONObject();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                data.put(namesAndValues[i], namesAndValues[i + 1]);
            }
            callback.onSuccess(data);
        } catch (Exception e) {
            AKLogUtil.e("回调失败", e);
        }
    }
}
