/*
 * SDK video detail screen whose finish runs on the UI thread and then plays the app's close
 * animations.
 */
package com.elririx.view.ui.activity

import com.elririx.view.R
import com.yilan.sdk.ui.video.VideoActivity

/**
 * 视频详情
 */
class YiLanVideoDetailActivity : VideoActivity() {


    override fun finish() {
        runOnUiThread {
            super.finish()
            overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim)

        }
    }
}
