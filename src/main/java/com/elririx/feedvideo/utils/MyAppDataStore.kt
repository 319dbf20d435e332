/*
 * Keeps one boolean flag in the shared Foundation preferences DataStore, recording that coarse
 * location permission was requested. The setter writes true, and nothing here writes false.
 */
package com.elririx.feedvideo.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.elririx.lib.foundation.Foundation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object MyAppDataStore {

    private val dataStore: DataStore<Preferences>
        get() = Foundation.dataStore

    private val KEY_HAS_BEEN_REQUEST_ACCESS_COARSE_LOCATION = booleanPreferencesKey("app:has_been_request_access_coarse_location")

    /**
     * 允许地理位置权限
     */
    suspend fun requestPermissionAcceptedAccessCoarseLocation() {
        dataStore.edit { mutablePreferences ->
            mutablePreferences[KEY_HAS_BEEN_REQUEST_ACCESS_COARSE_LOCATION] = true
        }
    }

    /**
     * 是否已请求过地理位置权限
     */
    suspend fun hasBeenRequestPermissionAccessCoarseLocation(): Boolean {
        // Reads only the first emitted snapshot, so it returns the stored value once. An absent
        // key reads as false.
        return dataStore.data.map { preferences -> preferences[KEY_HAS_BEEN_REQUEST_ACCESS_COARSE_LOCATION] ?: false }.first()
    }

}
