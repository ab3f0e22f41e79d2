/*
 * Runs the pet form's two requests as cold flows that emit loading and then one result. execute
 * sends the JSON parameters through getPetsAttributes and maps the reply with toPetAttributes, the
 * same call PetSelectionData.execute makes. addPets passes a RequestBody built by the caller to
 * addEditPet and maps the reply with toGenericResponse. Both stop before any request when offline
 * and turn caught exceptions into message-only results, which leaves the outer catch for
 * throwables that escape the try.
 */
package com.app.petzoneApiCall.business.interactors.pets

import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.datasource.network.pets.toPetAttributes
import com.app.petzoneApiCall.business.datasource.network.region.handleUseCaseException
import com.app.petzoneApiCall.business.datasource.network.toGenericResponse
import com.app.petzoneApiCall.business.domain.model.PetAttributesData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The add/edit pet form: its option lists (and the pet's saved values), and the save. Offline
 * gives message "528" and a failed request "529".
 */
class AddPetsData(
    private val service: ApiService
) {

    /**
     * Builds the body here from the JSON parameters, whereas addPets takes a body that is already
     * built.
     */
    fun execute(
        parameters: JSONObject,
        apiEndPoint: String?
    ): Flow<DataState<PetAttributesData>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, PetAttributesData(message = "528")))
            return@flow
        }
        try {
            val response = service.getPetsAttributes(
                Constants.headerTokenForApis,
                apiEndPoint,
                parameters.toRequestBody()
            )
            emit(DataState.data(null, response.toPetAttributes()))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.data(null, PetAttributesData(message = "529")))
        }
    }.catch {
        emit(handleUseCaseException(it))
    }

    /**
     * Sends the multipart form that the screen built, as it is.
     */
    fun addPets(
        apiEndPoint: String?,
        requestBody: RequestBody
    ): Flow<DataState<GenericResponse>> = flow {
        emit(DataState.loading())
        if (!Utility.isNetworkAvailable()) {
            emit(DataState.data(null, GenericResponse(message = "528")))
            return@flow
        }
        // apply returns the map it was called on, so addEditPet receives the very map that remove
        // changed, not a copy made here.
        try {
            // Without the JSON Content-Type header, which would replace the form's multipart type.
            val response = service.addEditPet(
                Constants.headerTokenForApis.apply { remove("Content-Type") },
                apiEndPoint,
                requestBody
            )
            emit(DataState.data(null, response.toGenericResponse()))
        } catch (e: Exception) {
            e.printStackTrace()
            // Every caught failure, HTTP or not, gives "529", so the caller cannot tell which kind
            // occurred.
            emit(DataState.data(null, GenericResponse(message = "529")))
        }
    }.catch {
        // Handles throwables the try does not catch and turns them into an error state through
        // handleUseCaseException.
        emit(handleUseCaseException(it))
    }
}
