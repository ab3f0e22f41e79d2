/*
 * Runs one service-list request as a cold flow: each collection emits a loading state, then a
 * single ServiceListData result. With no network it stops early with a placeholder whose last
 * field is "528". Any exception from the request or its mapping yields a placeholder whose last
 * field is "529". The catch operator turns failures outside that try into the same "529" result.
 * Every result is wrapped with a null response, so callers read the outcome only from the data.
 */
package com.app.petzoneApiCall.business.interactors.service

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.serviceList.toServiceList
import com.app.petzoneApiCall.business.domain.model.ServiceListData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class GetServiceListData(private val service: ApiService) {

    /**
     * Nothing runs until the flow is collected, and each collection sends a fresh request.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<ServiceListData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(
                DataState.data(
                    response = null, data = ServiceListData(
                        "", "", "", "", "528"
                    )
                )
            )
            return@flow
        }
        try {
            val headerTokenForApis = Constants.getHeaderTokenForApis() // header token
            // The JSON parameters become the request body, while the endpoint string is passed
            // through unchanged together with the header token.
            val requestBody = parameters.toRequestBody()
            val response = service.getServiceList( // getting response
                headerTokenForApis,
                apiEndPoint,
                requestBody
            )
            emit(
                DataState.data(
                    response = null, data = response.toServiceList()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                DataState.data(
                    response = null,
                    data = ServiceListData("", "", "", "", "529")
                )
            )
        }
    }.catch {
        executeErrorHandler()
    }

    /**
     * A failure outside the request's own try ends like a failed request: code "529".
     */
    private suspend fun FlowCollector<DataState<ServiceListData>>.executeErrorHandler() {
        emit(
            DataState.data(
                response = null,
                data = ServiceListData("", "", "", "", "529")
            )
        )
    }

}
