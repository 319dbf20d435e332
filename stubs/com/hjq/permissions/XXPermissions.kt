// Stands in for XXPermissions (com.hjq.permissions, not served): asks the system for runtime
// permissions through the activity's result registry (ActivityCompat.requestPermissions underneath)
// and reports the outcome to an OnPermissionCallback.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {

    private val permissions = ArrayList<String>()

    fun permission(permissions: Array<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { !isGranted(context, it) }
        // Nothing to ask: everything is already granted.
        if (missing.isEmpty()) {
            callback.onGranted(ArrayList(permissions), true)
            return
        }
        val activity = findActivity(context)
        if (activity !is ComponentActivity) {
            // Without an activity the system cannot be asked; report the current state.
            report(null, callback)
            return
        }
        val key = "xxpermissions_" + NEXT_KEY.incrementAndGet()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            key, ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher.unregister()
            report(activity, callback)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun report(activity: Activity?, callback: OnPermissionCallback) {
        val granted = permissions.filter { isGranted(context, it) }.toMutableList()
        val denied = permissions.filter { !isGranted(context, it) }.toMutableList()
        if (granted.isNotEmpty()) {
            callback.onGranted(granted, denied.isEmpty())
        }
        if (denied.isNotEmpty()) {
            // The system stops asking once a refused permission needs no rationale any more.
            val never = activity != null && denied.any {
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            callback.onDenied(denied, never)
        }
    }

    companion object {
        private val NEXT_KEY = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        private fun findActivity(context: Context): Activity? {
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }
    }
}
