/*
 * Loads the user's orders as a Flow of DataState<MyOrderData>. Constants.dynamicFlag chooses
 * between a static sample JSON and the live API, and it is read each time the flow is collected.
 * Both execute and executeOrderFilter emit a loading state, then map the MyOrderDataDto through
 * toOrder into one data state. Errors are reported in the data, not thrown: the second MyOrderData
 * field holds the HTTP status code, or is empty for non-HTTP failures, and the third holds the
 * message from the error body or from the exception.
 */
package com.app.petzoneApiCall.business.interactors.myorders

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.myOrders.MyOrderDataDto
import com.app.petzoneApiCall.business.datasource.network.myOrders.toOrder
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.MyOrderData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

class GetMyOrdersData(
    private val service: ApiService
) {

    /**
     * The flow is cold, so no request is made until a collector subscribes.
     */
    fun execute(parameters: JSONObject, apiEndPoint: String): Flow<DataState<MyOrderData>> = flow {
        emit(DataState.loading())
        try {
            // A dynamic flag of "0" loads the static sample orders instead of the live API
            val result = if (Constants.dynamicFlag == "0") {
                // The static branch ignores parameters, apiEndPoint and the header token.
                service.getStaticMyOrdersJson("http://shop.example/pub/staticapi/getMyOrders.json")
            } else {
                service.getMyOrders(
                    Constants.headerTokenForApis,
                    apiEndPoint,
                    parameters.toRequestBody()
                )
            }
            emit(DataState.data(response = null, data = result.toOrder()))

        } catch (exception: Exception) {
            exception.printStackTrace()
            // When the exception has no message, this logs the text "null".
            Log.d("MyOrdersException : ", exception.message.toString())
            // HTTP errors emit their status code; any other exception emits an empty code with its
            // message.
            if (exception is HttpException) {
                val code = exception.code().toString()
                // The error body can only be read once
                val errorBody = exception.response()?.errorBody()?.string()
                // A malformed error body makes Gson throw inside this catch block. The exception
                // reaches the trailing catch, which only logs it, so no data state is emitted.
                val errorMsg = if (!errorBody.isNullOrEmpty()) Gson().fromJson(
                    errorBody,
                    ErrorMessage::class.java
                ).message else ""
                emit(
                    DataState.data(
                        response = null,
                        data = MyOrderData("", code, errorMsg)
                    )
                )
            } else {
                // For example, a timeout with message "timeout" emits MyOrderData("", "",
                // "timeout").
                emit(DataState.data(response = null, data = MyOrderData("", "", exception.message ?: "")))
            }
        }
    }.catch { exception ->
        exception.printStackTrace()
    }

    /**
     * Like execute but against the filter endpoint; failures are logged and emitted the same way.
     */
    fun executeOrderFilter(parameters: JSONObject, apiEndPoint: String): Flow<DataState<MyOrderData>> = flow {
        emit(DataState.loading())
        try {
            // The explicit type makes both branches return MyOrderDataDto, which toOrder then
            // maps.
            val result: MyOrderDataDto = if (Constants.dynamicFlag == "0") {
                service.getStaticMyOrdersJson("http://shop.example/pub/staticapi/getMyOrders.json")
            } else {
                service.getFilteredMyOrders(
                    Constants.headerTokenForApis,
                    apiEndPoint,
                    parameters.toRequestBody(),
                )
            }
            emit(DataState.data(response = null, data = result.toOrder()))

        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.d("MyOrdersException : ", exception.message.toString())
            // This gives the same results as the branches in execute. An HTTP 500 with an empty
            // body gives code "500" and message "". A non-HTTP error with message "x" gives code
            // "" and message "x", because errorBody is null for non-HTTP errors.
            val code = if (exception is HttpException) exception.code().toString() else ""
            val errorBody = (exception as? HttpException)?.response()?.errorBody()?.string()
            val errorMsg = if (!errorBody.isNullOrEmpty()) Gson().fromJson(
                errorBody,
                ErrorMessage::class.java
            ).message else if (exception is HttpException) "" else exception.message ?: ""
            emit(DataState.data(response = null, data = MyOrderData("", code, errorMsg)))
        }
    }.catch { exception ->
        exception.printStackTrace()
    }

}
