/*
 * Hilt-injected view model that turns screen events into calls on the address-list interactor and
 * publishes the results as LiveData. Loading goes to state and deletion to deleteAddressState;
 * each collects the interactor's flow in viewModelScope and, for every emission, copies a snapshot
 * taken when the call started. Messages from either flow are queued only in state, skipping
 * duplicates and those whose UI component is None.
 */
package com.app.petzoneApiCall.presentation.addresslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.addresslist.GetAddressListData
import com.app.petzoneApiCall.presentation.base.BaseState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AddressListViewModel @Inject constructor(
    private val addressList: GetAddressListData
): ViewModel(){

    /**
     * Observed list screen state; every update replaces the whole value with a copy.
     */
    val state : MutableLiveData<AddressListState> = MutableLiveData(AddressListState())

    /**
     * Progress and server status of delete calls; a delete does not change the address list held
     * in state.
     */
    val deleteAddressState : MutableLiveData<BaseState> = MutableLiveData(BaseState())

    fun onTriggerEvent(event: AddressListEvent){
        when(event){
            is AddressListEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint)
            }

            is AddressListEvent.DeleteAddress -> {
                deleteAddress(event.apiEndPoint, event.addressId)
            }

            else -> {}
        }
    }

    private fun getComponents(apiEndPoint: String?){
        val reqObject = Constants.getDefaultParameterJasonInput()

        // The snapshot is taken once per call and each emission copies from it, so fields set by
        // an earlier emission of the same flow are overwritten rather than merged, while the
        // shared queue object is kept.
        val stateCopy = state.value

        addressList.execute(
            reqObject,
            apiEndPoint.orEmpty()
        ).onEach { dataState ->
            state.value = stateCopy?.copy(
                isLoading = dataState.isLoading,

                )

            // A data emission is built from the snapshot, not from the loading emission, so
            // isLoading is taken from the data emission itself.
            dataState.data?.let { response ->


                state.value = stateCopy?.copy(
                    isLoading = dataState.isLoading,
                    addressListComponent = response.addressList ?: ArrayList(),
                    status = response.status,
                    statusCode = response.statusCode,
                    errorCode = response.errorCode,
                    errorType = response.errorType,
                    message = response.message
                )
            }

            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    private fun deleteAddress(apiEndPoint: String?, addressId:String?){
        // The request body is the default parameters with addressId added.
        val reqObject = Constants.getDefaultParameterJasonInput().apply {
            put("addressId", addressId)
        }

        val stateCopy = deleteAddressState.value

        addressList.deleteAddress(
            reqObject,
            apiEndPoint.orEmpty()
        ).onEach { dataState ->
            deleteAddressState.value = stateCopy?.copy(
                isLoading = dataState.isLoading,
                )

            // Only data emissions carry the server status; loading-only emissions just toggle
            // isLoading.
            dataState.data?.let { response ->
                deleteAddressState.value = stateCopy?.copy(
                    isLoading = dataState.isLoading,
                    status = response.status,
                    statusCode = response.statusCode,
                    errorCode = response.errorCode,
                    errorType = response.errorType,
                    message = response.message
                )
            }

            // Delete messages go into the list state's queue, not into deleteAddressState.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage){
        state.value?.let { state ->
            val queue = state.queue
            // An identical message already waiting is not queued again.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                // Messages meant to show no UI are dropped.
                if(!(stateMessage.response.uiComponentType is UIComponentType.None)){
                    queue.add(stateMessage)
                    // The queue is mutated in place, so assigning a copy is what makes LiveData
                    // emit a new value to observers.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }
}
