/*
 * Sealed set of actions for the forgot-password flow. Two events carry form data for the
 * reset-link and create-password requests. SetLabels names a label type and key. The data objects
 * report reset-link and navigation results, removal of a queue head, or an error wrapping a
 * StateMessage.
 */
package com.app.petzoneApiCall.presentation.auth.forgetPassword

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class ForgetPasswordEvent {

    data class ForgetPasswordCall(val email :String,val apiEndPoint:String?):ForgetPasswordEvent()
    data class CreatePasswordEventCall(
        val apiEndPoint: String?,
        val newPassword :String,
        val confirmPassword :String,
        val token :String,
        val customerId: String
    ) : ForgetPasswordEvent()
    data class SetLabels(val labelType: String,val key :String):ForgetPasswordEvent()
    data object OnPasswordResetLinkNotSent :ForgetPasswordEvent()
    data object OnPasswordResetLinkSent : ForgetPasswordEvent()
    data object OnNavigateOnSuccess : ForgetPasswordEvent()
    data object OnNavigateOnFailure : ForgetPasswordEvent()

    data object OnRemoveHeadFromQueue : ForgetPasswordEvent()
    data class Error(val stateMessage: StateMessage) : ForgetPasswordEvent()
}
