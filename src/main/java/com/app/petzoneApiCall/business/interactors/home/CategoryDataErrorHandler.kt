/*
 * Passes a caught failure to handleUseCaseException and emits the CategoryDataData state it
 * builds, so the error reaches this collector as one more emission.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.CategoryDataData
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<CategoryDataData>>.handleCategoryDataError(
    e: Throwable
) {
    emit(handleUseCaseException<CategoryDataData>(e))
}
