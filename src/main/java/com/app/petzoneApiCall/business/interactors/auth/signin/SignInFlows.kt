package com.app.petzoneApiCall.business.interactors.auth.signin

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.UserData
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failure that escaped the sign-in flow, handed to the screen as an error message.
 */
internal suspend fun signInFailure(collector: FlowCollector<DataState<UserData?>>, cause: Throwable) {
    collector.emit(handleUseCaseException(cause))
}

/**
 * The text of one label of the stored label file: loading, then the text ("" when absent).
 */
internal suspend fun setLabelsFlow(collector: FlowCollector<DataState<String?>>, labelType: String, key: String) {
    collector.emit(DataState.loading())
    collector.emit(DataState.data(data = Utility.getMasterLabel(labelType, key)))
}

internal suspend fun setLabelsFailure(collector: FlowCollector<DataState<String?>>, cause: Throwable) {
    collector.emit(handleUseCaseException(cause))
}
