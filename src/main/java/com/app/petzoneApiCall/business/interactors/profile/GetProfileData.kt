/*
 * Fetches profile data over the network as a flow that emits loading first and then one
 * ProfileData. Failures never become error states: a missing network, an HTTP error or any other
 * exception each produce a ProfileData whose fields carry a status code or message. A flag in
 * Constants decides whether a fixed static file is read or a dynamic endpoint is called with a
 * JSON body.
 */
package com.app.petzoneApiCall.business.interactors.profile

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.profile.ProfileDataDto
import com.app.petzoneApiCall.business.datasource.network.profile.toProfile
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.ProfileData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

class GetProfileData(
    private val service: ApiService,
) {

    /**
     * parameters is used only on the dynamic path, where it becomes the request body; apiEndPoint
     * is passed on unchanged there, so on that path it picks the URL.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<ProfileData>> = flow {
        // Emitted before any check, so collectors always see loading before the result.
        emit(DataState.loading())

        // No request is made without a network, and the result carries "528" in its last field.
        if (Utility.isNetworkAvailable()) {
            try {
                var profileDataDto: ProfileDataDto
                // Only the value "0" selects the static file, sent with no body; every other value
                // takes the dynamic call.
                if (Constants.dynamicFlag.equals("0")) {
                    profileDataDto = service.getProfileData(Constants.headerTokenForApis, "http://api.example/pub/staticapi/youscreen.json")
                } else {
                    profileDataDto = service.getProfileDataDynamic(
                        Constants.headerTokenForApis,
                        apiEndPoint,
                        parameters.toRequestBody()
                    )
                }

                val profileData = profileDataDto.toProfile()

                Log.e("Profile", profileData.toString())
                emit(DataState.data(data = profileData))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Profile", e.message.toString())

                when (e) {
                    is HttpException -> {
                        val code = e.code().toString()
                        // The error body is read as a string once; a missing or empty body leaves
                        // the message empty.
                        val errorResponse = e.response()?.errorBody()?.string()
                        val message = if (!errorResponse.isNullOrEmpty()) {
                            val errorMessage =
                                Gson().fromJson(errorResponse, ErrorMessage::class.java)
                            errorMessage.message
                        } else {
                            ""
                        }

                        // HTTP failures keep the status code in the second field and the server
                        // message in the last, so a 401 whose body has message "expired" gives
                        // ProfileData("", "401", "", null, "expired").
                        var profileData = ProfileData("", code, "", null, message)
                        emit(DataState.data(data = profileData))
                    }
                    else -> {

                        // Any non-HTTP exception, such as a mapping or I/O failure, gives the same
                        // "529" result as the flow-level handler.
                        var profileData = ProfileData("", "", "", "", "529")
                        Log.e("Profile", profileData.toString())
                        emit(DataState.data(data = profileData))
                    }
                }
            }
        } else {

            var profileData = ProfileData("", "", "", "", "528")

            Log.e("Profile", profileData.toString())
            emit(DataState.data(data = profileData))
        }

    }.catch { executeErrorHandler() }

    /**
     * A failure outside the request's own handling (an unreadable error body) ends like any other
     * failed request: "529" in the last field.
     */
    private suspend fun FlowCollector<DataState<ProfileData>>.executeErrorHandler() {
        emit(DataState.data(data = ProfileData("", "", "", "", "529")))
    }
}
