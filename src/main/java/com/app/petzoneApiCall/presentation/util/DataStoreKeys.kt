package com.app.petzoneApiCall.presentation.util

/** Keys of the values kept in AppDataStore. */
object DataStoreKeys {
    const val PREVIOUS_AUTH_USER = "PREVIOUS_AUTH_USER"
    const val AUTH_TOKEN = "AUTH_TOKEN"
}
