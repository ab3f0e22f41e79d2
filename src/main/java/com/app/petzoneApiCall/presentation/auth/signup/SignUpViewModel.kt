/*
 * Holds the sign-up screen's state in one LiveData and changes it by assigning copies of
 * SignUpState in response to SignUpEvent values passed to onTriggerEvent. Label events collect the
 * SignUp interactor's setLabels flow and write the returned text into the field chosen by the key.
 * The sign-up event builds a request object, collects execute, and on a 2xx status stores the
 * returned account details as preferences. Both flows are launched in viewModelScope, so they stop
 * when the ViewModel is cleared. Messages from sign-up go into a queue inside the state, which the
 * UI drains one at a time with OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.auth.signup

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.auth.signup.SignUp
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt creates this ViewModel and supplies the SignUp interactor, whose setLabels and execute
 * flows are the two sources of asynchronous updates.
 */
@HiltViewModel
class SignUpViewModel
@Inject
constructor(
    private val signup: SignUp,
) : ViewModel() {


    // Starts from a default SignUpState, so the state.value?.let guards below run unless null is
    // assigned elsewhere; every update assigns a new copy instead of changing fields.
    val state: MutableLiveData<SignUpState> = MutableLiveData(SignUpState())

    // Email, password and error-reset events write state synchronously, and LiveData setValue must
    // run on the main thread, so this must be called from it.
    fun onTriggerEvent(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.SetLabels -> {
                onSetLabels(labelType = event.labelType, key = event.key)
            }

            is SignUpEvent.SignUp -> {
                // Arguments are passed positionally in the order signUp declares them; a null
                // apiEndPoint is forwarded unchanged to the interactor.
                signUp(event.mobileNumber, event.countryCode, event.email,event.firstName,event.lastName, event.password, event.apiEndPoint,event.deviceId,event.firebaseToken)
            }

            is SignUpEvent.OnUpdateEmail -> {
                onUpdateEmail(event.email)
            }
            is SignUpEvent.OnUpdatePassword -> {
                onUpdatePassword(event.password)
            }

            is SignUpEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }

            is SignUpEvent.ResetErrorMsg -> {
                // Clears only errorMsg; statusCode, errorCode, message and errorType from a
                // sign-up attempt stay as they were.
                state.value?.let { state.value = it.copy(errorMsg = "") }
            }

        }
    }

    // Each call starts its own collection of setLabels, so requesting several keys runs several
    // collectors at once. Every emission copies the state captured when this call began, not the
    // latest value, so writes from one collector can be replaced by another collector's older
    // snapshot.
    private fun onSetLabels(labelType: String, key: String) {
        state.value?.let { state ->
            signup.setLabels(
                labelType, key
            ).onEach { dataState ->
                this.state.value = state.copy(isLoading = dataState.isLoading)


                // The key picks the field to fill; a key without a branch updates only isLoading.
                // When data is non-null, the label write copies the snapshot again and so also
                // restores the snapshot's isLoading: snapshot false, emission true with data,
                // final value false.
                when (key) {

                    "MOBILE" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(mobileLabel = lable)
                        }
                    }

                    "MOBILE_PLACEHOLDER" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(mobilePlaceHolder = lable)
                        }
                    }

                    "HAVE_AN_ACCOUNT" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(haveAnAccount = lable)
                        }
                    }

                    "LAST_NAME_PLACEHOLDER" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(lastNamePlaceHolder = lable)
                        }
                    }

                    "FIRST_NAME_PLACEHOLDER" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(firstNamePlaceholder = lable)
                        }
                    }

                    "502" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "503" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "509" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }


                    "508" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "507" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "511" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "517" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "519" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "527" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "1009" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(errorMsg = lable)
                        }
                    }

                    "EMAIL_PLACEHOLDER" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(emailPlaceHolder = lable)
                        }
                    }
                    "PASSWORD_PLACEHOLDER" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(passwordPlaceHolder = lable)
                        }
                    }
                    "EMAIL" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(emailLabel = lable)
                        }
                    }
                    "FIRST_NAME" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(firstNameLabel = lable)
                        }
                    }
                    "LAST_NAME" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(lastNameLabel = lable)
                        }
                    }
                    "PASSWORD" -> {
                        dataState.data?.let { lable ->
                            var lablePassword = lable

                            // Only this key has a fallback: an empty label becomes the literal
                            // Password, while empty text for any other key is stored as empty.
                            if (lablePassword.isEmpty()) {

                              lablePassword = "Password"
                              this@SignUpViewModel.state.value =
                              state.copy(passwordLabel = lablePassword)
                            }
                            else{
                                this@SignUpViewModel.state.value =
                                state.copy(passwordLabel = lable)

                            }


                        }
                    }
                    "REGISTER_NOTE" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(createAccountDesc = lable)
                        }
                    }
                    "SIGNIN_BUTTON" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(signIn = lable)
                        }
                    }

                    "REGSIER" -> {
                        // The key must match the caller's string exactly as written here; it fills
                        // createAccountTitle.
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(createAccountTitle = lable)
                        }
                    }
                    "SKIP" -> {
                        dataState.data?.let { lable ->
                            this@SignUpViewModel.state.value = state.copy(skip = lable)
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }

    }


    // Drops the front message once the UI has shown it. The queue is changed in place and then put
    // into a new state copy so observers are notified; on an empty queue remove() throws, which is
    // caught and logged only when logging is enabled, leaving state untouched.
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() //can throw exception if empty
                this@SignUpViewModel.state.value = state.copy(queue = queue)

            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d("SignUPVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }

        }
    }


    // A message is added only when doesMessageAlreadyExistInQueue reports it absent and its UI
    // component type is not None, so None-type responses never reach the queue.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    this@SignUpViewModel.state.value = state.copy(queue = queue)
                }
            }
        }
    }


    // Keeps the typed email in state; signUp takes its email from the event, not from this field.
    private fun onUpdateEmail(email: String) {
        state.value?.let { state ->
            this@SignUpViewModel.state.value = state.copy(userEmail = email)
        }
    }

    // Keeps the typed password in state; signUp uses the event's password instead.
    private fun onUpdatePassword(password: String) {
        state.value?.let { state ->
            this@SignUpViewModel.state.value = state.copy(userPassword = password)
        }
    }


    // The outer state.value check only gates the start; inside the collector the latest state is
    // read again for each write.
    private fun signUp(
        mobileNumber: String,
        countryCode: String,
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        apiEndPoint: String?,
        deviceId: String,
        firebaseToken: String

    ) {
        // The request body is the object from Constants.defaultParameterJasonInput with nine
        // sign-up keys added; deviceOSType is always android.
        val defaultJasonInput = Constants.defaultParameterJasonInput
        defaultJasonInput.put("mobile_number", mobileNumber)
        defaultJasonInput.put("country_code", countryCode)
        defaultJasonInput.put("email", email)
        defaultJasonInput.put("firstname", firstName)
        defaultJasonInput.put("lastname", lastName)
        defaultJasonInput.put("password", password)
        defaultJasonInput.put("deviceId", deviceId)
        defaultJasonInput.put("deviceOSType", "android")
        defaultJasonInput.put("firebaseToken", firebaseToken)
        state.value?.let { state ->
            signup.execute(
                email, defaultJasonInput, apiEndPoint
            ).onEach { dataState ->


                this.state.value = this.state.value?.copy(isLoading = dataState.isLoading)

                // errorMsg is cleared on every emission, loading ones included, so text set by a
                // numeric label key is wiped as soon as sign-up emits.
                this@SignUpViewModel.state.value?.let {
                    this@SignUpViewModel.state.value = it.copy(errorMsg = "")
                }

                dataState.data?.let { registerRepsonse ->
                    this@SignUpViewModel.state.value?.let {
                        this@SignUpViewModel.state.value = it.copy(errorMsg = "")
                    }
                    // If state is null here, return@let leaves only the data block; the
                    // stateMessage below is still queued.
                    val state = this@SignUpViewModel.state.value ?: return@let


                    // statusCode is matched as a string: 201 takes the success branch, 302 and 404
                    // store the error fields, and any other value such as 500 falls to else, which
                    // stores the same four fields.
                    when (registerRepsonse.statusCode) {
                        "200", "201", "202" -> {


                            // Intercom registration happens only when the response carries a
                            // non-blank email.
                            if (!registerRepsonse.email.isNullOrBlank()) {
                                Utility.registerIntercomSignInUser(registerRepsonse)
                            }



                            // A blank or missing authToken skips the write, so any token stored
                            // earlier stays.
                            if (!registerRepsonse.authToken.isNullOrBlank()) {
                                Utility.addPreference("authToken", registerRepsonse.authToken)
                            }
                            // These three are written on every success, using the request's email
                            // and password rather than values from the response.
                            Utility.addPreference("graphQlEmail", email)
                            Utility.addPreference("graphQLPassword", password)
                            Utility.addPreference("merge_cart", "1")

                            registerRepsonse.firstname?.let {
                                Utility.addPreference("firstname", it)
                            }
                            registerRepsonse.lastname?.let {
                                Utility.addPreference("lastname", it)
                            }
                            registerRepsonse.mobileNumber?.let {
                                Utility.addPreference("mobilenumber", it)
                            }



                            // Success stores only statusCode; errorCode, message and errorType
                            // keep whatever an earlier failed attempt left.
                            this@SignUpViewModel.state.value =
                                state.copy(statusCode = registerRepsonse.statusCode)
                        }
                        "300", "302", "303" -> {
                            this@SignUpViewModel.state.value = state.copy(

                                statusCode = registerRepsonse.statusCode,
                                errorCode = registerRepsonse.errorCode,
                                message = registerRepsonse.message,
                                errorType = registerRepsonse.errorType

                            )
                        }
                        "400", "401", "402", "403", "404" -> {
                            this@SignUpViewModel.state.value = state.copy(

                                statusCode = registerRepsonse.statusCode,
                                errorCode = registerRepsonse.errorCode,
                                message = registerRepsonse.message,
                                errorType = registerRepsonse.errorType

                            )
                        }
                        else -> {
                            this@SignUpViewModel.state.value = state.copy(

                                statusCode = registerRepsonse.statusCode,
                                errorCode = registerRepsonse.errorCode,
                                message = registerRepsonse.message,
                                errorType = registerRepsonse.errorType

                            )

                        }
                    }
                }

                // Queue the state message for both success and failure
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)

        }
    }


}
