/*
 * Provides two network use cases on ApiService, one that updates the profile and one that fetches
 * it. Each turns a JSONObject into a request body, sends it with the shared header token, and
 * returns a Flow that emits loading and then the mapped domain object. On an HTTP error, each
 * builds a result object carrying the status code and the message parsed from the error body. Any
 * other exception is rethrown and mapped by handleUseCaseException in the flow's catch operator.
 */
package com.app.petzoneApiCall.business.interactors.updateProfile

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.updateprofile.GetProfileDataDto
import com.app.petzoneApiCall.business.datasource.network.updateprofile.toGetProfile
import com.app.petzoneApiCall.business.datasource.network.updateprofile.UpdateInfoDataDto
import com.app.petzoneApiCall.business.datasource.network.updateprofile.toupdateprofile
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.GetProfileInfoData
import com.app.petzoneApiCall.business.domain.model.UpdateInfoData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException

class GetUpdateProfileData(private val service : ApiService){
    private val list : ArrayList<UpdateInfoData> = ArrayList()
    /**
     * Posts the update through UpdateProfileJson and maps the returned DTO with toupdateprofile.
     */
    fun execute (parameters: JSONObject, apiEndPoint: String?): Flow<DataState<UpdateInfoData>> = flow{
        emit(DataState.loading())
        try {
            val headerTokenForApis = Constants.getHeaderTokenForApis()
            val body = parameters.toRequestBody()

            val response: UpdateInfoDataDto =
                service.UpdateProfileJson(headerTokenForApis, apiEndPoint, body)
            val data : UpdateInfoData = response.toupdateprofile()
            emit(DataState.data(response = null, data = data))


        } catch (e : Exception){
            e.printStackTrace()
            Log.d("UpdateException : ", e.message.toString())
            var errorCode: String = ""
            // The message stays "" when the error body is null or empty; otherwise it takes
            // whatever ErrorMessage.message parses to, which may be null.
            var errorMessage: String? = ""
            // HTTP errors emit a result built here; any other exception is rethrown to the catch
            // operator below.
            if (e is HttpException) {
                errorCode = e.code().toString()
                // string() consumes the error body stream, so it can only be read once.
                val responseBody = e.response()?.errorBody()?.string()
                if (!responseBody.isNullOrEmpty()) {
                    // If the error body is not valid JSON, Gson throws inside this catch block,
                    // and that exception goes to the catch operator instead.
                    val errorResponse =
                        Gson().fromJson(responseBody, ErrorMessage::class.java)
                    errorMessage = errorResponse.message
                }
                // The status code fills both the second and third arguments; for example, a 401
                // response gives UpdateInfoData("", "401", "401", message).
                val data =
                    UpdateInfoData("", errorCode, errorCode, errorMessage)
                emit(DataState.data(response = null, data = data))
            } else {
                // The loading state has already been emitted, so collectors see loading and then
                // whatever handleUseCaseException builds.
                throw e
            }

        }

    }.catch {
        emit(handleUseCaseException(it))
    }

    /**
     * Fetches profile details through getProfileDetails and maps them with toGetProfile; the error
     * handling matches execute.
     */
    fun getProfile (parameters: JSONObject, apiEndPoint: String?): Flow<DataState<GetProfileInfoData>> = flow{
        emit(DataState.loading())
        try {
            val headerTokenForApis = Constants.getHeaderTokenForApis()
            val body = parameters.toRequestBody()

            val response: GetProfileDataDto =
                service.getProfileDetails(headerTokenForApis, apiEndPoint, body)
            val data : GetProfileInfoData = response.toGetProfile()
            emit(DataState.data(response = null, data = data))


        } catch (e : Exception){
            e.printStackTrace()
            Log.d("UpdateException : ", e.message.toString())
            var errorCode: String = ""
            var errorMessage: String? = ""
            // Same handling as in execute: non-HTTP failures are rethrown to the catch operator below.
            if (e is HttpException) {
                errorCode = e.code().toString()
                val responseBody = e.response()?.errorBody()?.string()
                if (!responseBody.isNullOrEmpty()) {
                    val errorResponse =
                        Gson().fromJson(responseBody, ErrorMessage::class.java)
                    errorMessage = errorResponse.message
                }
                // Only the second argument receives the code; for example, a 404 gives
                // GetProfileInfoData("", "404", "", "", message).
                val data =
                    GetProfileInfoData("", errorCode, "", "", errorMessage)
                emit(DataState.data(response = null, data = data))
            } else {
                throw e
            }

        }

    }.catch {
        emit(handleUseCaseException(it))
    }
}
