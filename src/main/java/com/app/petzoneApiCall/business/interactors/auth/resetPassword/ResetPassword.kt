/*
 * Calls the password reset endpoint and turns every outcome into a flow of DataState values that
 * each carry a ResetPassworddata record. execute first emits a loading state, then either the
 * mapped server response or a record whose fields describe the failure, and it never rethrows. The
 * URL is built from Constants on each call, so the language id in use at that moment is read for
 * each request. setLabels separately emits loading and then one label text looked up through
 * Utility.
 */
package com.app.petzoneApiCall.business.interactors.auth.resetPassword

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.app.petzoneApiCall.business.datasource.network.auth.resetPassword.toResetPassword
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzone_api_call.business.domain.model.ResetPassworddata
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

class
ResetPassword(private val service: AuthService) {

    fun
            execute(
        apiEndPoint: String?,
        parameters: JSONObject
    ): Flow<DataState<ResetPassworddata?>> =
        flow {
            emit(DataState.loading())
            // With no network, no request is made and the flow ends after a record whose last
            // field holds the fixed value "528".
            if (!Utility.isNetworkAvailable()) {
                val data = ResetPassworddata("", "", "", "", "528")
                emit(DataState.data(null, data))
                return@flow
            }

            // The base URL, language id and endpoint are joined with no separators added, so any
            // slashes must already be in those values.
            val baseUrl = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + apiEndPoint
            try {
                val data = service.resetPassword(
                    Constants.headerTokenForApis,
                    baseUrl,
                    parameters.toRequestBody()
                )
                val reset = data.toResetPassword()
                Log.e("ResetPassword", reset.toString())
                emit(DataState.data(null, reset))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResetPassword", "" + e.message.toString())
                // HTTP errors put the status code in the second field and the server message in
                // the last; for example, a 400 with body {"message":"x"} gives ("", "400", "", "",
                // "x").
                if (e is HttpException) {
                    val errorCode = e.code().toString()
                    var message = ""
                    val response = e.response()
                    val jsonString = response?.errorBody()?.string()
                    // An empty or unparsable error body leaves message as "", so the record still
                    // carries the status code.
                    if (!jsonString.isNullOrEmpty()) {
                        try {
                            val gson = Gson()
                            val messageModel = gson.fromJson(jsonString, ErrorMessage::class.java)
                            message = messageModel.message.orEmpty()
                        } catch (parseError: Exception) {
                            Log.e("ResetPassword", "" + parseError.message.toString())
                        }
                    }
                    val data = ResetPassworddata("", errorCode, "", "", message)
                    emit(DataState.data(null, data))
                } else {
                    // Any other exception, such as an I/O or mapping failure, gives a record whose
                    // last field is "529".
                    val data = ResetPassworddata("", "", "", "", "529")
                    emit(DataState.data(null, data))
                }
            }
        }

    /** The text of one label of the stored label file ("" when absent). */
    fun setLabels(labelType: String, key: String): Flow<DataState<String>> = flow {
        emit(DataState.loading())
        emit(DataState.data(data = Utility.getMasterLabel(labelType, key)))
    }
}
