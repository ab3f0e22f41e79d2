/*
 * Sealed event set for the profile update screen, so a when over these events can cover every case
 * without an else branch.
 */
package com.app.petzoneApiCall.presentation.updateprofile

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class UpdateProfileEvent {

    data class Error(
        val stateMessage: StateMessage
    ): UpdateProfileEvent()

    data class GetProfile(
        val apiEndPoint: String?
    ): UpdateProfileEvent()

    /**
     * Carries the endpoint plus four profile fields, any of which may be null.
     */
    data class OnComponentReceived(
        val apiEndPoint: String?,
        val firstname: String?,
        val lastname: String?,
        val mobilenumber: String?,
        val email: String?
    ): UpdateProfileEvent()
    data object DisplayList: UpdateProfileEvent()

    data object OnRemoveHeadFromQueue : UpdateProfileEvent()
}
