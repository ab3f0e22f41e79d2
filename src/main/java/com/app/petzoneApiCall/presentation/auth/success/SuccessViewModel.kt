/*
 * Fills the success screen's title, subtitle and button labels. Each SetLabels event goes to
 * onSetLabels, which collects the label flow from SuccessData in viewModelScope and writes copies
 * of SuccessState into the LiveData.
 */
package com.app.petzoneApiCall.presentation.auth.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.interactors.success.SuccessData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SuccessViewModel @Inject constructor(
    private val successData: SuccessData,
) : ViewModel() {

    /**
     * Starts with a default SuccessState, so the let in onSetLabels has a snapshot to copy from
     * the start.
     */
    val state: MutableLiveData<SuccessState> = MutableLiveData(SuccessState())

    fun onTriggerEvent(event: SuccessEvent) {
        when (event) {
            is SuccessEvent.SetLabels -> {
                onSetLabels(event.labelType, event.key)
            }
        }
    }

    private fun onSetLabels(labelType: String, key: String) {
        // The snapshot it1 is read once per call, and every emission copies from it rather than
        // from the latest value; nothing runs if state holds null.
        state.value?.let { it1 ->
            successData.setLabels(labelType, key).onEach { it: DataState<String> ->
                state.value = it1.copy(isLoading = it.isLoading)
                // The key picks the field to fill. A key other than these three only updates
                // isLoading, and an emission with null data leaves the field unchanged.
                when (key) {
                    "SUB_TITLE" -> {
                        it.data?.let { data ->
                            state.value = it1.copy(subTitle = data)
                        }
                    }
                    "TITLE" -> {
                        it.data?.let { data ->
                            state.value = it1.copy(title = data)
                        }
                    }
                    "GETSTARTED_BUTTON" -> {
                        it.data?.let { data ->
                            state.value = it1.copy(button = data)
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
