/*
 * Fetches a store's details as a cold flow in which each path emits one StoreDetailsData: the
 * offline check, the request with its mapping, the HTTP error branch, the other-failure branch and
 * the catch operator. None of them emits an error DataState. A collector tells the outcomes apart
 * by statusCode and message.
 */
package com.app.petzoneApiCall.business.interactors.storeDetails

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.storeDetails.toStoreDetails
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.StoreDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Loads one store's page from the query link that the store list gave it. Every outcome comes back
 * as StoreDetailsData: offline carries message "528", a failed request "529", an HTTP error its
 * status code and message.
 */
class GetStoreDetailsData(private val service: ApiService) {

    fun execute(apiEndPoint: String?): Flow<DataState<StoreDetailsData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            // Returning here sends no request and skips the try.
            emit(DataState.data(response = null, data = StoreDetailsData(message = "528")))
            return@flow
        }
        try {
            // Unlike the pet requests, this call sends no body, only the token from
            // getHeaderTokenForApis() and the endpoint.
            val response = service.getStoreDetails(Constants.getHeaderTokenForApis(), apiEndPoint)
            emit(DataState.data(response = null, data = response.toStoreDetails()))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()?.string()
                // For example, a 500 with an empty body gives statusCode "500" and message "",
                // while a 404 with {"message":"Not found"} gives "404" and "Not found".
                val message = if (!errorBody.isNullOrEmpty())
                    Gson().fromJson(errorBody, ErrorMessage::class.java).message
                else
                    ""
                emit(
                    DataState.data(
                        response = null,
                        data = StoreDetailsData(statusCode = e.code().toString(), message = message)
                    )
                )
            } else {
                // Any other exception, a failure of toStoreDetails included, ends with no status
                // code.
                emit(DataState.data(response = null, data = StoreDetailsData(message = "529")))
            }
        }
    }.catch {
        // This is reached when a throw escapes the try's handling, such as Gson failing on the
        // error body, or when the network check throws.
        executeErrorHandler(it)
    }

    /** A failure outside the request's own handling (an unreadable error body) ends as "529". */
    private suspend fun FlowCollector<DataState<StoreDetailsData>>.executeErrorHandler(e: Throwable) {
        e.printStackTrace()
        emit(DataState.data(response = null, data = StoreDetailsData(message = "529")))
    }
}
