/*
 * Actions the sign-in screen sends to its view model: submitting credentials with device, store
 * and token details, fetching a label, mirroring the typed e-mail and password, and clearing
 * errors or the shown message.
 */
package com.app.petzoneApiCall.presentation.auth.sigin

sealed class SignInEvent {

    data class SignIn(
        val email: String,
        val password: String,
        val apiEndPoint: String,
        val deviceId: String,
        val storeCode: String,
        val firebaseToken: String
    ) : SignInEvent()

    data class SetLabels(val labelType: String, val key: String) : SignInEvent()

    data class OnUpdateEmail(val email: String) : SignInEvent()

    data class OnUpdatePassword(val password: String) : SignInEvent()

    data object ResetErrorMsg : SignInEvent()

    data object OnRemoveHeadFromQueue : SignInEvent()
}
