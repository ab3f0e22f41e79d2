package com.app.petzoneApiCall.business.interactors.giftCard

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.giftCard.toGiftCardDetails
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.GiftCardDetailsResponseData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * A gift card's details screen: the card on offer (EP:buyGiftCardsDetails) and the adding of the
 * configured card to the cart (EP:addToGiftCard, multipart). Each emits loading, then one result;
 * no network gives message "528", an HTTP error its code as statusCode and the server's text as
 * message, any other failure "529".
 */
class GiftCardDetailsData(
    private val service: ApiService
) {
    fun execute(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<GiftCardDetailsResponseData>> =
        flow<DataState<GiftCardDetailsResponseData>> {
            emit(DataState.loading())
            if (!Utility.isNetworkAvailable()) {
                emit(DataState.data(null, GiftCardDetailsResponseData(message = "528")))
                return@flow
            }
            try {
                val details = service.getGiftCardDetails(
                    Constants.headerTokenForApis, apiEndPoint, parameters.toRequestBody()
                ).toGiftCardDetails()
                emit(DataState.data(null, details))
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is HttpException) {
                    emit(DataState.data(null, GiftCardDetailsResponseData(statusCode = e.code().toString(), message = e.serverMessage())))
                } else {
                    emit(DataState.data(null, GiftCardDetailsResponseData(message = "529")))
                }
            }
        }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Posts the card's form (fields and photos). The JSON content type of the usual headers is
     * left out, so that the multipart body keeps its own.
     */
    fun executeAddGiftCard(requestBody: MultipartBody, apiEndPoint: String?): Flow<DataState<AddToCartResponseData>> =
        flow<DataState<AddToCartResponseData>> {
            emit(DataState.loading())
            if (!Utility.isNetworkAvailable()) {
                emit(DataState.data(null, AddToCartResponseData(message = "528")))
                return@flow
            }
            try {
                val headers = Constants.headerTokenForApis
                headers.remove("Content-Type")
                val answer = service.addGiftCardToCart(headers, apiEndPoint, requestBody).toAddToCartResponse()
                emit(DataState.data(null, answer))
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is HttpException) {
                    emit(DataState.data(null, AddToCartResponseData(statusCode = e.code().toString(), message = e.serverMessage())))
                } else {
                    emit(DataState.data(null, AddToCartResponseData(message = "529")))
                }
            }
        }.catch { e -> emit(handleUseCaseException(e)) }
}
