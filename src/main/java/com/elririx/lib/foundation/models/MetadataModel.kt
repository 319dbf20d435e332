/*
 * A string-keyed map with typed reads that accept values parsed as strings, numbers or booleans;
 * values that don't fit read as false or null instead of throwing.
 */
package com.elririx.lib.foundation.models

import com.orhanobut.logger.Logger

/**
 * Free-form key/value settings of a config model.
 */
class MetadataModel : HashMap<String, Any?>() {
    /**
     * Only Boolean true or the exact string "true" count, so "TRUE" or 1 give false.
     */
    fun isTrue(key: String): Boolean = when (val v = this[key]) {
        is Boolean -> v
        is String -> v == "true"
        else -> false
    }

    fun isFalse(key: String): Boolean = !isTrue(key)

    fun getString(key: String): String? {
        val v = this[key] ?: return null.also { Logger.t("lib_foundation").w("Key ($key) does not exists in metadata") }
        return v as? String ?: v.toString()
    }

    fun getInt(key: String): Int? = when (val v = this[key]) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull()
        else -> null
    }
}
