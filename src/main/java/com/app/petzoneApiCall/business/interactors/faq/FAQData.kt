/*
 * A single flow emits loading, checks connectivity, then posts the caller's parameters with
 * headers from Constants.getHeaderTokenForApis(). Every outcome reaches the caller as SettingsData
 * rather than as an error state. The try block covers the request and toSettingsData, and
 * executeErrorHandler takes whatever escapes it.
 */
package com.app.petzoneApiCall.business.interactors.faq

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.settings.toSettingsData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.SettingsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Loads the FAQ list of a category (endpoint key getFaqList) as a page of components. Offline
 * carries message "528", a failed request "529", an HTTP error its status code and message.
 */
class FAQData(private val service: ApiService) {

    fun execute(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<SettingsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(response = null, data = SettingsData(message = "528")))
            // return@flow stops the flow here, so no request is made while offline.
            return@flow
        }
        try {
            val response = service.getFaqList(
                Constants.getHeaderTokenForApis(),
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(response = null, data = response.toSettingsData()))
        } catch (e: Exception) {
            e.printStackTrace()
            // Example: an HTTP 500 with body {"message":"x"} gives statusCode "500" and message
            // "x". An empty error body gives message "".
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()?.string()
                val message = if (!errorBody.isNullOrEmpty())
                    Gson().fromJson(errorBody, ErrorMessage::class.java).message
                else
                    ""
                emit(
                    DataState.data(
                        response = null,
                        data = SettingsData(statusCode = e.code().toString(), message = message)
                    )
                )
            } else {
                // Non-HTTP failures, such as I/O errors or a failure in toSettingsData, carry
                // "529" with no statusCode.
                emit(DataState.data(response = null, data = SettingsData(message = "529")))
            }
        }
    }.catch {
        // The handler is an extension on FlowCollector so it can emit into this same flow from
        // inside catch, keeping the collector's type.
        executeErrorHandler(it)
    }

    /** A failure outside the request's own handling (an unreadable error body) ends as "529". */
    private suspend fun FlowCollector<DataState<SettingsData>>.executeErrorHandler(e: Throwable) {
        e.printStackTrace()
        emit(DataState.data(response = null, data = SettingsData(message = "529")))
    }
}
