/*
 * Runs the logout and account-deletion calls as cold flows that do nothing until collected. Each
 * flow emits a loading state, calls ApiService, and on a SUCCESS status wipes the stored session,
 * cart and login preferences and clears Constants.userInfo before emitting a toast Response. HTTP
 * errors become an ERROR Response carrying the status code and the message parsed from the error
 * body. Other exceptions are rethrown out of the try and reach the trailing catch operator, which
 * hands the collector and throwable to executeCatch or executeDeleteAccountCatch.
 */
package com.app.petzoneApiCall.business.interactors.logout

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

/*this is for Logout */
class Logout(private val service: ApiService,) {

    /**
     * Builds the full URL from the base URL, store code and endpoint, and passes the server's own
     * statusCode through whether the call succeeds or not.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?,
        storeCode: String
    ): Flow<DataState<Response>> =
        flow {

            // Loading is emitted before any network work, so a collector sees it first.
            emit(DataState.loading())

            // Stays empty unless an HTTP error body holds a message, so a failed call with no body
            // yields a Response with an empty message.
            var statusMsg = ""

            // Plain concatenation with no separator added: store code "en" and endpoint "/logout"
            // give the base URL followed by "en/logout".
            val finalURL = Constants.createBaseURL() + storeCode + apiEndPoint

            try {

                // Any exception thrown here skips the success branch, so no preferences are
                // cleared when the call fails.
                var networkResponse = service.logout(
                        Constants.headerTokenForApis, finalURL, parameters.toRequestBody())

                Log.e("Logout", networkResponse.toString())

                // On success, clear the locally stored session and cart data
                if (networkResponse.status.equals("SUCCESS")) {
                    // These keys are overwritten with empty strings whatever they held before,
                    // rather than removed.
                    Utility.addPreference("quote_id", "")
                    Utility.addPreference("cartId", "")
                    Utility.addPreference("graphqlToken", "")
                    Utility.addPreference("graphQLPassword", "")
                    Utility.addPreference("graphQlEmail", "")
                    // Keys from here on are touched only when getPreference returns a non-empty
                    // value; customerId is blanked while the others are removed outright.
                    if (Utility.getPreference("UserLoginInfo.txt").length > 0)
                        Utility.removePreference("UserLoginInfo.txt")

                    if (Utility.getPreference("customerId").length > 0)
                        Utility.addPreference("customerId", "")

                    if (Utility.getPreference("CustomerId").length > 0)
                        Utility.removePreference("CustomerId")

                    if (Utility.getPreference("LocalSearch").length > 0)
                        Utility.removePreference("LocalSearch")

                        // This check is not nested in the LocalSearch one: the if above has no
                        // braces, so authToken is removed whenever it is non-empty.
                        if (Utility.getPreference("authToken").length > 0)
                            Utility.removePreference("authToken")

                    // The cart count is set to the string "0" rather than emptied, and the
                    // in-memory user is cleared alongside the stored data.
                    Utility.addPreference("cart_count", "0")
                    Constants.userInfo = null

                    // Status, statusCode and message are copied straight from the network
                    // response.
                    emit(
                        DataState.data(
                            data = Response(
                                status = networkResponse.status,
                                statusCode = networkResponse.statusCode,
                                message = networkResponse.message,
                                uiComponentType = UIComponentType.Toast(),
                                messageType = MessageType.Error()
                            )
                        )
                    )
                } else {
                    // Any status other than SUCCESS leaves stored data untouched, and the server's
                    // fields are still passed through.
                    emit(
                        DataState.data(
                            data = Response(
                                status = networkResponse.status,
                                statusCode = networkResponse.statusCode,
                                message = networkResponse.message,
                                uiComponentType = UIComponentType.Toast(),
                                messageType = MessageType.Success()
                            )
                        )
                    )
                }
            }
            catch (e: Exception) {
                e.printStackTrace()

                Log.e("Logout Error", e.message.toString())

                // Only HTTP errors are turned into a Response here; anything else is rethrown and
                // handled by the catch operator at the end of the chain.
                if (e is HttpException) {
                    val code = e.code().toString()
                    // A missing response or error body gives null here and leaves statusMsg empty.
                    val errorJson = e.response()?.errorBody()?.string()
                    if (!errorJson.isNullOrEmpty()) {
                        // A body that Gson cannot parse throws out of this catch block and reaches
                        // the trailing catch operator instead; a null message field becomes an
                        // empty string.
                        statusMsg = Gson().fromJson(errorJson, ErrorMessage::class.java).message.orEmpty()
                    }
                    emit(
                        DataState.data(
                            data = Response(
                                status = "ERROR",
                                statusCode = code,
                                message = statusMsg,
                                uiComponentType = UIComponentType.Toast(),
                                messageType = MessageType.Error()
                            )
                        )
                    )
                } else throw e
            }
        }.catch {
            // The FlowCollector is passed along with the throwable, which lets the handler emit
            // into this same flow.
            executeCatch(this, it)
        }

    /**
     * Follows the same sequence as execute, but apiEndPoint is passed to the service as given,
     * with no base URL or store code prepended, and every reply from the server reports statusCode
     * 200.
     */
    fun executeDeleteAccount(
        parameters: JSONObject,
        apiEndPoint: String?,
        storeCode: String
    ): Flow<DataState<Response>> =
        flow {

            emit(DataState.loading())

            var statusMsg = ""

            try {

                // A failure here leaves every stored preference unchanged.
                var networkResponse = service.deleteCustomerAccount(
                    Constants.headerTokenForApis, apiEndPoint, parameters.toRequestBody())

                Log.e("---Delete Account ", networkResponse.toString())

                // On success, clear the locally stored session and cart data
                if (networkResponse.status.equals("SUCCESS")) {
                    // Clears the same keys in the same way as logout, so the device keeps no
                    // session after the account is deleted.
                    Utility.addPreference("quote_id", "")
                    Utility.addPreference("cartId", "")
                    Utility.addPreference("graphqlToken", "")
                    Utility.addPreference("graphQLPassword", "")
                    Utility.addPreference("graphQlEmail", "")
                    if (Utility.getPreference("UserLoginInfo.txt").length > 0)
                        Utility.removePreference("UserLoginInfo.txt")

                    if (Utility.getPreference("customerId").length > 0)
                        Utility.addPreference("customerId", "")

                    if (Utility.getPreference("CustomerId").length > 0)
                        Utility.removePreference("CustomerId")

                    if (Utility.getPreference("LocalSearch").length > 0)
                        Utility.removePreference("LocalSearch")

                        // As in logout, this if stands on its own and runs whether or not
                        // LocalSearch was present.
                        if (Utility.getPreference("authToken").length > 0)
                            Utility.removePreference("authToken")

                    Utility.addPreference("cart_count", "0")
                    Constants.userInfo = null

                    // statusCode is fixed at "200" instead of being taken from the network
                    // response.
                    emit(
                        DataState.data(
                            data = Response(
                                status = networkResponse.status,
                                statusCode = "200",
                                message = networkResponse.message,
                                uiComponentType = UIComponentType.Toast(),
                                messageType = MessageType.Error()
                            )
                        )
                    )
                } else {
                    emit(
                        DataState.data(
                            data = Response(
                                status = networkResponse.status,
                                statusCode = "200",
                                message = networkResponse.message,
                                uiComponentType = UIComponentType.Toast(),
                                messageType = MessageType.Success()
                            )
                        )
                    )
                }
            }
            catch (e: Exception) {
                e.printStackTrace()

                Log.e("---Delete Error", e.message.toString())

                // Same conversion as in execute: HTTP failures carry their real code, and
                // everything else is rethrown.
                if (e is HttpException) {
                    val code = e.code().toString()
                    val errorJson = e.response()?.errorBody()?.string()
                    if (!errorJson.isNullOrEmpty()) {
                        statusMsg = Gson().fromJson(errorJson, ErrorMessage::class.java).message.orEmpty()
                    }
                    emit(
                        DataState.data(
                            data = Response(
                                status = "ERROR",
                                statusCode = code,
                                message = statusMsg,
                                uiComponentType = UIComponentType.Toast(),
                                messageType = MessageType.Error()
                            )
                        )
                    )
                } else throw e
            }
        }.catch {
            // Errors that reach this point go to a handler separate from the one logout uses.
            executeDeleteAccountCatch(this, it)
        }
}
