/*
 * Loads the components of the gift-card hub. An OnComponentReceived event runs GetGiftCardData,
 * and each emission is written into the state LiveData: first its isLoading flag, then, if it has
 * data, either the component list or the error fields. Statuses "200", "201" and "202" count as
 * success; any other status empties the list.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.interactors.giftCard.GetGiftCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The gift-card hub (its tabs).
 */
@HiltViewModel
class GiftCardTabViewModel @Inject constructor(
    private val getGiftCardData: GetGiftCardData
) : ViewModel() {

    /**
     * Each emission replaces it with a copy of its current value.
     */
    val state: MutableLiveData<GiftCardTabState> = MutableLiveData(GiftCardTabState())

    /** The flow is collected in viewModelScope, on the main thread, whichever thread calls this. */
    fun onTriggerEvent(event: GiftCardEvent) {
        when (event) {
            is GiftCardEvent.OnComponentReceived -> getComponents(event.apiEndPoint)
        }
    }

    private fun getComponents(apiEndPoint: String?) {
        // The Job from launchIn is not kept. A second event starts a second collection next to the
        // first, and both write to state.
        getGiftCardData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            // Without data, an emission changes only isLoading. Example: statusCode "202" stores
            // data.component, while "401" empties the list and records errorCode, errorType and
            // message.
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
