/*
 * Fetches one pet as a cold flow: loading, then a network check that stops before any request,
 * then getPetDetails with the header token and the endpoint but no body. The reply goes through
 * toMyPetList, the same mapper the pet list uses, so details and list share the GetPetDetailsData
 * shape. Nothing is cached between collections.
 */
package com.app.petzoneApiCall.business.interactors.pets

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.pets.toMyPetList
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.GetPetDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * One pet's details: the components behind the pet's query URL. Offline gives message "528" and a
 * failed request "529".
 */
class PetDetailsData(
    private val service: ApiService
) {

    fun execute(apiEndPoint: String?): Flow<DataState<GetPetDetailsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, GetPetDetailsData("", "", "528")))
            return@flow
        }
        try {
            val response = service.getPetDetails(Constants.headerTokenForApis, apiEndPoint)
            // A failure in toMyPetList is caught along with the request's own and also becomes
            // "529".
            emit(DataState.data(null, response.toMyPetList()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, GetPetDetailsData("", "", "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }
}
