/*
 * Two flow-returning calls cover fetching the address list and deleting an address. Each emits a
 * loading state first. It then calls ApiService with the shared header token and a request body
 * built from the caller's JSON parameters, and maps the reply through toAddress or toBase. An
 * HttpException becomes a data state whose model carries the status code and the server's message,
 * so collectors must check those fields rather than wait for an error state. Any other exception
 * reaches the trailing catch operator, which emits handleUseCaseException's result.
 */
package com.app.petzoneApiCall.business.interactors.addresslist

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.addresslist.toAddress
import com.app.petzoneApiCall.business.datasource.network.base.toBase
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AddressListData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.PetzoneBaseResponseData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.google.gson.Gson

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Wraps the address endpoints as flows that emit a loading state and then one data or error state.
 */
class GetAddressListData(private val service: ApiService) {
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<AddressListData>> = flow {
        // Loading is emitted before any network work, so a collector sees it even when the call
        // fails at once.
        emit(DataState.loading<AddressListData>())
        try {
            // A dynamic flag of "0" reads the static JSON file instead of calling the endpoint
            val response = if (Constants.dynamicFlag == "0") {
                service.getStaticAddressListJson(
                    "http://static-api.example/pub/staticapi/getAddress.json"
                )
            } else {
                service.getAddressListJson(
                    Constants.headerTokenForApis,
                    apiEndPoint,
                    parameters.toRequestBody()
                )
            }
            val responseData = response.toAddress()
            // On success, DataState.data gets null as its first argument and the mapped model as
            // its second, the same shape the HTTP branch uses below.
            emit(DataState.data<AddressListData>(null, responseData))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("AddressListException : ", e.message.toString())
            // HTTP errors produce a data result; any other exception ends as an error state.
            if (e is HttpException) {
                val code = e.code().toString()

                // A missing response or error body gives null here, and the message then falls
                // back to an empty string.
                val errorJsonString = e.response()?.errorBody()?.string()
                val errorString = if (errorJsonString.isNullOrEmpty()) {
                    ""
                } else {
                    // If the body is not valid JSON, Gson throws here and the outer catch emits an
                    // error state.
                    val errorResponse =
                        Gson().fromJson(errorJsonString, ErrorMessage::class.java)
                    errorResponse.message
                }

                // The status code fills the fourth and fifth positions and the message the
                // seventh. For example, a 404 whose error body parses to the message Not found
                // yields "404", "404" and "Not found".
                val responseData = AddressListData(
                    null,
                    null,
                    null,
                    code,
                    code,
                    null,
                    errorString
                )
                emit(DataState.data<AddressListData>(null, responseData))
            } else throw e
        }
    }.catch { e -> emit(handleUseCaseException(e)) }

    fun deleteAddress(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<PetzoneBaseResponseData>> = flow {
        emit(DataState.loading<PetzoneBaseResponseData>())
        try {
            // Unlike execute, there is no dynamicFlag branch, so the delete is always sent to the
            // given endpoint.
            val response = service.deleteAddress(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            val responseData = response.toBase()
            emit(DataState.data<PetzoneBaseResponseData>(null, responseData))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("AddressListException : ", e.message.toString())
            // The HTTP handling matches execute, including a Gson parse that can throw out of this
            // catch block into the trailing catch operator.
            if (e is HttpException) {
                val code = e.code().toString()

                val errorJsonString = e.response()?.errorBody()?.string()
                val errorString = if (errorJsonString.isNullOrEmpty()) {
                    ""
                } else {
                    val errorResponse =
                        Gson().fromJson(errorJsonString, ErrorMessage::class.java)
                    errorResponse.message
                }

                // Here an empty string goes first, the code third and the message fifth. For
                // example, a 500 with an empty error body gives code "500" and message "".
                val responseData = PetzoneBaseResponseData(
                    "",
                    null,
                    code,
                    null,
                    errorString
                )

                emit(DataState.data<PetzoneBaseResponseData>(null, responseData))
            } else throw e
        }
    }.catch { e -> emit(handleUseCaseException(e)) }
}
