/*
 * Holds three wishlist-screen requests as cold flows, each posting a JSON body with
 * Constants.headerTokenForApis to the URL it is given. Only execute checks the network and maps
 * its own failures to status codes. The add-to-cart and wishlist-toggle calls have no try, so any
 * failure there goes to handleUseCaseException. The parameters and the "quote_id" preference are
 * read when a flow is collected, not when the method is called.
 */
package com.app.petzoneApiCall.business.interactors.wishlist

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddWishlist
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.wishlist.toWishListData
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData
import com.app.petzoneApiCall.business.domain.model.WishListData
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
 * Requests of the REST wishlist screen. Each method returns a cold flow that emits loading first,
 * then one result.
 */
class GetWishListData(
    private val service: ApiService,
) {

    /**
     * One page of the customer's wishlist. Offline gives a result with statusCode "528" and no
     * request; a failed request gives statusCode "529".
     */
    fun execute(url: String, pageNumber: String): Flow<DataState<WishListData?>> = flow<DataState<WishListData?>> {
        emit(DataState.loading())

        // Offline returns before building the body, so nothing is put into the parameters.
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, WishListData(statusCode = "528")))
            return@flow
        }

        try {
            // page and deviceType are added to the object that defaultParameterJasonInput returns;
            // pageNumber is sent as the string it arrives as.
            val parameters = Constants.defaultParameterJasonInput
            parameters.put("page", pageNumber)
            parameters.put("deviceType", "M")
            // The mapping is inside the try, so a toWishListData failure also becomes "529".
            val wishList = service.getWishListJson(
                Constants.headerTokenForApis,
                url,
                parameters.toRequestBody()
            ).toWishListData()
            // This logs at error level under tag "WishList", and only when Constants.isLogEnabled
            // is true.
            if (Constants.isLogEnabled) Log.e("WishList", wishList.toString())
            emit(DataState.data(null, wishList))
        } catch (e: Exception) {
            e.printStackTrace()
            // Here the code goes in statusCode, while the pet requests put such codes in their
            // message.
            emit(DataState.data(null, WishListData(statusCode = "529")))
        }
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

        // This builds one product object: cartFlag, itemId, productId and qty go as given strings,
        // and varientQuery and options as nested JSON arrays.
        val productDetails = JSONObject()
        productDetails.put("cartFlag", cartFlag)
        productDetails.put("itemId", itemId)
        productDetails.put("productId", productId)
        productDetails.put("qty", qty)
        productDetails.put("varientQuery", varientQuery)
        productDetails.put("options", optionsQuery)
        // The product is wrapped in a one-element array that is sent under productQuery.
        val productQuery = JSONArray()
        productQuery.put(productDetails)

        val parameters = Constants.defaultParameterJasonInput
        // The preference is read each time the flow is collected, so a cart saved after
        // executeAddToCart was called is still picked up.
        parameters.put("quoteId", Utility.getPreference("quote_id"))
        parameters.put("productQuery", productQuery)

        // There is no network check or try here, so an offline or failed call throws and reaches
        // the catch operator.
        val addToCart = service.addToCart(Constants.headerTokenForApis, url, parameters.toRequestBody())
        emit(DataState.data(null, addToCart.toAddToCartResponse()))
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
        // wishlistItemId is sent under "WishlistItemId", with a capital W, for adds as well as
        // removals.
        parameters.put("WishlistItemId", wishlistItemId)

        // As with the cart call, failures are not mapped to "528" or "529" but passed to
        // handleUseCaseException.
        val addToWishList = service.addToWishlist(Constants.headerTokenForApis, url, parameters.toRequestBody())
        emit(DataState.data(null, addToWishList.toAddWishlist()))
    }.catch { e -> emit(handleUseCaseException(e)) }
}
