package com.app.petzoneApiCall.business.interactors.orderdetails

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.orderdetails.toOrderDetails
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.OrderDetailData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import retrofit2.HttpException

/**
 * Requests of the order details screen: the order itself (the link of its row in my orders, or of
 * a push), and the reorder (empty the cart, then add the order's products again). Each returns a
 * cold flow that emits loading first, then one result.
 */
class GetOrderDetailsData(
    private val service: ApiService
) {

    /**
     * The order behind the details link (EP:getMyOrderDetails). An HTTP error gives its code as
     * statusCode and the server's text as message; no network gives message "528", any other
     * failure "529".
     */
    fun execute(apiEndPoint: String?): Flow<DataState<OrderDetailData>> = flow<DataState<OrderDetailData>> {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, OrderDetailData(message = "528")))
            return@flow
        }
        try {
            val orderDetails = service.getOrdersDetails(Constants.headerTokenForApis, apiEndPoint).toOrderDetails()
            if (Constants.isLogEnabled) Log.e("OrderDetails", orderDetails.toString())
            emit(DataState.data(null, orderDetails))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()?.string()
                val errorMsg = if (!errorBody.isNullOrEmpty())
                    Gson().fromJson(errorBody, ErrorMessage::class.java).message else ""
                emit(DataState.data(null, OrderDetailData(statusCode = e.code().toString(), message = errorMsg)))
            } else {
                emit(DataState.data(null, OrderDetailData(message = "529")))
            }
        }
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Adds the order's products to the cart saved under the "quote_id" preference (EP:addtocart);
     * productQuery is [{cartFlag, itemId, productId, qty, varientQuery[], options[]}, ...].
     */
    fun executeAddToCart(url: String, productQuery: JSONArray): Flow<DataState<AddToCartResponseData?>> =
        flow<DataState<AddToCartResponseData?>> {
            emit(DataState.loading())
            val parameters = Constants.defaultParameterJasonInput
            parameters.put("quoteId", Utility.getPreference("quote_id"))
            parameters.put("productQuery", productQuery)
            val addToCart = service.addToCart(Constants.headerTokenForApis, url, parameters.toRequestBody())
            emit(DataState.data(null, addToCart.toAddToCartResponse()))
        }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * Empties the customer's cart (EP:removeAllCartItems). No network gives message "528", a
     * failed request "529".
     */
    fun executeRemoveCartItems(url: String): Flow<DataState<GenericResponse?>> = flow<DataState<GenericResponse?>> {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, GenericResponse(message = "528")))
            return@flow
        }
        try {
            val parameters = Constants.defaultParameterJasonInput
            val response = service.clearAllCartItems(Constants.headerTokenForApis, url, parameters.toRequestBody())
            emit(DataState.data(null, response.toGenericResponse()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, GenericResponse(message = "529")))
        }
    }.catch { e -> emit(handleUseCaseException(e)) }
}
