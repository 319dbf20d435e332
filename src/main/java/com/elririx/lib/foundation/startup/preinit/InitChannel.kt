package com.elririx.lib.foundation.startup.preinit

import androidx.datastore.preferences.core.stringPreferencesKey

import com.elririx.lib.foundation.Channel
import com.elririx.lib.foundation.Foundation
import com.elririx.lib.foundation.traypreferences.MyAppPreferences
import com.orhanobut.logger.Logger

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

// Test channel set from the debug window (same DataStore)
private val PREFS_KEY_TEST_CHANNEL = stringPreferencesKey("app.test_channel")

/**
 * The test channel wins; otherwise the channel first stored for this install; otherwise the
 * "channel" metadata of the app, which is then stored.
 */
suspend fun initChannel() {
    // Takes only the value stored now, without waiting for later changes; null when no test
    // channel was ever set.
    val testChannel = Foundation.dataStore.data.map { it[PREFS_KEY_TEST_CHANNEL] }.firstOrNull()
    val prefs = MyAppPreferences(Foundation.context)
    // An empty string counts as unset at each step, so an empty test channel falls through to the
    // stored one.
    val channel = testChannel?.takeIf { it.isNotEmpty() }
        ?: prefs.getString(MyAppPreferences.KEY_DIST_CHANNEL, null)?.takeIf { it.isNotEmpty() }
        ?: ((Foundation.metadata["channel"] as? String) ?: Channel.DEFAULT_CHANNEL).also {
            // Only the metadata or default channel is stored, so the first channel sticks for
            // later starts even if the metadata changes.
            prefs.put(MyAppPreferences.KEY_DIST_CHANNEL, it)
        }
    Channel.value = channel
    Logger.t("lib_foundation").d("Channel: $channel")
}
