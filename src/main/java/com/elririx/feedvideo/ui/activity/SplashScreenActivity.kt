package com.elririx.feedvideo.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elririx.feedvideo.ApplicationLike
import com.elririx.feedvideo.R
import com.elririx.feedvideo.box.AppEntity
import com.elririx.feedvideo.data.viewmodel.SplashViewModel
import com.elririx.feedvideo.ui.widget.Debug
import com.elririx.feedvideo.ui.widget.PermissionInSplash
import com.elririx.feedvideo.ui.widget.PrivacyClause
import com.elririx.feedvideo.ui.widget.SplashAd
import com.elririx.lib.foundation.remote_config.onGotKCSConfig
import com.elririx.view.ui.activity.base.BaseActivity
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Launcher: privacy clause, permissions, test-mode window, full init, then waits for the KCS
 * config, shows the splash ad and opens the main screen.
 */
class SplashScreenActivity : BaseActivity() {

    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Lazy, so each helper is created only when the chain below first needs it, after
     * setContentView.
     */
    private val privacyClause by lazy { PrivacyClause(this) }
    private val permissionInSplash by lazy { PermissionInSplash(this, viewModel, lifecycleScope) }
    private val debug by lazy { Debug(this, viewModel) }
    /**
     * SplashAd calls back into checkGoToMainActivity when the ad is done.
     */
    private val splashAd by lazy { SplashAd(this, viewModel) { checkGoToMainActivity() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Each step starts the next through its callback, so allPermissionAsked runs only after
        // all three have finished.
        privacyClause.checkNeedShowPrivacyPolicy {
            permissionInSplash.afterPrivacyPolicyAccepted {
                debug.checkIsDebug {
                    allPermissionAsked()
                }
            }
        }
    }

    private fun allPermissionAsked() {
        // The flag lives in the ViewModel and survives re-creation, so initAll and startApp run
        // once for it.
        if (!viewModel.hasInitAll) {
            viewModel.hasInitAll = true
            // Runs the init chain in this screen's scope; it ends with the sticky onGotKCSConfig.
            ApplicationLike.applicationLike.initAll(lifecycleScope)
            AppEntity.startApp()
        }
        // A sticky event already posted is delivered at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onKCSConfigGot(event: onGotKCSConfig) {
        // The sticky event comes again on every register, for example after re-creation; this
        // keeps the ad from being shown twice.
        if (viewModel.hasGotKCSConfig.value == true) {
            return
        }
        Logger.t("splash").d("got KCS config")
        viewModel.hasGotKCSConfig.value = true
        splashAd.showSplashAd()
    }

    /**
     * Leaves for the main screen once the ad is done and the config is in.
     */
    private fun checkGoToMainActivity() {
        // Both conditions are needed: the ad is done and the config is in. isFinishing prevents a
        // second start once finish has run.
        if (!viewModel.goToMainActivity || viewModel.hasGotKCSConfig.value != true || isFinishing) {
            return
        }
        startActivity(Intent(this, MainActivity::class.java))
        // Finished so back from the main screen does not return here.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Back from an ad's landing page: SplashAd moves on if the ad has finished meanwhile.
        if (viewModel.splashAdHasShow) {
            splashAd.showSplashAd()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset on every pause, for example while an ad's landing page is open.
        viewModel.canJumpImmediately = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
