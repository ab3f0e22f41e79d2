/*
 * Loads a rewards list from the URL passed in and exposes it as a cold Flow of DataState values,
 * so every collection repeats the request. After the initial loading state, a successful response
 * is mapped with toRewardsList. Offline, HTTP and other failures are each returned as a
 * RewardsListData whose errorCode marks the case, so callers tell outcomes apart by that field. A
 * malformed HTTP error body makes Gson throw inside the catch block, and the trailing catch turns
 * that into a handleUseCaseException result.
 */
package com.app.petzoneApiCall.business.interactors.rewards

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.rewards.toRewardsList
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.RewardsListData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class RewardsData(
    private val service: ApiService
) {
    fun execute(
        apiUrl: String?
    ): Flow<DataState<RewardsListData>> = flow {
        emit(DataState.loading())

        // The check happens before the request body is built, so no network work is done;
        // errorCode "528" separates this case from the "529" used for non-HTTP exceptions.
        if (!Utility.isNetworkAvailable()) {
            val networkError = RewardsListData("", "", "", "", errorCode = "528")
            emit(DataState.data(null, networkError))
            return@flow
        }

        try {
            val parameter =Constants.defaultParameterJasonInput
            val request = parameter.toRequestBody()

            val response=service.getRewardsList(Constants.headerTokenForApis,apiUrl,request)

            // Mapping runs inside the try, so a response that toRewardsList cannot convert lands
            // in the generic branch below.
            val dto = response.toRewardsList()
            emit(DataState.data(null, dto))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Home", e.message.toString())
            if (e is HttpException) {
                // The error body can only be consumed once
                val errorBody = e.response()?.errorBody()?.string()
                // For a 500 response the second field becomes "500"; errorCode takes the message
                // parsed from the JSON error body, or stays empty when that body is missing or
                // empty.
                val networkError = RewardsListData(
                    "",
                    e.code().toString(),
                    "",
                    "",
                    errorCode =  if (errorBody.isNullOrEmpty()
                    ) ""
                    else
                        Gson().fromJson(
                            errorBody,
                            ErrorMessage::class.java
                        ).message)

                emit(DataState.data(null, networkError))
            } else {
                // Every other exception gets this fixed code, with the status field left empty.
                val genericError = RewardsListData("", "", "", "",errorCode = "529")
                emit(DataState.data(null, genericError))

            }
        }

    }.catch { errorHandler().invoke(it) }

    /**
     * A failure outside the request's own try reaches the screen as an error message.
     */
    private fun FlowCollector<DataState<RewardsListData>>.errorHandler(): suspend (Throwable) -> Unit =
        { emit(handleUseCaseException(it)) }
}
