/*
 * String-keyed map of settings values with typed getters that log a warning when a key is absent
 * or null.
 */
package com.elririx.feedvideo.umeng

import com.orhanobut.logger.Logger

class Metadata: HashMap<String, Any?>() {
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? {
        val meta = this[key]
        val obj = meta as T?
        obj ?: let { Logger.t("news").w("Key ($key) does not exists in metadata") }
        return obj
    }

    fun isTrue(key: String): Boolean {
        return getValue<Boolean>(key) == true
    }

    fun isFalse(key: String): Boolean {
        // Also true when the key is missing or holds a non-Boolean value.
        return !isTrue(key)
    }

    fun getString(key: String): String? {
        return getValue(key)
    }
}
