/*
 * Passes a caught failure to handleUseCaseException and emits the HomeData state it builds, so the
 * error reaches this collector as one more emission.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.HomeData
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<HomeData>>.handleMyCartItemsError(
    e: Throwable
) {
    emit(handleUseCaseException<HomeData>(e))
}
