// Stand-in for com.mobpack.internal.i of the Baidu "mobpack" ad SDK (not served): the loader of
// the SDK's remote dex. No remote dex exists here, so loading always fails (V stays null, the
// listener gets failed()) and the proxies show no ad.
package com.mobpack.internal;

import android.content.Context;

public class i {
    /** Class loader of the loaded SDK dex; null while nothing is loaded. */
    public static ClassLoader V;

    private static String appSid = "";

    public i(Context context, g listener) {
        if (listener != null) {
            listener.failed();
        }
    }

    /** Remembers the app sid the next load is for. */
    public static void a(String sid) {
        appSid = sid == null ? "" : sid;
    }

    /** Passes the app sid to the loaded SDK; nothing is loaded here. */
    public static void a(Context context, String key, String sid) {
        a(sid);
    }

    /** Tells the loaded SDK that the lock-screen setting changed. */
    public static void b() {
    }

    /** Tells the loaded SDK that the action bar theme changed. */
    public static void c() {
    }

    /** Tells the loaded SDK that the named permission setting changed. */
    public static void b(String permissionName) {
    }
}
