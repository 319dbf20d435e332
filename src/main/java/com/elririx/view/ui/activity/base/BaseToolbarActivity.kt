/*
 * Base activity that inflates a data-binding layout and runs a fixed sequence of hooks.
 * beforeOnCreate runs before BaseActivity's setup; then come beforeDataBinding, layout binding,
 * initViewModel and initExtra, and finally the keyboard-resize workaround. The binding lives from
 * onCreate until onDestroy unbinds it.
 */
package com.elririx.view.ui.activity.base

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.elririx.view.component.webwidget.AndroidBug5497Workaround

abstract class BaseToolbarActivity<DB : ViewDataBinding> : BaseActivity(){
    abstract fun getLayoutResId(): Int
    /**
     * Holds a value only after initDataBinding; reading it earlier throws.
     */
    lateinit var dataBinding: DB
    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate()
        super.onCreate(savedInstanceState)
        beforeDataBinding()
        initDataBinding()
        initViewModel()
        initExtra()
        AndroidBug5497Workaround.assistActivity(this)
    }

    open fun beforeOnCreate(){}
    open fun beforeDataBinding(){}
    private fun initDataBinding(){
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        // Makes LiveData bound in the layout update with this activity's lifecycle.
        dataBinding.lifecycleOwner = this
    }
    open fun initExtra(){}
    abstract fun initViewModel()

    protected fun setupToolbar(toolbar: Toolbar?) {
        // A null toolbar leaves the action bar untouched.
        toolbar ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(true)
            setDisplayShowTitleEnabled(false)
            // The later call wins, so no logo is shown.
            setDisplayUseLogoEnabled(false)
        }
        toolbar.setNavigationOnClickListener {
            // Uses the overridden finish, so the close animation plays.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.unbind()
    }

    abstract fun activityName(): String
}
