package com.app.petzoneApiCall.business.interactors.mycart

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponseDto
import com.app.petzoneApiCall.business.datasource.network.checkout.toCheckout
import com.app.petzoneApiCall.business.datasource.network.mycart.tocart
import com.app.petzoneApiCall.business.datasource.network.mycart.toRedeemCode
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddWishlist
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.model.CheckoutData
import com.app.petzoneApiCall.business.domain.model.MyCartsData
import com.app.petzoneApiCall.business.domain.model.RedeemCodeData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

/**
 * REST requests of the cart screen. Each method returns a cold flow that emits loading first, then
 * one result; a failed request ends in an error state (handleUseCaseException).
 */
class GetMyCartData(
    private val service: ApiService,
) {

    /**
     * The cart components. apiEndPoint is the endpoint path of the master config, storeCode the
     * store code put between the base URL and that path. Offline gives statusCode "528" and no
     * request.
     */
    fun execute(parameters: JSONObject, apiEndPoint: String?, storeCode: String): Flow<DataState<MyCartsData?>> = flow<DataState<MyCartsData?>> {
        emit(DataState.loading())

        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, MyCartsData(statusCode = "528")))
            return@flow
        }

        val myCart = service.getMyCartJson(
            Constants.headerTokenForApis,
            Constants.createBaseURL() + storeCode + apiEndPoint,
            parameters.toRequestBody()
        ).tocart()
        if (Constants.isLogEnabled) Log.e("MyCart", myCart.toString())
        emit(DataState.data(null, myCart))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Sends the delivery choice of the cart and returns the checkout list.
     */
    fun getCheckoutList(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<CheckoutData?>> = flow<DataState<CheckoutData?>> {
        emit(DataState.loading())
        val checkoutList = service.getcheckoutList(
            Constants.headerTokenForApis,
            apiEndPoint!!,
            parameters.toRequestBody()
        )
        emit(DataState.data(null, checkoutList.toCheckout()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Applies (or removes, at the removal endpoint) a redeem code on the cart.
     */
    fun getApplyRedeemCode(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<RedeemCodeData?>> = flow<DataState<RedeemCodeData?>> {
        emit(DataState.loading())
        val redeemCode = service.applyRedeemCode(
            Constants.headerTokenForApis,
            apiEndPoint!!,
            parameters.toRequestBody()
        )
        emit(DataState.data(null, redeemCode.toRedeemCode()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Adds one product to the cart saved under the "quote_id" preference.
     */
    fun executeAddToCart(
        url: String,
        productId: String,
        itemId: String,
        cartFlag: String,
        qty: String,
        varientQuery: JSONArray,
        optionsQuery: JSONArray
    ): Flow<DataState<AddToCartResponseData?>> = flow<DataState<AddToCartResponseData?>> {
        emit(DataState.loading())

        val productDetails = JSONObject()
        productDetails.put("cartFlag", cartFlag)
        productDetails.put("itemId", itemId)
        productDetails.put("productId", productId)
        productDetails.put("qty", qty)
        productDetails.put("varientQuery", varientQuery)
        productDetails.put("options", optionsQuery)
        val productQuery = JSONArray()
        productQuery.put(productDetails)

        val parameters = Constants.defaultParameterJasonInput
        parameters.put("quoteId", Utility.getPreference("quote_id"))
        parameters.put("productQuery", productQuery)

        val addToCart = service.addToCart(Constants.headerTokenForApis, url, parameters.toRequestBody())
        emit(DataState.data(null, addToCart.toAddToCartResponse()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Moves the given cart items (productQuery) of the cart "quote_id" to the wishlist.
     */
    fun executeAddToWishList(url: String, productQuery: JSONArray): Flow<DataState<AddToWishListResponseData?>> = flow<DataState<AddToWishListResponseData?>> {
        emit(DataState.loading())

        val parameters = Constants.defaultParameterJasonInput
        parameters.put("quoteId", Utility.getPreference("quote_id"))
        parameters.put("productQuery", productQuery)

        val addToWishList = service.addToWishlist(Constants.headerTokenForApis, url, parameters.toRequestBody())
        emit(DataState.data(null, addToWishList.toAddWishlist()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Adds (flag "1") or removes (flag "0") one wishlist product; a removal names the wishlist
     * entry.
     */
    fun executeAddToWishList(
        url: String,
        productId: String,
        flag: String,
        wishlistItemId: String
    ): Flow<DataState<AddToWishListResponseData?>> = flow<DataState<AddToWishListResponseData?>> {
        emit(DataState.loading())

        val parameters = Constants.defaultParameterJasonInput
        parameters.put("productId", productId)
        parameters.put("flag", flag)
        parameters.put("WishlistItemId", wishlistItemId)

        val addToWishList = service.addToWishlist(Constants.headerTokenForApis, url, parameters.toRequestBody())
        emit(DataState.data(null, addToWishList.toAddWishlist()))
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Asks whether an account already uses the e-mail; the reply's statusCode tells.
     */
    fun executeCheckEmailExist(url: String, email: String): Flow<DataState<GenericResponseDto?>> = flow<DataState<GenericResponseDto?>> {
        emit(DataState.loading())

        val parameters = Constants.defaultParameterJasonInput
        parameters.put("email", email)

        val checkEmail = service.checkEmailExists(Constants.headerTokenForApis, url, parameters.toRequestBody())
        emit(DataState.data(null, checkEmail))
    }.catch { e -> emit(handleUseCaseException(e)) }
}
