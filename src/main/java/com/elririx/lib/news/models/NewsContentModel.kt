package com.elririx.lib.news.models

/**
 * One item of the Dopam news stream; metadata holds url, source, read_count, video_length, ...
 */
data class NewsContentModel(
    val newsId: String,
    val title: String? = null,
    val imageUrls: List<String>? = null,
    // epoch seconds
    val time: Long? = null,
    val metadata: Map<String, Any?>? = null
)
