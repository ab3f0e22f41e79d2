/*
 * Loads contact details and submits the contact form, each as a flow that emits loading first and
 * then one result. Failures are not reported as error states. When the device is offline, or a
 * request fails, the flow emits a data state holding an object with empty strings. For an HTTP
 * failure, that object also holds the status code and the server's message. Only an exception
 * thrown while handling a failure, such as an error body that Gson cannot parse, reaches the catch
 * operator and its helper.
 */
package com.app.petzoneApiCall.business.interactors.contactus

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.contactus.toContactUs
import com.app.petzoneApiCall.business.datasource.network.settings.toGeneralSettings
import com.app.petzoneApiCall.business.domain.model.ContactUsApiData
import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.UpdateGeneralSettingsData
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

class ContactUsData(
    private val service: ApiService
) {


    fun execute(
        apiEndPoint: String?
    ): Flow<DataState<out ContactUsApiData>> = flow {

        emit(DataState.loading())
        // When offline, no request is made, and the collector gets a data state whose strings and
        // lists are all empty instead of an error. It can only tell this case apart by those empty
        // fields.
        if (!Utility.isNetworkAvailable()){
            val data = ContactUsApiData(
                "", "", "", "", "", "", arrayListOf(), arrayListOf()
            )

            emit(DataState.data(response = null, data = data))
            return@flow
        }
        try {

            val headerToken = Constants.getHeaderTokenForApis()

            // Only the header token and the endpoint are sent, with no request body.
            val mProductList = service.getContactUs(headerToken, apiEndPoint)
            val mContactUs = mProductList.toContactUs()

            emit(DataState.data(response = null, data = mContactUs))
        } catch (e: Exception) {
            e.printStackTrace()

            // attempt to extract the specific error message

            if (e is HttpException){

                // The code becomes the second constructor argument as text, so a 404 response
                // gives "404".
                val statusCode = (e).code().toString()
                val httpResponse = e.response()
                // An OkHttp response body can be read only once, so the text is kept here and
                // parsed from this value.
                val errorMessage = httpResponse?.errorBody()?.string()

                // If the body is not valid JSON, Gson throws from inside this catch block, and the
                // flow's catch operator takes over through catchExecute.
                val edt = if (!errorMessage.isNullOrEmpty()){
                    val errorModel = Gson().fromJson(errorMessage, ErrorMessage::class.java)
                    errorModel.message
                }else{
                    ""
                }


                val data = ContactUsApiData(
                    "", statusCode, edt, "", "", "", arrayListOf(), arrayListOf()
                )

                emit(DataState.data(response = null, data = data))

            }else{
                val data = ContactUsApiData(
                    "", "", "", "", "", "", arrayListOf(), arrayListOf()
                )

                emit(DataState.data(response = null, data = data))
            }



        }
    }.catch { e ->
        catchExecute(e)
    }

    fun sendContactUs(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<out UpdateGeneralSettingsData>> = flow {

        emit(DataState.loading())
        // The offline case matches execute, with an all-empty three-field result and no request.
        if (!Utility.isNetworkAvailable()){
            val data = UpdateGeneralSettingsData(
                "", "", ""
            )

            emit(DataState.data(response = null, data = data))
            return@flow
        }
        try {


            val headerToken = Constants.getHeaderTokenForApis()

            // The caller's JSON is sent as given, with no default parameters merged in.
            val requestBody = parameters.toRequestBody()

            // The form goes through the general-settings update call and is mapped with
            // toGeneralSettings, so the result has the same shape as a settings update.
            val contactUs = service.updateGeneralSettings(headerToken, apiEndPoint, requestBody)

            val updateGeneralSettings = contactUs.toGeneralSettings()

            emit(DataState.data(response = null, data = updateGeneralSettings))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException){

                val statusCode = (e).code().toString()
                val httpResponse = e.response()
                val errorMessage = httpResponse?.errorBody()?.string()

                val edt = if (!errorMessage.isNullOrEmpty()){
                    val errorModel = Gson().fromJson(errorMessage, ErrorMessage::class.java)
                    errorModel.message
                }else{
                    ""
                }


                // The status code and the server message fill the second and third fields, and the
                // first stays empty.
                val data = UpdateGeneralSettingsData(
                    "", statusCode, edt
                )

                emit(DataState.data(response = null, data = data))

            }else{
                val data = UpdateGeneralSettingsData(
                    "", "", ""
                )

                emit(DataState.data(response = null, data = data))
            }


        }
    }.catch { e ->
        sendContactUsCatch(e)

    }

    /** A failure outside the request's own handling (an unreadable error body), as an error message. */
    private suspend fun FlowCollector<DataState<ContactUsApiData>>.catchExecute(e: Throwable) {
        e.printStackTrace()
        // This emits the state that handleUseCaseException builds from the throwable, not the
        // empty-field data object used for ordinary failures.
        emit(handleUseCaseException<ContactUsApiData>(e))
    }

    /** As catchExecute, for the sending of the form. */
    private suspend fun FlowCollector<DataState<UpdateGeneralSettingsData>>.sendContactUsCatch(e: Throwable) {
        e.printStackTrace()
        emit(handleUseCaseException<UpdateGeneralSettingsData>(e))
    }
}
