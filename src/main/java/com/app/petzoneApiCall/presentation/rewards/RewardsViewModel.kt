package com.app.petzoneApiCall.presentation.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.interactors.rewards.RewardsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The reward policy: how points are earned and used (EP:rewardspolicy).
 */
@HiltViewModel
class RewardsViewModel @Inject constructor(
    private val getRewardsData: RewardsData
) : ViewModel() {

    val state: MutableLiveData<RewardsState> = MutableLiveData(RewardsState())

    /** The flow is collected in viewModelScope, on the main thread, whichever thread calls this. */
    fun onTriggerEvent(event: RewardsEvent) {
        when (event) {
            is RewardsEvent.GetRewardsComponent -> getRewards(event.apiEndPoint)
        }
    }

    private fun getRewards(apiEndPoint: String?) {
        getRewardsData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            dataState.data?.let { data ->
                state.value = when (data.statusCode) {
                    "200", "201", "202" ->
                        if (data.component.isEmpty())
                            state.value?.copy(statusCode = "", errorCode = data.errorCode, message = "530")
                        else
                            state.value?.copy(component = data.component, status = data.status, statusCode = data.statusCode)
                    "300", "301", "302", "303", "401" ->
                        state.value?.copy(statusCode = data.statusCode, errorCode = data.errorCode, message = data.message)
                    // a failure before any answer: its device code ("528", "529") is shown
                    else -> state.value?.copy(statusCode = data.statusCode, message = data.errorCode)
                }
            }
        }.launchIn(viewModelScope)
    }
}
