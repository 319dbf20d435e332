/*
 * Turns the loaded NewsProvider model into the configs for the main screen. provideConfigs
 * prepares the model in place by adding request URLs to Baidu CPU channels, and
 * provideMainViewModel publishes the model to MainDataModel before building MainViewModel.
 */
package com.elririx.feedvideo.di.mainactivity

import android.util.Log
import com.elririx.feedvideo.data.viewmodel.MainViewModel
import com.elririx.feedvideo.ui.activity.MainActivity
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.news.NewsProvider
import com.elririx.lib.news.models.NewsChannelModel
import com.elririx.lib.news.models.NewsProviderModel
import com.elririx.lib.news.utils.BaiduCpuUtils
import com.elririx.view.main.MainDataModel
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule(val activity: MainActivity) {

    @Provides
    fun provideActivity() = activity

    @Provides
    fun provideMainViewModel(activity: MainActivity, configs: NewsProviderModel): MainViewModel {
        // Stored globally first so that code reading MainDataModel.configs, such as
        // DebugViewModel.baiduAppId, sees the same model.
        MainDataModel.configs = configs
        return MainViewModel(activity, configs)
    }

    @Provides
    fun provideConfigs(): NewsProviderModel {
        // The JSON is logged before initConfigs runs, so on the first call it lacks the added url
        // entries.
        Log.e("asd", "获取到配置--${JsonUtils.serialize(NewsProvider.model)}")
        // NewsProvider.model must already be loaded; a null model makes this throw, as does a
        // Baidu CPU channel without a keyword.
        return initConfigs()!!
    }

    private fun initConfigs(): NewsProviderModel? {
        val model = NewsProvider.model ?: return null

        model.newsCategoryModels.forEach { categoryModel ->
            val channels = categoryModel.channels
            channels.forEach { channel ->
                //百度cpu接入，需要加keyword和scid值
                if (channel.type == NewsChannelModel.Type.BAIDU_CPU){
                    //makeBaiduCpuUrl用于生成百度cpu请求时的url
                    val baiduUrl = BaiduCpuUtils.makeBaiduCpuUrl(channel.keyword!!, channel.scid)
                    (channel.metadata as MutableMap<String, Any>)["url"] = baiduUrl
                }
            }
        }

        return model
    }
}
