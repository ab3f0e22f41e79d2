package com.app.petzoneApiCall.business.interactors.applyFilter

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.domain.model.ApplyFilterData
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Loads the filter groups of a product list (endpoint filterList). The request is made by
 * GetFilterDataExecute; the store is the one of Constants, so storeCode only names the caller's.
 */
class GetFilterData(
    val service: ApiService,
) {
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?,
        storeCode: String?
    ): Flow<DataState<ApplyFilterData>> = flow {
        GetFilterDataExecute(apiEndPoint.orEmpty(), this@GetFilterData, parameters).invoke(this)
    }
}
