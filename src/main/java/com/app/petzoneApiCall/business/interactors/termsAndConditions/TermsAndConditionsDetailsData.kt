/*
 * Fetches where one policy page is shown, as a cold flow that posts the parameters to the given
 * endpoint and maps the reply with toPolicyDetails. It follows the same path as the policy list:
 * loading, then one PolicyDetailsData whether the outcome is success, offline, an HTTP error or
 * another failure. No error DataState is emitted.
 */
package com.app.petzoneApiCall.business.interactors.termsAndConditions

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.termsAndConditions.toPolicyDetails
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.PolicyDetailsData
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
 * Loads where one policy page is shown (endpoint key myPoliciesDetails). Offline carries message
 * "528", a failed request "529", an HTTP error its status code and message.
 */
class TermsAndConditionsDetailsData(private val service: ApiService) {

    fun execute(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<PolicyDetailsData>> = flow {
        emit(DataState.loading())
        // When offline the flow returns before the try, so toRequestBody never runs.
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(response = null, data = PolicyDetailsData(message = "528")))
            return@flow
        }
        try {
            val response = service.getMyPoliciesDetails(
                Constants.getHeaderTokenForApis(),
                apiEndPoint,
                parameters.toRequestBody()
            )
            // This is reached only when both the call and toPolicyDetails succeed; a throw from
            // either jumps to the catch block.
            emit(DataState.data(response = null, data = response.toPolicyDetails()))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                // A missing response or body, or an empty string, skips Gson and leaves the
                // message blank.
                val errorBody = e.response()?.errorBody()?.string()
                val message = if (!errorBody.isNullOrEmpty())
                    Gson().fromJson(errorBody, ErrorMessage::class.java).message
                else
                    ""
                // statusCode is the HTTP code as text. For example, a 403 with body
                // {"message":"Denied"} emits statusCode "403" and message "Denied".
                emit(
                    DataState.data(
                        response = null,
                        data = PolicyDetailsData(statusCode = e.code().toString(), message = message)
                    )
                )
            } else {
                // Non-HTTP failures carry their code in message and leave statusCode unset.
                emit(DataState.data(response = null, data = PolicyDetailsData(message = "529")))
            }
        }
    }.catch {
        // Errors raised inside the catch block above, such as an error body that Gson cannot parse
        // into ErrorMessage, become a PolicyDetailsData here instead of failing the collector.
        executeErrorHandler(it)
    }

    /** A failure outside the request's own handling (an unreadable error body) ends as "529". */
    private suspend fun FlowCollector<DataState<PolicyDetailsData>>.executeErrorHandler(e: Throwable) {
        e.printStackTrace()
        emit(DataState.data(response = null, data = PolicyDetailsData(message = "529")))
    }
}
