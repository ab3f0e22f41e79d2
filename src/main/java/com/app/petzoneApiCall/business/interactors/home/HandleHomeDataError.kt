/*
 * Passes any failure while loading home data to handleUseCaseException and emits the state that
 * function builds from the throwable to the collector.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.HomeData
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<HomeData>>.handleHomeDataError(e: Throwable) {
    emit(handleUseCaseException(e))
}
