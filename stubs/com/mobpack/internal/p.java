// Stand-in for com.mobpack.internal.p of the Baidu "mobpack" ad SDK (not served). The real one
// decodes the hidden class and method names; this stand-in decodes nothing and returns the text as
// given, so reflective look-ups of those names find nothing.
package com.mobpack.internal;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class p {
    public static String b(String s) {
        return s;
    }

    /** Reports an SDK event; here only logged. */
    public static void a(Context context, Object[] args) {
        Log.d("mobpack", "event " + Arrays.toString(args));
    }
}
