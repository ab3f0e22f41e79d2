/*
 * Fetches the my-orders filter options as a cold flow: a loading state, then one ApplyFilterData
 * that toApplyFilter maps from the getFilterJson reply. The JSON parameters go as the request body
 * together with the shared header map. Exceptions from the request or the mapping become a data
 * state; the outer catch turns anything else into an error state.
 */
package com.app.petzoneApiCall.business.interactors.orderfilter

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.applyFilter.toApplyFilter
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.ApplyFilterData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The filter options of my orders (EP:getMyFilterOptionMyOrder): a "filter" component whose
 * groups the order filter screen shows. No network gives message "528", a failed request "529".
 */
class GetOrderFilterData(
    private val service: ApiService
) {
    fun execute(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<ApplyFilterData>> =
        flow<DataState<ApplyFilterData>> {
            emit(DataState.loading())
            if (!Utility.isNetworkAvailable()) {
                emit(DataState.data(null, ApplyFilterData(message = "528")))
                return@flow
            }
            try {
                // orEmpty turns a null endpoint into "", so the service always gets a non-null
                // path.
                val filterOptions = service.getFilterJson(
                    Constants.headerTokenForApis,
                    apiEndPoint.orEmpty(),
                    parameters.toRequestBody()
                ).toApplyFilter()
                emit(DataState.data(null, filterOptions))
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed HTTP call and a failed mapping give the same "529" result, and no
                // status code is kept.
                emit(DataState.data(null, ApplyFilterData(message = "529")))
            }
        }.catch { e -> emit(handleUseCaseException(e)) }
}
