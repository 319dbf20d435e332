/*
 * Opens a web detail screen for a URL and performs the shared launch steps. forwardToDetail packs
 * its arguments into a WebDetailDataModel extra. It picks the target class from activityHash by
 * style, then the video entry for video URLs, then defaultDetailActivity. forward hides the soft
 * keyboard, starts the activity and applies the transition. The registry and default are plain
 * mutable fields that must be filled before navigation; with no matching class, nothing is
 * launched.
 */
package com.elririx.view.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AnimRes
import com.elririx.view.R
import com.elririx.view.ui.activity.model.WebDetailDataModel
import com.orhanobut.logger.Logger

object RouteUtils {
    const val BUNDLE_WEB_DETAIL_DATA_MODEL = "bundle_web_detail_data_model"

    const val WEB_DETAIL_ACTIVITY = "WebDetailActivity"

    const val WEB_DETAIL_NO_RIGHT_DELETE_ACTIVITY = "WebDetailNoRightDeleteActivity"

    const val VIDEO_WEB_DETAIL_ACTIVITY = "VideoWebDetailActivity"

    const val NORMAL_WEB_ACTIVITY = "NormalWebActivity"

    var defaultDetailActivity: Class<*>? = null

    /**
     * Maps style names, such as the constants above, to activity classes.
     */
    var activityHash: HashMap<String, Class<*>> = hashMapOf()

    fun forwardToDetail(
        activity: Activity?,
        url: String,
        pageTitle: String = "",
        isShowWebProgress: Boolean = true,
        comeFromFragmentName: String,
        textZoomSize: Int?,
        realIndex: Int,
        webDetailStyle: String?
    ) {
        if (activity == null) {
            Logger.v("fun forwardToDetail activity is null")
            // A null activity only logs; no intent is built.
            return
        }
        val webDetailDataModel = WebDetailDataModel(
            comeFromFragmentName,
            realIndex,
            url,
            pageTitle,
            isShowWebProgress,
            textZoomSize
        )

        val intent = Intent().putExtra(BUNDLE_WEB_DETAIL_DATA_MODEL, webDetailDataModel)

        // A null or unregistered style finds no entry and falls through to the run block.
        activityHash[webDetailStyle]?.also {
            intent.setClass(activity, it)
            forward(activity, intent)
        } ?: run {
            if (checkGoToVideo(url)) {
                activityHash[VIDEO_WEB_DETAIL_ACTIVITY]?.also {
                    intent.setClass(activity, it)
                    forward(activity, intent)
                    // Returns so the default class is not launched as well.
                    return
                }
            }

            defaultDetailActivity?.also {
                intent.setClass(activity, it)
                forward(activity, intent)
            }
        }
    }

    private fun checkGoToVideo(url: String): Boolean =
        url.contains("/smallvideo?") || url.contains("/video?")

    fun forward(
        activity: Activity,
        intent: Intent,
        @AnimRes enterAnimRes: Int = R.anim.enter_anim,
        @AnimRes exitAnimRes: Int = R.anim.exit_anim
    ) {
        closeKeyboard(activity)
        activity.startActivity(intent)
        activity.overridePendingTransition(enterAnimRes, exitAnimRes)
    }

    private fun closeKeyboard(activity: Activity) {
        // peekDecorView gives null before the window's decor exists, and then there is nothing to
        // hide.
        activity.window.peekDecorView()?.run {
            val imm = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
