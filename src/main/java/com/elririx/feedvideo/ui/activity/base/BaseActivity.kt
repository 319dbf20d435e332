/*
 * Gives the app's activities a shared startup: onCreate styles the status bar, then sets the
 * navigation bar color, then calls the subclass hooks initData and initView in that order.
 * Subclasses change the bar colors by overriding the two color resource fields, which are read
 * during onCreate. finish is sent through the main-thread scheduler, and the closing transition is
 * applied right after the real finish.
 */
package com.elririx.feedvideo.ui.activity.base

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat

import com.jaeger.library.StatusBarUtil
import com.elririx.feedvideo.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

abstract class BaseActivity : RxAppCompatActivity() {

    /**
     * 设置Vector矢量图
     */
    companion object {
        init {
            // Runs once, when the companion is first initialized, so vector drawables can be
            // loaded from resources through AppCompat before any activity inflates them.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Holds a color resource ID, not a color value; it is resolved with ResourcesCompat.getColor
     * against the current theme.
     */
    open val naviBarColor: Int = R.color.white
    open val statusBarColorResId: Int = R.color.black

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setNavigationBarColor(naviBarColor)
        // Both hooks run only after the bars are styled, and initData always runs before initView.
        initData()
        initView()
    }

    abstract fun initData()
    abstract fun initView()
     fun setNavigationBarColor(naviBarColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only on API 21 and above; on older devices the navigation bar keeps its default
            // color.
            window.navigationBarColor = ResourcesCompat.getColor(resources, naviBarColor, theme);
        }
    }

  open  fun initStatusBar() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setTranslucentForImageViewInFragment(this,null)
        // The solid color is set last, on top of the dark mode and translucent setup above.
        setStatusBarColor(statusBarColorResId)
    }

    protected fun setStatusBarColor(resId: Int) {
        // The last argument, 0, is passed as the status bar alpha.
        StatusBarUtil.setColorForSwipeBack(this, ResourcesCompat.getColor(resources, resId, theme), 0)
    }

    // Defers the real finish to the main thread so the close animation is applied
    override fun finish() {
        Observable.just("Empty")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        // This must be super@BaseActivity: a plain finish() would call this
                        // override again and loop through the scheduler.
                        super@BaseActivity.finish()
                        // The transition has to be set right after finish for Android to use it as
                        // the closing animation.
                        overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim)
                    }
                }).isDisposed
    }

}
