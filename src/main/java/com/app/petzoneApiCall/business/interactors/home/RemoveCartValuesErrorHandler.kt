/*
 * Emits the DataState that handleUseCaseException builds from a Throwable onto a collector of
 * GenericResponse states. It does nothing besides that one emission.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.FlowCollector

class RemoveCartValuesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<GenericResponse>>,
        e:Throwable
    ) {
        collector.emit(handleUseCaseException(e))
    }

}
