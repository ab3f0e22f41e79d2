package com.app.petzoneApiCall.business.interactors.base

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.domain.model.AppVersionReponseData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Asks the shop whether this version of the app must be updated (endpoint appVersionCheck).
 */
class GetBaseData @Inject constructor(private val service: ApiService) {

    /**
     * Emits loading, then the shop's answer; on failure the exception is only printed and nothing
     * more is emitted, so a collector sees loading with no data.
     */
    fun execute(url: String, appVersion: String, deviceOsType: String): Flow<DataState<AppVersionReponseData>> = flow {
        emit(DataState.loading())
        // The getter builds a new JSONObject on each read, so these puts add appversion and
        // deviceOSType beside defaultParameters without changing any shared object.
        val parameters = Constants.defaultParameterJasonInput
            .put("appversion", appVersion)
            .put("deviceOSType", deviceOsType)
        // The Authorization header comes from the stored authToken, empty for a guest.
        emit(DataState.data(data = service.appVersionCheck(Constants.headerTokenForApis, url, parameters.toRequestBody())))
    }.catch { it.printStackTrace() }
}
