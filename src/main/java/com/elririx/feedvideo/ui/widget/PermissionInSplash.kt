/*
 * Runs the splash-screen permission step after the privacy terms are accepted. It normally ends in
 * MyAppDataStore.requestPermissionAccepted(onAgree). afterPrivacyPolicyAccepted skips ahead when
 * PermissionUtils reports an earlier request or when all three permissions are already held;
 * otherwise askPermission launches a lifecycle coroutine that asks for phone state and then
 * storage. Flags on the shared SplashViewModel keep each request from repeating, and the single
 * permissionPop field holds the hint popup shown during each request.
 */
package com.elririx.feedvideo.ui.widget

import android.Manifest
import android.view.Gravity
import androidx.lifecycle.LifecycleCoroutineScope
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.viewmodel.SplashViewModel
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import com.elririx.feedvideo.utils.PermissionUtils
import com.elririx.view.datastore.MyAppDataStore
import kotlinx.coroutines.launch
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

class PermissionInSplash(
    private val activity: SplashScreenActivity,
    private val viewModel: SplashViewModel,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    /**
     * 用户接收隐私条款之后的权限请求
     */
    fun afterPrivacyPolicyAccepted(onAgree: () -> Unit) {
        //检验是否已经申请过权限
        if (PermissionUtils.hasBeenRequested(activity)) {
            // An earlier request counts as done: onAgree runs directly, without going through
            // requestPermissionAccepted.
            onAgree()
            return
        }
        if (PermissionUtils.isGetPermission(
                activity,
                Manifest.permission.READ_PHONE_STATE
            ) &&
            PermissionUtils.isGetPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) &&
            PermissionUtils.isGetPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            //如果已经获取了权限
            viewModel.hasAskReadPhoneState = true
            // Setting both flags makes a later askPermission on the same view model skip both
            // requests.
            viewModel.hasAskWriteExternalStorage = true
            MyAppDataStore.requestPermissionAccepted(onAgree)
            return
        }

        //未获取权限，去申请权限
        askPermission(onAgree)
    }

    /**
     * 申请权限
     */
    private fun askPermission(onAgree: () -> Unit) {
        // Once the flag is set, further calls return without ever invoking their onAgree, so only
        // the first caller's callback is passed on.
        if (viewModel.hasAskPermission) {
            return
        } else {
            viewModel.hasAskPermission = true
        }
        //申请读取手机状态权限
        lifecycleScope.launch {
            // Each flag is set before its request, so the request is made at most once per view
            // model, whether granted or denied.
            if (!viewModel.hasAskReadPhoneState) {
                viewModel.hasAskReadPhoneState = true
                showPermissionPopWindow(R.layout.widget_persimmion_read_phone_state)
                PermissionUtils.requestSuspend(
                    activity,
                    arrayOf(
                        Manifest.permission.READ_PHONE_STATE
                    ),
                    onFinished = {
                        permissionPop?.dismiss()
                    }
                )
            }

            // Storage is asked for even when phone state was denied; the outcome of the first
            // request is not checked.
            if (!viewModel.hasAskWriteExternalStorage) {
                viewModel.hasAskWriteExternalStorage = true
                showPermissionPopWindow(R.layout.widget_persimmion_write_external_storage)
                PermissionUtils.requestSuspend(
                    activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    onFinished = {
                        permissionPop?.dismiss()
                    }
                )
            }

            // onFinished has already closed the popup on grant and on denial; this is a safety net.
            permissionPop?.dismiss()
            //用户已接受使用权限
            MyAppDataStore.requestPermissionAccepted(onAgree)

        }
    }

    /**
     * At most one hint popup is kept; showPermissionPopWindow dismisses the previous one before
     * storing the new one.
     */
    private var permissionPop: QuickPopup? = null

    /**
     * 一些权限申请浮窗
     */
    private fun showPermissionPopWindow(res: Int) {
        permissionPop?.dismiss()
        // The hint is anchored at the top of the screen and centred horizontally.
        permissionPop = QuickPopupBuilder.with(activity)
            .contentView(res)
            .config(
                QuickPopupConfig()
                    .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            ).show()
    }
}
