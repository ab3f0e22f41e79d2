/*
 * Sends a password-change request through AuthService as a Flow that first emits a loading state
 * and then one data result. If the device has no network, it makes no call and emits placeholder
 * data with the code "528". If building the request, calling the service or mapping the response
 * throws an Exception, it emits placeholder data with "529". Anything that still escapes the flow
 * block is turned into a state by handleUseCaseException.
 */
package com.app.petzoneApiCall.business.interactors.updatePassword

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.app.petzoneApiCall.business.datasource.network.auth.forgetPassword.ForgetPasswordDataDto
import com.app.petzoneApiCall.business.datasource.network.auth.forgetPassword.toForgetPassword
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.domain.model.ForgetPasswordData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UpdatePasswordDataClass (private val service : AuthService){
    fun execute(parameters: JSONObject, apiEndPoint: String?): Flow<DataState<ForgetPasswordData>> = flow {
        emit(DataState.loading())

        // The network is checked before the header or body is built, so an offline device never
        // reaches the service.
        if (!Utility.isNetworkAvailable()) {
            // "528" marks a missing network connection
            val data = ForgetPasswordData(
                "",
                "",
                "",
                "",
                "528"
            )
            emit(DataState.data(response = null, data = data))
        } else {

            try {
                val headerTokenForApis = Constants.getHeaderTokenForApis()
                val body = parameters.toRequestBody()

                // apiEndPoint is passed to the service as given, null included; the DTO is then
                // mapped to the domain model.
                val response: ForgetPasswordDataDto = service.userCreatePassword(headerTokenForApis, apiEndPoint, body)
                val data : ForgetPasswordData = response.toForgetPassword()
                // The mapped result is logged at error level under "Forget" on success too.
                Log.e("Forget", data.toString())
                emit(DataState.data(response = null, data = data))

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Forget", e.message.toString())
                // "529" marks a failed request
                val data = ForgetPasswordData(
                    "",
                    "",
                    "",
                    "",
                    "529"
                )
                emit(DataState.data(response = null, data = data))
            }
        }

    }.catch {
        // This only receives throwables that escape the try block, such as Errors, or a failure
        // thrown by an emit in the catch branch.
        emit(handleUseCaseException(it))
    }
}
