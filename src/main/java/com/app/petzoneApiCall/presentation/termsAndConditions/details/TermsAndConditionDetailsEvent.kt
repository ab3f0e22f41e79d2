/*
 * Events the details view model accepts; the fragment shown sends only OnComponentReceived.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions.details

sealed class TermsAndConditionDetailsEvent {

    data class OnComponentReceived(val apiEndPoint: String?, val content: String) :
        TermsAndConditionDetailsEvent()


    data object OnRemoveHeadFromQueue : TermsAndConditionDetailsEvent()
}
