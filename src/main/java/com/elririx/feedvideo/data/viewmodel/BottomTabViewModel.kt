/*
 * Holds the observable state of one bottom tab built from a NewsCategoryModel: title, text colour,
 * icon resource or URL, and badge. selectedItem and unSelectedItem switch these fields between the
 * selected and normal look. The private helpers read hasSelected, so it must be set before they
 * run. Selecting a tab also hides its badge and, unless isResetBadgeOnExit, records the title in
 * MyAppDataStore, so later instances start with the badge hidden.
 */
package com.elririx.feedvideo.data.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elririx.feedvideo.R
import com.elririx.lib.news.models.NewsCategoryModel
import com.elririx.view.datastore.MyAppDataStore

class BottomTabViewModel(val newsCategoryModel: NewsCategoryModel) : BaseViewModel() {

    /**
     * Holds a colour resource id from titleColorRes, not a resolved colour value.
     */
    val titleTextColor = ObservableInt()
    val title = ObservableField<String>(newsCategoryModel.title)
    val iconResourceId = ObservableInt(R.drawable.sl_home)
    val iconUrl:ObservableField<String> = ObservableField<String>(newsCategoryModel.icon.normalUrl)
    val hasSelected: ObservableBoolean = ObservableBoolean(false)
    val badgeValue = ObservableField<String>(newsCategoryModel.badgeValue)

    /**
     * The badge shows only if the title was never recorded as activated and badgeValue is
     * non-empty; this is decided once, at construction.
     */
    val isShowBadgeView =
        if (MyAppDataStore.hasActivatedSmartTabName(newsCategoryModel.title))
            ObservableBoolean(false) else
            ObservableBoolean(badgeValue.get().isNullOrEmpty().not())

    init {
        // Applies the normal icon and colour, so titleTextColor no longer holds 0.
        unSelectedItem()
    }

    fun selectedItem(){
        hasSelected.set(true)
        iconUrl.set(newsCategoryModel.icon.selectedUrl)
        // An unknown icon tag gives null and leaves iconResourceId at its previous value, sl_home
        // at first.
        iconResIdRes()?.let {
            iconResourceId.set(it)
        }
        titleTextColor.set(titleColorRes())
        isShowBadgeView.set(false)
        if (!newsCategoryModel.isResetBadgeOnExit)
            MyAppDataStore.addActivatedSmartTabName(newsCategoryModel.title)
    }

    fun unSelectedItem(){
        hasSelected.set(false)
        iconUrl.set(newsCategoryModel.icon.normalUrl)
        iconResIdRes()?.let {
            iconResourceId.set(it)
        }
        titleTextColor.set(titleColorRes())
    }

    private fun titleColorRes():Int{
        return if (hasSelected.get()) R.color.bottomTabBarTitleSelectedColor
            else R.color.bottomTabItemTextColor

    }

    private fun iconResIdRes():Int?{
        // Maps the tag to a drawable: for example, "live" gives sl_live_c when selected and
        // sl_live otherwise.
        return when(newsCategoryModel.icon.tag){
            "home" -> if (hasSelected.get()) R.drawable.sl_home_c else R.drawable.sl_home
            "cute" -> if (hasSelected.get()) R.drawable.sl_cute_c else R.drawable.sl_cute
            "live" -> if (hasSelected.get()) R.drawable.sl_live_c else R.drawable.sl_live
            "play" -> if (hasSelected.get()) R.drawable.sl_play_c else R.drawable.sl_play
            "smallvideo" -> if (hasSelected.get()) R.drawable.sl_smallvideo_c else R.drawable.sl_smallvideo
            else -> null
        }
    }

}
