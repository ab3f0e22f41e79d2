package com.app.petzoneApiCall.business.interactors.giftCard

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.giftCard.toGiftCardComponentData
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.GiftCardComponentData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The gift cards on offer: the Buy tab's link (GET), components myGiftCards and myGiftCardsNotes.
 * Emits loading, then one result: an answer without components gives message "530", no network
 * "528", an HTTP error its code as statusCode and the server's text as message, any other
 * failure "529".
 */
class BuyGiftCardData(
    private val service: ApiService
) {
    fun execute(apiEndPoint: String?): Flow<DataState<GiftCardComponentData>> =
        flow<DataState<GiftCardComponentData>> {
            emit(DataState.loading())
            if (!Utility.isNetworkAvailable()) {
                emit(DataState.data(null, GiftCardComponentData(message = "528")))
                return@flow
            }
            try {
                val answer = service.getGiftCardList(Constants.headerTokenForApis, apiEndPoint).toGiftCardComponentData()
                if (answer.statusCode == "200" && answer.component.isEmpty()) {
                    emit(DataState.data(null, answer.copy(message = "530")))
                } else {
                    emit(DataState.data(null, answer))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(DataState.data(null, giftCardFailure(e)))
            }
        }.catch { e -> emit(handleUseCaseException(e)) }
}

