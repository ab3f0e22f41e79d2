/*
 * Wraps two settings requests, reading settings and updating general settings, as cold flows with
 * the same shape: emit loading, check the network, call the matching ApiService method, then emit
 * one mapped result. An HttpException becomes a result carrying the status code and the message
 * parsed from the error body. Other exceptions and the offline case give results with empty
 * strings. The flow-level catch covers what escapes the try, such as a failing parse of the error
 * body, by logging through a private handler and then emitting an empty result.
 */
package com.app.petzoneApiCall.business.interactors.settings

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.settings.toGeneralSettings
import com.app.petzoneApiCall.business.datasource.network.settings.toSettingsData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.UpdateGeneralSettingsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Keeps no state between collections besides the service.
 */
class SettingsData(private val service: ApiService) {

    // get my settings
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<com.app.petzoneApiCall.business.domain.model.SettingsData?>?> = flow<DataState<com.app.petzoneApiCall.business.domain.model.SettingsData?>?> {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(
                DataState.data(
                    response = null, data = com.app.petzoneApiCall.business.domain.model.SettingsData(
                        "", "", "", arrayListOf()
                    )
                )
            )
            // Returning here skips the try, so an offline run emits only loading and one
            // SettingsData with empty strings and an empty list.
            return@flow
        }
        try {
            val headerTokenForApis = Constants.getHeaderTokenForApis() // header token
            val requestBody = parameters.toRequestBody()
            val response = service.getMySettings(// getting response
                headerTokenForApis,
                apiEndPoint,
                requestBody
            )
            // toSettingsData maps the network response into the domain model; any exception it
            // throws lands in the catch below, the same as a failed request.
            emit(
                DataState.data(
                    response = null, data = response.toSettingsData()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // checking error status code
            if (e is HttpException) {
                // The HTTP status becomes a string in the result's second field, so a 401 response
                // yields errorCode "401".
                val errorCode = e.code().toString()
                var errorMessage = ""
                // response() or errorBody() may be null, in which case responseBody is null and
                // the message stays empty.
                val responseBody = e.response()?.errorBody()?.string()
                if (responseBody.isNullOrEmpty().not()) {
                    // If parsing fails here, the exception is thrown from inside the catch block,
                    // so it reaches the flow's catch operator below, which emits an empty result.
                    val errorMsg: ErrorMessage =
                        Gson().fromJson(responseBody, ErrorMessage::class.java)
                    // orEmpty keeps errorMessage non-null when the parsed body has no message.
                    errorMessage = errorMsg.message.orEmpty()
                }
                emit(
                    DataState.data(
                        response = null, data =
                        com.app.petzoneApiCall.business.domain.model.SettingsData(
                            "", errorCode, errorMessage
                        )
                    )
                )
            } else {
                // when status code is unknown
                emit(
                    DataState.data(
                        response = null, data =
                        com.app.petzoneApiCall.business.domain.model.SettingsData(
                            "", "", "", arrayListOf()
                        )
                    )
                )
            }
        }
    }.catch {
        // Runs for exceptions thrown outside the try, including from Utility.isNetworkAvailable or
        // the error-body parse. The handler only logs, so the following emit supplies the result
        // the collector sees.
        executeErrorHandler()
        emit(
            DataState.data(
                response = null, data =
                com.app.petzoneApiCall.business.domain.model.SettingsData(
                    "", "", "", arrayListOf()
                )
            )
        )
    }


    // update general settings
    fun updateGeneralSettings(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<UpdateGeneralSettingsData?>?> = flow<DataState<UpdateGeneralSettingsData?>?> {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(
                DataState.data(
                    response = null, data = UpdateGeneralSettingsData("", "", "")
                )
            )
            return@flow
        }
        // Follows the same sequence as execute, using updateGeneralSettings and toGeneralSettings.
        // The offline and unknown-error results are UpdateGeneralSettingsData with three empty
        // strings.
        try {
            val headerTokenForApis = Constants.getHeaderTokenForApis() // header token
            val requestBody = parameters.toRequestBody()
            val response = service.updateGeneralSettings(// getting response
                headerTokenForApis,
                apiEndPoint,
                requestBody
            )
            emit(
                DataState.data(
                    response = null, data = response.toGeneralSettings()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // checking error status code
            if (e is HttpException) {
                val errorCode = e.code().toString()
                var errorMessage = ""
                val responseBody = e.response()?.errorBody()?.string()
                // A Gson failure here ends in updateGeneralSettingsErrorHandler and an empty
                // UpdateGeneralSettingsData, so the result carries no status code even though one
                // was read.
                if (responseBody.isNullOrEmpty().not()) {
                    val errorMsg: ErrorMessage =
                        Gson().fromJson(responseBody, ErrorMessage::class.java)
                    errorMessage = errorMsg.message.orEmpty()
                }
                // The status code goes into the second field, so a 500 response gives
                // UpdateGeneralSettingsData("", "500", errorMessage).
                emit(
                    DataState.data(
                        response = null, data =
                        UpdateGeneralSettingsData(
                            "", errorCode, errorMessage
                        )
                    )
                )
            } else {
                emit(
                    DataState.data(
                        response = null, data = UpdateGeneralSettingsData("", "", "")
                    )
                )
            }
        }
    }.catch {
        // The handler has no FlowCollector receiver and cannot emit, so the empty result is
        // emitted here after logging.
        updateGeneralSettingsErrorHandler()
        emit(
            DataState.data(
                response = null, data = UpdateGeneralSettingsData("", "", "")
            )
        )
    }

    /** A failure outside the request's own handling (an unreadable error body): logged here; the flow's catch then emits an empty result. */
    private fun executeErrorHandler() {
        // Logs with a fixed tag and message; the caught exception is not passed in.
        Log.e("SettingsData", "getMySetting failed outside the request")
    }

    /** As executeErrorHandler, for the update of a setting. */
    private fun updateGeneralSettingsErrorHandler() {
        Log.e("SettingsData", "mySettingUpdate failed outside the request")
    }
}
