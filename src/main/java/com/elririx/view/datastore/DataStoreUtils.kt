package com.elririx.view.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.elririx.lib.foundation.Foundation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 用于存储轻量级数据
 */
object DataStoreUtils {
    private val dataStore: DataStore<Preferences> get() = Foundation.dataStore

    /** One thread at a time, so that saves land in the order they were made. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val writer = Dispatchers.IO.limitedParallelism(1)

    /**
     * This returns before the write finishes. The function runs on the main thread only after the
     * edit succeeds.
     */
    fun <T> save(key: Preferences.Key<T>, value: T, function: (() -> Unit)? = null) {
        MainScope().launch {
            // The edit's transform runs in its caller's context: on the main thread it would wait
            // behind any runBlocking there (read, saveSync) that waits for this store.
            withContext(writer) { dataStore.edit { it[key] = value } }
            function?.let { fct -> fct() }
        }
    }

    @Throws(InterruptedException::class)
    fun <T> saveSync(key: Preferences.Key<T>, value: T, function: (() -> Unit)? = null) {
        // This blocks the caller until both the edit and function have finished.
        runBlocking {
            dataStore.edit { it[key] = value }
            function?.let { fct -> fct() }
        }
    }

    fun <T> read(key: Preferences.Key<T>, defaultValue: T): T {
        // This blocks the calling thread, and a missing key yields defaultValue.
        return runBlocking {
            dataStore.data.map { it[key] ?: defaultValue }.first()
        }
    }

    fun <T> remove(key: Preferences.Key<T>) {
        MainScope().launch {
            withContext(writer) { dataStore.edit { it.remove(key) } }
        }
    }
}
