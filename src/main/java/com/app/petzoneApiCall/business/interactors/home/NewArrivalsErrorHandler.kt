/*
 * Turns a Throwable into a DataState with handleUseCaseException and emits it on a collector of
 * HomeData states, holding no state of its own.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.HomeData
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.FlowCollector

class NewArrivalsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<HomeData>>,
        e:Throwable
    ) {
        collector.emit(handleUseCaseException(e))
    }

}
