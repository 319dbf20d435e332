/*
 * Builds a debug screen of five tabs over three panels, with info rows, a settings lookup, a log
 * upload button and a test-mode checkbox. The checkbox writes viewModel.isTestMode, whose observer
 * stores the value in DebugDataStore and syncs the checkbox back. Every tab change hides all
 * panels, clears the lookup fields and sets viewModel.type.
 */
package com.elririx.view.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.elririx.lib.foundation.startup.init.AliStartUp
import com.elririx.view.R
import com.elririx.view.databinding.ActivityDebugBinding
import com.elririx.view.databinding.WidgetDebugItemBinding
import com.elririx.view.datastore.DebugDataStore
import com.elririx.view.ui.activity.base.BaseToolbarActivity
import com.elririx.view.ui.activity.model.DebugViewModel
import com.elririx.view.utils.ToastUtils

class DebugActivity : BaseToolbarActivity<ActivityDebugBinding>() {

    override fun activityName(): String = "DeBug"

    override fun getLayoutResId(): Int = R.layout.activity_debug

    val viewModel by viewModels<DebugViewModel>()

    override fun initViewModel() {
        initTabLayout()
        settingsBtn()

        // Setting isChecked to the value that came from the checkbox itself does not fire the
        // change listener again, because a CompoundButton only notifies when its state actually
        // changes, so there is no loop.
        viewModel.isTestMode.observe(this) {
            DebugDataStore.setTestMode(it)
            dataBinding.cbTest.isChecked = it
        }
    }

    override fun initExtra() {
        viewModel.initValue()
        viewModel.initList()

        // Runs after both init calls; each key/value entry becomes one row, in iteration order.
        viewModel.dataList.forEach { entry ->
            addItemView(entry.key, entry.value)
        }
    }

    /**
     * 添加数据 view
     */
    fun addItemView(
        title: String,
        content: String
    ) {
        // Inflated with no parent, so the XML root's layout params are dropped and addView gives
        // the row the container's defaults.
        val itemBinding = DataBindingUtil.inflate<WidgetDebugItemBinding>(
            layoutInflater,
            R.layout.widget_debug_item,
            null, false
        )
        itemBinding.tvTitle.text = title
        itemBinding.tvContent.text = content
        dataBinding.llItemGroup.addView(itemBinding.root)
    }

    private fun settingsBtn() {
        dataBinding.btnSearch.setOnClickListener {
            val length = dataBinding.edSettings.text.toString().length
            // Only an empty field is rejected; a field holding just spaces passes through to the
            // lookup.
            if (length == 0) {
                ToastUtils.toast("输入内容")
                return@setOnClickListener
            }
            val value = viewModel.getSettingsValue(dataBinding.edSettings.text.toString())
            // Null and empty results show the same placeholder text.
            if (value.isNullOrEmpty()) {
                dataBinding.tvSettings.text = "空"
            } else {
                dataBinding.tvSettings.text = value
            }
        }

        dataBinding.btnUpLogs.setOnClickListener {
            val text = dataBinding.edUpLogs.text.toString()
            // An empty field uploads under the fixed tag "debug"; whatever upLogs returns is shown
            // as the toast.
            if (text.isEmpty()) {
                ToastUtils.toast(AliStartUp.upLogs("debug"))
            } else {
                ToastUtils.toast(AliStartUp.upLogs(text))
            }
        }

        dataBinding.cbTest.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isTestMode.value = isChecked
        }
    }

    private fun initTabLayout() {
        val tabNames = listOf("基础", "KCS", "友盟", "火山", "功能")
        tabNames.forEach { name ->
            val newTab = dataBinding.tabLayout.newTab()
            newTab.text = name
            dataBinding.tabLayout.addTab(newTab)
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not reach it and the initial panel comes from the layout.
        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        clearAll()
                        dataBinding.tab1Sc.visibility = View.VISIBLE
                        viewModel.type = DebugViewModel.Type.NONE
                    }

                    // Positions 1 to 3 share tabOtherLl; only the viewModel.type they set differs.
                    1 -> {
                        clearAll()
                        dataBinding.tabOtherLl.visibility = View.VISIBLE
                        viewModel.type = DebugViewModel.Type.KCS
                    }

                    2 -> {
                        clearAll()
                        dataBinding.tabOtherLl.visibility = View.VISIBLE
                        viewModel.type = DebugViewModel.Type.UMENG
                    }

                    3 -> {
                        clearAll()
                        dataBinding.tabOtherLl.visibility = View.VISIBLE
                        viewModel.type = DebugViewModel.Type.VOLCENGINE
                    }

                    4 -> {
                        clearAll()
                        dataBinding.tabButton.visibility = View.VISIBLE
                        viewModel.type = DebugViewModel.Type.NONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting a tab does nothing, so the typed key and the shown value stay.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun clearAll() {
        dataBinding.tab1Sc.visibility = View.GONE
        dataBinding.tabOtherLl.visibility = View.GONE
        dataBinding.tabButton.visibility = View.GONE

        // Clearing the input and result keeps a value looked up under one type from showing under
        // another tab.
        dataBinding.edSettings.setText("")
        dataBinding.tvSettings.text = ""
    }

    companion object {
        /**
         * Returns an explicit intent only; the caller must start it.
         */
        fun intentForLaunch(ctx: Context): Intent = Intent(ctx, DebugActivity::class.java)
    }
}
