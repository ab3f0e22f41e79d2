/*
 * Three public entry points share one private flow builder, so the endpoint alone decides which
 * section comes back. Each collection emits loading, then a single data state. That state carries
 * either the mapped response or a status message, never an error state built here. The trailing
 * catch handles only throwables that escape the builder's own try block.
 */
package com.app.petzoneApiCall.business.interactors.communityAward

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.communityAwards.toCommunityAwards
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.CommunityAwardsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The three sections of the community awards screen: header and footer, pet categories, and award
 * content. Offline gives message "528" and a failed request "529".
 */
class GetCommunityAwardsList(
    private val service: ApiService
) {

    /**
     * All three pass the endpoint unchanged to getSection and behave identically.
     */
    fun executeGetStaticData(apiEndPoint: String?): Flow<DataState<CommunityAwardsData>> =
        getSection(apiEndPoint)

    fun executeGetPetCategory(apiEndPoint: String?): Flow<DataState<CommunityAwardsData>> =
        getSection(apiEndPoint)

    fun executeGetAwardContent(apiEndPoint: String?): Flow<DataState<CommunityAwardsData>> =
        getSection(apiEndPoint)

    private fun getSection(apiEndPoint: String?): Flow<DataState<CommunityAwardsData>> = flow {
        emit(DataState.loading())
        // The connectivity check runs before any request, and return@flow ends the flow, so
        // nothing is sent while offline.
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, CommunityAwardsData(message = "528")))
            return@flow
        }
        // Failures of either the request or toCommunityAwards are caught here and reach the caller
        // as data with message "529".
        try {
            val response = service.getCommunityAwards(Constants.headerTokenForApis, apiEndPoint)
            emit(DataState.data(null, response.toCommunityAwards()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, CommunityAwardsData(message = "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }
}
