/*
 * Tracks the state of one web detail screen and reports reading analytics as the WebView moves
 * from page to page. The host calls onPageStarted on each navigation. That call reports a leave
 * event for the previous page (except on the first load), moves the current URL into the "from"
 * slot, and resets the timing and log state. onPageFinished then records how long loading took. JS
 * bridge callbacks feed recordScroll and sourceNativeLogs, whose scroll count and log list go out
 * with the next leave event. goBack sets fromPageTmp and leaveType, which the next page start or
 * leave event reads.
 */
package com.elririx.view.ui.activity.model

import android.net.Uri
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.elririx.lib.foundation.event_tracking.EventTracking
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.foundation.utils.SystemUtils
import com.elririx.view.component.web.NormalWebViewUtil
import com.elririx.view.configkcs.AppSettingsProvider
import com.elririx.view.configkcs.TextSizeSettingsProvider
import com.elririx.view.injecter.BaiduJavascriptInject
import com.elririx.view.injecter.NormalJavascriptInject
import com.elririx.view.injecter.RabbitFeedBackUtil
import com.elririx.view.main.KnewView
import com.elririx.view.main.MainDataModel
import com.elririx.view.objectbox.DetailReadTimeEntity
import com.elririx.view.ui.fragment.datamodel.DopamDataModel
import com.elririx.view.utils.EventDurationUtils
import com.elririx.view.utils.TextSizeUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class WebDetailViewModel(val state: SavedStateHandle) : ViewModel() {
    companion object {
        /**
         * checkIsAdDetail treats any host outside this list as an ad detail, including a null
         * host.
         */
        val DETAIL_URL_HOST: List<String> = listOf("doris.yidianzixun.com", "cpu.baidu.com", "t.ynet.cn", "page.om.qq.com")

        /**
         * These values are read from app settings once, when the companion is first initialized,
         * so later settings changes do not reach them.
         */
        val isWifiToastShow: Boolean? = AppSettingsProvider.model?.metadata?.isTrue("is_wifi_toast_show")
        /**
         * This count is shared by every instance and is decremented by checkWifiShowToast, so the
         * remaining toast count spans all detail pages in the process; 0 when the setting is
         * absent, which disables the toast.
         */
        var wifiToastNum: Int = AppSettingsProvider.model?.metadata?.getInt("wifi_toast_num") ?: 0
        val wifiToastContent: String? = AppSettingsProvider.model?.metadata?.getString("wifi_toast_content")
    }

    enum class FinishActivityMode {
        NONE,
        TOOL_BAR_BACK,
        SWIPE_BACK,
        SYSTEM_KEY_BACK,
        HOME_BTN_BACK,
    }

    enum class FromType {
        LIST_TO_DETAIL,
        DETAIL_TO_DETAIL,
        BACK_TO_DETAIL,
    }

    enum class LeaveType {
        NONE,
        TOOL_BAR_BACK,
        SYSTEM_KEY_BACK,
        DETAIL_TO_DETAIL,
        HOME_BTN_BACK,
        SWIPE_BACK,
    }

    /**
     * The model is read from saved state on every access; when it is missing, each access builds a
     * new fallback model with a fixed URL.
     */
    val webDetailDataModel: WebDetailDataModel
        get() = this.state.get<WebDetailDataModel>("bundle_web_detail_data_model") ?: WebDetailDataModel(url = "https://www.baidu.com")
    val showRightDeleteImg: ObservableBoolean = ObservableBoolean(true)
    /**
     * The button shows only when both flags are exactly true; a missing model hides it.
     */
    val isShowTextSizeChangeImg: ObservableBoolean = ObservableBoolean(TextSizeSettingsProvider.model?.enable_font_scale == true && TextSizeSettingsProvider.model?.enable_font_scale_in_detail_page == true)
    var homeInjectSuccess: Boolean = false
    var isWebViewOnPageStarted: Boolean = false
    /**
     * Set at construction and reset on each page start; both prepareTime and durationTime are
     * measured from it.
     */
    private var loadingTimeStart: Long = System.currentTimeMillis()
    private var prepareTime: Long = 0
    private var durationTime: Long = 0
    var finishActivityMode: FinishActivityMode = FinishActivityMode.NONE
    var leaveType: LeaveType = LeaveType.NONE
    var pageTitle: String? = null
    private var firstIn: Boolean = true //首次加载页面时为 true，之后的页面跳转为 false
    private var fromPage: FromType = FromType.LIST_TO_DETAIL
    /**
     * Set by goBack and consumed by the next onSendPageEvent, then cleared, so it overrides the
     * from type for one navigation only.
     */
    private var fromPageTmp: FromType? = null
    private var fromUrl: String = ""
    /**
     * The URL of the page currently shown, reported as "url" and "now_url".
     */
    private var fromUrlTmp: String = webDetailDataModel.url
    private var scrollPercent: Double? = 0.0
    private val minScrollInterval: Long = 500
    var scrollTimes: Int = 0
    var scrollPercentStart: Double? = 0.0
    /**
     * A value of 0 means no scroll run is in progress.
     */
    var scrollTimeMillisStart: Long = 0
    /**
     * A copy-on-write list, so serializing it while reporting iterates a snapshot even if the
     * bridge adds messages at the same time.
     */
    val baiduCpuNativeLogList = CopyOnWriteArrayList<String>()
    var systemBackstageTimes: Int = 0

    /**
     * 记录 baidu.cpu.js 的下滑进度
     *
     * 下滑进度在 minScrollInterval 内不再变化时，算作一次下滑
     */
    fun recordScroll(eventData: BaiduJavascriptInject.JsEventData) {
        scrollPercent = eventData.scrollInfo?.percent
        // Only the first event of a run records the start values; they are reset when the run is
        // counted.
        if (scrollTimeMillisStart == 0L) {
            scrollPercentStart = scrollPercent
            scrollTimeMillisStart = System.currentTimeMillis()
        }
        // Each event schedules a check 500 ms later, on the main thread like the events. A scroll
        // counts only if the percent is still the same then, so a run of quick events adds one
        // scroll, not one per event.
        Observable.just(scrollPercent ?: 0.0).delay(minScrollInterval, TimeUnit.MILLISECONDS,
            Schedulers.from(ContextCompat.getMainExecutor(KnewView.application))).subscribe {
            // For example, events at 40 then 55 within 500 ms: the first check sees 55 ≠ 40 and
            // skips, the second sees 55 = 55 and counts one scroll. A null percent is checked
            // against 0.0 and never equals it, so null never counts.
            if (scrollPercent == it) {
                this.scrollTimes += 1
                scrollTimeMillisStart = 0
            }
        }
    }

    fun checkRabbitFeedBack(normalWebViewUtil: NormalWebViewUtil): Boolean {
        return RabbitFeedBackUtil.addFeedBackParamsAndGo(normalWebViewUtil, KnewView.application, webDetailDataModel.url)
    }

    /**
     * 跟踪源站的js内的 log，sendType 为 realtime 时立即发送，为 async 时等离开页面时统一发送
     */
    fun sourceNativeLogs(eventData: NormalJavascriptInject.JsEventData) {

        // Null messages and any other sendType are dropped.
        when (eventData.sendType) {
            "realtime" -> {
                eventData.message?.let {
                    // Realtime messages are also kept in the list, so they appear again in the
                    // leave event's source_native_logs.
                    baiduCpuNativeLogList.add(it)
                    val jsLogList = mutableListOf<String>()
                    // A single message is wrapped in a list so its JSON has the same array shape
                    // as the batched logs.
                    jsLogList.add(it)
                    EventTracking
                        .EventBuilder("source_native_log")
                        .addParam("logs", JsonUtils.serialize(jsLogList))
                        .addParam("url", fromUrlTmp)
                        .addParam("send_type", eventData.sendType)
                        .addParam("type", "detail")
                        .send(KnewView.application)
                }
            }
            "async" -> {
                eventData.message?.let {
                    baiduCpuNativeLogList.add(it)
                }
            }
            else -> {}
        }
    }

    fun onPageStarted(url: String) {
        // The leave event must go first: it reads the previous page's timing and logs, which
        // onResetParams then clears.
        onSendPageEvent(url)
        onResetParams()
    }

    private fun onSendPageEvent(url: String) {
        // The first start is the initial load, so there is no earlier page to report.
        if (!firstIn) {
            this.upLeaveDetailPageEvent()
        }
        if (!firstIn) {
            fromPage = FromType.DETAIL_TO_DETAIL
            // After goBack, the next page is reported as BACK_TO_DETAIL instead of
            // DETAIL_TO_DETAIL.
            fromPageTmp?.let {
                fromPage = it
                fromPageTmp = null
            }
            // For example, with A open, navigating to B sets fromUrl to A and fromUrlTmp to B. On
            // the first load, fromUrl stays empty and fromUrlTmp keeps the model URL.
            fromUrl = fromUrlTmp
            fromUrlTmp = url
        }
        firstIn = false
    }

    private fun onResetParams() {
        homeInjectSuccess = false
        isWebViewOnPageStarted = true
        loadingTimeStart = System.currentTimeMillis()
        finishActivityMode = FinishActivityMode.NONE
        leaveType = LeaveType.NONE
        // Clearing here means each leave event carries only the logs of its own page.
        baiduCpuNativeLogList.clear()
    }

    fun onPageFinished() {
        // Only the first finish after a start sets prepareTime; later finish callbacks for the
        // same page leave it unchanged.
        if (isWebViewOnPageStarted) {
            isWebViewOnPageStarted = false
            prepareTime = System.currentTimeMillis() - loadingTimeStart
        }
    }

    fun goBack() {
        // No navigation happens here; the method only marks the next page start as a back
        // navigation. Finish modes other than toolbar and system key map to NONE.
        fromPageTmp = FromType.BACK_TO_DETAIL
        leaveType = when (finishActivityMode) {
            FinishActivityMode.TOOL_BAR_BACK -> LeaveType.TOOL_BAR_BACK
            FinishActivityMode.SYSTEM_KEY_BACK -> LeaveType.SYSTEM_KEY_BACK
            else -> LeaveType.NONE
        }
    }

    /**
     * 检查还是否需要显示 wifi 没打开的提示
     * @return true，提示语需要显示
     * @return false，提示语不需要显示
     */
    fun checkWifiShowToast(): Boolean {
        // Only an explicit false disables the toast; a missing setting (null) lets the other
        // checks decide.
        if (isWifiToastShow == false) {
            return false
        }
        var tempWifiToastNum = wifiToastNum

        if (tempWifiToastNum <= 0) {
            return false
        }

        if (wifiToastContent.isNullOrEmpty()) {
            return false
        }

        // 如果当前网络不是 WIFI，显示
        if (SystemUtils.connectivityStatusName(KnewView.application) != "WIFI") {
            tempWifiToastNum -= 1
            wifiToastNum = tempWifiToastNum
            return true
        }

        return false
    }

    fun upLeaveDetailPageEvent(exitBy: String = "") {
        // The duration includes load time because it runs from the page start. It is added to
        // today's read time even when no events are sent below.
        durationTime = System.currentTimeMillis() - loadingTimeStart
        DetailReadTimeEntity.addTodayDetailReadTime(durationTime)
        // A negative realIndex skips both events but still records the read time above.
        if (webDetailDataModel.realIndex >= 0) {
            EventTracking
                .EventBuilder("leave_detail_page")
                .addParam("interface", "/article/baidu")
                .addParam("class", this::class.java.simpleName)
                .addParam("url", fromUrlTmp)
                .addParam("from_page", fromPage.toString())
                .addParam("from_url", fromUrl)
                .addParam("content_category", MainDataModel.realCategoryModel(webDetailDataModel.realIndex).title)
                .addParam("content_channel", MainDataModel.realChannelModel(webDetailDataModel.realIndex).keyword)
                .addParam("prepare_time", prepareTime / 1000)
                .addParam("duration", durationTime / 1000)
                //===============资讯详情 js 新加字段 start===============
                .addParam("now_url", fromUrlTmp)
                .addParam("title", pageTitle)
                .addParam("max_scroll_y", 0.0)
                .addParam("max_scroll_percent", 0.0)
                .addParam("scroll_times", scrollTimes)
                .addParam("scroll_duration_list", "[]")
                .addParam("read_more_clicked", false)
                .addParam("isAdDetail", checkIsAdDetail())
                .addParam("js_injection", JsonUtils.serialize(mapOf("homeInjectSuccess" to homeInjectSuccess)))
                .addParam("exit_by", exitBy)
                .addParam("source_native_logs", JsonUtils.serialize(baiduCpuNativeLogList))
                .apply {
                    // These fields come from a global item model, not from this page, and are
                    // added only when that model is set.
                    DopamDataModel.dopamItemModel?.let {
                        val metadata = it.newsContentModel?.metadata
                        addParam("news_id", it.newsId)
                        addParam("rd_reason", metadata?.get("rd_reason")?.toString())
                        addParam("public_time", it.time)
                        addParam("keywords", metadata?.get("keywords")?.toString())
                        // The as? String cast gives null for non-string values, while the
                        // neighbouring fields use toString().
                        addParam("abtests", metadata?.get("abtests") as? String)
                        addParam("read_count", metadata?.get("read_count")?.toString())
                        addParam("digg_count", metadata?.get("digg_count")?.toString())
                        addParam("comment_count", metadata?.get("comment_count")?.toString())
                        addParam("tag", metadata?.get("tags") as? String)
                        addParam("author", metadata?.get("author") as? String)
                        addParam("video_length", metadata?.get("video_length")?.toString())
                        addParam("previous", "list")
                    }
                }
                //===============资讯详情 js 新加字段 end===============
                .send(KnewView.application, true)
            EventTracking
                .EventBuilder("leave_web_page")
                .addParam("class", this::class.java.simpleName)
                .addParam("content", webDetailDataModel.comeFromFragmentName)
                .addParam("from_page", fromPage.toString())
                .addParam("prepare_time", prepareTime)
                .addParam("stay_duration_long", durationTime / 1000)
                .addParam("stay_section", EventDurationUtils.eventDuration(durationTime))
                .addParam("isAdDetail", checkIsAdDetail().toString())
                .addParam("exit_by", exitBy)
                .addParam("leave_page", leaveType.toString())
                .addParam("system_backstage_times", systemBackstageTimes.toString())
                .send(KnewView.application, true)
        }
    }

    private fun checkIsAdDetail(): Boolean {
        // A URL that parses with no host gives null, which is not in the list, so it counts as an
        // ad detail.
        val host = Uri.parse(fromUrlTmp).host

        return !DETAIL_URL_HOST.contains(host)
    }

    fun setWebTextZoomInDetail(webView: WebView, url: String?) {
        // WebView textZoom is a percentage, where 100 is normal size.
        webView.settings.textZoom = getWebTextZoomInDetailSize(url)
    }

    private fun getWebTextZoomInDetailSize(url: String?): Int {
        return TextSizeUtils.getWebSize(TextSizeSettingsProvider.model?.web_zoom_in_detail, url, 100, 100, 120, 140, 160)
    }
}
