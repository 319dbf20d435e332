/*
 * Shows short toasts on the application context from any thread by posting each one to the main
 * looper's handler; the resource overload resolves the string and reuses the text overload.
 */
package com.elririx.view.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.elririx.view.main.KnewView

/**
 * Application-wide toast; may be called from any thread.
 */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun toast(msg: String?) {
        // A null message shows no toast.
        if (msg == null) return
        mainHandler.post { Toast.makeText(KnewView.application, msg, Toast.LENGTH_SHORT).show() }
    }

    fun toast(@StringRes resId: Int) {
        toast(KnewView.application.getString(resId))
    }
}
