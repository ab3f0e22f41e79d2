/*
 * Sealed set of events the FAQ screen passes to FAQViewModel.onTriggerEvent.
 */
package com.app.petzoneApiCall.presentation.faq

sealed class FAQEvent {

    data class OnComponentReceived(val apiEndPoint: String?, val categoryId: String?): FAQEvent()

    data object OnRemoveHeadFromQueue : FAQEvent()
}
