/*
 * Sends a forgotten-password request and reports the outcome to a flow collector: loading first,
 * then one data state. An offline device gets a placeholder holding only a status code, and the
 * method stops there. Otherwise the request goes through the service with the header token and the
 * JSON parameters as the body, and the response is mapped with toForgetPassword. Exceptions from
 * the call or the mapping become a placeholder with a failure status instead of being rethrown.
 */
package com.app.petzoneApiCall.business.interactors.auth.forgetPassword

import android.util.Log

import com.app.petzoneApiCall.business.datasource.network.auth.forgetPassword.toForgetPassword
import com.app.petzoneApiCall.business.domain.model.ForgetPasswordData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

internal class ForgetPasswordExecute(
    private val apiEndPoint: String,
    private val forgetPassword: ForgetPassword,
    private val parameters: JSONObject
) {
    suspend fun invoke(
        emitter: FlowCollector<DataState<ForgetPasswordData>>
    ){
        emitter.emit(DataState.loading())
        // Status "528" marks a missing network connection
        if(!Utility.isNetworkAvailable() ){
            val data = ForgetPasswordData("", "", "", "", "528")

            emitter.emit(
                DataState.data((null), data = data),
            )
            return
        }
        // The URL is built before the try block, so an exception while building it is not caught
        // and reaches the collector instead of producing the failure placeholder.
        val forgetPasswordURL = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault()+apiEndPoint
        try {
            val userForgetPassword = forgetPassword.service.userForgotPassword(
                Constants.headerTokenForApis,
                forgetPasswordURL,
                parameters.toRequestBody()
            )
            // Mapping happens inside the try, so a response that fails to convert is reported with
            // the failure status like a failed call.
            val forgetPasswordData = userForgetPassword.toForgetPassword()
            if (Constants.isLogEnabled) Log.e("Forget", forgetPasswordData.toString())

            emitter.emit(
                DataState.data((null), data = forgetPasswordData),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            if (Constants.isLogEnabled)Log.e("Forget", e.message.toString())
            // Status "529" marks a failed request
            val data = ForgetPasswordData("", "", "", "", "529")

            emitter.emit(
                DataState.data((null), data = data),
            )
        }
    }
}
