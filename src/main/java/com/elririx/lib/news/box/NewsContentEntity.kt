package com.elririx.lib.news.box

import com.elririx.feedvideo.box.MyObjectBox
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.utils.JsonUtils
import com.elririx.lib.news.models.NewsContentModel
import com.orhanobut.logger.Logger

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A Dopam news item the user was shown, kept per channel keyword as reading history.
 */
@Entity
class NewsContentEntity(
    @Id var id: Long = 0,
    @Index var newsId: String = "",
    @Index var keyword: String = "",
    // the NewsContentModel as JSON
    var content: String = "",
    var timestamp: Long = System.currentTimeMillis()
) {
    companion object {
        // The one generated MyObjectBox (see pom.xml) in a store of its own, "news". Its native
        // library loads where ObjectBox ships one; elsewhere these calls log and give nothing.
        private val box by lazy {
            // A store named "news", separate from any other ObjectBox store of the app.
            MyObjectBox.builder().androidContext(Foundation.context).name("news").build()
                .boxFor(NewsContentEntity::class.java)
        }

        suspend fun add(model: NewsContentModel, keyword: String) = withContext(Dispatchers.IO) {
            try {
                // Id 0 makes ObjectBox insert a new row each time, so the same newsId added twice
                // is stored twice.
                box.put(NewsContentEntity(newsId = model.newsId, keyword = keyword, content = JsonUtils.serialize(model)))
            } catch (e: Throwable) {
                Logger.t("lib_news").e(e, "can not save news ${model.newsId}")
            }
        }

        /**
         * Not moved to Dispatchers.IO like the others; the query runs on the caller's thread.
         */
        internal fun exists(newsId: String): Boolean = try {
            box.query().equal(NewsContentEntity_.newsId, newsId).build().count() > 0
        } catch (e: Throwable) {
            Logger.t("lib_news").e(e, "can not query news $newsId")
            false
        }

        /** The newest count items of a channel, newest first. */
        internal suspend fun latest(keyword: String, count: Long): List<NewsContentModel> = withContext(Dispatchers.IO) {
            try {
                // find(0, count) skips nothing and returns at most count rows.
                box.query().equal(NewsContentEntity_.keyword, keyword)
                    .orderDesc(NewsContentEntity_.timestamp)
                    .build().find(0, count)
                    .map { JsonUtils.parse(it.content, NewsContentModel::class.java) }
            } catch (e: Throwable) {
                Logger.t("lib_news").e(e, "can not read history of $keyword")
                emptyList()
            }
        }
    }
}
