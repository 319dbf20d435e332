/*
 * Runs the app's main screen: a top bar above a content area holding one FragmentForCategory per
 * news category, which a bottom tab bar switches between. initViewModel builds the top bar and
 * observes toolBarStatus; initExtra builds the tabs, starts the WebDialogUtils timer and shows the
 * permission and recommendation prompts. Selecting a tab goes through showCategory, which hides
 * every cached fragment, creates or shows the chosen one and sets a new toolBarStatus, which the
 * observer routes to showToolBar. A ReloadEvent from EventBus rebuilds all the tabs, and back
 * presses pass through the current fragment, the web dialog and a press-twice check before the
 * activity exits.
 */
package com.elririx.feedvideo.ui.activity

import android.Manifest
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.elririx.feedvideo.R
import com.elririx.feedvideo.configkcs.ClipsSettingsModel
import com.elririx.feedvideo.configkcs.ClipsSettingsProvider
import com.elririx.feedvideo.data.viewmodel.BottomTabViewModel
import com.elririx.feedvideo.data.viewmodel.MainViewModel
import com.elririx.feedvideo.databinding.ActivityMainBinding
import com.elririx.feedvideo.databinding.LayoutTopbarImgBinding
import com.elririx.feedvideo.databinding.LoadEmptyViewBinding
import com.elririx.feedvideo.databinding.ToastBackPressBinding
import com.elririx.feedvideo.databinding.WidgetSmartTabBarItemBinding
import com.elririx.feedvideo.ui.fragment.FragmentForCategory
import com.elririx.feedvideo.utils.MyAppDataStore
import com.elririx.feedvideo.utils.PermissionUtils
import com.elririx.feedvideo.utils.WebDialogUtils
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.remote_config.ReloadEvent
import com.elririx.view.databinding.WidgetRecommendBinding
import com.elririx.view.main.KnewView
import com.elririx.view.main.KuaiShouHotActivity
import com.elririx.view.statistics.MAIN_ACTIVITY_BTN_CLICKS
import com.elririx.view.ui.activity.base.BaseToolbarActivity
import com.elririx.view.ui.pop.TextSizePopWindow
import com.elririx.view.utils.RecommendUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import java.lang.ref.SoftReference

/**
 * Main screen: one FragmentForCategory per news category behind a bottom tab bar, with the top bar
 * that MainViewModel.checkToolBarStatus asks for.
 */
class MainActivity : BaseToolbarActivity<ActivityMainBinding>() {

    val viewModel by viewModels<MainViewModel>()

    /**
     * Set in initTopBar; showToolBar reads it, so the top bar must exist before any status
     * arrives.
     */
    private lateinit var topBarBinding: LayoutTopbarImgBinding
    /**
     * Index i holds the tab for category i of getAllNewsCategoryModels.
     */
    private val bottomTabBindings = ArrayList<WidgetSmartTabBarItemBinding>()
    /**
     * Keyed by category index and filled lazily by showCategory, so an unvisited tab has no
     * fragment yet.
     */
    private val categoryFragments = HashMap<Int, FragmentForCategory>()

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun activityName(): String = "MainActivity"

    override fun initViewModel() {
        KnewView.registerMainActivity(this)
        // A soft reference lets the activity be collected even while WebDialogUtils still holds
        // it.
        WebDialogUtils.softReferenceActivity = SoftReference(this)
        // Needed for onReloadEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initTopBar()
        // Attached after initTopBar, because showToolBar would fail on an unset lateinit
        // topBarBinding.
        viewModel.toolBarStatus.observe(this) { showToolBar(it) }
    }

    override fun initExtra() {
        initBottomTabs()
        WebDialogUtils.startTimer()
        askLocationPermission()
        showRecommendPrompt()
    }

    private fun initTopBar() {
        // attachToRoot is true, so the top bar goes straight into topBarContainer.
        topBarBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_topbar_img, dataBinding.topBarContainer, true
        )
        topBarBinding.tvHot.setOnClickListener {
            track("热榜")
            startActivity(KuaiShouHotActivity.intentForLaunch(this))
        }
        topBarBinding.tvAboutUs.setOnClickListener {
            track("关于")
            startActivity(AboutUsActivity.intentForLaunch(this))
        }
        topBarBinding.tvSetting.setOnClickListener {
            track("设置")
            startActivity(AboutUsActivity.intentForLaunch(this))
        }
        topBarBinding.tvTextSize.setOnClickListener {
            track("字体大小")
            val popupWindow = TextSizePopWindow(this) {}
            popupWindow.setPopupGravity(Gravity.BOTTOM)
            popupWindow.showPopupWindow()
        }
    }

    private fun showToolBar(status: MainViewModel.ToolBarStatus) {
        // With no settings model, metadata is null and both the hot and the about-us icons stay
        // hidden.
        val metadata = ClipsSettingsProvider.model?.metadata
        // For example, SHOW_SETTING shows the container and the setting icon and hides the
        // text-size icon, while NONE hides the whole container.
        dataBinding.topBarContainer.visibility =
            if (status == MainViewModel.ToolBarStatus.NONE) View.GONE else View.VISIBLE
        topBarBinding.tvSetting.visibility =
            if (status == MainViewModel.ToolBarStatus.SHOW_SETTING) View.VISIBLE else View.GONE
        topBarBinding.tvTextSize.visibility =
            if (status == MainViewModel.ToolBarStatus.SHOW_TEXT_SIZE) View.VISIBLE else View.GONE
        topBarBinding.tvHot.visibility =
            if (metadata?.isTrue(ClipsSettingsModel.IS_SHOW_HOT_ICON) == true) View.VISIBLE else View.GONE
        topBarBinding.tvAboutUs.visibility =
            if (metadata?.isTrue(ClipsSettingsModel.IS_SHOW_ABOUT_US_ICON) == true) View.VISIBLE else View.GONE
    }

    /**
     * One tab per category, built again after a config reload.
     */
    private fun initBottomTabs() {
        val transaction = supportFragmentManager.beginTransaction()
        // Also drops the pages the fragment manager restored after a re-creation.
        supportFragmentManager.fragments.filterIsInstance<FragmentForCategory>().forEach {
            transaction.remove(it)
        }
        // Runs at once, so the old pages are gone before new ones are added to the same container;
        // state loss is allowed, so no exception is thrown after state is saved.
        transaction.commitNowAllowingStateLoss()
        categoryFragments.clear()
        bottomTabBindings.clear()
        dataBinding.bottomTabBar.removeAllViews()
        // Clearing the maps and views with the fragments keeps indices from a previous category
        // list out of the new tabs.
        dataBinding.mainContainer.removeAllViews()

        val categories = viewModel.getAllNewsCategoryModels()
        // With no categories there is no tab to show, so showCategory is skipped and
        // categoryFragments stays empty.
        if (categories.isEmpty()) {
            dataBinding.bottomTabBar.visibility = View.GONE
            viewModel.toolBarStatus.value = MainViewModel.ToolBarStatus.NORMAL
            LoadEmptyViewBinding.inflate(layoutInflater, dataBinding.mainContainer, true)
            return
        }
        // The LiveData is read once here; a null value hides the bar.
        dataBinding.bottomTabBar.visibility =
            if (viewModel.isShowBottomTabBar().value == true) View.VISIBLE else View.GONE
        categories.forEachIndexed { index, category ->
            val itemBinding = WidgetSmartTabBarItemBinding.inflate(
                layoutInflater, dataBinding.bottomTabBar, false
            )
            itemBinding.viewModel = BottomTabViewModel(category)
            // Each listener keeps its own index, which matches the list position because the tabs
            // are rebuilt whenever the list reloads.
            itemBinding.root.setOnClickListener { onBottomTabClicked(index) }
            dataBinding.bottomTabBar.addView(itemBinding.root)
            bottomTabBindings.add(itemBinding)
        }
        // Reopens the tab the view model last stored, not always the first one.
        showCategory(viewModel.getBottomTabIndex())
    }

    private fun onBottomTabClicked(index: Int) {
        track(viewModel.getAllNewsCategoryModels()[index].title)
        if (index == viewModel.getBottomTabIndex()) {
            // Reselecting the current tab refreshes its page.
            categoryFragments[index]?.reFlushEvent("bottom_bar")
            return
        }
        // The selection is stored before showCategory runs, because checkToolBarStatus then works
        // out the top bar for the new tab.
        viewModel.onBottomTabSelected(index)
        viewModel.resetHistoryTopTabIndex()
        showCategory(index)
    }

    private fun showCategory(index: Int) {
        bottomTabBindings.forEachIndexed { i, itemBinding ->
            val tabViewModel = itemBinding.viewModel ?: return@forEachIndexed
            if (i == index) tabViewModel.selectedItem() else tabViewModel.unSelectedItem()
            // titleTextColor holds a colour resource id, which the binding does not apply.
            itemBinding.tvTitle.setTextColor(ContextCompat.getColor(this, tabViewModel.titleTextColor.get()))
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Every cached page is hidden first, so only the chosen one stays visible; for example,
        // moving from tab 0 to tab 2 hides page 0 and adds page 2 the first time.
        categoryFragments.values.forEach { transaction.hide(it) }
        // A page is created only once per index, so switching back keeps its state.
        val fragment = categoryFragments[index] ?: FragmentForCategory.create(index).also {
            categoryFragments[index] = it
            transaction.add(R.id.main_container, it)
        }
        transaction.show(fragment)
        // This commit runs asynchronously, unlike the synchronous removal in initBottomTabs.
        transaction.commitAllowingStateLoss()
        // Setting the value reaches showToolBar through the observer set up in initViewModel.
        viewModel.toolBarStatus.value = viewModel.checkToolBarStatus()
    }

    /**
     * Delivered on the main thread, since it rebuilds views and fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadEvent(event: ReloadEvent) {
        // Reloads first, so initBottomTabs reads the new category list.
        viewModel.reLoadPagerBeanList()
        initBottomTabs()
    }

    override fun onBackPressed() {
        // The current page can handle back itself, for example to close its own state, and then
        // nothing else runs.
        if (categoryFragments[viewModel.getBottomTabIndex()]?.onBackPress() == true) {
            return
        }
        // The activity dialog may be shown instead of leaving.
        if (WebDialogUtils.exitApp()) {
            return
        }
        // When checkBackTwice returns true, the press only shows the toast and the activity stays
        // open.
        if (viewModel.checkBackTwice()) {
            showBackPressToast()
            return
        }
        super.onBackPressed()
    }

    private fun showBackPressToast() {
        // Inflated without a parent, since the Toast becomes the view's owner.
        val toastBinding = ToastBackPressBinding.inflate(layoutInflater)
        // Falls back to the bundled string when the view model has no text.
        toastBinding.msg = viewModel.getBackPressOnMainActivityText()
            ?: getString(R.string.back_press_again_to_exit)
        // Applies msg now instead of on the next frame, so the toast never shows empty.
        toastBinding.executePendingBindings()
        val toast = Toast(this)
        toast.view = toastBinding.root
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Asks once for the coarse location, which the splash only checks.
     */
    private fun askLocationPermission() {
        // The coroutine is tied to this activity's lifecycle and stops if the activity is
        // destroyed.
        lifecycleScope.launch {
            if (MyAppDataStore.hasBeenRequestPermissionAccessCoarseLocation()) {
                return@launch
            }
            if (!PermissionUtils.isGetPermission(this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // The notice stays at the top while the system dialog is up and is closed once
                // requestSuspend returns.
                val pop = QuickPopupBuilder.with(this@MainActivity)
                    .contentView(R.layout.widget_persimmion_access_coarse_location)
                    .config(QuickPopupConfig().gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL))
                    .show()
                PermissionUtils.requestSuspend(
                    this@MainActivity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
                )
                pop.dismiss()
            }
            // Reached whether the permission was already granted or just requested, so the prompt
            // is not shown again on later launches.
            MyAppDataStore.requestPermissionAcceptedAccessCoarseLocation()
        }
    }

    /**
     * The personalised-recommendation prompt, within the limits of personalized_recommendation_settings;
     * its buttons keep the user's choice.
     */
    private fun showRecommendPrompt() {
        // Nothing is shown when checkSettings returns false.
        if (!RecommendUtils.checkSettings()) {
            return
        }
        RecommendUtils.judgeShowView()
        val binding = WidgetRecommendBinding.inflate(layoutInflater)
        // An anonymous popup; its content is set below, before it is shown.
        val pop = object : BasePopupWindow(this) {}
        binding.btnSure.setOnClickListener {
            // The choice is saved before the popup closes; both buttons dismiss it.
            RecommendUtils.save(true)
            pop.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            RecommendUtils.save(false)
            pop.dismiss()
        }
        pop.setContentView(binding.root)
        pop.setPopupGravity(Gravity.CENTER)
        pop.showPopupWindow()
    }

    private fun track(name: String) {
        EventTracking.EventBuilder(MAIN_ACTIVITY_BTN_CLICKS)
            .addParam("name", name)
            .send(this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super keeps the bus from calling a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
