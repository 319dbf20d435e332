package com.elririx.lib.news.services.dopam

import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.utils.DopamServerList
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.news.box.NewsContentEntity
import com.elririx.lib.news.models.NewsContentModel
import com.orhanobut.logger.Logger

import java.util.Collections

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The Dopam news stream: pages from the frontier server, and the reading history.
 */
object DopamNewsStream {
    private const val HISTORY_COUNT = 24L

    /** The server answered with an error code or no items. */
    class DopamStreamAppError(message: String) : Throwable(message)

    data class StreamResponseEntity(val code: Int = -1, val data: List<NewsContentModel>? = null)

    interface Service {
        @POST
        suspend fun stream(@Url url: String, @Body entity: DopamStreamRequestEntity): StreamResponseEntity
    }

    private val service: Service by lazy {
        // Retrofit requires a base URL; every call passes its full URL through @Url, so requests
        // go to the frontier server.
        Retrofit.Builder()
            .baseUrl("https://frontier.example")
            .client(Foundation.defaultHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(JsonUtils.moshi))
            .build()
            .create(Service::class.java)
    }

    /** Ids of items shown once, so their first exposure is reported once. */
    val itemExposureSet: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    // Per channel keyword: ids fetched but not shown yet; a later page drops repeats of them
    private val fetchSets = mutableMapOf<String, MutableSet<String>>()

    /**
     * pageNumber "1" refreshes the channel (the server restarts it), any other page continues it.
     */
    suspend fun fetch(
        category: String,
        keyword: String,
        pageNumber: String,
        textSize: Int,
        isNewYnet: Boolean
    ): List<NewsContentModel> {
        // Throws when no frontier server is known.
        val url = DopamServerList.frontier() ?: throw IllegalStateException("no frontier server")
        val entity = DopamStreamRequestEntity(
            content_category = category,
            content_channel = keyword,
            is_refresh = if (pageNumber == "1") "1" else "0",
            app_text_size = textSize,
            apps = null
        )
        val resp = service.stream(url, entity)
        // Throws before fetchSets is touched, so a failed refresh keeps the ids already seen.
        if (resp.code != 0) throw DopamStreamAppError("stream code ${resp.code}")
        // All access to fetchSets holds its lock, since neither the map nor its sets are
        // thread-safe.
        val items = synchronized(fetchSets) {
            val fetched = fetchSets.getOrPut(keyword) { mutableSetOf() }
            // A refresh forgets the ids seen before, so page 1 can return earlier items again.
            if (pageNumber == "1") fetched.clear()
            // add is false for an id already seen, so repeats within the page and from earlier
            // pages are dropped: with "a" seen, [a, b, a] gives [b].
            resp.data.orEmpty().filter { fetched.add(it.newsId) }
        }
        Logger.t("lib_news").d("stream $category/$keyword page $pageNumber (newYnet $isNewYnet): ${items.size} items")
        // Also thrown when every item was a repeat.
        if (items.isEmpty()) throw DopamStreamAppError("no news")
        return items
    }

    /**
     * An empty list, never null, when the history cannot be read.
     */
    suspend fun history(keyword: String): List<NewsContentModel>? = NewsContentEntity.latest(keyword, HISTORY_COUNT)

    /**
     * The id then passes the filter again on a later page.
     */
    fun removeItemFetchSetItem(keyword: String, newsId: String?) {
        synchronized(fetchSets) { fetchSets[keyword]?.remove(newsId) }
    }

    /**
     * A null id gives false without a query.
     */
    fun isNewsIdExists(newsId: String?): Boolean = newsId != null && NewsContentEntity.exists(newsId)
}
