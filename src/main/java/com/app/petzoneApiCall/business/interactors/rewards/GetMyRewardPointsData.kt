/*
 * Requests reward points from the URL passed in and delivers them as a cold Flow of DataState
 * values, starting with loading. Inside the try, offline, HTTP and other failures are each turned
 * into a MyRewardPointsData with a fixed or server-supplied errorCode and emitted as ordinary
 * data. Anything thrown while building those results, such as unparseable error JSON, falls
 * through to the trailing catch and handleUseCaseException.
 */
package com.app.petzoneApiCall.business.interactors.rewards

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.rewards.toMyRewardPoints
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.MyRewardPointsData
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

class GetMyRewardPointsData(
    private val service: ApiService
) {
    fun execute(
        apiUrl: String?
    ): Flow<DataState<MyRewardPointsData>> = flow {
        emit(DataState.loading())

        if (!Utility.isNetworkAvailable()) {
            // No request is made when offline; the collector gets this placeholder with errorCode
            // "528", and the flow then ends.
            val networkError = MyRewardPointsData("", "", "", "", errorCode = "528")
            emit(DataState.data(null, networkError))
            return@flow
        }

        try {
            val parameter =Constants.defaultParameterJasonInput
            // The same default body from Constants is sent on every call, so only apiUrl changes
            // what is fetched.
            val request = parameter.toRequestBody()

            val response=service.getMyRewardPoints(Constants.headerTokenForApis,apiUrl,request)

            val dto = response.toMyRewardPoints()
            emit(DataState.data(null, dto))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Home", e.message.toString())
            if (e is HttpException) {
                // The error body can only be consumed once
                val errorBody = e.response()?.errorBody()?.string()
                // The HTTP status goes in the second field and the server's message, if any, goes
                // in errorCode. For example, a 404 whose JSON body has a message yields "404" and
                // that message, while a missing or empty body leaves errorCode empty.
                val networkError = MyRewardPointsData(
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
                // Non-HTTP failures, including timeouts and errors while mapping the response, are
                // reported with the fixed errorCode "529".
                val genericError = MyRewardPointsData("", "", "", "",errorCode = "529")
                emit(DataState.data(null, genericError))

            }
        }

    }.catch { errorHandler().invoke(it) }

    /**
     * A failure outside the request's own try reaches the screen as an error message.
     */
    private fun FlowCollector<DataState<MyRewardPointsData>>.errorHandler(): suspend (Throwable) -> Unit =
        { emit(handleUseCaseException(it)) }
}
