/*
 * Fetches the user's appointment list as a cold flow: a loading state, then one ServiceDetailsData
 * that toServiceDetails builds from the getServiceDetailsData reply. The fifth constructor
 * argument holds the message code on the offline and failed paths. Because any exception from the
 * call or the mapping becomes a data state, error states come only from throwables outside the
 * try.
 */
package com.app.petzoneApiCall.business.interactors.manageAppointment

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.serviceList.toServiceDetails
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
 * The user's appointments (getMyAppointments components). Offline gives message "528" and a
 * failed request "529".
 */
class ManageAppointmentData(
    private val service: ApiService
) {

    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<ServiceDetailsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            // The early return means no request is sent while the device is offline.
            emit(DataState.data(null, ServiceDetailsData("", "", "", "", "528")))
            return@flow
        }
        try {
            // toRequestBody turns the JSON parameters into the body, which is sent along with the
            // shared header map.
            val response = service.getServiceDetailsData(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(null, response.toServiceDetails()))
        } catch (e: Exception) {
            e.printStackTrace()
            // An HTTP error and a mapping error both land here and give the same "529" result, so
            // no status code is kept.
            emit(DataState.data(null, ServiceDetailsData("", "", "", "", "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }
}
