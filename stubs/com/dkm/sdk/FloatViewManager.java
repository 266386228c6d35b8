// Stand-in for the DKM platform SDK: the float view, a button whose tap switches account.
package com.dkm.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class FloatViewManager {
    private static final String TAG = "dkm_float_view";

    public static void showFloatView(Activity activity) {
        if (activity.getWindow().getDecorView().findViewWithTag(TAG) != null) {
            return;
        }
        Button button = new Button(activity);
        button.setTag(TAG);
        button.setText("切换账号");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKMPlatform.getInstance().changeAccount();
            }
        });
        activity.addContentView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
