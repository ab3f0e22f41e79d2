package com.app.petzoneApiCall.presentation.main.category

/** What the shop-by-pet screen asks of CategoryViewModel. */
sealed class CategoryEvent {
    data class OnComponentReceived(
        val apiEndPoint: String?,
        val deviceId: String,
        val firebaseToken: String
    ) : CategoryEvent()
}
