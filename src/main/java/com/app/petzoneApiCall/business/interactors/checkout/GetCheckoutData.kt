/*
 * Wraps checkout-related ApiService calls as cold flows of DataState, each emitting a loading
 * state and then either the mapped domain model or the error value from handleUseCaseException.
 * Every networked call sends Constants.headerTokenForApis, the caller's endpoint and the
 * JSONObject turned into a request body. Nothing is requested until a flow is collected, and each
 * new collection repeats the request. Exceptions inside the try block become error emissions,
 * while the trailing catch operator only prints anything that still reaches it, so such a flow
 * then ends without an error value.
 */
package com.app.petzoneApiCall.business.interactors.checkout

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.addresslist.toAddAddress
import com.app.petzoneApiCall.business.datasource.network.checkout.toCheckout
import com.app.petzoneApiCall.business.datasource.network.checkout.toCheckoutMessageData
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.AddAddressData
import com.app.petzoneApiCall.business.domain.model.CheckoutData
import com.app.petzoneApiCall.business.domain.model.CheckoutMessageData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

/**
 * Because the flow builders run lazily, Constants values such as the header token and the dynamic
 * flag are read at collection time, not when a method is called.
 */
class GetCheckoutData(private val service: ApiService) {
    private val list: ArrayList<CheckoutData> = arrayListOf()

    fun execute(parameters: JSONObject, apiEndPoint: String
    ): Flow<DataState<CheckoutData>> = flow {
        // Collectors therefore get two values per collection: loading first, then either data or
        // an error.
        emit(DataState.loading<CheckoutData>())
        try {
            // A dynamic flag of "0" reads the checkout list from a static JSON file
            if (Constants.dynamicFlag == "0") {
                // This branch ignores both parameters and apiEndPoint and sends no header token.
                val staticData = service.getStaticCheckoutJson("http://shop.example/pub/staticapi/checkoutList.json")
                val checkoutData = staticData.toCheckout()
                if (Constants.isLogEnabled()) Log.e("checkApiStatic", "....StaticCheckoutData $checkoutData")
                emit(
                    DataState.data(null, checkoutData)
                )
            }else {
                val networkResult = service.getcheckoutList(
                    Constants.headerTokenForApis,
                    apiEndPoint,
                    parameters.toRequestBody()
                )
                // Both branches map through the same toCheckout, so collectors get the same
                // CheckoutData shape whichever source was used.
                val checkoutData = networkResult.toCheckout()
                emit(
                    DataState.data(null, checkoutData)
                )
            }
        } catch (e: Exception) {
            // Failures are logged and handed to the collectors as an error state.
            e.printStackTrace()
            if (Constants.isLogEnabled())
                Log.d("CheckoutList", "CheckoutList datacatch:  ${e.message}")
            // This error value replaces the data emission, so the flow still completes normally
            // after a failed request.
            emit(handleUseCaseException(e))
        }
    }.catch { e ->
        e.printStackTrace()
    }

    /**
     * Follows the same loading, request and data-or-error sequence as execute, but posts to
     * addAddressJson and maps the response with toAddAddress.
     */
    fun updateAddress(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<AddAddressData>> = flow {
        emit(DataState.loading<AddAddressData>())
        try {
            val networkResult = service.addAddressJson(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            val addAddressData = networkResult.toAddAddress()
            emit(
                DataState.data(null, addAddressData)
            )
        } catch (e: Exception) {
            // As in execute, a failed call is logged and handed on as an error state.
            e.printStackTrace()
            if (Constants.isLogEnabled())
                Log.d("AddAddressException : ", e.message.toString())
            emit(handleUseCaseException(e))

        }
    }.catch { e ->
        e.printStackTrace()
    }


    /**
     * Same sequence again, calling getCheckoutMessage and mapping the response with
     * toCheckoutMessageData.
     */
    fun getCheckoutMessage(
        parameters: JSONObject,
        apiEndPoint: String
    ): Flow<DataState<CheckoutMessageData>> = flow {
        emit(DataState.loading<CheckoutMessageData>())
        try {
            val networkResult = service.getCheckoutMessage(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            val checkoutMessageData = networkResult.toCheckoutMessageData()
            emit(
                DataState.data(null, checkoutMessageData)
            )
        } catch (e: Exception) {
            // As in execute, a failed call is logged and handed on as an error state.
            e.printStackTrace()
            if (Constants.isLogEnabled())
                // This reuses the tag from updateAddress, so failures from both methods appear
                // under one log tag.
                Log.d("AddAddressException : ", e.message.toString())
            emit(handleUseCaseException(e))

        }
    }.catch { e ->
        e.printStackTrace()
    }
}
