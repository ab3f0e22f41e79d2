/*
 * Builds cold Flows of DataState for home-screen network calls: home data, new arrivals, cart
 * items, last purchases, add to cart, add to wishlist, clearing cart values and category data.
 * Most methods hand the repository itself, and through it the ApiService, to a helper function or
 * flow class that performs the request and emits into the current collector. The cart-items and
 * remove-cart methods call the service inline instead. On those inline paths, failures reach the
 * collector as ordinary data carrying a status or fixed message code.
 */
package com.app.petzoneApiCall.business.interactors.home

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.datasource.network.home.toHome
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.model.CategoryDataData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.HomeData
import com.app.petzoneApiCall.business.domain.model.PreviouslyPurchaseData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Each call returns a cold Flow, so nothing is sent until it is collected. The trailing catch
 * prints any escaped exception and, where the request has an error handler, emits its state.
 */
class HomeRepository constructor(val service: ApiService) {
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<HomeData>> = flow {
        // A null apiEndPoint becomes an empty string here, so the helper always receives a
        // non-null endpoint.
        fetchHomeData(apiEndPoint.orEmpty(), this@HomeRepository, parameters)
    }.catch { it.printStackTrace(); handleHomeDataError(it) }

    fun executeNewArrivals(
        apiEndPoint: String?
    ): Flow<DataState<HomeData>> = flow {
        // The new-arrivals flow object is invoked with this collector, so it emits straight into
        // the returned Flow.
        NewArrivalsFlow(apiEndPoint.orEmpty(), this@HomeRepository).invoke(this)
    }.catch { it.printStackTrace(); NewArrivalsErrorHandler().invoke(this, it) }

    fun executeGetMyCartItems(
        apiEndPoint: String?,
        jObj: JSONObject
    ): Flow<DataState<HomeData>> = flow {
        // Loading is emitted before the request, so collectors see it even when the request then
        // fails.
        emit(DataState.loading())
        @Suppress("TooGenericExceptionCaught")
        try {
            // The URL is built by concatenation: base URL, then the selected language id, then the
            // endpoint.
            val result = service.getMyCartItems(
                Constants.headerTokenForApis,
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + apiEndPoint,
                jObj.toRequestBody()
            )
            val cacheResponse = result.toHome()
            emit(DataState.data(data = cacheResponse))
        } catch (exception: Exception) {
            exception.printStackTrace()
            when (exception) {
                is HttpException -> {
                    // This is null when the exception carries no response or no error body.
                    val errorBody = exception.response()?.errorBody()?.string()
                    // HTTP failures are emitted as data, not as an error state, with the HTTP code
                    // as status. For example, a 404 gives status "404" and the message parsed from
                    // the body.
                    emit(
                        DataState.data(
                            data = HomeData(
                                successMsg = "",
                                status = (exception.code()).toString(),
                                responseMessage = "",
                                description = "",
                                message = if (errorBody.isNullOrEmpty()) "" else runCatching {
                                    // runCatching turns a body that is not valid ErrorMessage JSON
                                    // into an empty message instead of letting it escape to the
                                    // trailing catch.
                                    Gson().fromJson(errorBody, ErrorMessage::class.java).message
                                }.getOrDefault("")
                            )
                        )
                    )
                }

                else -> {
                    // Any non-HTTP exception, such as an I/O failure, becomes HomeData with an
                    // empty status and the fixed message "529". Callers must check these fields to
                    // detect the failure.
                    emit(
                        DataState.data(
                            data = HomeData(
                                successMsg = "",
                                status = "",
                                responseMessage = "",
                                description = "",
                                message = "529"
                            )
                        )
                    )
                }
            }
        }
    }.catch { it.printStackTrace(); handleMyCartItemsError(it) }

    fun executeLastPurchasedItems(
        apiEndPoint: String?
    ): Flow<DataState<PreviouslyPurchaseData>> = flow {
        // This follows the same pattern as new arrivals but emits PreviouslyPurchaseData.
        LastPurchasedItemsFlow(apiEndPoint.orEmpty(), this@HomeRepository).invoke(this)
    }.catch { it.printStackTrace(); LastPurchasedItemsErrorHandler().invoke(this, it) }


    fun executeAddToCart(
        url: String,
        productId: String,
        itemId: String,
        cartFlag: String,
        qty: String,
        varientQuery: JSONArray,
        optionsQuery: JSONArray,
        engraving_text: String?,
        engraving_text_font: String?,
        engraving_text_back: String?,
        engraving_text_font_back: String?,
        pet_tag_backside: String?
    ): Flow<DataState<AddToCartResponseData>> = flow {
        // The arguments are passed in a different order from this method's parameters, so the
        // helper's own parameter order decides which value goes where.
        addItemToCart(
            cartFlag, itemId, pet_tag_backside, engraving_text, engraving_text_font,
            engraving_text_back, engraving_text_font_back, productId, qty, varientQuery,
            optionsQuery, this@HomeRepository, url
        )
    }.catch { it.printStackTrace(); handleAddItemToCartError(it) }

    fun executeAddToWishList(
        url: String,
        productId: String,
        flag: String,
        wishlistItemId: String
    ): Flow<DataState<AddToWishListResponseData>> = flow {
        addToWishList(productId, flag, wishlistItemId, this@HomeRepository, url)
    }.catch { it.printStackTrace(); emit(handleUseCaseException(it)) }


    fun executeRemoveCartValues(
        parameters: JSONObject,
        url: String
    ): Flow<DataState<GenericResponse>> = flow {
        emit(DataState.loading())
        // When offline, the code emits data with message "528" and the service is never called.
        if(!Utility.isNetworkAvailable()){
            // return@flow ends the flow block right after this emit.
            return@flow emit(
                DataState.data(
                    data = GenericResponse(
                        successMsg = "",
                        status = "",
                        description = "",
                        responseMessage = "",
                        message = "528"
                    )
                )
            )
        }
        // The request sits outside the try below, so its exceptions go straight to the trailing
        // catch and RemoveCartValuesErrorHandler.
        val result = service.clearAllCartItems(
            Constants.headerTokenForApis,
            url,
            parameters.toRequestBody()
        )
        val cacheResponse = result.toGenericResponse()
        Log.e("Add To cart",cacheResponse.message.orEmpty())
        // Only the emit is guarded. A failure there is logged under the "Home" tag and rethrown
        // unchanged.
        @Suppress("TooGenericExceptionCaught")
        try {
            emit(DataState.data(data = cacheResponse))
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e("Home",exception.message.toString())
            throw exception
        }
    }.catch { it.printStackTrace(); RemoveCartValuesErrorHandler().invoke(this, it) }

    fun executeCategoryData(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<CategoryDataData>> = flow {
        // The endpoint is handled as in execute: null becomes an empty string before reaching
        // fetchCategoryData.
        fetchCategoryData(apiEndPoint.orEmpty(), this@HomeRepository, parameters)
    }.catch { it.printStackTrace(); handleCategoryDataError(it) }

}
