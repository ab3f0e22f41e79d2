/*
 * Lists the actions the session manager accepts: check a stored user by email, sign in, log out,
 * and drop the first queued message.
 */
package com.app.petzoneApiCall.presentation.session

import com.app.petzoneApiCall.business.domain.model.AuthUser

sealed class  SessionEvents {
    data class CheckPreviousAuthUser(val email: String) : SessionEvents()

    data class SignIn(val authUser: AuthUser) : SessionEvents()

    data object Logout : SessionEvents()

    data object OnRemoveHeadFromQueue : SessionEvents()
}
