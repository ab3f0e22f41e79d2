/*
 * Submits a relocation form with three document uploads and reports the outcome as a cold Flow of
 * DataState values, so each collection repeats the request. A collection emits loading first, then
 * either an empty RelocationData when there is no network, or the mapped server response.
 * Exceptions from the request or the mapping become handleUseCaseException results, and anything
 * thrown outside that try reaches the trailing catch. getRequestBody separately wraps a string as
 * a multipart form value.
 */
package com.app.petzoneApiCall.business.interactors.relocation

import android.util.Log
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.relocation.toRelocation
import com.app.petzoneApiCall.business.domain.model.RelocationData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GetRelocationData(
    private val service: ApiService
) {
    fun execute(
        parameters: Map<String, RequestBody>,
        apiEndPoint: String?,
        healthCertificatePart: MultipartBody.Part,
        passportPart: MultipartBody.Part, vaccineBookPart: MultipartBody.Part
    ): Flow<DataState<RelocationData>> = flow {
        emit(DataState.loading())

        // The check runs before any request, so an offline device never reaches the service; the
        // collector sees loading followed by this empty placeholder.
        if (!Utility.isNetworkAvailable()) {
            var networkError = RelocationData("", "", "")
            if (Constants.isLogEnabled())
                Log.e("Relocation", networkError.toString())
            emit(DataState.data(null, networkError))
            // Ends the flow here; without it the request would still be attempted after the
            // placeholder had been emitted.
            return@flow
        }

        try {
            val response = service.saveUAERelocationForm1(
                Constants.headerTokenForApis,
                apiEndPoint,
                healthCertificatePart,
                passportPart,
                vaccineBookPart
            )

            // Mapping happens inside the try, so a response that cannot be converted is reported
            // through handleUseCaseException, the same way a failed request is.
            val dto = response.toRelocation()
            if (Constants.isLogEnabled())
                Log.e("Relocation", dto.toString())


            emit(DataState.data(null, dto))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(handleUseCaseException(e))
        }


    }.catch { errorHandler().invoke(it) }

    /**
     * A failure outside the request's own try reaches the screen as an error message.
     */
    private fun FlowCollector<DataState<RelocationData>>.errorHandler(): suspend (Throwable) -> Unit =
        { emit(handleUseCaseException(it)) }

    fun getRequestBody(parameter: String): RequestBody {

        // Each call builds a new body; toMediaTypeOrNull yields null only if the literal is not a
        // valid media type.
        return RequestBody.create("multipart/form-data".toMediaTypeOrNull(), parameter)
    }

}
