/*
 * Fetches the previously purchased items for the selected language and reports the outcome through
 * a FlowCollector. Each call emits loading first, then a data state: the mapped network response
 * on success, or a placeholder PreviouslyPurchaseData on failure. Failures are never emitted as
 * error states, so consumers must inspect the fields of the returned data to tell success from
 * failure.
 */
package com.app.petzoneApiCall.business.interactors.home

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.home.toPreviouslyPurchaseData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.PreviouslyPurchaseData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class LastPurchasedItemsFlow(
    private val apiEndPoint: String,
    private val repository: HomeRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<PreviouslyPurchaseData>>
    ){
        collector.emit(DataState.loading())

        try {
            // No separator is inserted between base URL, language id and endpoint, so any slashes
            // must already be part of those pieces.
            val url = Constants.createBaseURL() +
                    Constants.getSelectedLanguageIdOrDefault()+ apiEndPoint

            val previouslyPurchaseData = repository.service.getLastPurchasedItems(Constants.getHeaderTokenForApis(),url).toPreviouslyPurchaseData()

            collector.emit(
                DataState.data(
                    data = previouslyPurchaseData
                )
            )
        }catch (e:Exception){
            e.printStackTrace()
            Log.e("Home" , e.message.toString())
            if (e is HttpException) {
                val errorCode = e.code().toString()
                // Reading the error body can give null when there is no response or no body; the
                // isNullOrEmpty check below covers both.
                val errorData = e.response()?.errorBody()?.string()
                val validErrorBody = !errorData.isNullOrEmpty()
                // An unparsable body, or JSON that Gson maps to null, throws inside the inner try
                // and falls back to "", so a bad body never escapes the outer catch.
                val errorMessage = if (validErrorBody) {
                    try {
                        Gson().fromJson(
                            errorData,
                            ErrorMessage::class.java
                        ).message
                    } catch (parseError: Exception) {
                        ""
                    }
                } else ""
                // The status code goes in the second constructor slot and the server message in
                // the third; the first slot stays empty and the last is 0.
                collector.emit(
                    DataState.data(
                        data = PreviouslyPurchaseData("", errorCode, errorMessage, 0)
                    )
                )
            }
            else {
                // Non-HTTP failures, such as IO or mapping errors, produce all-empty fields with
                // nothing to identify the cause.
                collector.emit(
                    DataState.data(
                        data = PreviouslyPurchaseData("", "", "", 0)
                    )
                )
            }
        }



    }
}
