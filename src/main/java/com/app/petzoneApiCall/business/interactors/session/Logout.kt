/*
 * Clears the local record of the last signed-in user as a cold flow. It reads that user's e-mail
 * from the data store, deletes the matching row and then emits a success Response. A failure while
 * reading or deleting goes to handleUseCaseException, and then no success is emitted.
 */
package com.app.petzoneApiCall.business.interactors.session

import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserDao
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.presentation.util.DataStoreKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Ends the session on this device: drops the previous user's row from the local database. The
 * shop's own logout is business.interactors.logout.Logout.
 */
class Logout(
    private val authUserDao: AuthUserDao,
    private val appDataStoreManager: AppDataStore
) {

    fun execute(): Flow<DataState<Response>> = flow {
        emit(DataState.loading())
        val email = appDataStoreManager.readValue(DataStoreKeys.PREVIOUS_AUTH_USER)
        // A null or empty stored e-mail skips the delete, yet the flow still reports success, so
        // logging out with no saved user is not an error.
        if (!email.isNullOrEmpty()) {
            authUserDao.deleteByEmail(email)
        }
        emit(
            DataState.data(
                data = Response(
                    message = LOGOUT_SUCCESS,
                    uiComponentType = UIComponentType.None(),
                    messageType = MessageType.Success()
                )
            )
        )
    }.catch {
        emit(handleUseCaseException(it))
    }

    companion object {
        /**
         * This is the message of the success Response; it is public so that a collector can match
         * it.
         */
        const val LOGOUT_SUCCESS = "Logout success."
    }
}
