/*
 * Saves and reads single string values by key in a Preferences DataStore named "app", reached
 * through the given Application. setValue overwrites any earlier value for the same key, and
 * readValue reads one snapshot of the stored preferences.
 */
package com.app.petzoneApiCall.business.datasource.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull

class AppDataStoreManager(val context: Application) : AppDataStore {
    private val Context.dataStore by preferencesDataStore(name = "app")
    override suspend fun setValue(key: String, value: String) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    override suspend fun readValue(key: String): String? {
        // Returns null when the key was never set or when the data flow finishes without emitting
        // a value.
        return context.dataStore.data.firstOrNull()?.let { preferences ->
            preferences[stringPreferencesKey(key)]
        }
    }
}
