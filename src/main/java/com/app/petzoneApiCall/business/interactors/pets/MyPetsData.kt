/*
 * Wraps two pet requests as cold flows that run again on each collection. Each one emits loading,
 * checks the network before any request, and then posts the JSON parameters with
 * Constants.headerTokenForApis to the endpoint it is given. execute and removePet differ only in
 * the ApiService call. Both map the answer through toMyPetList, so a removal comes back in the
 * same GetPetDetailsData shape as the list. No state is kept between calls.
 */
package com.app.petzoneApiCall.business.interactors.pets

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.pets.toMyPetList
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.GetPetDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The user's pets: the myPetsList components and the removal of one pet. Each flow emits loading,
 * then one result; offline gives message "528" and a failed request "529".
 */
class MyPetsData(
    private val service: ApiService
) {

    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<GetPetDetailsData>> = flow {
        emit(DataState.loading())
        // This check sits outside the try, so a throw from it skips the "529" branch and reaches
        // the catch operator below.
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, GetPetDetailsData("", "", "528")))
            return@flow
        }
        try {
            val response = service.getMyPetsList(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            // The mapping is inside the try, so a reply that makes toMyPetList throw also ends as
            // "529" rather than as an error state.
            emit(DataState.data(null, response.toMyPetList()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, GetPetDetailsData("", "", "529")))
        }
    }.catch {
        // The try already turns every Exception into "529", so only a throw from outside it, or a
        // Throwable that is not an Exception, arrives here.
        emit(handleUseCaseException(it))
    }

    fun removePet(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<GetPetDetailsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, GetPetDetailsData("", "", "528")))
            return@flow
        }
        try {
            val response = service.removePet(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(null, response.toMyPetList()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, GetPetDetailsData("", "", "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }
}
