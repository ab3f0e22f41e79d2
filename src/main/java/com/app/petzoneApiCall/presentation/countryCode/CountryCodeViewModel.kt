/*
 * Holds the country-code screen state in LiveData and fills it from the GetCountryData flow, which
 * starts as soon as the ViewModel is created.
 */
package com.app.petzoneApiCall.presentation.countryCode

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.interactors.selectCountry.GetCountryData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CountryCodeViewModel @Inject constructor(private val countryData: GetCountryData) :
    ViewModel() {

    val state: MutableLiveData<CountryCodeState> = MutableLiveData(CountryCodeState())

    init {
        // Loading starts here, so observers get the list without sending any event themselves.
        onTriggerEvent(CountryCodeEvent.DisplayList)
    }

    fun onTriggerEvent(event: CountryCodeEvent) {
        // Only DisplayList does anything, and every other event is ignored.
        when (event) {
            is CountryCodeEvent.DisplayList -> displayList()
            else -> {}
        }
    }

    private fun displayList() {
        // Each emission copies this one snapshot rather than the latest state, so a loading-only
        // emission sets just isLoading, and one carrying data sets isLoading false and
        // listCountry; if the snapshot is null, state becomes null.
        val value = state.value
        countryData.execute()
            .onEach { dataState ->
                state.value = value?.copy(isLoading = dataState.isLoading)
                dataState.data?.let { data ->
                    Log.e("languageList", data.toString())
                    state.value =
                        value?.copy(isLoading = false, listCountry = data)
                }
            }
            .launchIn(viewModelScope)
    }
}
