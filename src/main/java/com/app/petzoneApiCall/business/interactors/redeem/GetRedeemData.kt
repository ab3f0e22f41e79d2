/*
 * Wraps three network calls (redeem data, code reveal and external sign-in) as cold flows over the
 * injected ApiService. Each flow emits loading, calls the service, maps the raw response with its
 * to... extension and copies the fields into a new model with statusCode "200". Failures caught
 * inside the flow become data results with success false rather than error states, and only the
 * reveal call treats HTTP errors apart. The first two calls send Constants.headerTokenForApis,
 * while external sign-in sends no header. Anything thrown outside the try blocks reaches the
 * trailing catch operator and is emitted through handleUseCaseException.
 */
package com.app.petzoneApiCall.business.interactors.redeem

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.redeem.ExternalSignIn
import com.app.petzoneApiCall.business.datasource.network.redeem.toExternalSignIn
import com.app.petzoneApiCall.business.datasource.network.redeem.Redeem
import com.app.petzoneApiCall.business.datasource.network.redeem.toRedeemNew
import com.app.petzoneApiCall.business.datasource.network.redeem.RevealCode
import com.app.petzoneApiCall.business.datasource.network.redeem.toReveal
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Each call returns a cold flow that emits loading first, then one result whose statusCode is
 * "200" on success or a failure code.
 */
class GetRedeemData(private val service: ApiService) {

    /**
     * Any failure, HTTP or otherwise, becomes a result with success false and statusCode "300"
     * rather than an error state.
     */
    fun executeRedeem(
        apiEndPoint: String?
    ): Flow<DataState<Redeem?>> =
        flow<DataState<Redeem?>> {
            // Loading is emitted before the try, so collectors see it even when the request fails
            // at once.
            emit(DataState.loading())
            try {
                // The token is read each time the flow is collected, not when the flow is built.
                val authHeader = Constants.headerTokenForApis
                val redeemResp = service.getRedeemNewData(
                    authHeader,
                    apiEndPoint
                )

                // The mapped success and data are kept, and statusCode is set to "200" so callers
                // can tell success by it.
                val answer =
                    redeemResp.toRedeemNew().let {
                        Redeem(
                            success = it.success,
                            data = it.data,
                            statusCode = "200",
                        )
                    }
                emit(
                    DataState.data(
                        null,
                        answer
                    )
                )
            } catch (e: Exception) {
                // Only the stack trace is kept, so callers cannot tell a network failure from a
                // mapping failure; both give the same "300" result.
                e.printStackTrace()
                val answer =
                    Redeem(
                        success = false,
                        statusCode = "300",
                    )
                emit(
                    DataState.data(
                        null,
                        answer
                    )
                )
            }
        }.catch { e ->
            emit(handleUseCaseException(e))
        }


    /**
     * Sends the parameters as a request body along with the auth header. On success the result
     * also carries the server's error object, unlike the other two calls.
     */
    fun executeRevealCode(
        apiEndPoint: String?, parameters: JSONObject
    ): Flow<DataState<RevealCode?>> =
        flow<DataState<RevealCode?>> {
            emit(DataState.loading())
            try {
                val authHeader = Constants.headerTokenForApis
                // The JSONObject is turned into the request body by toRequestBody before the call.
                val redeemResp = service.revealCode(
                    authHeader,
                    apiEndPoint, parameters.toRequestBody()
                )

                // The success, error and data fields are copied from the mapped response;
                // statusCode is fixed to "200".
                val answer =
                    redeemResp.toReveal().let {
                        RevealCode(
                            success = it.success,
                            error = it.error,
                            data = it.data,
                            statusCode = "200",
                        )
                    }
                emit(
                    DataState.data(
                        null,
                        answer
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()

                // HTTP failures are handled apart so the server's own message can be returned with
                // statusCode "400"; every other failure gets "300".
                if (e is HttpException) {
                    val errorCode = e.code().toString()
                    var errorText = ""

                    val body = e.response()
                    // The body is read as a string once here, and this text is all that later
                    // parsing uses.
                    val errorBody = body?.errorBody()?.string()
                    // If the error body is not JSON that Gson can read into RevealCode, Gson
                    // throws inside this catch block. That exception then escapes to the trailing
                    // catch operator instead of producing a "400" result.
                    if (!errorBody.isNullOrEmpty()) {
                        // The error body carries the server's messages; only the first one is shown
                        val error = Gson().fromJson(
                            errorBody,
                            RevealCode::class.java
                        ).error
                        if (error != null) {
                            val errors = error.errors
                            // An empty body, no error object or an empty errors list leaves the
                            // message empty.
                            if (errors != null && errors.size > 0) {
                                // For example, errors ["Code expired", "Try later"] gives the
                                // message "Code expired".
                                errorText = errors[0]
                            }
                        }
                    }
                    // The real HTTP status is not carried over, so a 401 and a 500 both reach
                    // callers as statusCode "400".
                    val answer =
                        RevealCode(
                            success = false,
                            message = errorText,
                            statusCode = "400",
                        )

                    emit(
                        DataState.data(
                            null,
                            answer
                        )
                    )
                } else {
                    // Non-HTTP failures, such as an IOException when there is no connection or a
                    // failure while mapping the response, get "300" with no message.
                    val answer =
                        RevealCode(
                            success = false,
                            statusCode = "300",
                        )
                    emit(
                        DataState.data(
                            null,
                            answer
                        )
                    )
                }

            }

        }.catch { e ->
            emit(handleUseCaseException(e))
        }

    /**
     * Unlike the other two calls, this one passes no auth header to the service, only the endpoint
     * and the JSON body. Any failure gives success false with statusCode "300", just as in
     * executeRedeem.
     */
    fun executeExternalSignIn(
        apiEndPoint: String?, parameters: JSONObject
    ): Flow<DataState<ExternalSignIn?>> =
        flow<DataState<ExternalSignIn?>> {
            emit(DataState.loading())
            try {
                val redeemResp = service.externalSignIn(
                    apiEndPoint, parameters.toRequestBody()
                )

                // Only success and data are copied from the mapped response; no error details
                // reach the result.
                val answer =
                    redeemResp.toExternalSignIn().let {
                        ExternalSignIn(
                            success = it.success,
                            data = it.data,
                            statusCode = "200",
                        )
                    }
                emit(
                    DataState.data(
                        null,
                        answer
                    )
                )
            } catch (e: Exception) {
                // Failures from the request and from toExternalSignIn alike land here.
                e.printStackTrace()
                val answer =
                    ExternalSignIn(
                        success = false,
                        statusCode = "300",
                    )
                emit(
                    DataState.data(
                        null,
                        answer
                    )
                )
            }
        }.catch { e ->
            emit(handleUseCaseException(e))
        }

}
