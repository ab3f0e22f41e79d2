/*
 * Loads home screen data, emitting loading and then one data state. With no network it emits a
 * HomeData whose last field is "528" and makes no call. Otherwise it posts the parameters to a URL
 * joined from the base URL, the selected language id and the endpoint, then converts the reply
 * with toHome. An HTTP failure emits the status code with any backend error message, and any other
 * exception emits "529".
 */
package com.app.petzoneApiCall.business.interactors.home

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.home.toHome
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.HomeData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun FlowCollector<DataState<HomeData>>.fetchHomeData(
    apiEndPoint: String,
    repository: HomeRepository,
    parameters: JSONObject
) {
    emit(DataState.loading())
    // Check to network state
    if (!Utility.isNetworkAvailable()) {
        emit(DataState.data(null, HomeData("", "", "", "", "528")))

    } else {
        var data: HomeData? = null
        try {
            val baseUrl =
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + apiEndPoint
            data = repository.service.getHomeJson(
                Constants.getHeaderTokenForApis(),
                baseUrl,
                parameters.toRequestBody()
            ).toHome()
            Log.e("Home", "....HomeSDynamic")
            Log.e("statuscode", data.statusCode.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Home", e.message.toString())
            if (e is HttpException) {
                val code = e.code().toString()
                val errorResponse = e.response()?.errorBody()?.string()
                // trying to access error message from backend response
                val errorMessage = if (!errorResponse.isNullOrEmpty()) {
                    runCatching {
                        Gson().fromJson(errorResponse, ErrorMessage::class.java).message
                    }.getOrDefault("")
                } else {
                    ""
                }
                emit(DataState.data(null, HomeData("", code, "", "", errorMessage)))
            } else {
                emit(DataState.data(null, HomeData("", "", "", "", "529")))
            }
        }
        // data is still null whenever the catch block ran, so this emit follows only a successful
        // call, never a second emit after an error state.
        if (data != null) emit(DataState.data(null, data))
    }
}
