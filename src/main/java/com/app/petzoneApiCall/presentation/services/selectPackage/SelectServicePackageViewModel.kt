/*
 * Loads service packages for a pet and keeps the result in LiveData state. onTriggerEvent sends
 * the OnComponentReceived event to getComponents, which calls GetServiceDetailsData and collects
 * its flow in viewModelScope. Each emission updates the loading flag, the components or the status
 * fields. Any StateMessage attached to an emission is passed to appendToMessageQueue, which adds
 * it to the queue in the state.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ServiceDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.service.GetServiceDetailsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

@HiltViewModel
class SelectServicePackageViewModel
@Inject
constructor(
    private val getServiceDetailsData: GetServiceDetailsData
) : ViewModel() {

    // Starts with a default SelectServicePackageState, so state.value is non-null unless a caller
    // sets it to null.
    val state : MutableLiveData<SelectServicePackageState> = MutableLiveData(SelectServicePackageState())

    fun onTriggerEvent(event: SelectServicePackageEvent){
        when(event){
            is SelectServicePackageEvent.OnComponentReceived->{
                getComponents(event.apiEndPoint,event.petId)
            }
        }
    }

    private fun getComponents(apiEndPoint:String,petID:String){
        // The request body is the shared default parameter object with pet_id added, and it is
        // sent to the given apiEndPoint.
        val data: JSONObject = Constants.getDefaultParameterJasonInput()
        data.put("pet_id", petID)
        // This snapshot is taken once, before collecting starts. Every copy below starts from it,
        // so a field set by one emission stays in a later one only if that later emission sets it
        // again.
        val state = state.value
        getServiceDetailsData.executeGetServicePackages(data,apiEndPoint).onEach { dataState->
            this.state.value = state?.copy(isLoading = dataState.isLoading)
            dataState.data?.let { serviceDetailsData: ServiceDetailsData->
                when(serviceDetailsData.statusCode){
                    "200","201","202"->{
                        // A successful status with an empty or missing component list is reported
                        // as message "530", and no response list is set.
                        if (serviceDetailsData.component.isNullOrEmpty()){
                            this.state.value = state?.copy(statusCode = serviceDetailsData.statusCode,errorCode = serviceDetailsData.errorCode,message = "530")
                        }else{
                            this.state.value = state?.copy(components = serviceDetailsData.component,statusCode = serviceDetailsData.statusCode,cartCount = serviceDetailsData.cartCount)
                        }

                    }
                    "300","302","303","400","401","402","403","404"->{
                        this.state.value = state?.copy(statusCode = serviceDetailsData.statusCode, message = serviceDetailsData.message,errorCode = serviceDetailsData.errorCode)
                    }
                    else->{
                        this.state.value = state?.copy(statusCode = serviceDetailsData.statusCode, message = serviceDetailsData.message)
                    }
                }
            }
            dataState.stateMessage?.let {
                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)
    }



    // Does nothing when state is null. The existing queue list is changed in place and then copied
    // into a new state, so observers are notified.
    private fun appendToMessageQueue(stateMessage : StateMessage){
        val currState = state.value
        if(currState!=null){
            val queue = currState.queue
            // A message that is already queued, or whose UI type is None, is dropped, so repeated
            // emissions of the same message are queued only once.
            if(!doesMessageAlreadyExistInQueue(stateMessage,queue)){
                if (stateMessage.response.uiComponentType !is UIComponentType.None){
                    queue.add(stateMessage)
                    state.value = currState.copy(queue = queue)
                }
            }
        }
    }


}
