package com.app.petzoneApiCall.business.interactors.selectLanguage

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.Store
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The stores (one per language) of a country: those of the master config's website named as the
 * country, over all its groups. Copies, so that marking one selected leaves the config as it is.
 */
class GetLanguageData {

    fun execute(selectedCountryName: String): Flow<DataState<ArrayList<Store>>> = flow {
        emit(DataState.loading())
        val stores = Constants.uiSetting?.websiteSettings
            ?.filter { it.name.equals(selectedCountryName, true) }
            ?.flatMap { website -> website.group.orEmpty().flatMap { it.store.orEmpty() } }
            ?.filterNotNull()
            ?.map { it.copy() }
            .orEmpty()
        emit(DataState.data(data = ArrayList(stores)))
    }.catch {
        emit(handleUseCaseException(it))
    }
}
