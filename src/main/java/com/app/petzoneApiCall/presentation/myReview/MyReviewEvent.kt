package com.app.petzoneApiCall.presentation.myReview

sealed class MyReviewEvent {

    /**
     * Carries the full getMyReview URL and the page to load, as text ("1", "2"...).
     */
    data class OnComponentReceived(val apiEndPoint: String, val pageNumber: String) : MyReviewEvent()
}
