/*
 * Turns a Throwable into a DataState with handleUseCaseException and emits it on the given
 * collector of PreviouslyPurchaseData states. It holds no state, so one instance can serve any
 * number of calls.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.PreviouslyPurchaseData
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.FlowCollector

class LastPurchasedItemsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<PreviouslyPurchaseData>>,
        e:Throwable
    ) {
        collector.emit(handleUseCaseException(e))
    }

}
