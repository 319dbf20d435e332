/*
 * Describes one news item and its text, media, comment count and tags, with null-safe accessors
 * that read optional fields and the free-form metaData map with fallbacks. Subclasses fill the
 * protected webImageUrls list, which hasWebImage and getWebImageUrl read and clear() empties.
 */
package com.elririx.feedvideo.data.datamodel

import com.elririx.feedvideo.utils.TimeUtils

open class NewsDetailModel(

        var newsId: String,
        val title: String,
        val abstractText: String? = null,
        val url: String? = null,
        val source: String? = null,
        val time: Long = 0,
        val timeUpdated: Long = TimeUtils.currentTimestampInSecond,
        val comment: Comment = Comment(count = 0),
        val tags: List<String>? = null,
        var html: String? = null,
        val images: List<Image>? = null,
        val video: Video? = null,
        // For putting some additional informations.
        val metaData: Map<String, Any> = mutableMapOf()

    ) {

    var databasePrimaryId: Long = 0

    /**
     * Starts empty and is only written by subclasses; clear() resets it.
     */
    protected val webImageUrls = mutableListOf<String>()

    companion object {

        const val TAG_HOT = "__HOT__"

    }

    data class Comment(val count: Long)

    data class Image(val url: String, val width: Int, val height: Int)

    data class Video(val videoId: String,
                     val image: Image?,
                     val duration: Long,
                     val watchCount: Long,
                     var url: String? = null)

    fun hasTag(tag: String): Boolean = tags?.contains(tag) ?: false

    fun getImageUrl(index: Int): String? = images?.getOrNull(index)?.url

    /**
     * Returns CENTER_CROP when the key is absent or holds null.
     */
    fun getImageTranscodeType(): String = metaData["thumb_display_style"] as String? ?: "CENTER_CROP"

    fun getAvatarUrl(): String? = metaData["avatar_url"]?.toString()

    /**
     * Prefers the video's own image, then falls back to the first entry in images.
     */
    fun getVideoThumbnailUrl(): String? = video?.image?.url ?: getImageUrl(0)

    val hasImage: Boolean
        get() = images?.isNotEmpty() ?: false

    val imageSize: Int
        get() = images?.size ?: 0

    val hasVideo: Boolean
        get() = video != null

    fun getVideoWatchCount(): Long = video?.watchCount ?: 0L

    /**
     * Only a String value that parses is counted: "120" gives 120, while "abc" or a value stored
     * as a Long gives 0.
     */
    fun getReadCount(): Long = (metaData["read_count"] as? String)?.toLongOrNull() ?: 0

    /**
     * Only a Boolean true counts; the string "true" yields false.
     */
    val isLocalBeauty: Boolean
        get() = metaData["is_local_beauty"] == true

    val debuggingInfo: String?
        get() = metaData["rd_reason"] as? String

    val hasWebImage: Boolean
        get() = webImageUrls.isNotEmpty()

    /**
     * Indexes directly, so with an empty list it throws; check hasWebImage first.
     */
    fun getWebImageUrl(index: Int = 0) = webImageUrls[index]

    open fun clear() {
        webImageUrls.clear()
    }

    /**
     * Reports only whether html, images and video are present, not their contents.
     */
    override fun toString(): String {
        return "NewsDetailModel(newsId='$newsId', " +
                "title='$title', " +
                "abstractText='$abstractText', " +
                "hasHtml='${!html.isNullOrEmpty()}' " +
                "hasImage='$hasImage' " +
                "hasVideo='$hasVideo')"
    }
}
