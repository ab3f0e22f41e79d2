package com.app.petzoneApiCall.business.datasource.datastore

/** Small values kept across starts, by key. */
interface AppDataStore {

    suspend fun setValue(key: String, value: String)

    suspend fun readValue(key: String): String?
}
