/*
 * Turns one Baidu content item (IBasicCPUData) into a display model for BaiDuNativeQuickAdapter.
 * toModel first classifies the item with checkType, then copies only the image URLs that layout
 * needs, swaps the author for a fixed label on ad layouts, and pre-formats the update time as a
 * relative age and the play count as a short label. Clicked state is not held per instance but in
 * the companion's shared hashSetClicked, keyed by title, so it persists across re-created models
 * for the same content within the process.
 */
package com.elririx.baidu.data.model

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.elririx.baidu.view.BaiDuNativeQuickAdapter
import com.elririx.view.utils.RecommendUtils
import java.text.SimpleDateFormat
import java.util.Locale

class BaiDuCpuModel(
    val itemType: BaiDuNativeQuickAdapter.ItemType? =
        BaiDuNativeQuickAdapter.ItemType.ONE_PIC_LAYOUT,
    val title: String? = null,
    val image1: String? = null,
    var image2: String? = null,
    val image3: String? = null,
    val lable: String? = null,
    val author: String? = null,
    val updateTime: String? = null,
    val playCounts: String? = null,
    val url: String? = null,
    val cpuData: IBasicCPUData
) {
    fun isRecommend(): Boolean {
        return RecommendUtils.isRecommend()
    }

    /**
     * True for both a null and an empty label, so the view can hide the label in either case.
     */
    val lableIsEmpty: Boolean
        get() = lable == null || lable.length == 0

    // 播放量若大于1000播出现
    val playCountsShouldVisible: Boolean
        get() = cpuData.playCounts > 1000

    /**
     * The getter reads only hashSetClicked, so any model with the same title, including a null
     * title, reports the same state.
     */
    var isClicked: Boolean = false

        /**
         * todo 可用 db 存储
         */
        get() = hashSetClicked.contains(title)
        set(value) {
            // The title is recorded whatever value is passed, and nothing here ever removes a
            // title from the set.
            hashSetClicked.add(title)
            field = value
        }

    companion object {
        private const val TIME_SECOND_MINUTE = 60L
        private const val TIME_SECOND_HOUR = 60 * 60L
        private const val TIME_SECOND_DAY = 24 * 60 * 60L
        /**
         * Months are taken as 30 days and years as 365 days, so relative ages are approximate.
         */
        private const val TIME_SECOND_MONTH = 30 * 24 * 60 * 60L
        private const val TIME_SECOND_YEAR = 365 * 24 * 60 * 60L

        /**
         * Array indexes below rely on checkType: ONE_PIC_LAYOUT means exactly one small image,
         * THREE_PIC_LAYOUT at least three, and the ad layouts are reached only when the
         * small-image list has neither size.
         */
        fun toModel(cpuData: IBasicCPUData): BaiDuCpuModel {
            val model = cpuData
            val type = checkType(model)
            var picUrl0: String? = null
            var picUrl1: String? = null
            var picUrl2: String? = null
            var author = model.author
            when (type) {
                BaiDuNativeQuickAdapter.ItemType.ONE_PIC_LAYOUT -> picUrl0 =
                    model.smallImageUrls[0]
                BaiDuNativeQuickAdapter.ItemType.THREE_PIC_LAYOUT -> {
                    picUrl0 =
                        model.smallImageUrls[0]
                    picUrl1 = model.smallImageUrls[1]
                    picUrl2 = model.smallImageUrls[2]
                }
                BaiDuNativeQuickAdapter.ItemType.AD_BIG_PIC_LAYOUT -> {
                    picUrl0 = model.imageUrls[0]
                    // Ad layouts replace the item's author with a fixed label instead of showing
                    // the source.
                    author = "广告"
                }
                BaiDuNativeQuickAdapter.ItemType.AD_THREE_PIC_LAYOUT -> {
                    picUrl0 = model.imageUrls[0]
                    picUrl1 = model.imageUrls[1]
                    picUrl2 = model.imageUrls[2]
                    author = "广告"
                }
                // Video items use the thumbnail; UN_KNOW leaves all three image fields null.
                BaiDuNativeQuickAdapter.ItemType.VIDEO_LAYOUT -> picUrl0 = model.thumbUrl
                else -> {}
            }
            return BaiDuCpuModel(
                itemType = type,
                title = model.title,
                image1 = picUrl0,
                image2 = picUrl1,
                image3 = picUrl2,
                lable = model.label,
                author = author,
                updateTime = getTransformedDateString(model.updateTime),
                playCounts = getFormatPlayCounts(model.playCounts),
                url = model.contentClickUrl,
                cpuData = cpuData
            )
        }

        /**
         * Order matters: video types win first, then small-image counts, then ad images. For
         * example, an "ad" item with three small images becomes THREE_PIC_LAYOUT, and a non-ad
         * item with two small images falls to UN_KNOW.
         */
        private fun checkType(model: IBasicCPUData): BaiDuNativeQuickAdapter.ItemType {
            val contentType = model.type
            val imageUrls = model.imageUrls
            val smallImageUrls = model.smallImageUrls
            if (contentType == "video") {
                return BaiDuNativeQuickAdapter.ItemType.VIDEO_LAYOUT
            } else if (contentType == "smallvideo") {
                return BaiDuNativeQuickAdapter.ItemType.VIDEO_LAYOUT
            } else if (smallImageUrls.size >= 3) {
                return BaiDuNativeQuickAdapter.ItemType.THREE_PIC_LAYOUT
            } else if (smallImageUrls.size == 1) {
                return BaiDuNativeQuickAdapter.ItemType.ONE_PIC_LAYOUT
            } else if ("ad" == contentType && imageUrls.size >= 3) {
                return BaiDuNativeQuickAdapter.ItemType.AD_THREE_PIC_LAYOUT
            } else if ("ad" == contentType && imageUrls.size == 1) {
                return BaiDuNativeQuickAdapter.ItemType.AD_BIG_PIC_LAYOUT
            }
            return BaiDuNativeQuickAdapter.ItemType.UN_KNOW
        }

        /**
         * Returns the input unchanged when it cannot be parsed, when it lies in the future, or
         * when anything throws; otherwise returns a relative age.
         */
        private fun getTransformedDateString(dateStr: String): String {
            val pattern = "yyyy-MM-dd HH:mm"
            var ret: String
            try {
                val format = SimpleDateFormat(pattern, Locale.US)
                val date = format.parse(dateStr)
                if (date == null) {
                    return dateStr
                }
                ret = dateStr
                val newsTimeSecond = date.time
                val currentTimeMillis = System.currentTimeMillis()
                // A timestamp later than now skips the conversion and keeps the raw string set
                // just above.
                if (currentTimeMillis >= newsTimeSecond) {
                    val deltaTimeSecond = (currentTimeMillis - newsTimeSecond) / 1000
                    // Each unit uses integer division of the elapsed seconds; for example, 5400 s
                    // (90 minutes) is past an hour but under a day, giving 5400 / 3600 = 1 hour
                    // ago.
                    ret = if (deltaTimeSecond < TIME_SECOND_MINUTE) {
                        "刚刚"
                    } else if (deltaTimeSecond < TIME_SECOND_HOUR) {
                        val minutes = (deltaTimeSecond / TIME_SECOND_MINUTE).toInt()
                        minutes.toString() + "分钟前"
                    } else if (deltaTimeSecond < TIME_SECOND_DAY) {
                        val hours = (deltaTimeSecond / TIME_SECOND_HOUR).toInt()
                        hours.toString() + "小时前"
                    } else if (deltaTimeSecond < TIME_SECOND_MONTH) {
                        val days = (deltaTimeSecond / TIME_SECOND_DAY).toInt()
                        days.toString() + "天前"
                    } else if (deltaTimeSecond < TIME_SECOND_YEAR) {
                        val months = (deltaTimeSecond / TIME_SECOND_MONTH).toInt()
                        months.toString() + "月前"
                    } else {
                        val years = (deltaTimeSecond / TIME_SECOND_YEAR).toInt()
                        years.toString() + "年前"
                    }
                }
            } catch (ignored: Throwable) {
                ret = dateStr
            }
            return ret
        }

        /**
         * Below 10000 the count is shown as is; from 10000 it is shown in units of ten thousand
         * with one truncated decimal. Example: 12345 gives 1 then 2345 / 1000 = 2, so "1.2万";
         * exactly 10000 gives "1万"; 10500 gives ".0", so "1.0万".
         */
        private fun getFormatPlayCounts(playCounts: Int): String {
            val sb = StringBuilder()
            sb.append("播放: ")
            // Negative counts are shown as 0.
            if (playCounts < 0) {
                sb.append(0)
            } else if (playCounts < 10000) {
                sb.append(playCounts)
            } else {
                sb.append(playCounts / 10000)
                if (playCounts % 10000 > 0) {
                    sb.append(".").append(playCounts % 10000 / 1000)
                }
                sb.append("万")
            }
            return sb.toString()
        }

        /**
         * Shared by all models and kept only in memory, so clicked titles are lost when the
         * process ends and the set grows with each new title.
         */
        val hashSetClicked = HashSet<String?>()
    }
}
