package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview

/**
 * Events of the all-reviews screen.
 */
sealed class AllReviewEvent {

    /** Loads one page (pageNumber, from 1) of the reviews of productId from apiEndPoint. */
    data class OnComponentReceived(
        val apiEndPoint: String,
        val pageNumber: String,
        val productId: String?
    ) : AllReviewEvent()
}
