/*
 * Emits the same fixed state for every add-to-cart failure, whatever the throwable:
 * AddToCartResponseData(0, "") as data, with a null first argument.
 */
package com.app.petzoneApiCall.business.interactors.home

import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.util.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<AddToCartResponseData>>.handleAddItemToCartError(
    e: Throwable
 ) {
    emit(DataState.data(null, AddToCartResponseData(0, "")))
}
