/*
 * Loads the Buy tab's components. An OnComponentReceived event runs the BuyGiftCardData flow, and
 * each emission is folded into the one state LiveData that the screen observes. Every emission
 * first sets isLoading. When it carries data, the components are stored for statuses "200", "201"
 * and "202"; otherwise the list is emptied and the error fields are recorded.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.interactors.giftCard.BuyGiftCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Buy tab (the gift cards on offer).
 */
@HiltViewModel
class BuyGiftCardViewModel @Inject constructor(
    private val buyGiftCardData: BuyGiftCardData
) : ViewModel() {

    /**
     * Each emission replaces it with a copy of its current value.
     */
    val state: MutableLiveData<BuyGiftCardState> = MutableLiveData(BuyGiftCardState())

    /** The flow is collected in viewModelScope, on the main thread, whichever thread calls this. */
    fun onTriggerEvent(event: BuyGiftCardEvent) {
        when (event) {
            is BuyGiftCardEvent.OnComponentReceived -> getComponents(event.queryUrl)
        }
    }

    private fun getComponents(apiEndPoint: String?) {
        // The Job from launchIn is not kept. Each event therefore starts its own collection, which
        // lasts until the flow ends or viewModelScope is cancelled.
        buyGiftCardData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            // An emission without data changes only isLoading. Example: statusCode "201" keeps
            // data.component, while "300" takes the else branch, which shows an empty list with
            // the error fields.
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
