/*
 * Checks the local database for a stored user as a cold flow: loading first, then either the
 * mapped AuthUser or a data state that carries only a Response. A failure in the DAO lookup or the
 * mapping is handed to handleUseCaseException.
 */
package com.app.petzoneApiCall.business.interactors.session

import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserDao
import com.app.petzoneApiCall.business.datasource.cache.auth.toAuthUser
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AuthUser
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Looks the e-mail of the last sign-in up in the local database. A stored user comes back as
 * data; otherwise the flow ends with the message that the check is done.
 */
class CheckPreviousAuthUser(private val authUserDao: AuthUserDao) {

    fun execute(email: String): Flow<DataState<AuthUser>> = flow {
        emit(DataState.loading())
        // The safe call skips toAuthUser when no row matches, which leaves null for the else
        // branch.
        val authUser = authUserDao.searchByEmail(email)?.toAuthUser()
        if (authUser != null) {
            emit(DataState.data(data = authUser))
        } else {
            // This state has a response but no data, typed MessageType.Success with
            // UIComponentType.None, so a missing user is reported as a finished check rather than
            // as an error.
            emit(
                DataState.data(
                    response = Response(
                        message = CHECK_DONE,
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success()
                    )
                )
            )
        }
    }.catch {
        emit(handleUseCaseException(it))
    }

    companion object {
        /**
         * It is public so that a collector can compare the message text to tell this outcome
         * apart.
         */
        const val CHECK_DONE = "Done checking for previously authenticated user."
    }
}
