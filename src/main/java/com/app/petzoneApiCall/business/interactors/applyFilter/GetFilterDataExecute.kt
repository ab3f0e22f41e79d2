/*
 * Fetches filter data from an API and reports it to a flow collector: it emits a loading state,
 * then one data state. Without a network it emits a placeholder holding only a status code and
 * returns. Otherwise it builds the URL, sends the JSON parameters with the header token through
 * the service, and maps the response with toApplyFilter. Exceptions thrown by the call or the
 * mapping become a placeholder with a failure status, so callers learn of these failures only
 * through that status field.
 */
package com.app.petzoneApiCall.business.interactors.applyFilter

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.applyFilter.toApplyFilter
import com.app.petzoneApiCall.business.domain.model.ApplyFilterData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

internal class GetFilterDataExecute(
    private val apiEndPoint: String,
    private val getFilterData: GetFilterData,
    private val parameters: JSONObject
) {
    suspend fun invoke(
        emitter: FlowCollector<DataState<ApplyFilterData>>
    ){
        // Loading is emitted before the network check, so an offline caller still sees loading
        // followed by the placeholder.
        emitter.emit(DataState.loading())
        // Status "528" marks a missing network connection
        if(!Utility.isNetworkAvailable() ){
            val data = ApplyFilterData("", "", "", "", "528")

            emitter.emit(
                DataState.data((null), data = data),
            )
            return
        }
        try {
            // Plain concatenation adds no separators, so the base URL, language id and endpoint
            // must already carry any slashes they need.
            val filterApiURL =
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + apiEndPoint
            if (Constants.isLogEnabled) Log.e("filterURL", filterApiURL)
            val getApplyFilter = getFilterData.service.getFilterJson(
                Constants.headerTokenForApis,
                filterApiURL,
                parameters.toRequestBody()
            )
            // Mapping sits inside the try, so a malformed response is reported as a failed request
            // rather than thrown to the collector.
            val applyFilterData = getApplyFilter.toApplyFilter()
            if (Constants.isLogEnabled) Log.e("FilterData", applyFilterData.toString())
            emitter.emit(
                DataState.data((null), data = applyFilterData),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            if (Constants.isLogEnabled)Log.e("FilterData", e.message.toString())
            // Status "529" marks a failed request
            val data = ApplyFilterData("", "", "", "", "529")
            emitter.emit(
                DataState.data((null), data = data),
            )
        }
    }
}
