/*
 * The list call and the two code calls share one shape. Each emits loading, ends with "528" when
 * offline, runs its request inside try, and turns failures into data rather than error states. The
 * list call maps through toGiftCardComponentData and passes failures to giftCardFailure. Apply and
 * remove both go through giftCardCodeRequest, which builds the body and receives the service call
 * as a suspend lambda, so the two differ only in the ApiService method they invoke. The trailing
 * catch handles only what escapes the try blocks.
 */
package com.app.petzoneApiCall.business.interactors.giftCard

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.giftCard.toGiftCardComponentData
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.domain.model.GiftCardComponentData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * The gift cards the customer redeemed (the Redeemed tab's link, GET, component
 * myRedeemedGiftCards), and the applying (EP:addGiftCardCode) and removing (EP:removeGiftCardCode)
 * of a gift card's code. Each emits loading, then one result; no network gives message "528", an
 * HTTP error its code as statusCode and the server's text as message, any other failure "529".
 */
class RedeemedGiftCardData(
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
                // An answer is replaced by a copy with message "530" only when its status is "200"
                // and it has no components. The copy keeps its other fields. Example: status "200"
                // with an empty component list becomes message "530", while status "200" with one
                // component, or any other status, passes unchanged.
                if (answer.statusCode == "200" && answer.component.isEmpty()) {
                    emit(DataState.data(null, answer.copy(message = "530")))
                } else {
                    emit(DataState.data(null, answer))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // giftCardFailure gives statusCode and the server's text for an HttpException, and
                // "529" for anything else.
                emit(DataState.data(null, giftCardFailure(e)))
            }
        }.catch { e -> emit(handleUseCaseException(e)) }

    /** Applies a gift card's code to the customer's cart (the "quote_id" preference). */
    fun executeApplyGiftCardCode(apiEndPoint: String?, giftCardCode: String?): Flow<DataState<GenericResponse>> =
        giftCardCodeRequest(giftCardCode) { body ->
            service.applyGiftCardCode(Constants.headerTokenForApis, apiEndPoint, body)
        }

    /** Removes a redeemed gift card (its id) from the customer's cart. */
    fun executeRemoveGiftCard(apiEndPoint: String?, giftCardCode: String?): Flow<DataState<GenericResponse>> =
        giftCardCodeRequest(giftCardCode) { body ->
            service.removeGiftCardCode(Constants.headerTokenForApis, apiEndPoint, body)
        }

    /**
     * The lambda receives the finished request body and returns the raw response DTO. The callers
     * therefore choose only the service method, and the body building, mapping and error handling
     * stay in one place.
     */
    private fun giftCardCodeRequest(
        giftCardCode: String?,
        request: suspend (okhttp3.RequestBody) -> com.app.petzoneApiCall.business.datasource.network.GenericResponseDto
    ): Flow<DataState<GenericResponse>> = flow<DataState<GenericResponse>> {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, GenericResponse(message = "528")))
            return@flow
        }
        try {
            // Both calls post quoteId from the stored "quote_id" preference and the code under
            // giftCardCode. A null code is sent as "" because of orEmpty.
            val parameters = Constants.defaultParameterJasonInput
            parameters.put("quoteId", Utility.getPreference("quote_id"))
            parameters.put("giftCardCode", giftCardCode.orEmpty())
            // Mapping through toGenericResponse happens inside try, so a mapping failure also
            // becomes "529".
            emit(DataState.data(null, request(parameters.toRequestBody()).toGenericResponse()))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                // serverMessage reads the error body. If that body is not JSON, Gson throws out of
                // this catch block and the trailing catch takes it.
                emit(DataState.data(null, GenericResponse(statusCode = e.code().toString(), message = e.serverMessage())))
            } else {
                emit(DataState.data(null, GenericResponse(message = "529")))
            }
        }
    }.catch { e -> emit(handleUseCaseException(e)) }
}
