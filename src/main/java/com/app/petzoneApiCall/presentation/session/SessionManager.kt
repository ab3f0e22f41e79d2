/*
 * Keeps the app's login session in LiveData and changes it only through SessionEvents. On creation
 * it reads the stored email of the last user; if there is one, it runs the previous-user check,
 * otherwise it marks the check as done at once. The check and logout flows are collected on the
 * main thread. Each emission copies SessionState with new loading, user or flag values, and
 * messages that need showing go into the state's queue. The UI removes the first message from that
 * queue by sending OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.session

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.domain.model.AuthUser
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.session.CheckPreviousAuthUser
import com.app.petzoneApiCall.business.interactors.session.Logout
import com.app.petzoneApiCall.presentation.util.DataStoreKeys
import com.app.petzoneApiCall.presentation.util.Utility
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Singleton
class SessionManager
@Inject
constructor(
    private val checkPreviousAuthUser: CheckPreviousAuthUser,
    private val logout: Logout,
    private val appDataStoreManager : AppDataStore
) {

    // The main dispatcher lets the flow collectors assign state.value directly, and LiveData
    // allows that only on the main thread.
    private val sessionScope = CoroutineScope(Dispatchers.Main)

    val state:MutableLiveData<SessionState> = MutableLiveData(SessionState())

    init {
        sessionScope.launch {
            val email = appDataStoreManager.readValue(DataStoreKeys.PREVIOUS_AUTH_USER)
            email?.let {
                onTriggerEvent(SessionEvents.CheckPreviousAuthUser(it))
            } ?: onFinishCheckingPrevAuthUser()
        }
    }

    fun onTriggerEvent(event: SessionEvents) {
        when (event) {
            is SessionEvents.CheckPreviousAuthUser -> {
                checkPreviousAuthUser(event.email)
            }
            is SessionEvents.SignIn -> {
                signIn(event.authUser)
            }
            is SessionEvents.Logout -> {
                logout()
            }
            is SessionEvents.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    // The queue object is changed in place and then put into a fresh copy, so observers still
    // receive a new state value. With two queued messages, the first is removed and one stays;
    // with none, remove throws and at most a debug log line is written.
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d("SessionManager", "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }

    }

    // A message is queued only if no equal message is already there and its UI type is not None;
    // None messages are dropped.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    private fun checkPreviousAuthUser(email: String) {
        // Every emission below copies from the latest state value, not from the one captured here.
        state.value?.let { state ->
            checkPreviousAuthUser.execute(email).onEach { dataState ->
                this.state.value = (this.state.value ?: state).copy(isLoading = dataState.isLoading)

                // A found user is stored in state and then signed in, which sets the same user a
                // second time.
                dataState.data?.let { authUser ->
                    this.state.value = (this.state.value ?: state).copy(authUser = authUser)
                    onTriggerEvent(SessionEvents.SignIn(authUser))
                }

                dataState.stateMessage?.let { stateMessage ->
                    if (stateMessage.response.message == "Done checking for previously authenticated user.") {
                        onFinishCheckingPrevAuthUser()
                    } else {
                        appendToMessageQueue(stateMessage)
                    }
                }
            }.launchIn(sessionScope)
        }
    }

    private fun signIn(authUser: AuthUser) {
        state.value?.let { state ->
            this.state.value = state.copy(authUser = authUser)
        }
    }

    private fun logout() {
        state.value?.let { state ->
            this.logout.execute().onEach { dataState ->
                this.state.value = state.copy(isLoading = dataState.isLoading)

                dataState.data?.let { response ->
                    if (response.message == "Logout success.") {
                        this.state.value = state.copy(authUser = null)
                        clearAuthUser()
                        onFinishCheckingPrevAuthUser()
                    }
                }

                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }
            }.launchIn(sessionScope)
        }
    }

    private fun onFinishCheckingPrevAuthUser() {
        state.value?.let { state ->
            this.state.value = state.copy(isPrevAuthUserChecked = true)
        }
    }

    // The work runs in the session scope, so this returns before the stored email is overwritten
    // and the cart and search preferences are removed. LocalSearch is removed only when it is not
    // empty.
    private fun clearAuthUser() {
        sessionScope.launch {
            appDataStoreManager.setValue(DataStoreKeys.PREVIOUS_AUTH_USER, "")

            Utility.removePreference("LocalCart")

            if (Utility.getPreference("LocalSearch").isNotEmpty())
                Utility.removePreference("LocalSearch")
        }
    }


}
