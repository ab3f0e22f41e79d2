/*
 * Defines a closed set of reset-password events: five singletons that carry no data and four data
 * classes that carry an error message, reset or update input, or a label lookup, so a `when` over
 * them can cover every case.
 */
package com.app.petzoneApiCall.presentation.auth.resetPassword

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class ResetPasswordEvent {

    data object OnNavigateOnSuccess : ResetPasswordEvent()

    data object OnNavigateOnFailure : ResetPasswordEvent()

    data object OnPasswordResetLinkSent : ResetPasswordEvent()

    data object OnPasswordResetLinkNotSent : ResetPasswordEvent()

    data object OnRemoveHeadFromQueue : ResetPasswordEvent()

    data class Error(
        val stateMessage: StateMessage
    ) : ResetPasswordEvent()

    /**
     * Only `apiEndPoint` may be null, and nothing here checks that `password` matches
     * `confirmPassword`.
     */
    data class ResetPasswordCall(
        val password: String,
        val confirmPassword: String,
        val apiEndPoint: String?,
        val storeCode: String
    ) : ResetPasswordEvent()

    /**
     * Same input as `ResetPasswordCall`, plus `oldPassword`.
     */
    data class UpdatePasswordCall(
        val oldPassword: String,
        val password: String,
        val confirmPassword: String,
        val apiEndPoint: String?,
        val storeCode: String
    ) : ResetPasswordEvent()

    data class SetLabels(
        val labelType: String,
        val key: String
    ) : ResetPasswordEvent()

}
