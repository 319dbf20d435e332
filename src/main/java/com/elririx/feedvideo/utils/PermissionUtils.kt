/*
 * Wraps XXPermissions runtime-permission requests in a callback form and a suspending form, plus a
 * granted check and a jump to the app's system settings page. Both request forms call onFinished
 * on grant and on denial alike, so callers learn the outcome by calling isGetPermission
 * afterwards.
 */
package com.elririx.feedvideo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.elririx.view.datastore.MyAppDataStore
import com.orhanobut.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object PermissionUtils {

    /**
     * The context is not read; the answer comes from the flag kept in MyAppDataStore.
     */
    fun hasBeenRequested(ctx: Context) = MyAppDataStore.hasBeenRequestPermission()

    fun request(
        ctx: Context,
        permission: Array<String>,
        onFinished: () -> Unit,
    ) {
        XXPermissions.with(ctx)
            // 申请多个权限
            .permission(permission)
            // 设置成功或者失败方法获取权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    //授权成功
                    Logger.d("同意权限--all:" + all + "--" + permissions)
                    onFinished()
                }

                // never is only logged; a denial, permanent or not, ends the same way as a grant.
                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    //拒绝授权
                    Logger.d("不同意权限--never:" + never + "--" + permissions)
                    onFinished()
                }
            })
    }

    suspend fun requestSuspend(
        ctx: Context,
        permission: Array<String>,
        onFinished: (() -> Unit)? = null,
    ) {
        // Suspends the caller until a callback resumes it with Unit, whatever the outcome.
        return suspendCancellableCoroutine { continuation ->
            XXPermissions.with(ctx)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Once resumed or cancelled the continuation is inactive, so a second
                        // callback for the same request returns here instead of running onFinished
                        // again or resuming twice, which would throw.
                        if (!continuation.isActive) {
                            return
                        }
                        //授权成功
                        Logger.d("同意权限--all:" + all + "--" + permissions)
                        onFinished?.invoke()
                        continuation.resume(Unit)
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {
                        if (!continuation.isActive) {
                            return
                        }
                        //拒绝授权
                        Logger.d("不同意权限--never:" + never + "--" + permissions)
                        onFinished?.invoke()
                        continuation.resume(Unit)
                    }
                })
        }
    }

    fun isGetPermission(ctx: Context, permission: String): Boolean {
        return XXPermissions.isGranted(ctx, permission)
    }


    fun goPermissionSet(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI naming this app tells the application-details screen which app to open.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
