/*
 * Decides whether the splash screen shows an ad and when it hands off to the main screen, by
 * setting viewModel.goToMainActivity and calling checkGoToMainActivity. showSplashAd skips the ad
 * on early launches, otherwise attaches it once and routes its listener events to two jump
 * helpers. viewModel.canJumpImmediately acts as a gate that these helpers require before handing
 * off.
 */
package com.elririx.feedvideo.ui.widget

import android.widget.FrameLayout
import com.elririx.feedvideo.R
import com.elririx.feedvideo.box.AppEntity
import com.elririx.feedvideo.configkcs.ClipsSettingsProvider
import com.elririx.feedvideo.data.viewmodel.SplashViewModel
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import com.elririx.lib.ad.AdHub
import com.elririx.lib.ad.SplashSource
import com.orhanobut.logger.Logger

class SplashAd(private val activity: SplashScreenActivity, private val viewModel: SplashViewModel, private val checkGoToMainActivity: () -> Unit) {

    fun showSplashAd() {
        //全屏开屏广告
        val isFullScreen = ClipsSettingsProvider.model?.metadata?.isTrue("ad_splash_is_full_screen") ?: false
        val showAfterAppStarts = ClipsSettingsProvider.model?.metadata?.getInt("ad_splash_show_after_start_apps") ?: 3
        Logger.t("splash").e("全屏开屏广告--${isFullScreen}--开屏广告第${showAfterAppStarts}次开始显示--App启动次数--${AppEntity.getLastEntity().startTime}")
        // With the default threshold of 3, a start count of 2 skips the ad.
        if (AppEntity.getLastEntity().startTime < showAfterAppStarts) {
            viewModel.goToMainActivity = true
            checkGoToMainActivity()
            return
        }

        val splashContainer = activity.findViewById<FrameLayout>(R.id.container)

        // Full-screen mode clears the container's bottom margin.
        if (isFullScreen) {
            (splashContainer.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = 0
            }.also { splashContainer.layoutParams = it }
        }

        if (!viewModel.splashAdHasShow) {
            // The attach result records whether an ad is showing, and the guard prevents attaching
            // twice.
            viewModel.splashAdHasShow = AdHub.attachSplashView(activity, splashContainer, isFullScreen, object : SplashSource.SplashListener {
                override fun onLpClosed(source: SplashSource) {
                    Logger.d("lp_closed")
                    jump()
                }

                override fun onExposure(source: SplashSource) {
                }

                override fun onClick(source: SplashSource) {
                    Logger.d("clicked")
                }

                override fun onDismiss(source: SplashSource) {
                    Logger.d("dismiss")
                    jumpWhenCanClick()
                }

                override fun onError(source: SplashSource, errorMsg: String) {
                    Logger.d("onError---${errorMsg}")
                    jump()
                }
            })
            if (!viewModel.splashAdHasShow) {
                Logger.t("splash").e("未配置开屏广告")
                viewModel.goToMainActivity = true
                checkGoToMainActivity()
            }
        }
        // An earlier call or an early dismiss may have opened the gate already; either way it is
        // open after this call.
        if (viewModel.canJumpImmediately) {
            jumpWhenCanClick()
        }
        viewModel.canJumpImmediately = true
    }

    /**
     * On dismiss with the gate closed, this only opens it, which leaves the hand-off to the next
     * showSplashAd call.
     */
    private fun jumpWhenCanClick() {
        if (viewModel.canJumpImmediately && viewModel.splashAdHasShow) {
            viewModel.goToMainActivity = true
            checkGoToMainActivity()
        } else {
            viewModel.canJumpImmediately = true
        }
    }

    /**
     * This never opens the gate, so with the gate closed a landing-page close or an error does
     * nothing.
     */
    private fun jump() {
        if (viewModel.canJumpImmediately && viewModel.splashAdHasShow) {
            viewModel.goToMainActivity = true
            checkGoToMainActivity()
        }
    }
}
