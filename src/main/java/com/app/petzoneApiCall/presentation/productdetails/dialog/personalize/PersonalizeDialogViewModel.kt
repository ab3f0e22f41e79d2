/*
 * Holds the personalize dialog's state in a single LiveData of ProductDetailsState. An
 * ApplyVariant event cancels any running request and collects the flow from
 * PersonalizeDialogData.applyVariant. Each emission copies the latest state: it updates the
 * loading flag, fills in the response fields when data is present, and queues any state message
 * that has a UI component. clearState swaps in a fresh default state.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.productdetails.PersonalizeDialogData
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray

@HiltViewModel
class PersonalizeDialogViewModel
@Inject
constructor(private val getProductDetailsData: PersonalizeDialogData) : ViewModel() {

    val stateApplyVariant: MutableLiveData<ProductDetailsState> =
        MutableLiveData(ProductDetailsState())

    // Keeping the job lets a new request cancel the one in flight, so only the latest variant's
    // responses write state.
    private var applyVariantJob: Job? = null

    fun onTriggerPDetailEvent(event: PersonalizeDialogEvent) {
        when (event) {
            is PersonalizeDialogEvent.ApplyVariant -> {
                applyVariantProductDetails(url = event.url, variantQuery = event.variantQuery,productId = event.productId)
            }
            else -> {}
        }
    }

    private fun applyVariantProductDetails(url: String,variantQuery: JSONArray, productId: String) {
        // Every emission below copies from the latest LiveData value.
        applyVariantJob?.cancel()
        // The flow is launched in viewModelScope, so collection stops when the view model is
        // cleared.
        applyVariantJob = getProductDetailsData
            .applyVariant(url, variantQuery, productId)
            .onEach { dataState ->
                stateApplyVariant.value =
                    stateApplyVariant.value?.copy(isLoading = dataState.isLoading)
                // An emission that carries data replaces the loading-only state with the response
                // fields. isLoading is taken from the same emission.
                dataState?.data?.let {
                    Log.e("productDataDetail", it.toString())
                    stateApplyVariant.value =
                        stateApplyVariant.value?.copy(
                            isLoading = dataState.isLoading,
                            productDetailComponents = it.component,
                            status = it.status,
                            statusCode = it.statusCode,
                            message = it.message,
                            errorCode = it.errorCode,
                            errorType = it.errorType,
                            wishlistCount = it.wishlistCount,
                            cartCount = it.cartCount,
                            outOfStockFlag = it.outOfStockFlag,
                            sharedUrl = it.sharedUrl,
                            productType = it.productType
                        )
                }
                // The message is queued after the fields are written, so appendToMessageQueue
                // copies from the state that already holds this emission's data.
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }
            .launchIn(viewModelScope)
    }


    // A message is skipped if an equal one is already queued or if its UI component type is None.
    // Otherwise it is added to the existing queue object, and the state copy is set so that
    // observers are notified. That copy shares the same queue instance.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        stateApplyVariant.value?.let { state ->
            /*
            do not appendToMessageQueue if message is already in Queue or if it has no UI component to show*/
            if (!stateMessage.doesMessageAlreadyExistInQueue(state.queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                val queue: Queue<StateMessage> = state.queue
                queue.add(stateMessage)
                stateApplyVariant.value = state.copy(queue = queue)
            }
        }
    }

    // Replaces the whole state, queue included, with a default one where isLoading is false.
    // applyVariantJob is not cancelled here, so a request that is still running goes on copying
    // its emissions onto this fresh state.
    fun clearState() {
        stateApplyVariant.value = ProductDetailsState(isLoading = false)
    }
}
