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

    /** Starts as loading: the screen asks for the policy as it opens (a first, empty state would show the error panel). */
    val state: MutableLiveData<RewardsState> = MutableLiveData(RewardsState(isLoading = true))

    /** The flow is collected in viewModelScope, on the main thread, whichever thread calls this. */
    fun onTriggerEvent(event: RewardsEvent) {
        when (event) {
            is RewardsEvent.GetRewardsComponent -> getRewards(event.apiEndPoint)
        }
    }

    private fun getRewards(apiEndPoint: String?) {
        // One state per answer: a finished load without its result would reach the screen's error branch.
        getRewardsData.execute(apiEndPoint).onEach { dataState ->
            val current = state.value?.copy(isLoading = dataState.isLoading)
            state.value = dataState.data?.let { data ->
                when (data.statusCode) {
                    "200", "201", "202" ->
                        if (data.component.isEmpty())
                            current?.copy(statusCode = "", errorCode = data.errorCode, message = "530")
                        else
                            current?.copy(component = data.component, status = data.status, statusCode = data.statusCode)
                    "300", "301", "302", "303", "401" ->
                        current?.copy(statusCode = data.statusCode, errorCode = data.errorCode, message = data.message)
                    // a failure before any answer: its device code ("528", "529") is shown
                    else -> current?.copy(statusCode = data.statusCode, message = data.errorCode)
                }
            } ?: current
        }.launchIn(viewModelScope)
    }
}
