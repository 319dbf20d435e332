/*
 * Gates the splash flow on a stored test-mode flag. In test mode, a centered DebugWindow popup is
 * shown and the callback runs only once that popup is dismissed; otherwise the callback runs at
 * once.
 */
package com.elririx.feedvideo.ui.widget

import android.view.Gravity
import com.elririx.feedvideo.data.viewmodel.SplashViewModel
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import com.elririx.view.datastore.DebugDataStore
import com.elririx.view.ui.pop.DebugWindow
import razerdp.basepopup.BasePopupWindow

class Debug(private val activity: SplashScreenActivity, private val viewModel: SplashViewModel) {

    fun checkIsDebug(allPermissionAsked: () -> Unit) {
        if (DebugDataStore.isTestMode()) {
            val popWindow = DebugWindow(activity)
            popWindow.popupGravity = Gravity.CENTER
            popWindow.showPopupWindow()
            // Only the dismiss listener calls allPermissionAsked, so in test mode the splash flow
            // waits until the debug window closes.
            popWindow.onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    allPermissionAsked()
                }
            }
        } else {
            allPermissionAsked()
        }
    }

}
