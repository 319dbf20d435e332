// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): its entry point. init
// only logs; the factory's widgets show a plain placeholder page instead of Pangolin content.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.util.Log;

public class DPSdk {
    public static void init(Context context, DPSdkConfig config) {
        Log.d("DPSdk", "init, debug " + config.debug + " (stand-in, no content)");
    }

    public static IDPWidgetFactory factory() {
        return IDPWidgetFactory.INSTANCE;
    }
}
