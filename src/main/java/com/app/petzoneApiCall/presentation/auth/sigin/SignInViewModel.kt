/*
 * Drives the sign-in screen: screen events come in through onTriggerEvent and are sent to private
 * handlers, and each handler replaces the SignInState held in state with an updated copy. Sign-in
 * and label lookups run as flows from the SignIn interactor, collected in viewModelScope. Each
 * emitted data state first updates the loading flag and then applies its data or message. A
 * successful sign-in saves the returned account details to preferences, while a failed one copies
 * the status and error details into state. Messages wait in a queue inside the state, and the
 * screen removes each one by sending OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.auth.sigin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.auth.signin.SignIn
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt builds this view model and supplies the SignIn interactor through the injected constructor.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    private val signIn: SignIn
) : ViewModel() {

    /**
     * Log tag, used only when Constants.isLogEnabled is true.
     */
    private val tag: String = "AppDebug"

    /**
     * Holds the whole screen state and starts from a default SignInState; every handler reads
     * state.value and writes back a copy, and does nothing when the value is null.
     */
    val state = MutableLiveData(SignInState())

    /**
     * Single entry point for screen events; each event type maps to exactly one handler.
     */
    fun onTriggerEvent(event: SignInEvent) {
        when (event) {
            is SignInEvent.SignIn -> {
                signIn(
                    event.email, event.password, event.apiEndPoint, event.deviceId, event.storeCode,
                    event.firebaseToken
                )
            }
            is SignInEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            is SignInEvent.OnUpdateEmail -> {
                onUpdateEmail(event.email)
            }
            is SignInEvent.OnUpdatePassword -> {
                onUpdatePassword(event.password)
            }
            is SignInEvent.ResetErrorMsg -> {
                // Clears errorMsg by writing a copy; if state.value is null, nothing is written.
                state.value?.copy(
                    errorMsg = ""
                )?.let {
                    state.value = it
                }
            }
            is SignInEvent.SetLabels -> {
                onSetLabels(event.labelType, event.key)
            }

        }
    }

    /**
     * Requests the text for one label key and stores it in the field that matches the key. The
     * snapshot named state is taken once, when this is called, and every emission builds its copy
     * from that snapshot rather than from the current value.
     */
    private fun onSetLabels(labelType: String, key: String) {
        state.value?.let { state ->
            signIn.setLabels(
                labelType, key
            ).onEach { dataStates ->

                this.state.value = state.copy(
                    isLoading = dataStates.isLoading,
                )
                // The key chooses the field: for example, key "PASSWORD" with data "Enter
                // password" sets passwordHint. An emission whose data is null only changes
                // isLoading.
                when (key) {
                    "WELCOME" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                welcome = data,
                            )
                        }
                    }
                    "WELCOME_NOTE" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                welcomeNote = data,
                            )
                        }
                    }
                    "EMAILADDRESS" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                emailAddressHint = data,
                            )
                        }
                    }
                    "PASSWORD" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                passwordHint = data
                            )
                        }
                    }
                    "FORGOT_PASSWORD" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                forgotPassword = data
                            )
                        }
                    }
                    "NEW_HERE" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                newHere = data
                            )
                        }
                    }
                    "SIGNINBUTTON" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                signInButton = data
                            )
                        }
                    }
                    "CREATE_ACCOUNT" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                createAccount = data
                            )
                        }
                    }
                    "SKIP" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                skip = data
                            )
                        }
                    }
                    // Error-code labels are shown as the error message
                    "507" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                errorMsg = data
                            )
                        }
                    }
                    "517" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                errorMsg = data
                            )
                        }
                    }
                    "519" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                errorMsg = data
                            )
                        }
                    }
                    "1009" -> {
                        dataStates.data?.let { data ->
                            this.state.value = state.copy(
                                errorMsg = data
                            )
                        }
                    }
                    else -> {
                        // A key not listed above, when it arrives with data, clears errorMsg and
                        // does not store the text anywhere.
                        dataStates.data?.let { _ ->
                            this.state.value = state.copy(
                                errorMsg = ""
                            )
                        }
                    }
                }

            }.launchIn(viewModelScope)
        }
    }

    /**
     * Drops the oldest message after the screen has shown it. If removal throws, as it can when
     * the queue is empty, the exception is caught, state is left unchanged and a note is logged
     * when logging is enabled.
     */
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove()
                // The queue object is changed in place, so copying it into a new state value is
                // what makes LiveData notify observers.
                this.state.value = state.copy(queue = queue)

            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }

    /**
     * Adds a message only when the queue does not already hold it and its UI component type is not
     * None; otherwise the message is dropped without notice.
     */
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


    /**
     * Keeps the typed email in state so it survives configuration changes.
     */
    private fun onUpdateEmail(email: String) {
        state.value?.let { state ->
            this.state.value = state.copy(email = email)
        }
    }

    /**
     * Keeps the typed password in state, the same way as the email.
     */
    private fun onUpdatePassword(password: String) {
        state.value?.let { state ->
            this.state.value = state.copy(password = password)
        }
    }

    /**
     * Builds the request parameters and starts the sign-in flow; the results reach the screen only
     * through state.
     */
    private fun signIn(
        email: String, password: String, apiEndPoint: String, deviceId: String, storeCode: String,
        firebaseToken: String
    ) {
        // apply adds the keys to the object held by Constants.defaultParameterJasonInput itself
        // and returns that same object. The values loginType "0" and deviceOSType "android" are
        // fixed.
        val params = Constants.defaultParameterJasonInput.apply {
            put("email", email)
            put("password", password)
            put("loginType", "0")
            put("deviceId", deviceId)
            put("deviceOSType", "android")
            put("firebaseToken", firebaseToken)
            put("storeCode", storeCode)
        }
        // The sign-in request starts only if state currently holds a value.
        state.value?.let { state ->

            signIn.execute(
                email = email, password = password,
                parameters = params, apiEndPoint = apiEndPoint
            ).onEach { dataStates ->

                this.state.value = this.state.value?.copy(
                    isLoading = dataStates.isLoading,
                )
                // Every emission clears errorMsg, whether or not it carries data.
                this.state.value?.let {
                    this.state.value = it.copy(
                        errorMsg = ""
                    )
                }

                dataStates.data?.let { data ->
                    this.state.value = this.state.value?.copy(
                        isLoading = dataStates.isLoading,
                    )
                    this.state.value = this.state.value?.copy(
                        errorMsg = ""
                    )
                    // Takes a fresh snapshot after the two updates above, so the copies below keep
                    // the new isLoading and errorMsg.
                    val state = this.state.value ?: return@let
                    // Status codes "200", "201" and "202" count as success. Any other code, for
                    // example "400", stores statusCode, errorCode, message and errorType for the
                    // screen to show.
                    when (data.statusCode) {
                        "200", "201", "202" -> {
                            // The user is registered only when the response carries a non-blank
                            // email.
                            if (!data.email.isNullOrBlank()) {
                                Utility.registerIntercomSignInUser(data)
                            }
                            // Blank or null tokens are skipped, so an earlier authToken preference
                            // is left in place.
                            if (!data.authToken.isNullOrBlank()) {
                                Utility.addPreference("authToken", data.authToken)
                            }
                            data.customerId?.let { customerId ->
                                Utility.addPreference("customerId", customerId)
                            }
                            // The email and password the user entered are always saved on success,
                            // along with a merge_cart flag of "1".
                            Utility.addPreference("graphQlEmail", email)
                            Utility.addPreference("graphQLPassword", password)
                            Utility.addPreference("merge_cart", "1")

                            // Optional profile fields are saved only when present in the response.
                            data.firstname?.let {
                                Utility.addPreference("firstname",it)
                            }
                            data.lastname?.let {
                                Utility.addPreference("lastname",it)
                            }
                            data.mobileNumber?.let {
                                Utility.addPreference("mobile_number",it)
                            }
                            // statusCode is written only after all the preferences above have been
                            // saved.
                            this.state.value = state.copy(
                                statusCode = data.statusCode
                            )
                        }
                        else -> {
                            this.state.value = state.copy(
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = data.message,
                                errorType = data.errorType
                            )
                        }
                    }
                }

                // Any message on the emission is queued, even when the emission also carried data.
                dataStates.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)
        }
    }

}
