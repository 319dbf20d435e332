package com.elririx.view.component.dopamList

import androidx.databinding.ObservableBoolean
import com.elririx.lib.news.models.NewsContentModel
import com.elririx.view.component.ad.Advertising
import com.elririx.view.component.dopamList.DopamVideoQuickAdapter.DopamItemType

/**
 * One row of the Dopam list (the layout variable `model`): a news item, or an ad row when
 * advertising is set.
 */
class DopamItemModel(
    val type: DopamItemType,
    val newsId: String = "",
    val title: String? = null,
    val imageUrls: List<String> = emptyList(),
    val source: String? = null,
    val read_count: Long? = null,
    val detailUrl: String? = null,
    val time: Long? = null,
    /** Video length in seconds, for VIDEO rows. */
    val videoLength: Long? = null,
    /** Which refresh or load-more (counted from 1) brought this row. */
    val fetchCount: Int = 0,
    val newsContentModel: NewsContentModel? = null,
    val advertising: Advertising? = null,
) {
    /** Set when the row was opened; the layouts dim a read title. */
    val isClicked = ObservableBoolean(false)

    /**
     * Null when the list is shorter, so a layout can bind all three slots for any row type.
     */
    val firstImageUrl: String? get() = imageUrls.getOrNull(0)
    val secondImageUrl: String? get() = imageUrls.getOrNull(1)
    val thirdImageUrl: String? get() = imageUrls.getOrNull(2)

    /** "mm:ss" for the video badge, e.g. 125 -> "02:05". */
    val videoLengthStr: String
        get() = videoLength?.let { String.format("%02d:%02d", it / 60, it % 60) } ?: ""

    companion object {
        /**
         * Picks a row type per item: VIDEO when it has a video length, IMAGE_THREE with three or
         * more images, IMAGE_ONE with one or two, TEXT with none.
         */
        fun newsContentModel2DopamVideoModel(list: List<NewsContentModel>, fetchCount: Int): List<DopamItemModel> {
            return list.map { news ->
                val metadata = news.metadata
                // A null image list counts as empty, so an item without video or images becomes
                // TEXT.
                val images = news.imageUrls ?: emptyList()
                // video_length may be a number or a numeric string. "125.7" gives 125, and
                // anything unparsable gives null.
                val videoLength = (metadata?.get("video_length") as? Number)?.toLong()
                    ?: metadata?.get("video_length")?.toString()?.toDoubleOrNull()?.toLong()
                val type = when {
                    // A positive length wins over any images. A zero or negative length falls
                    // through to the image checks.
                    videoLength != null && videoLength > 0 -> DopamItemType.VIDEO
                    images.size >= 3 -> DopamItemType.IMAGE_THREE
                    images.isNotEmpty() -> DopamItemType.IMAGE_ONE
                    else -> DopamItemType.TEXT
                }
                // read_count accepts a number or an integer string. Unlike video_length, "1.5"
                // here gives null.
                DopamItemModel(
                    type = type,
                    newsId = news.newsId,
                    title = news.title,
                    imageUrls = images,
                    source = metadata?.get("source")?.toString(),
                    read_count = (metadata?.get("read_count") as? Number)?.toLong()
                        ?: metadata?.get("read_count")?.toString()?.toLongOrNull(),
                    detailUrl = metadata?.get("url")?.toString(),
                    time = news.time,
                    videoLength = videoLength,
                    fetchCount = fetchCount,
                    newsContentModel = news,
                )
            }
        }
    }
}
