package com.elririx.pangolin

import com.bytedance.sdk.dp.IDPNativeData

/**
 * The news the user marked as favourite in the Pangolin news pages, by group id, in memory for
 * the process.
 */
object NewsCache {
    /**
     * Keyed by groupId. Saving a group id again replaces its entry but keeps its first insertion
     * position.
     */
    private val favorNews = LinkedHashMap<Long, IDPNativeData>()

    fun saveFavorNews(news: IDPNativeData) {
        synchronized(favorNews) { favorNews[news.groupId] = news }
    }

    fun removeFavorNews(news: IDPNativeData?) {
        news ?: return
        synchronized(favorNews) { favorNews.remove(news.groupId) }
    }
}
