package com.app.petzoneApiCall.business.interactors.logout

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.Response
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failure that escaped the logout flow (an unreadable error body among them), handed to the
 * screen as an error message.
 */
internal suspend fun executeCatch(collector: FlowCollector<DataState<Response>>, cause: Throwable) {
    collector.emit(handleUseCaseException(cause))
}

internal suspend fun executeDeleteAccountCatch(collector: FlowCollector<DataState<Response>>, cause: Throwable) {
    collector.emit(handleUseCaseException(cause))
}
