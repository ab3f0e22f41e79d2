package com.app.petzoneApiCall.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.interactors.base.GetBaseData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every activity's version check: the app's version against the one that the shop asks for.
 */
@HiltViewModel
class BaseViewModel @Inject constructor(private val getHomeData: GetBaseData) : ViewModel() {

    val state: MutableLiveData<BaseState> = MutableLiveData(BaseState())

    fun onTriggerEvent(event: BaseEvent) {
        if (event is BaseEvent.OnComponentReceived) {
            getHomeData.execute(event.apiEndPoint.orEmpty(), event.appVersion, event.deviceOsType)
                .onEach { dataState ->
                    state.value = state.value?.copy(isLoading = dataState.isLoading)
                    dataState.data?.let {
                        state.value = state.value?.copy(statusCode = it.statusCode, appVersionData = it)
                    }
                }.launchIn(viewModelScope)
        }
    }

    /** Back to the first state, so that an answer already handled is not handled again. */
    fun resetLiveData() {
        state.value = BaseState()
    }
}
