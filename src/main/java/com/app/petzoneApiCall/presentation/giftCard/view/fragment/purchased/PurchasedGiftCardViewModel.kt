/*
 * Loads the Purchased tab's components through PurchasedGiftCardData. Each emission of the flow
 * updates the state LiveData in two steps: isLoading first, then, when data is present, either the
 * components for statuses "200", "201" and "202", or an empty list with the error fields for any
 * other status.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.interactors.giftCard.PurchasedGiftCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Purchased tab (the gift cards bought).
 */
@HiltViewModel
class PurchasedGiftCardViewModel @Inject constructor(
    private val purchasedGiftCardData: PurchasedGiftCardData
) : ViewModel() {

    /**
     * Each emission replaces it with a copy of its current value.
     */
    val state: MutableLiveData<PurchasedGiftCardState> = MutableLiveData(PurchasedGiftCardState())

    /** The flow is collected in viewModelScope, on the main thread, whichever thread calls this. */
    fun onTriggerEvent(event: PurchasedGiftCardEvent) {
        when (event) {
            is PurchasedGiftCardEvent.OnComponentReceived -> getComponents(event.apiEndPoint)
        }
    }

    private fun getComponents(apiEndPoint: String?) {
        // Each event starts its own collection, because the Job from launchIn is not kept. The
        // collection runs until the flow ends or viewModelScope is cancelled.
        purchasedGiftCardData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            // An emission with no data leaves everything but isLoading. Example: statusCode "200"
            // stores data.component, while "529" in statusCode empties the list and keeps the
            // error fields.
            dataState.data?.let { data ->
                state.value = when (data.statusCode) {
                    "200", "201", "202" -> state.value?.copy(
                        arrComponents = data.component,
                        statusCode = data.statusCode,
                        message = data.message
                    )
                    else -> state.value?.copy(
                        arrComponents = arrayListOf(),
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        errorMsg = data.errorType,
                        message = data.message
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
