/*
 * Two reschedule flows share one pattern: emit loading, return early when offline, otherwise call
 * the service with the header map, the endpoint and the JSON body, then map the reply. execute
 * maps through toServiceDetails into ServiceDetailsData, and updateAppointment maps through
 * toGenericResponse into GenericResponse. Exceptions caught in the try become data states, so the
 * outer catch sees only throwables that escape it.
 */
package com.app.petzoneApiCall.business.interactors.manageAppointment

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.serviceList.toServiceDetails
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.domain.model.ServiceDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The slot picker: the days and slots a branch offers (getStoreLocation), and the move of an
 * appointment to another slot (updateMyAppointments). Offline gives message "528" and a failed
 * request "529".
 */
class ManageAppointmentSlotBookingData(
    private val service: ApiService
) {

    /**
     * Makes the same getServiceDetailsData call and toServiceDetails mapping as
     * ManageAppointmentData.execute, so only the endpoint and parameters decide what fills the
     * result.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<ServiceDetailsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, ServiceDetailsData("", "", "", "", "528")))
            return@flow
        }
        try {
            val response = service.getServiceDetailsData(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(null, response.toServiceDetails()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, ServiceDetailsData("", "", "", "", "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }

    /**
     * Sends the parameters through updateMyAppointment. The caller reads the outcome from the
     * GenericResponse, whose message is "528" or "529" when the request did not go through.
     */
    fun updateAppointment(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<GenericResponse>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            // Only the message is set; the other GenericResponse fields keep their defaults.
            emit(DataState.data(null, GenericResponse(message = "528")))
            return@flow
        }
        try {
            val response = service.updateMyAppointment(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(null, response.toGenericResponse()))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any HTTP status is dropped here, so the caller sees only "529".
            emit(DataState.data(null, GenericResponse(message = "529")))
        }
    }.catch {
        // Turns throwables that the try does not catch into an error state through
        // handleUseCaseException.
        emit(handleUseCaseException(it))
    }
}
