/*
 * Builds a single-tab news feed widget from DPSdk for one channel and returns that widget's
 * fragment. Ad slot ids come from PangolinFragmentProvider.model, and display switches come from
 * PangolinUtils.getChannelSettings, looked up by the channel title in baseFragmentViewModel; all
 * of them go into one DPWidgetNewsParams. A listener on those params passes every feed callback on
 * to upEvent, as an event name plus the raw data map and/or a map of string extras, and it also
 * keeps favored news in NewsCache. The created widget is stored in iDPWidget before its fragment
 * is returned.
 */
package com.elririx.pangolin.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.elririx.pangolin.NewsCache
import com.elririx.pangolin.PangolinUtils
import com.elririx.view.configkcs.PangolinFragmentProvider

/**
 * Ad code id fields are read once when the instance is built, and each falls back to an empty
 * string when the model or its news_ad_code_id group is null.
 */
class PangolinOneTabFragment: PangolinBaseFragment() {

    companion object {
        /**
         * The index is passed through the arguments Bundle under "realIndex", not through a
         * constructor, so it is restored with the arguments when the system recreates the
         * fragment.
         */
        fun create(realIndex: Int): PangolinOneTabFragment {
            val fragment = PangolinOneTabFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 信息流广告代码位id
     */
    private val mNewsListAdCodeId: String = PangolinFragmentProvider.model?.news_ad_code_id?.news_list_ad_code_id ?: ""

    /**
     * 信息流文章广告代码位id
     */
    private val mNewsFirstAdCodeId: String = PangolinFragmentProvider.model?.news_ad_code_id?.news_first_ad_code_id ?: ""

    /**
     * 信息流文章第二个广告代码位id
     */
    private val mNewsSecondAdCodeId: String = PangolinFragmentProvider.model?.news_ad_code_id?.news_second_ad_code_id ?: ""

    /**
     * 信息流视频广告代码位id
     */
    private val mVideoFirstAdCodeId: String = PangolinFragmentProvider.model?.news_ad_code_id?.video_first_ad_code_id ?: ""

    /**
     * 信息流视频第二个广告代码位id
     */
    private val mVideoSecondAdCodeId: String = PangolinFragmentProvider.model?.news_ad_code_id?.video_second_ad_code_id ?: ""

    /**
     * 相关推荐广告代码位id
     */
    private val mRelatedAdCodeId: String = PangolinFragmentProvider.model?.news_ad_code_id?.related_ad_code_id ?: ""

    /**
     * 视频流广告代码位id
     */
    private val mNewsDrawAdCodeId: String = PangolinFragmentProvider.model?.news_ad_code_id?.news_draw_ad_code_id ?: ""

    /**
     * Each of these getters repeats the settings lookup on every read; with no settings for the
     * channel, the three Boolean switches default to true.
     */
    private val allowDetailScreenOn: Boolean
        get() {
            val settings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return settings?.allow_detail_screen_on ?: true
        }

    private val allowDetailShowLock: Boolean
        get() {
            val settings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return settings?.allow_detail_show_lock ?: true
        }

    private val showRefreshAnim: Boolean
        get() {
            val settings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return settings?.show_refresh_anim ?: true
        }

    /**
     * A default of -1 marks "not configured", and initFragment checks for it before passing the
     * value on.
     */
    private val offscreenPageLimit: Int
        get() {
            val settings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return settings?.offscreen_page_limit ?: -1
        }


    override fun initFragment(): Fragment {
        val params = DPWidgetNewsParams.obtain()
            // 占位ID
            .adNewsListCodeId(mNewsListAdCodeId)
            .adNewsFirstCodeId(mNewsFirstAdCodeId)
            .adNewsSecondCodeId(mNewsSecondAdCodeId)
            .adVideoFirstCodeId(mVideoFirstAdCodeId)
            .adVideoSecondCodeId(mVideoSecondAdCodeId)
            .adRelatedCodeId(mRelatedAdCodeId)
            .adNewsDrawCodeId(mNewsDrawAdCodeId)
            .allowDetailScreenOn(allowDetailScreenOn)
            .allowDetailShowLock(allowDetailShowLock)
            .showRefreshAnim(showRefreshAnim)

        // Only values of 1 or more are applied; a missing setting (-1) or 0 leaves the widget's
        // own default in place. The getter runs twice here, so settings are looked up twice.
        if (offscreenPageLimit >= 1) {
            params.offscreenPageLimit(offscreenPageLimit)
        }

        // A null or empty keyword skips channelCategory, so the widget keeps its default category.
        val keyword = baseFragmentViewModel.newsChannelModel.keyword
        if (keyword != null && keyword.isNotEmpty()) {
            params.channelCategory(keyword)
        }

        // Each callback reports under its own method name; scalar arguments are turned into
        // strings in a separate map, so data maps from the SDK are passed through unchanged.
        params.listener(object : IDPNewsListener {

            override fun onDPRefreshFinish() {
                upEvent("onDPRefreshFinish")
            }

            // For example, position 3 is reported as {"position": "3"} with no data map.
            override fun onDPPageChange(position: Int) {
                val map = HashMap<String, String>()
                map["position"] = position.toString()
                upEvent("onDPPageChange", map = map)
            }

            override fun onDPVideoPlay(data: Map<String, Any>?) {
                upEvent("onDPVideoPlay", data)
            }

            override fun onDPVideoPause(data: Map<String, Any>?) {
                upEvent("onDPVideoPause", data)
            }

            override fun onDPVideoContinue(data: Map<String, Any>?) {
                upEvent("onDPVideoContinue", data)
            }

            override fun onDPVideoCompletion(data: Map<String, Any>?) {
                upEvent("onDPVideoCompletion", data)
            }

            override fun onDPVideoOver(data: Map<String, Any>?) {
                upEvent("onDPVideoOver", data)
            }

            override fun onDPClose() {
                upEvent("onDPClose")
            }

            // The result is reported first, then a short toast shows success or failure to the
            // user.
            override fun onDPReportResult(isSucceed: Boolean, data: Map<String, Any>?) {
                val map = HashMap<String, String>()
                map["isSucceed"] = isSucceed.toString()
                upEvent("onDPReportResult", data, map)
                if (isSucceed) {
                    Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "举报失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            override fun onDPRequestStart(data: Map<String, Any>?) {
                upEvent("onDPRequestStart", data)
            }

            // msg goes through Kotlin's nullable toString, so a null message is stored as the text
            // "null", not left out.
            override fun onDPRequestFail(code: Int, msg: String?, data: Map<String, Any>?) {
                val map = HashMap<String, String>()
                map["code"] = code.toString()
                map["msg"] = msg.toString()
                upEvent("onDPRequestFail", data, map)
            }

            // All items are flattened into one map, so a key repeated across items keeps only the
            // last item's value; a null list, or one holding only null items, still reports an
            // empty map.
            override fun onDPRequestSuccess(list: List<Map<String, Any>?>?) {
                val map = HashMap<String, String>()
                if (list != null) {
                    for (item in list) {
                        if (item == null) {
                            continue
                        }
                        for ((key, value) in item) {
                            if (key == null) {
                                continue
                            }
                            map[key] = value.toString()
                        }
                    }
                }
                upEvent("onDPRequestSuccess", map = map)
            }

            override fun onDPClickAvatar(data: Map<String, Any>?) {
                upEvent("onDPClickAvatar", data)
            }

            override fun onDPClickAuthorName(data: Map<String, Any>?) {
                upEvent("onDPClickAuthorName", data)
            }

            override fun onDPClickComment(data: Map<String, Any>?) {
                upEvent("onDPClickComment", data)
            }

            override fun onDPClickLike(isLike: Boolean, data: Map<String, Any>?) {
                val map = HashMap<String, String>()
                map["isLike"] = isLike.toString()
                upEvent("onDPClickLike", data, map)
            }

            override fun onDPNewsItemClick(data: Map<String, Any>?) {
                upEvent("onDPNewsItemClick", data)
            }

            override fun onDPNewsDetailEnter(data: Map<String, Any>?) {
                upEvent("onDPNewsDetailEnter", data)
            }

            override fun onDPNewsDetailExit(data: Map<String, Any>?) {
                upEvent("onDPNewsDetailExit", data)
            }

            override fun onDPNewsDetailExitOnce(data: Map<String, Any>?) {
                upEvent("onDPNewsDetailExitOnce", data)
            }

            override fun onDPNewsScrollTop(data: Map<String, Any>?) {
                upEvent("onDPNewsScrollTop", data)
            }

            override fun onDPNewsLike(data: Map<String, Any>?, model: IDPNativeData?) {
                upEvent("onDPNewsLike", data)
            }

            // A model with isFavor true is saved; in every other case, including a null model,
            // removeFavorNews is called with that model.
            override fun onDPNewsFavor(data: Map<String, Any>?, model: IDPNativeData?) {
                upEvent("onDPNewsFavor", data)
                // 保存收藏新闻
                if (model?.isFavor == true) {
                    NewsCache.saveFavorNews(model)
                } else {
                    NewsCache.removeFavorNews(model)
                }
            }

            override fun onDPNewsOtherA(data: Map<String, Any>?) {
                upEvent("onDPNewsOtherA", data)
            }

            override fun onDPNewsOtherB(data: Map<String, Any>?) {
                upEvent("onDPNewsOtherB", data)
            }

            override fun onDPNewsOtherC(data: Map<String, Any>?) {
                upEvent("onDPNewsOtherC", data)
            }
        }).adListener(iDPAdListener)

        // A new widget is created on every initFragment call, and the reference held in iDPWidget
        // is replaced with it.
        val factory = DPSdk.factory()
        // 放在成员变量中
        // 创建新闻单 Tab
        iDPWidget = factory.createNewsOneTab(params)
        // The non-null assertion rests on iDPWidget having been assigned on the line before.
        return iDPWidget!!.fragment
    }

}
