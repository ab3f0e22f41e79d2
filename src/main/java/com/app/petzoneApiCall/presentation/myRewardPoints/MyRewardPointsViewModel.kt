/*
 * Loads the points screen for one URL and folds each DataState from GetMyRewardPointsData into
 * state. The loading flag is set on every emission. Data is sorted by status code into success,
 * shop error and device failure.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.interactors.rewards.GetMyRewardPointsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The customer's points: the balance, the notes and the history of transactions (EP:myrewards).
 */
@HiltViewModel
class MyRewardPointsViewModel @Inject constructor(
    private val myRewardPointsData: GetMyRewardPointsData
) : ViewModel() {

    val state: MutableLiveData<MyRewardPointsState> = MutableLiveData(MyRewardPointsState())

    /** The flow is collected in viewModelScope, on the main thread, whichever thread calls this. */
    fun onTriggerEvent(event: MyRewardPointsEvent) {
        when (event) {
            is MyRewardPointsEvent.OnComponentReceived -> getMyRewardPoints(event.apiEndPoint)
        }
    }

    private fun getMyRewardPoints(apiEndPoint: String?) {
        // Each call starts a new collection in viewModelScope, which ends when the flow completes
        // or the view model is cleared.
        myRewardPointsData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            dataState.data?.let { data ->
                state.value = when (data.statusCode) {
                    "200", "201", "202" -> state.value?.copy(
                        arrComponents = data.component,
                        transactionLogs = data.transactionLogs,
                        pointsBalance = data.pointsBalance,
                        statusCode = data.statusCode,
                        message = data.message
                    )
                    "300", "301", "302", "303" -> state.value?.copy(
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        message = data.message
                    )
                    // a failure before any answer: its device code ("528", "529") is kept
                    else -> state.value?.copy(statusCode = data.statusCode, message = data.errorCode)
                }
            }
        }.launchIn(viewModelScope)
    }
}
