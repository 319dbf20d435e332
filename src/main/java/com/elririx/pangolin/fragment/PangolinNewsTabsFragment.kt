/*
 * Builds the DP SDK news-tabs widget for one news channel and reports each of its callbacks
 * through upEvent. Ad slot IDs are read from PangolinFragmentProvider.model once, when the
 * fragment instance is built. The display flags are looked up again from the channel settings, by
 * the current channel title, on every read. initFragment puts both into DPWidgetNewsParams,
 * attaches the listener and the inherited ad listener, creates the widget, keeps it in iDPWidget
 * and returns its fragment. Favor callbacks also update NewsCache.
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
 * Uses baseFragmentViewModel, iDPAdListener, iDPWidget and upEvent inherited from
 * PangolinBaseFragment. The ad ID fields below become an empty string when the model,
 * news_ad_code_id or the single ID is null.
 */
class PangolinNewsTabsFragment : PangolinBaseFragment() {


    /**
     * 新闻列表广告ID
     */
    private val mNewsListAdCodeId: String =
        PangolinFragmentProvider.model?.news_ad_code_id?.news_list_ad_code_id ?: ""

    /**
     * 新闻一次广告ID
     */
    private val mNewsFirstAdCodeId: String =
        PangolinFragmentProvider.model?.news_ad_code_id?.news_first_ad_code_id ?: ""

    /**
     * 新闻二次广告ID
     */
    private val mNewsSecondAdCodeId: String =
        PangolinFragmentProvider.model?.news_ad_code_id?.news_second_ad_code_id ?: ""

    /**
     * 视频一次广告ID
     */
    private val mVideoFirstAdCodeId: String =
        PangolinFragmentProvider.model?.news_ad_code_id?.video_first_ad_code_id ?: ""

    /**
     * 视频二次广告ID
     */
    private val mVideoSecondAdCodeId: String =
        PangolinFragmentProvider.model?.news_ad_code_id?.video_second_ad_code_id ?: ""

    /**
     * 相关推荐广告ID
     */
    private val mRelatedAdCodeId: String =
        PangolinFragmentProvider.model?.news_ad_code_id?.related_ad_code_id ?: ""

    /**
     * 新闻 Draw 广告ID
     */
    private val mNewsDrawAdCodeId: String =
        PangolinFragmentProvider.model?.news_ad_code_id?.news_draw_ad_code_id ?: ""

    //是否保持详情页屏幕处于工作状态(默认true)
    private val allowDetailScreenOn: Boolean
        get() {
            // Each access repeats the settings lookup by channel title. A null settings object or
            // a null flag falls back to true.
            val channelSettings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return channelSettings?.allow_detail_screen_on ?: true
        }

    //详情页是否在锁屏上显示(默认true)
    private val allowDetailShowLock: Boolean
        get() {
            // Same lookup-and-default pattern as allowDetailScreenOn, but for the lock-screen
            // flag.
            val channelSettings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return channelSettings?.allow_detail_show_lock ?: true
        }

    //是否显示刷新动画(默认true)
    private val showRefreshAnim: Boolean
        get() {
            // Defaults to true, so the refresh animation is shown unless the channel settings turn
            // it off explicitly.
            val channelSettings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return channelSettings?.show_refresh_anim ?: true
        }

    //ViewPager2 预加载个数，小于1时不设置(默认-1)
    private val offscreenPageLimit: Int
        get() {
            // Both a missing settings object and a null field give -1.
            val channelSettings = PangolinUtils.getChannelSettings(baseFragmentViewModel.newsChannelModel.title)
            return channelSettings?.offscreen_page_limit ?: -1
        }

    /**
     * Steps run in a fixed order. The params are filled first, then the optional offscreen limit
     * and channel category are added, then the listeners are attached. The widget is created only
     * after all of that, so it receives the complete params.
     */
    override fun initFragment(): Fragment {
        val params = DPWidgetNewsParams.obtain()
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
        // This getter is read twice here, so the settings are looked up twice. A value of 0 or -1
        // skips the call, which leaves the SDK default in place. A value of 3 passes 3.
        if (offscreenPageLimit >= 1) {
            params.offscreenPageLimit(offscreenPageLimit)
        }
        //设置了关键词时只展示对应频道
        if (!baseFragmentViewModel.newsChannelModel.keyword.isNullOrEmpty()) {
            // The !! depends on keyword still being non-empty when it is read again after the
            // check above.
            params.channelCategory(baseFragmentViewModel.newsChannelModel.keyword!!)
        }
        // Every callback uploads its event name, passing on the SDK's data map. Scalar arguments
        // are turned into strings in a second map.
        params.listener(object : IDPNewsListener {
            //刷新结束时触发
            override fun onDPRefreshFinish() {
                upEvent("onDPRefreshFinish")
            }

            /**
             * 页面切换时触发
             *
             * @param position 当前位置
             */
            override fun onDPPageChange(position: Int) {
                val map: MutableMap<String, String> = HashMap()
                map["position"] = "${position}"
                // Data is null here, and only the position string is sent. For example, page 2
                // gives {"position": "2"}.
                upEvent("onDPPageChange", null, map)
            }

            //开始播放视频时触发
            override fun onDPVideoPlay(data: Map<String, Any>?) {
                upEvent("onDPVideoPlay", data)
            }

            //暂停播放视频时触发
            override fun onDPVideoPause(data: Map<String, Any>?) {
                upEvent("onDPVideoPause", data)
            }

            //视频继续播放时触发
            override fun onDPVideoContinue(data: Map<String, Any>?) {
                upEvent("onDPVideoContinue", data)
            }

            //播放完成时触发
            override fun onDPVideoCompletion(data: Map<String, Any>?) {
                upEvent("onDPVideoCompletion", data)
            }

            //播放结束时触发
            override fun onDPVideoOver(data: Map<String, Any>?) {
                upEvent("onDPVideoOver", data)
            }

            override fun onDPClose() {
                upEvent("onDPClose")
            }

            //举报结果返回时触发
            override fun onDPReportResult(isSucceed: Boolean, data: Map<String, Any>?) {
                // The event is uploaded before the result toast is shown, on both success and
                // failure.
                val map: MutableMap<String, String> = HashMap()
                map["isSucceed"] = "${isSucceed}"
                upEvent("onDPReportResult", data, map)
                if (isSucceed) {
                    Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "举报失败，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }

            //请求数据开始时触发
            override fun onDPRequestStart(data: Map<String, Any>?) {
                upEvent("onDPRequestStart", data)
            }

            /**
             * 请求数据失败时触发
             *
             * @param code  错误码
             * @param msg  错误信息
             * @param data  请求新闻列表返回的其它信息
             */
            override fun onDPRequestFail(code: Int, msg: String?, data: Map<String, Any>?) {
                val map: MutableMap<String, String> = HashMap()
                map["code"] = "${code}"
                // String templates turn a null msg into the text "null", so the key is always
                // present.
                map["msg"] = "${msg}"
                upEvent("onDPRequestFail", data, map)
            }

            /**
             * 数据请求成功时触发
             *
             * @param list 请求新闻列表返回的其它信息
             */
            override fun onDPRequestSuccess(list: MutableList<MutableMap<String?, Any>?>?) {
                // The list is flattened into one map. Null items and null keys are skipped, and
                // values are turned into strings.
                val map: MutableMap<String, String> = HashMap()
                if (list != null) {

                    for (item in list) {
                        if (item == null) {
                            continue
                        }
                        for (entry in item.entries) {
                            if (entry.key == null) {
                                continue
                            }
                            // Items share a single map, so a repeated key keeps only its last
                            // value. For example, [{"id":1},{"id":2}] becomes {"id":"2"}.
                            map[entry.key as String] = "${entry.value}"
                        }
                    }
                }
                // A null or empty list still uploads the event, with an empty map.
                upEvent("onDPRequestSuccess", null, map)
            }

            //评论区点击头像时触发
            override fun onDPClickAvatar(data: Map<String, Any>?) {
                upEvent("onDPClickAvatar", data)
            }

            //评论区点击用户名时触发
            override fun onDPClickAuthorName(data: Map<String, Any>?) {
                upEvent("onDPClickAuthorName", data)
            }

            //评论区点击评论时触发
            override fun onDPClickComment(data: Map<String, Any>?) {
                upEvent("onDPClickComment", data)
            }

            //评论区点赞评论时触发
            override fun onDPClickLike(isLike: Boolean, data: Map<String, Any>?) {
                val map: MutableMap<String, String> = HashMap()
                map["isLike"] = "${isLike}"
                upEvent("onDPClickLike", data, map)
            }

            //点击新闻条目时触发
            override fun onDPNewsItemClick(data: Map<String, Any>?) {
                upEvent("onDPNewsItemClick", data)
            }

            //进入详情页时触发
            override fun onDPNewsDetailEnter(data: Map<String, Any>?) {
                upEvent("onDPNewsDetailEnter", data)
            }

            //离开详情页时触发
            override fun onDPNewsDetailExit(data: Map<String, Any>?) {
                upEvent("onDPNewsDetailExit", data)
            }

            //离开详情页时触发
            override fun onDPNewsDetailExitOnce(data: Map<String, Any>?) {
                // Reported as a separate event name from onDPNewsDetailExit.
                upEvent("onDPNewsDetailExitOnce", data)
            }

            //滑到顶部时触发
            override fun onDPNewsScrollTop(data: Map<String, Any>?) {
                upEvent("onDPNewsScrollTop", data)
            }

            //点赞时触发
            override fun onDPNewsLike(data: Map<String, Any>?, model: IDPNativeData?) {
                // model is not used here. Only the event map is uploaded.
                upEvent("onDPNewsLike", data)
            }

            //收藏时触发，收藏状态同步到本地缓存
            override fun onDPNewsFavor(data: Map<String, Any>?, model: IDPNativeData?) {
                // The event is uploaded before the cache changes, whichever way the favor state
                // goes.
                upEvent("onDPNewsFavor", data)
                // A null model takes the else branch, so a favor event with no data is passed to
                // removeFavorNews.
                if (model?.isFavor() == true){
                    // The cache is changed only here. isFavor true saves the item, and anything
                    // else removes it.
                    NewsCache.saveFavorNews(model)
                } else {
                    NewsCache.removeFavorNews(model)
                }
            }

            // The three "other" callbacks only forward their name and data.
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
        // The result is stored in the inherited iDPWidget field before its fragment is taken. The
        // !! assumes createNewsTabs returned a widget.
        iDPWidget = DPSdk.factory().createNewsTabs(params)
        return iDPWidget!!.fragment
    }

    companion object{

        /**
         * Puts realIndex into the arguments Bundle under the key "realIndex". Instances built with
         * the plain constructor carry no such argument.
         */
        fun create(realIndex: Int):PangolinNewsTabsFragment{
            val fragment = PangolinNewsTabsFragment()
            val bundle = Bundle()
            bundle.putInt("realIndex", realIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

}
