/*
 * Holds the gift card details screen state: it loads one gift card's details and sends an
 * add-to-cart request as a multipart form. Screen events reach the ViewModel through
 * onTriggerEvent, and each event starts a flow from GiftCardDetailsData. Each flow is collected in
 * viewModelScope and writes into one of two LiveData objects: details results go to state, and
 * cart results go to stateAddToCart. State messages from both flows go into the queue held by
 * state. clearStateData replaces both LiveData values with new state objects.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.model.ImageFileUpload
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.FileUtilsLatest
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.giftCard.GiftCardDetailsData
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState

import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

@HiltViewModel
class GiftCardDetailsViewModel @Inject constructor(
    private val domainModel:GiftCardDetailsData,
) : ViewModel() {

    /**
     * Details screen state, seeded so that state.value is not null at first. It also receives the
     * message queue for add-to-cart calls, so observers of this object see messages from both
     * flows.
     */
    val state: MutableLiveData<BuyGiftCardDetailsState> = MutableLiveData(BuyGiftCardDetailsState())
    /**
     * Result of the latest add-to-cart call: loading flag, cart count, quote id, status, error
     * code and message.
     */
    val stateAddToCart: MutableLiveData<AddToCartState> = MutableLiveData(AddToCartState())


    /**
     * Each event starts a new flow collection. An earlier collection is not cancelled, so repeated
     * events can write into the same state at the same time.
     */
    fun onTriggerEvent(event: BuyGiftCardDetailsEvent) {
        when (event) {

            is BuyGiftCardDetailsEvent.OnComponentReceived -> {
                giftCardDetailsData(event.apiEndPoint, event.giftCardId)
            }

            is BuyGiftCardDetailsEvent.AddToCart -> {
                addToCart(
                    event.apiUrl,
                    event.itemId, event.quoteId,event.productId,
                    event.cardValue,
                    event.cardValueCustom ,
                    event.qty ,
                    event.cardStyleImageId ,
                    event.name ,
                    event.recipientName ,
                    event.recipientMobile ,
                    event.recipientEmail ,
                    event.message ,
                    event.deliveryDate ,
                    event.deliveryTimeZone ,
                    event.customImage ,
                    event.websiteId, event.groupId, event.storeId, event.giftCardId, event.isDateDelivery,
                    event.imageUri, event.mContext
                )
            }
        }
    }

    private fun giftCardDetailsData(
        apiEndPoint: String?,
        giftCardID: String?,
    ) {
        // Starts from the shared default parameters and adds giftCardId. With org.json, putting a
        // null value removes the key, so a null id is left out of the request.
        val jsonParameter: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonParameter.put("giftCardId", giftCardID)
        // Every emission is applied on top of the state as it is when that emission arrives
        // The flow is collected in viewModelScope, so it stops when the ViewModel is cleared, and
        // each setValue runs on the main thread.
        domainModel.execute(jsonParameter, apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            // Taken after the isLoading write, so the copies below keep the new loading flag.
            val currentState = state.value

            dataState.data?.let { data ->

                when (data.statusCode) {
                    "200", "201", "202" -> {
                        // Only giftCardData and statusCode change here. errorCode and message from
                        // an earlier failure, for example a 404, stay in the state.
                        state.value = currentState?.copy(giftCardData = data.giftCardData, statusCode = data.statusCode)
                    }

                    "400", "401", "402", "403", "404",
                    "300", "302", "303" -> {
                        // Only the codes listed here count as client or redirect errors. A "301"
                        // or a "500" goes to the else branch.
                        state.value = currentState?.copy(statusCode = data.statusCode, errorCode = data.errorCode, message = data.message)
                    }

                    else -> {
                        // Handles any other status, including null. errorCode keeps its previous
                        // value.
                        state.value = currentState?.copy(statusCode = data.statusCode, message = data.message)
                    }
                }
            }

            // Messages are handled after the data branch, so they are applied on top of the status
            // just written.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Adds a message to the queue in state unless the same message is already there or its UI
     * component type is None. If state.value is null, the message is dropped.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val currentState = state.value ?: return
        val queue =
            currentState.queue
        // Logs the status code at error level for every message, including ones that are later
        // skipped.
        Log.e("statemsg", stateMessage.response.statusCode.toString())
        if (!doesMessageAlreadyExistInQueue(
                stateMessage = stateMessage,
                queue = queue
            )
        ) {

            if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                // The queue list is changed in place, so the old and new state objects share it.
                // Assigning the copy is what notifies observers.
                queue.add(stateMessage)
                state.value = currentState.copy(queue = queue)
            }
        }
    }


    /**
     * Public, so it can also be called without an event. Each null argument leaves its form field
     * out of the request.
     */
    fun addToCart(
        apiUrl: String?,
        itemId:String?,
        quoteId:String?,
        productId:String?,
        cardValue:String?,
        cardValueCustom:String?,
        qty:String?,
        cardStyleImageId: String?,
        name:String?,
        recipientName: String?,
        recipientMobile:String?,
        recipientEmail:String?,
        message:String?,
        deliveryDate:String?,
        deliveryTimeZone:String?,
        custom_image:String?,
        websiteId:String?,
        groupId:String?,
        storeId:String?,
        giftCardId:String?,
        isDateDelivery:String?,
        imageUri: ArrayList<ImageFileUpload>, mContext: Context
  ) {
        val requestBody = MultipartBody.Builder()
        // FORM makes the body multipart/form-data, which carries the text fields and files
        // together.
        requestBody.setType(MultipartBody.FORM)
        itemId?.let { requestBody.addFormDataPart("itemId", it) }
        quoteId?.let { requestBody.addFormDataPart("quoteId", it) }
        productId?.let { requestBody.addFormDataPart("productId", it) }
        cardValue?.let { requestBody.addFormDataPart("cardValue", it) }
        cardValueCustom?.let { requestBody.addFormDataPart("cardValueCustom", it) }
        qty?.let { requestBody.addFormDataPart("qty", it) }
        if (cardStyleImageId != null) {
            // A style id of "0" is sent as the text "null"
            if (cardStyleImageId == "0") {
                requestBody.addFormDataPart(
                    "cardStyleImageId",
                    "null"
                )
            } else {
                requestBody.addFormDataPart("cardStyleImageId", cardStyleImageId)
            }
        }
        name?.let { requestBody.addFormDataPart("name", it) }
        recipientName?.let { requestBody.addFormDataPart("recipientName", it) }
        recipientMobile?.let { requestBody.addFormDataPart("recipientMobile", it) }
        recipientEmail?.let { requestBody.addFormDataPart("recipientEmail", it) }
        message?.let { requestBody.addFormDataPart("message", it) }
        deliveryDate?.let { requestBody.addFormDataPart("deliveryDate", it) }
        deliveryTimeZone?.let { requestBody.addFormDataPart("deliveryTimeZone", it) }
        custom_image?.let { requestBody.addFormDataPart("custom_image", it) }
        websiteId?.let { requestBody.addFormDataPart("websiteId", it) }
        groupId?.let { requestBody.addFormDataPart("groupId", it) }
        storeId?.let { requestBody.addFormDataPart("storeId", it) }
        giftCardId?.let { requestBody.addFormDataPart("giftCardId", it) }
        // Sent under the snake_case key is_date_delivery, unlike the camelCase keys above.
        isDateDelivery?.let { requestBody.addFormDataPart("is_date_delivery", it) }
        for (i in 0 until imageUri.size) {
            val file = File(FileUtilsLatest.getPath(mContext, Uri.parse(imageUri[i].file)))
            requestBody.addFormDataPart(
                "file[]", file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull()))
        }

        // Every emission is applied on top of the state as it is when that emission arrives
        domainModel.executeAddGiftCard(requestBody.build(), apiUrl).onEach { dataState ->
            stateAddToCart.value = stateAddToCart.value?.copy(isLoading = dataState.isLoading)
            val currentState = stateAddToCart.value
            dataState.data?.let { data ->
                when (data.statusCode) {
                    "200", "201", "202" -> {
                        // Unlike details success, this branch also stores errorCode and message
                        // from the response.
                        stateAddToCart.value = currentState?.copy(cartCount = data.cartCount,
                            quoteId = data.quoteId,
                            statusCode = data.statusCode,
                            errorCode = data.errorCode,
                            message = data.message)
                    }

                    "400", "401", "402", "403", "404",
                    "300", "302", "303" -> {
                        stateAddToCart.value = currentState?.copy(statusCode = data.statusCode,
                            errorCode = data.errorCode,
                            message = data.message)
                    }

                    else -> {
                        stateAddToCart.value = currentState?.copy(statusCode = data.statusCode,
                            message = data.message)
                    }
                }
            }
            // The message goes to the queue in state, not in stateAddToCart, so the details
            // screen's queue shows cart messages.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Puts in new state objects, built with false as the first argument, which also drops the
     * message queue. Flows that are still running keep writing into these new objects.
     */
    fun clearStateData() {
        state.value = BuyGiftCardDetailsState(false)
        stateAddToCart.value = AddToCartState(false)
    }
}
