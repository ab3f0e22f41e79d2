/*
 * Fetches the award list as a flow: loading first, then exactly one AwardListData, with offline
 * and failed requests reported through its message field instead of as errors.
 */
package com.app.petzoneApiCall.business.interactors.awardlist

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.awardlist.toAwardList
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AwardListData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The awards and their details pages (awardsContent). Offline gives message "528" and a failed
 * request "529", both with an empty list.
 */
class GetAwardList(
    private val service: ApiService
) {

    fun execute(apiEndPoint: String?): Flow<DataState<AwardListData>> = flow {
        emit(DataState.loading())
        // Checked before the call, so no request is made offline.
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, AwardListData(message = "528")))
            // Ends the flow here, so the offline result is the last emission.
            return@flow
        }
        try {
            val response = service.getAwardList(Constants.headerTokenForApis, apiEndPoint)
            emit(DataState.data(null, response.toAwardList()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, AwardListData(message = "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }
}
