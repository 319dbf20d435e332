/*
 * Extends BaseActivity with a keyboard layout workaround, installed after the base onCreate, and a
 * helper that turns a toolbar into the action bar with an up arrow that closes the activity.
 */
package com.elririx.feedvideo.ui.activity.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.elririx.feedvideo.utils.web.AndroidBug5497Workaround

abstract class BaseToolbarActivity :BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, so initData and initView have already run.
        AndroidBug5497Workaround.assistActivity(this)
    }

    protected fun setupToolbar(toolbar: Toolbar?) {
        // A null toolbar leaves the action bar unset.
        toolbar?.let {
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            actionBar?.let {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayUseLogoEnabled(true)
                actionBar.setDisplayShowTitleEnabled(false)
                // This overrides the true set two lines above, so no logo is shown.
                actionBar.setDisplayUseLogoEnabled(false)
            }
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Goes through BaseActivity.finish, so the close animation is applied.
                    this@BaseToolbarActivity.finish()
                }
            })
        }
    }
}
