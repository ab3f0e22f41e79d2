/*
 * Four independent flows, each emitting loading first and then one result. execute and
 * applyVariant turn HTTP errors into data themselves, putting the status code and the server's
 * message into the model, and rethrow any other exception to their trailing catch. The two cart
 * calls catch nothing inside and leave every failure to that catch. Only executeRemoveCartValues
 * checks connectivity before its request. applyVariant and executeBulkAddToCart build their bodies
 * from Constants.defaultParameterJasonInput plus their own keys, while executeRemoveCartValues
 * posts the caller's object as given.
 */
package com.app.petzoneApiCall.business.interactors.configurableAttribute

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.productdetails.toBoughtTogetherData
import com.app.petzoneApiCall.business.datasource.network.productdetails.toProductD
import com.app.petzoneApiCall.business.datasource.network.productlist.toAddToCartResponse
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData
import com.app.petzoneApiCall.business.domain.model.BoughtTogetherData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.ProductDetailsData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility.getPreference
import com.app.petzoneApiCall.presentation.util.Utility.isNetworkAvailable
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Requests of the bought-together screen: the products to choose variants for, the variant
 * applied, the bulk add to cart and the emptying of the cart before it.
 */
class BoughtTogetherAttributeSelectionData(
    private val service: ApiService
) {

    fun execute(apiEndPoint: String?): Flow<DataState<BoughtTogetherData>> = flow {
        emit(DataState.loading())
        try {
            val response = service.getBoughtTogetherProducts(Constants.headerTokenForApis, apiEndPoint)
            emit(DataState.data(data = response.toBoughtTogetherData()))
        } catch (e: Exception) {
            e.printStackTrace()
            // Example: a 404 whose body is {"message":"Not found"} emits code "404" in the second
            // field and "Not found" as the message. An empty or missing body gives "". A non-HTTP
            // exception is rethrown to the trailing catch.
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()?.string()
                // If the error body is not JSON that Gson can read, the exception thrown here
                // leaves the catch block and goes to the trailing catch.
                val errorMessage = if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message
                emit(DataState.data(data = BoughtTogetherData("", e.code().toString(), "", "", errorMessage)))
            } else throw e
        }
    }.catch { e -> emit(handleUseCaseException(e)) }

    fun applyVariant(apiEndPoint: String?, jsonArray: JSONArray?, productId: String?): Flow<DataState<ProductDetailsData>> = flow {
        emit(DataState.loading())
        try {
            // With org.json, put replaces an existing key of the same name, and putting a null
            // value removes the key. A null jsonArray or productId therefore sends no such field.
            val parameter = Constants.defaultParameterJasonInput
            parameter.put("varientQuery", jsonArray)
            parameter.put("productId", productId)
            val response = service.applyVariantProductDetails(Constants.headerTokenForApis, apiEndPoint, parameter.toRequestBody())
            emit(DataState.data(data = response.toProductD()))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                val errorBody = e.response()?.errorBody()?.string()
                val errorMessage = if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message
                // The code goes in the second positional field; the server's text is passed by
                // name as errorMessage.
                emit(DataState.data(data = ProductDetailsData("", e.code().toString(), "", errorMessage = errorMessage)))
            } else throw e
        }
    }.catch { e -> emit(handleUseCaseException(e)) }

    /**
     * productQuery holds one object per product: productId, qty, varientQuery, options and the
     * engraving fields, as the addtocart endpoint takes them.
     */
    fun executeBulkAddToCart(url: String, productQuery: JSONArray): Flow<DataState<out AddToCartResponseData>> = flow {
        emit(DataState.loading())
        // quoteId comes from the stored "quote_id" preference. There is no connectivity check
        // here, so an offline failure surfaces through the trailing catch.
        val parameters = Constants.defaultParameterJasonInput
        parameters.put("quoteId", getPreference("quote_id"))
        parameters.put("productQuery", productQuery)
        val response = service.addToCart(Constants.headerTokenForApis, url, parameters.toRequestBody()).toAddToCartResponse()
        // The server's message is logged at error level, or "" when it is null.
        Log.e("Add To cart", response.message ?: "")
        emit(DataState.data(data = response))
    }.catch { e -> emit(handleUseCaseException<AddToCartResponseData>(e)) }

    fun executeRemoveCartValues(parameters: JSONObject, url: String): Flow<DataState<out GenericResponse>> = flow {
        emit(DataState.loading())
        // status "528" tells the caller there is no network connection
        if (!isNetworkAvailable()) {
            // The marker goes in errorMessage, the fifth field, with the other fields empty.
            emit(DataState.data(data = GenericResponse("", "", "", "", errorMessage = "528")))
            return@flow
        }
        // The caller's parameters are posted as they are, with no default parameters added.
        val response = service.clearAllCartItems(Constants.headerTokenForApis, url, parameters.toRequestBody()).toGenericResponse()
        emit(DataState.data(data = response))
    }.catch { e -> emit(handleUseCaseException<GenericResponse>(e)) }
}
