/*
 * Events for the policy list screen: load it from a URL, or drop the shown message.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions

sealed class TermsAndConditionsEvent {

    /**
     * Carries the full getMyPolicies URL.
     */
    data class OnComponentReceived(val apiEndPoint: String?) : TermsAndConditionsEvent()

    data object OnRemoveHeadFromQueue : TermsAndConditionsEvent()
}
