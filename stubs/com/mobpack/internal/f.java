// Stand-in for com.mobpack.internal.f of the Baidu "mobpack" ad SDK (not served): its logger.
package com.mobpack.internal;

import android.util.Log;

public class f {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }
}
