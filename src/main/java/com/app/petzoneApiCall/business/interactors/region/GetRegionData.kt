/*
 * Loads the region list over the network as a flow that emits loading and then either the mapped
 * list or an error state. Unlike the profile call, it checks no network state, and failures inside
 * the request become DataState.error with a fixed message. Exceptions that escape the try block
 * reach the flow-level catch, which only logs. In that case the collector receives nothing after
 * loading.
 */
package com.app.petzoneApiCall.business.interactors.region

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.toRegionData
import com.app.petzoneApiCall.business.domain.model.RegionData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetRegionData(
    private val service: ApiService
) {
    fun execute(): Flow<DataState<List<RegionData>>> = flow {
        emit(DataState.loading())

        try {
            // A null list in the response leaves regionList null, and it is still emitted as data
            // rather than as an error.
            var regionList = service.getRegionData().list?.map {
                it.toRegionData()
            }

            if (Constants.isLogEnabled()) {
                Log.e("list", "getRegionData  " + regionList)
            }

            emit(DataState.data(data = regionList))

        } catch (e: Exception) {
            e.printStackTrace()

            if (Constants.isLogEnabled()) {
                Log.e("list", "getRegionData catch " + e.message)
            }

            // status and statusCode stay empty, and the message is the same for every cause of
            // failure.
            emit(
                    DataState.error(
                            response = Response(
                                    status = "",
                                    statusCode = "",
                                    message = "Unable to update the cache.",
                                    uiComponentType = UIComponentType.None(),
                                    messageType = MessageType.Error()
                            )
                    )
            )
        }
    }
            .catch {
                // Nothing is emitted here, so a collector may see loading as the last state.
                executeErrorHandler()
            }

    /**
     * Logs a failure that happened outside the request itself.
     */
    private fun executeErrorHandler() {
        if (Constants.isLogEnabled()) {
            Log.e("list", "getRegionData failed outside the request")
        }
    }
}
