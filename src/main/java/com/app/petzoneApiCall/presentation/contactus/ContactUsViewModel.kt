/*
 * Backs the contact-us screen: it loads the form's components from an endpoint that gets the
 * store's website, group and store ids appended, and it submits a filled-in inquiry. Screens send
 * requests through onTriggerEvent, and the results come back on two LiveData streams, one for
 * loading the form and one for sending it. Each request's flow is collected in viewModelScope.
 * Every emission rebuilds the state from a snapshot taken before the call, so it replaces whatever
 * an earlier emission set.
 */
package com.app.petzoneApiCall.presentation.contactus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.InquiryList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.contactus.ContactUsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val contactUsData: ContactUsData
) : ViewModel() {

    /**
     * Holds the form-loading state: loading flag, components, list, status code, message and the
     * queue of state messages.
     */
    val state: MutableLiveData<ContactUsState> = MutableLiveData(ContactUsState())

    /**
     * Holds the result of the last submission, kept apart from state so that a send never
     * overwrites the loaded form.
     */
    val sendContactUsState: MutableLiveData<ContactUsState> = MutableLiveData(ContactUsState())

    fun onTriggerEvent(event: ContactUsEvent) {
        when (event) {
            is ContactUsEvent.OnComponentReceived -> {
                getComponents(
                    event.apiEndPoint
                )
            }
            is ContactUsEvent.SendContactUs -> {
                sendContactUs(
                    event.apiEndPoint,
                    event.name,
                    event.email,
                    event.message,
                    event.inquiry_type,
                    event.telephoneNumber
                )
            }
        }
    }

    private fun getComponents(apiEndPoint: String?) {

        // org.json's getJSONObject and get throw JSONException if a key is missing, so loading
        // fails before any request is made.
        val defaultParameterJasonInput = Constants.defaultParameterJasonInput.getJSONObject(
            "defaultParameters"
        )
        val websiteId = defaultParameterJasonInput.get("websiteId").toString()
        val groupId = defaultParameterJasonInput.get("groupId").toString()
        val storeId = defaultParameterJasonInput.get("storeId").toString()

        // With ids 1, 2 and 3 and endpoint "contact/components", this builds
        // "contact/components?websiteId=1&groupId=2&storeId=3"; a null endpoint becomes the text
        // "null".
        val componentEndPoint =
            apiEndPoint + "?websiteId=" + websiteId + "&groupId=" + groupId + "&storeId=" + storeId

        // If state.value is null here, every update below writes null.
        val stateVar = state.value
        contactUsData.execute(
            componentEndPoint
        ).onEach { dataState ->
            state.value = stateVar?.copy(
                isLoading = dataState.isLoading
            )

            dataState.data?.let { data ->
                when (data.statusCode) {
                    "200",
                    "201",
                    "202" -> {
                        // The list field is only refreshed when at least one component came back.
                        if (data.component.isNotEmpty()) {
                            state.value = stateVar?.copy(
                                componentModelList = data.component,
                                list = data.list,
                                statusCode = data.statusCode
                            )
                        } else {
                            // An empty component list is reported with message code 530
                            state.value = stateVar?.copy(
                                statusCode = data.statusCode,
                                message = "530"
                            )
                        }
                    }
                    else -> {
                        // Any status code other than 200, 201 or 202 keeps the server's message
                        // for the screen to show.
                        state.value = stateVar?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }
            }

            // Only this loading flow queues state messages; sendContactUs does not.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    private fun sendContactUs(
        apiEndPoint: String?,
        name: String?,
        email: String?,
        message: String?,
        inquiryType: String?,
        telephoneNumber: String?
    ) {
        // The form fields are written into the shared Constants JSON object itself, not a copy, so
        // each send overwrites the same five keys there.
        val defaultParameterJasonInput = Constants.defaultParameterJasonInput
        defaultParameterJasonInput.put("name", name)
        defaultParameterJasonInput.put("email", email)
        defaultParameterJasonInput.put("message", message)
        defaultParameterJasonInput.put("inquiry_type", inquiryType)
        defaultParameterJasonInput.put("mobile_number", telephoneNumber)

        // Each emission copies this snapshot, so the loading flag and the result are always
        // applied to the pre-send state.
        val stateVar = sendContactUsState.value
        contactUsData.sendContactUs(
            defaultParameterJasonInput,
            apiEndPoint
        ).onEach { dataState ->
            sendContactUsState.value = stateVar?.copy(
                isLoading = dataState.isLoading
            )

            dataState.data?.let { data ->
                when (data.statusCode) {
                    "200",
                    "201",
                    "202" -> {
                        // Only accepted responses carry formStatus, which tells the screen whether
                        // the form went through.
                        sendContactUsState.value = stateVar?.copy(
                            statusCode = data.statusCode,
                            message = data.message,
                            formStatus = data.status
                        )
                    }
                    else -> {
                        sendContactUsState.value = stateVar?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A message is dropped if state is null, if an equal one is already queued, or if its UI type
     * is None.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val stateVal = state.value
            ?: return

        val queue = stateVal.queue
        if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
            if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                queue.add(stateMessage)
                state.value = stateVal.copy(queue = queue)
            }
        }
    }

    /**
     * Resetting to a fresh state keeps an observer from acting again on the previous send's
     * result.
     */
    fun clearSendContactUsState() {
        sendContactUsState.value = ContactUsState(isLoading = false)
    }

}
