package com.app.petzoneApiCall.business.interactors.search

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.ModelKlevuSearch
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Sends a text search to the search service (masterJson.klevuUrl): loading first, then its
 * answer, or the failure as an error message.
 */
class GetSearchData(
    private val service: ApiService,
) {
    fun execute(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<ModelKlevuSearch>> = flow {
        emit(DataState.loading())
        val searchData = service.getKlevuSearchData(
            Constants.headerTokenForAuthApis,
            apiEndPoint.orEmpty(),
            parameters.toRequestBody()
        )
        emit(DataState.data(null, searchData))
    }.catch { e ->
        e.printStackTrace()
        emit(handleUseCaseException(e))
    }

    /** Reports a search or a result tapped to the search service's analytics (GET of the event's link). */
    fun sendEvent(eventUrl: String?): Flow<DataState<Boolean>> = flow {
        service.sendKlevuEvent(eventUrl.orEmpty()).close()
        emit(DataState.data(null, true))
    }.catch { e ->
        e.printStackTrace()
    }
}
