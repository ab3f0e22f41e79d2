package com.app.petzoneApiCall.presentation.selectCountry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.interactors.selectCountry.GetCountryData
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectCountryViewModel @Inject constructor(private val countryData:  GetCountryData) : ViewModel() {

    val state: MutableLiveData<SelectCountryState> = MutableLiveData(SelectCountryState())

    /**
     * Loading starts as soon as the ViewModel is created, so the screen needs to send no event for
     * the first list.
     */
    init {
        onTriggerEvent(SelectCountryEvent.DisplayList)
    }

    fun onTriggerEvent(event: SelectCountryEvent) {
        when (event) {
            is SelectCountryEvent.DisplayList -> {
                displayList()
            }
        }
    }

    private fun displayList() {
        val currentState = state.value

        // A null result from execute() means nothing is collected and the state stays as it was.
        // Collection stops when the ViewModel is cleared.
        countryData.execute()
            ?.onEach { dataState ->
                state.value = currentState?.copy(isLoading = dataState.isLoading())
                dataState.data?.let {
                    // Both updates copy the state captured before collection, not the latest
                    // value.
                    state.value = currentState?.copy(
                        data = it as ArrayList<CountryData>
                    )
                }
            }?.launchIn(viewModelScope)
    }


}
