/*
 * Shows the app's "about us" screen, with the build's version name, and links that open the
 * privacy policy, the user agreement and the feedback page in a web screen. Each link takes its
 * URL from AboutUsViewModel and its title from a string resource, and openWeb both navigates and
 * records a click event named after that title. Other screens start it through intentForLaunch.
 */
package com.elririx.feedvideo.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.elririx.feedvideo.BuildConfig
import com.elririx.feedvideo.R
import com.elririx.feedvideo.data.viewmodel.AboutUsViewModel
import com.elririx.feedvideo.databinding.ActivityAboutUsBinding
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.view.statistics.ABOUT_US_ACTIVITY_BTN_CLICKS
import com.elririx.view.ui.activity.base.BaseToolbarActivity
import com.elririx.view.utils.RouteUtils

/**
 * About us: version, customer-service mail and the privacy, user-agreement and feedback pages.
 */
class AboutUsActivity : BaseToolbarActivity<ActivityAboutUsBinding>() {

    val viewModel by viewModels<AboutUsViewModel>()

    override fun getLayoutResId(): Int = R.layout.activity_about_us

    override fun activityName(): String = "关于我们"

    override fun initViewModel() {
        // The layout's own bindings read from the view model, so it must be set before those
        // bindings run.
        dataBinding.viewModel = viewModel
        setupToolbar(dataBinding.toolbar)
        // The version name is formatted into about_us_version.
        dataBinding.tvVersion.text = getString(R.string.about_us_version, BuildConfig.VERSION_NAME)
        dataBinding.tvPrivacy.setOnClickListener {
            openWeb(viewModel.privacyUrl, getString(R.string.privacy_policy))
        }
        dataBinding.tvUserAgreement.setOnClickListener {
            openWeb(viewModel.userAgreementUrl, getString(R.string.user_agreement))
        }
        dataBinding.tvFeedback.setOnClickListener {
            openWeb(viewModel.feedBackUrl, getString(R.string.feedback))
        }
    }

    private fun openWeb(url: String, title: String) {
        // The title goes both to the web screen and to the click event; activityName() is passed
        // as the screen that opened it.
        RouteUtils.forwardToDetail(
            this,
            url,
            title,
            true,
            activityName(),
            100,
            -1,
            RouteUtils.NORMAL_WEB_ACTIVITY
        )
        // The event is sent after the navigation call, so a link is tracked even if its page fails
        // to load.
        EventTracking.EventBuilder(ABOUT_US_ACTIVITY_BTN_CLICKS)
            .addParam("name", title)
            .send(this, true)
    }

    companion object {
        fun intentForLaunch(ctx: Context) = Intent(ctx, AboutUsActivity::class.java)
    }
}
