/*
 * Base activity that enables vector drawables from resources, then styles the status and
 * navigation bars from color resources when created. Status bar styling goes through the
 * overridable initStatusBar, which defaults to the light variant; subclasses can switch to the
 * dark variant instead. finish runs on the UI thread with a close animation, and every resource
 * lookup goes through SystemUtils.fixedResource.
 */
package com.elririx.view.ui.activity.base

import android.content.res.Resources
import android.os.Build
import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat

import com.jaeger.library.StatusBarUtil
import com.elririx.view.R
import com.elririx.view.utils.StatusBarUtils
import com.elririx.view.utils.SystemUtils

abstract class BaseActivity : AppCompatActivity() {

    open fun getStatusBarColorResId() = R.color.black
    open fun getNaviBarColor() = R.color.white

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is already on before any layout is inflated here or in
        // subclasses.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window and theme exist when the bar colors are
        // resolved.
        initStatusBar()
        setNavigationBarColor()
    }

    @Suppress("DEPRECATION")
    private fun setNavigationBarColor() {
        // Applied only on API 21 and above, resolved against the current theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.navigationBarColor = ResourcesCompat.getColor(resources, getNaviBarColor(), theme)
    }

    open fun initStatusBar() {
        initLightModeStatusBar()
    }

    protected fun initDarkModeStatusBar() {
        this.also {
            // The bar is made translucent first, then painted solid black, with the dark-mode icon
            // setting and false passed to the vendor text color helper.
            StatusBarUtil.setTranslucentForImageViewInFragment(it, null)
            setStatusBarColor(R.color.black)
            StatusBarUtil.setDarkMode(it)
            StatusBarUtils.setOPPOStatusTextColor(false, it)
        }
    }

    protected fun initLightModeStatusBar() {
        this.also {
            // Mirrors the dark variant with white, setLightMode and true.
            StatusBarUtil.setTranslucentForImageViewInFragment(it, null)
            setStatusBarColor(R.color.white)
            StatusBarUtil.setLightMode(it)
            StatusBarUtils.setOPPOStatusTextColor(true, it)
        }
    }

    protected fun setStatusBarColor(@ColorRes resId:Int) {
        StatusBarUtil.setColorForSwipeBack(this, ResourcesCompat.getColor(resources, resId, theme), 0)
    }

    /**
     * Finishes the activity on the UI thread and applies the close transition.
     */
    override fun finish() {
        // Posting to the UI thread lets callers on any thread finish the activity; the transition
        // follows super.finish so it applies to this close.
        runOnUiThread {
            super.finish()
            overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim)
        }
    }

    override fun getResources(): Resources {
        // Every getResources call, including the ResourcesCompat color lookups above, returns the
        // wrapped Resources.
        return SystemUtils.fixedResource(super.getResources())
    }
}
