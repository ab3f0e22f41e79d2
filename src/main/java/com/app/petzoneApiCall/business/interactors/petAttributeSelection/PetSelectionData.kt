/*
 * Two flows load picker data the same way: emit loading, return early with a message-only
 * PetAttributesData when offline, otherwise send the JSON parameters to the endpoint with the
 * shared header map and map the reply through toPetAttributes. execute calls getPetsAttributes and
 * executeGetGender calls getGender. Both produce the same PetAttributesData type, so a caller can
 * handle their results alike. Exceptions inside the try end as data states, so error states come
 * only from throwables outside it.
 */
package com.app.petzoneApiCall.business.interactors.petAttributeSelection

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.pets.toPetAttributes
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.PetAttributesData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The lists the pet attribute picker offers: the pet details lists, or the genders. Offline gives
 * message "528" and a failed request "529".
 */
class PetSelectionData(
    private val service: ApiService
) {

    /**
     * Makes the same getPetsAttributes call and toPetAttributes mapping as AddPetsData.execute.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<PetAttributesData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, PetAttributesData(message = "528")))
            return@flow
        }
        try {
            val response = service.getPetsAttributes(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(null, response.toPetAttributes()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, PetAttributesData(message = "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }

    /**
     * Differs from execute only in the service method it calls, getGender; the reply goes through
     * the same toPetAttributes mapping.
     */
    fun executeGetGender(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<PetAttributesData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, PetAttributesData(message = "528")))
            return@flow
        }
        try {
            val response = service.getGender(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(null, response.toPetAttributes()))
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed request or a failed mapping gives "529", with no status code kept.
            emit(DataState.data(null, PetAttributesData(message = "529")))
        }
    }.catch {
        // Throwables the try misses, such as a failure in the network check, become an error state
        // here.
        emit(handleUseCaseException(it))
    }
}
