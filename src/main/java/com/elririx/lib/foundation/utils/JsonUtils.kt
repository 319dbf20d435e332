/*
 * Holds one shared Moshi instance used by the parse helpers, serialize and callers that read moshi
 * directly; MetadataModel goes through its own adapter, and other Kotlin classes go through
 * reflection.
 */
package com.elririx.lib.foundation.utils

import com.elririx.lib.foundation.models.MetadataModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object JsonUtils {
    /**
     * Lets MetadataModel read and write as a plain JSON object: the decoded map is copied into a
     * new model, and a model is written as a HashMap copy.
     */
    private object MetadataModelAdapter {
        @FromJson
        fun fromJson(map: Map<String, @JvmSuppressWildcards Any?>): MetadataModel =
            MetadataModel().apply { putAll(map) }

        @ToJson
        fun toJson(model: MetadataModel): Map<String, @JvmSuppressWildcards Any?> = HashMap(model)
    }

    val moshi: Moshi = Moshi.Builder()
        .add(MetadataModelAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    /** Throws when json does not match cls. */
    fun <T> parse(json: String, cls: Class<T>): T =
        moshi.adapter(cls).fromJson(json) ?: throw IllegalArgumentException("null json")

    fun <T> parseMap(json: String, valueCls: Class<T>): Map<String, T> {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, valueCls)
        // A JSON literal null gives an empty map rather than null, while JSON that doesn't match
        // the type throws.
        return moshi.adapter<Map<String, T>>(type).fromJson(json) ?: emptyMap()
    }

    fun <T> parseList(json: String, cls: Class<T>): List<T> {
        val type = Types.newParameterizedType(List::class.java, cls)
        return moshi.adapter<List<T>>(type).fromJson(json) ?: emptyList()
    }

    fun serialize(obj: Any?): String = moshi.adapter(Any::class.java).toJson(obj)
}
