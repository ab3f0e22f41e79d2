/*
 * Emits loading and then the country list of Constants.uiSetting, with no request; a missing
 * config gives an empty list.
 */
package com.app.petzoneApiCall.business.interactors.selectCountry

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The countries of the stored master config (countryData), in its order.
 */
class GetCountryData {

    fun execute(): Flow<DataState<ArrayList<CountryData>>> = flow {
        emit(DataState.loading())
        val countries = Constants.uiSetting?.countryData ?: arrayListOf()
        // The ArrayList constructor copies the list, so a caller that adds or removes entries
        // leaves the config's list as it is; the CountryData objects themselves are shared.
        emit(DataState.data(data = ArrayList(countries)))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
