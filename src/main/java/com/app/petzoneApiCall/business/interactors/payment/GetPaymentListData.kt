/*
 * Wraps the payment-related `ApiService` calls: most functions return a cold Flow that first emits
 * loading, then sends a JSON body and a header token from `Constants`, maps the response DTO to a
 * domain model and emits it as data. HTTP failures are mostly turned into ordinary data objects
 * that carry a status code string and the server's message, so success and failure share one
 * result type. Other exceptions reach the flow's `catch` operator and are emitted as whatever
 * `handleUseCaseException` returns. The only shared state is the injected service, so the
 * functions can be called in any order.
 */
package com.app.petzoneApiCall.business.interactors.payment

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.orderdetails.toOrderDetails
import com.app.petzoneApiCall.business.datasource.network.payment.AddNewCardDto
import com.app.petzoneApiCall.business.datasource.network.payment.TapApiResponse
import com.app.petzoneApiCall.business.datasource.network.payment.toAddNewCard
import com.app.petzoneApiCall.business.datasource.network.payment.toPayment
import com.app.petzoneApiCall.business.datasource.network.payment.toPlaceOrder
import com.app.petzoneApiCall.business.datasource.network.payment.toSetDeliveryDate
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.ChargePostTapData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.OrderDetailData
import com.app.petzoneApiCall.business.domain.model.PaymentOptionListData
import com.app.petzoneApiCall.business.domain.model.PlaceOrderData
import com.app.petzoneApiCall.business.domain.model.SetDeliveryDateData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.net.URL
import java.util.Scanner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Holds no state besides `service`, and each flow runs its request again every time it is
 * collected.
 */
class GetPaymentListData(private val service:ApiService) {

    /**
     * On an HTTP error the result is built from the error body, so a 422 reply with body
     * {"message":"x"} emits `errorCode` "422" and message "x". An empty body leaves the message as
     * "". A body that is not valid JSON throws from inside this handler and ends up in the outer
     * `catch`.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<PaymentOptionListData>> = flow {
        emit(DataState.loading())
        try {
            val tokenKey = Constants.headerTokenForApis
            val requestBody = parameters.toRequestBody()
            val data = service.getPaymentListOption(tokenKey, apiEndPoint, requestBody).toPayment()
            emit(DataState.data(data = data))
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is logged before the type check, so every failure is logged here, not
            // only HTTP ones.
            Log.d("paymentList", "Payment data catch:  " + e.message)
            // Only HttpException is turned into data. Any other exception goes to the catch below.
            if (e is HttpException) {
                val errorCode = e.code().toString()
                val string = e.response()?.errorBody()?.string()
                var message: String? = ""
                if (!string.isNullOrEmpty()) {
                    message = Gson().fromJson(string, ErrorMessage::class.java).message
                }
                val data = PaymentOptionListData(errorCode = errorCode, message = message)
                emit(DataState.data(data = data))
            } else throw e
        }
    }.catch { emit(handleUseCaseException(it)) }


    /**
     * Only `HttpException` is caught inside the body, so network or mapping errors go straight to
     * `handleUseCaseException`.
     */
    fun executeSetDeliveryDate(
        apiEndPoint: String,
        parameters: JSONObject,
    ) =
        flow {
            emit(DataState.loading())
            try {
                val tokenKey = Constants.headerTokenForApis
                val requestBody = parameters.toRequestBody()
                var data = service.setDeliveryDetailsRequest(
                    tokenKey,
                    apiEndPoint,
                    requestBody
                ).toSetDeliveryDate()
                // The mapped model has `statusCode` set to "200" on success, while the error
                // branch stores the HTTP code in the same field, so this one field tells the two
                // outcomes apart.
                data.statusCode = "200"
                emit(DataState.data(data = data))
            } catch (exception: HttpException) {
                val errorCode = exception.code().toString()
                val string = exception.response()?.errorBody()?.string()
                var message: String? = ""
                if (!string.isNullOrEmpty()) {
                    message = Gson().fromJson(string, ErrorMessage::class.java).message
                }
                emit(
                    DataState.data(
                        data = SetDeliveryDateData(
                            statusCode = errorCode,
                            message = message
                        )
                    )
                )
            }
        }.catch { emit(handleUseCaseException(it)) }

    /**
     * Uses the card-token header rather than the general API token.
     */
    fun executeAddCard(parameters: JSONObject, apiEndPoint: String?) = flow {
        emit(DataState.loading())
        try {
            val tokenKey = Constants.headerTokenForCardToken
            val requestBody = parameters.toRequestBody()
            val data = service.addNewCardRequest(
                tokenKey,
                apiEndPoint,
                requestBody
            ).toAddNewCard()
            data.statusCode = "200"
            emit(DataState.data(data = data))
        } catch (exception: HttpException) {
            // Parsing "{}" gives a DTO with none of its fields set, so an HTTP failure maps to an
            // empty card model. Its only marker is `statusCode` "300", and the server's error body
            // is never read.
            val errorDto = Gson().fromJson(JSONObject().toString(), AddNewCardDto::class.java)
            errorDto.statusCode = "300"
            Log.d("HttpException--->", " ${exception.message}")
            Log.d("HttpException--->", " ${exception.response()}")
            // `printStackTrace()` returns Unit, so this line prints the trace and logs
            // "kotlin.Unit".
            Log.d("HttpException--->", " ${exception.printStackTrace()}")
            Log.d("HttpException--->", " ${exception}")
            exception.printStackTrace()
            emit(DataState.data(data = errorDto.toAddNewCard()))
        }
    }.catch { emit(handleUseCaseException(it)) }

    /**
     * On an HTTP error this emits a `PlaceOrderData` with an empty `order_id`, the HTTP code as
     * `statusCode` and the server message parsed as in `execute`.
     */
    fun placeOrder(parameters: JSONObject, apiEndPoint: String?) =
        flow {
            emit(DataState.loading())
            try {
                val tokenKey = Constants.headerTokenForApis
                val requestBody = parameters.toRequestBody()
                val data = service.getPlaceOrder(
                    tokenKey,
                    apiEndPoint,
                    requestBody
                ).toPlaceOrder()
                emit(DataState.data(data = data))
            } catch (exception: HttpException) {
                if(exception is HttpException) {
                    val errorCode = exception.code().toString()
                    val string = exception.response()?.errorBody()?.string()
                    var message: String? = ""
                    if (!string.isNullOrEmpty()) {
                        message = Gson().fromJson(string, ErrorMessage::class.java).message
                    }
                    emit(
                        DataState.data(
                            data = PlaceOrderData(
                                order_id = "",
                                message = message,
                                statusCode = errorCode
                            )
                        )
                    )
                }else {
                    val gson = Gson()
                    val jsonObject = JSONObject(exception.response()?.errorBody()?.string())
                    val json = jsonObject.toString()
                    val myModel: PlaceOrderData =
                        gson.fromJson(json, PlaceOrderData::class.java)
                    myModel.statusCode = "300"
                    emit(DataState.data(data = myModel))
                }
            }
        }.catch {
            emit(handleUseCaseException(it))
        }

    /**
     * No request body is sent, only the token and the endpoint. Any exception inside the `try` is
     * logged and passed to `handleUseCaseException`, and the trailing `catch` block is empty.
     */
    fun getOrderDetailsByOrderId(apiEndPoint: String): Flow<DataState<OrderDetailData>> = flow {
        emit(DataState.loading())
        try {
            val tokenKey = Constants.headerTokenForApis
            val data =
                service.getOrdersDetails(tokenKey, apiEndPoint).toOrderDetails()
            // Logs the whole mapped order at error level on every successful call.
            Log.e("--PAYMENT : ", data.toString())
            emit(DataState.data(data = data))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("PAYMENT PAGE DETAILS: ", e.message.toString())
            emit(handleUseCaseException(e))
        }
    }.catch {
    }

    /**
     * The service returns the raw response as a String, which is cleaned and parsed by hand. A
     * parsed body produces a result built with "200", an HTTP error emits only `statusCode` "300",
     * and malformed JSON emits "400" with the parser's message. Any other exception goes to the
     * outer `catch`.
     */
    fun callGetChargePostTapAPI(
        parameters: JSONObject, apiEndPoint: String?
    ): Flow<DataState<ChargePostTapData>> = flow {
        emit(DataState.loading())
        try {
            val headers = Constants.headerTokenForCardToken
            val requestBody = parameters.toRequestBody()
            val jsonString = service.callGetChargePostAPITap(headers, apiEndPoint, requestBody)
            // Unwrap a JSON body that arrives as a quoted, escaped string
            var cleanedJson = jsonString.trim()
            // Example: the raw text "{\"status\":true}", quotes included, is stripped to
            // {\"status\":true} and then unescaped to {"status":true}. Text without surrounding
            // quotes is parsed unchanged.
            if (cleanedJson.startsWith("\"") && cleanedJson.endsWith("\"")) {
                // Remove the first and last quotes
                cleanedJson = cleanedJson.substring(1, cleanedJson.length - 1)
                // Unescape quotes, backslashes and slashes
                cleanedJson = cleanedJson.replace("\\\"", "\"").replace("\\\\", "\\")
                    .replace("\\/", "/")

            }
            val gson = Gson()
            // The envelope's status, message and data are copied into the domain model. Parsing
            // runs on the calling coroutine, so a `JsonSyntaxException` here is caught by the
            // branch below.
            val  tapResponse = gson.fromJson(cleanedJson, TapApiResponse::class.java)
             val  statusData =tapResponse.status
             val  messageData =tapResponse.message
             val  data =tapResponse.data
            val chargePostTapData = ChargePostTapData(statusData,"200",messageData,null,null,data)
            emit(DataState.data(data = chargePostTapData))

        } catch (e: HttpException) {
            emit(
                DataState.data(
                    data = ChargePostTapData(
                        statusCode = "300"
                    )
                )
            )
        } catch (e: JsonSyntaxException) {
            emit(
                DataState.data(
                    data = ChargePostTapData(
                        statusCode = "400",
                        message = "JSON parsing error: ${e.message}"
                    )
                )
            )
        }
    }.catch {
         emit(handleUseCaseException(it))
    }

    /**
     * Does a blocking network read on the caller's thread and returns the whole response body from
     * a fixed public lookup service as a String. It returns "" when no network is available or any
     * exception occurs, so callers cannot tell those two cases apart.
     */
    fun getMyPublicIPAddress(): String {
        try {
            if (Utility.isNetworkAvailable()) {
                val url = URL("https://api.ipify.org")
                // The "\\A" delimiter matches only the start of input, so `next()` returns the
                // entire stream as one token, and `use` closes the scanner and its stream
                // afterwards.
                val scanner = Scanner(url.openStream(), "UTF-8").useDelimiter("\\A")
                val payload = scanner.use { it.next() }
                return payload
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
