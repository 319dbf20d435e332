/*
 * Activity that places the SDK-provided "hot list" content fragment into root_layout and shows it
 * under a toolbar with a dark-mode status bar; intentForLaunch builds the intent that opens it.
 */
package com.elririx.view.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.elririx.view.R
import com.elririx.view.databinding.FragmentContainerBinding
import com.elririx.view.ui.activity.base.BaseToolbarActivity

open class KuaiShouHotActivity : BaseToolbarActivity<FragmentContainerBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_container

    override fun initViewModel() {}

    override fun initExtra() {
        // commitAllowingStateLoss avoids an exception if the activity state is already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.root_layout, KuaiShouSdk.loadContentPage("hot list"))
            .commitAllowingStateLoss()
    }

    override fun activityName(): String {
        return "快手热榜"
    }

    @SuppressLint("ResourceAsColor")
    override fun initStatusBar() {
        initDarkModeStatusBar()
    }

    companion object {
        fun intentForLaunch(ctx: Context) = Intent(ctx, KuaiShouHotActivity::class.java)
    }
}
