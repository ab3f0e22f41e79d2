/*
 * Fetches category data and emits it as data states, starting with a loading state. The request
 * URL joins the base URL, the selected language id and the endpoint, and the JSON parameters
 * become the body. With no network, or on any failure, it still emits a data state rather than an
 * error state: HTTP failures carry their code and any parsed message, and other failures carry
 * "529".
 */
package com.app.petzoneApiCall.business.interactors.home

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.category.toHome
import com.app.petzoneApiCall.business.domain.model.CategoryDataData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import retrofit2.HttpException

internal suspend fun FlowCollector<DataState<CategoryDataData>>.fetchCategoryData(
    apiEndPoint: String,
    repository: HomeRepository,
    parameters: JSONObject
) {
    emit(DataState.loading())
    // Status code "528" is reported when no network is available
    if (!Utility.isNetworkAvailable()) {
        emit(DataState.data(null,
            CategoryDataData("", "", "", "", "528")))
        // Returning here skips the service call, so the collector sees only the loading state and
        // the "528" state.
        return
    }
    try {
        val categoryData = repository.service.getCategories(Constants.headerTokenForApis,
            Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + apiEndPoint,
            parameters.toRequestBody()).toHome()
        Log.e("category", "....CategorySDynamic")
        Log.e("statuscode", categoryData.statusCode.toString())
        emit(DataState.data(null, categoryData))
    } catch (ex: Exception) {
        ex.printStackTrace()
        Log.e("category", "" + ex.message)
        if (ex is HttpException) {
            val statusCode = ex.code().toString()
            val responseErrorBody = ex.response()?.errorBody()?.string()
            var message = ""
            responseErrorBody?.let {
                if (it.isNotEmpty()) {
                    val gson = Gson()
                    // runCatching keeps a malformed error body from throwing out of this catch
                    // block; a body of "{}" gives an empty message.
                    message = runCatching {
                        gson.fromJson(it, ErrorMessage::class.java).message.orEmpty()
                    }.getOrDefault("")
                }
            }
            // A 404 with a parsed message puts "404" in the second field and the message in the
            // last, which is the same field where "528" and "529" go.
            val dataState = DataState.data<CategoryDataData>(null,
                CategoryDataData("", statusCode, "", null, message))
            emit(dataState)
        } else {
            // Status code "529" is reported for any other failure
            emit(DataState.data(null,
                CategoryDataData("", "", "", "", "529")))
        }
    }
}
