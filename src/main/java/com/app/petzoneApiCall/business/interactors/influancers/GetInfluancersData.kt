/*
 * Loads an influencer's page as a cold flow that emits a loading state and then one
 * InfluencersData. Failures inside the request come back as data states carrying a message code,
 * not as thrown exceptions; only throwables that escape that handling become error states.
 */
package com.app.petzoneApiCall.business.interactors.influancers

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.Influancers.toInfluancer
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.InfluencersData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * An influencer's page: the components behind the influencer query URL. Offline gives message
 * "528" and a failed request "529".
 */
class GetInfluancersData(
    private val service: ApiService
) {

    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?,
        storeCode: String
    ): Flow<DataState<InfluencersData>> = flow {
        emit(DataState.loading())
        // Checked before any request is made. Returning here makes the offline result the last
        // state the flow emits.
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, InfluencersData(message = "528")))
            return@flow
        }
        try {
            // The service receives the shared header map and the endpoint, and toInfluancer maps
            // the reply into the domain model.
            val response = service.getInfluencers(Constants.headerTokenForApis, apiEndPoint)
            emit(DataState.data(null, response.toInfluancer()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, InfluencersData(message = "529")))
        }
    }.catch {
        // Reached by throwables that are not Exceptions, or by ones raised outside the try, such
        // as in the network check.
        emit(handleUseCaseException(it))
    }
}
