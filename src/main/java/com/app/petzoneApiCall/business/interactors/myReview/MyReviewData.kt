/*
 * Runs one profile-data request as a cold Flow of DataState values: a loading state first, then at
 * most one data state. Failures never reach the collector as errors. Instead each outcome is
 * written into the ProfileData fields: a fixed offline marker, an HTTP status code with the
 * server's message, or fixed codes for any other exception.
 */
package com.app.petzoneApiCall.business.interactors.myReview

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.profile.toProfile
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.ProfileData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Holds only the injected ApiService, and each collection of execute makes a new request.
 */
class MyReviewData(private val service: ApiService) {

    fun execute(parameters: JSONObject, apiEndPoint: String): Flow<DataState<out ProfileData>> = flow {
        emit(DataState.loading())
        // When offline, execute emits a placeholder whose fifth field is "528" and returns without
        // calling the service, so callers have to check that field rather than wait for an error.
        if (!Utility.isNetworkAvailable()) {
            emit(
                DataState.data(
                    response = null,
                    data = ProfileData("", "", "", "", "528")
                )
            )
            return@flow
        }
        try {
            val result = service.getProfileDataDynamic(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(response = null, data = result.toProfile()))
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception is HttpException) {
                // For example, a 404 response puts "404" in the second ProfileData field.
                val code = exception.code().toString()
                // The error body can only be read once
                val errorBody = exception.response()?.errorBody()?.string()
                // If the error body is malformed JSON, Gson throws here, outside the try. The
                // exception then goes to the trailing catch, so the collector sees the loading
                // state and no data state.
                val errorMsg = if (!errorBody.isNullOrEmpty()) Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message else ""
                emit(
                    DataState.data(
                        response = null,
                        data = ProfileData("", code, "", message = errorMsg)
                    )
                )
            } else {
                // Covers non-HTTP failures such as an I/O error or an exception thrown by
                // toProfile, and emits fixed "300" codes.
                emit(
                    DataState.data(
                        response = null,
                        data = ProfileData("300", "300", "", "", "529")
                    )
                )
            }
        }
    }.catch { exception ->
        exception.printStackTrace()
    }
}
