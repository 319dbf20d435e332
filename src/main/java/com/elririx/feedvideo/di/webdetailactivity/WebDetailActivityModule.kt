/*
 * Gives Dagger the WebDetailActivity, a WebDetailDataModel built from the launching intent's
 * extras, and a WebDetailViewModel combining the two.
 */
package com.elririx.feedvideo.di.webdetailactivity

import com.elririx.feedvideo.data.datamodel.WebDetailDataModel
import com.elririx.feedvideo.data.viewmodel.WebDetailViewModel
import com.elririx.feedvideo.ui.activity.WebDetailActivity
import com.elririx.lib.news.models.NewsCategoryModel
import dagger.Module
import dagger.Provides

@Module
class WebDetailActivityModule(val activity: WebDetailActivity) {

    /**
     * Extras are read once when the module is constructed. The intent must already carry the
     * category, URL and page title, because the cast and the non-null String properties accept no
     * missing values.
     */
    private val category: NewsCategoryModel = activity.intent.getSerializableExtra("bundle_extra_category") as NewsCategoryModel
    /**
     * Defaults to false when the intent has no such extra.
     */
    private val needBlackBackToolBar :Boolean= activity.intent.getBooleanExtra("bundle_extra_need_black_back_toolbar",false)
    private val pageTitle :String= activity.intent.getStringExtra("bundle_extra_need_black_back_toolbar_page_title")
    private val url :String= activity.intent.getStringExtra("bundle_extra_url")

    @Provides
    fun provideActivity(): WebDetailActivity = activity

    @Provides
    fun provideByWebDetailViewModel(activity: WebDetailActivity, model: WebDetailDataModel): WebDetailViewModel {
        return WebDetailViewModel(activity,model)
    }

    @Provides
    fun provideByWebDetailModel():WebDetailDataModel{
        return WebDetailDataModel(url, category,needBlackBackToolBar,pageTitle)
    }

}
