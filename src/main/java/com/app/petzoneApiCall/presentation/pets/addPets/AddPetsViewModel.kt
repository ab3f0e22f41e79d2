/*
 * Turns add-pet screen events into calls on AddPetsData and publishes each emitted result through
 * LiveData. getComponents loads list data for a pet into state, while addUpdatePet sends the pet
 * as a multipart form and writes the result into addPetState. Both collect their flow in
 * viewModelScope and start each update from a snapshot of the state taken before the call.
 * Messages from either call go into the queue held by state.
 */
package com.app.petzoneApiCall.presentation.pets.addPets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.pets.AddPetsData

import java.io.File

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class AddPetsViewModel @Inject constructor(
    private val addPetsData: AddPetsData
) : ViewModel() {

    /**
     * Holds component list data and the message queue that appendToMessageQueue fills for both
     * kinds of request.
     */
    val state: MutableLiveData<AddPetsState> = MutableLiveData(AddPetsState())
    /**
     * Holds only the loading flag and response status of add or update requests; its queue is
     * never written here.
     */
    val addPetState: MutableLiveData<AddPetsState> = MutableLiveData(AddPetsState())

    /**
     * Routes each event to its handler; each call starts a new flow collection, so repeated events
     * run concurrently.
     */
    fun onTriggerEvent(event: AddPetsEvent) {
        when (event) {

            /** Get Pets Components */
            is AddPetsEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint, event.petId)
            }
            is AddPetsEvent.DeleteAddress -> {
            }
            /** Add or update a pet */
            is AddPetsEvent.AddPets -> {
                addUpdatePet(
                    event.apiEndPoint,
                    event.petId,
                    event.petName,
                    event.petWeight,
                    event.petGender,
                    event.petBirthdate,
                    event.petTypeId,
                    event.petSizeId,
                    event.petBreedTypeId,
                    event.petBreedNameId1,
                    event.petBreedNameId2,
                    event.petMedicationId,
                    event.petAllergiesId,
                    event.petImageFile
                )
            }
        }
    }

    private fun addUpdatePet(
        apiEndPoint: String,
        petId: String?,
        petName: String?,
        petWeight: String?,
        petGender: String?,
        petBirthdate: String?,
        petTypeId: String?,
        petSizeId: String?,
        petBreedTypeId: String?,
        petBreedNameId1: String?,
        petBreedNameId2: String?,
        petMedicationId: String?,
        petAllergiesId: String?,
        petImageFile: File?
    ) {
        // Supplies the websiteId, groupId and storeId values sent with every request.
        val defaultJsonObject = Constants.defaultParameterJasonInput.getJSONObject("defaultParameters")

        // Optional fields are added only when non-null, so a null name, weight, id and so on is
        // simply left out of the form.
        val multipartBuilder = MultipartBody.Builder().apply { setType(MultipartBody.FORM) }
        petName?.let { multipartBuilder.addFormDataPart("petName", it) }
        petBirthdate?.let { multipartBuilder.addFormDataPart("petBirthdate", it) }
        petBreedTypeId?.let { multipartBuilder.addFormDataPart("petBreedType", it) }
        petGender?.let { multipartBuilder.addFormDataPart("petGender", it) }
        petId?.let { multipartBuilder.addFormDataPart("petId", it) }
        petSizeId?.let { multipartBuilder.addFormDataPart("petSizeId", it) }
        petTypeId?.let { multipartBuilder.addFormDataPart("petTypeId", it) }
        petWeight?.let { multipartBuilder.addFormDataPart("petWeight", it) }
        multipartBuilder.addFormDataPart("websiteId", "${defaultJsonObject["websiteId"]}")
        multipartBuilder.addFormDataPart("groupId", "${defaultJsonObject["groupId"]}")
        multipartBuilder.addFormDataPart("storeId", "${defaultJsonObject["storeId"]}")
        // Medications and allergies are each sent as a single value under an array-style key.
        petMedicationId?.let { multipartBuilder.addFormDataPart("petMedications[]",it) }
        petAllergiesId?.let { multipartBuilder.addFormDataPart("petAllergies[]",it) }
        // Both breed parts are always sent; a string template turns a null id into the text
        // "null", so for example a missing second breed sends petBreeds[1]=null.
        multipartBuilder.addFormDataPart("petBreeds[0]", "$petBreedNameId1")
        multipartBuilder.addFormDataPart("petBreeds[1]", "$petBreedNameId2")


        var fileBody: RequestBody? = null
        // The body streams the file's bytes with the multipart/form-data media type.
        if (petImageFile != null) {
            fileBody = petImageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        // fileBody is non-null only when petImageFile was non-null, so the !! cannot fail here.
        if (fileBody != null) {
            multipartBuilder.addFormDataPart("file[]", petImageFile!!.name, fileBody)
        }


        val requestBody = multipartBuilder.build()
        // Every emission copies this snapshot, so the data update keeps the snapshot's isLoading
        // rather than the one just emitted. If the value is null, each copy is null too.
        val currentState = addPetState.value
        addPetsData.addPets(apiEndPoint, requestBody)
            .onEach { dataState ->
                addPetState.value =
                    currentState?.copy(isLoading = dataState.isLoading)

                // If we have the data, update the state
                dataState.data?.let { petsResponse ->
                    addPetState.value = currentState?.copy(
                        status = petsResponse.status,
                        statusCode = petsResponse.statusCode,
                        message = petsResponse.message
                    )
                }
                // Messages go into state's queue, not addPetState's.
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }
            }.launchIn(viewModelScope)
    }

    private fun getComponents(apiEndPoint: String, petId: String?) {
        // This is the shared defaults object itself, not a copy, so petId stays written on it for
        // later requests, including the defaults read by addUpdatePet.
        val params = Constants.defaultParameterJasonInput
        params.put("petId", petId)
        // copy is shallow, so this snapshot shares its queue instance with later states; messages
        // added by appendToMessageQueue remain in it when later emissions copy the snapshot.
        val currentState = state.value
        addPetsData.execute(params, apiEndPoint)
            .onEach { dataState ->
                state.value = currentState?.copy(
                    isLoading = dataState.isLoading
                )

                // If we have the data, update the state
                dataState.data?.let { petsResponse ->
                    state.value = currentState?.copy(
                        listData = petsResponse.listData,
                        status = petsResponse.status,
                        statusCode = petsResponse.statusCode,
                        message = petsResponse.message
                    )
                }
                // Messages are queued after the state update for the same emission.
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Adds [stateMessage] to the state's queue unless it is already queued or has no UI component.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        // If state has no value, the message is dropped.
        state.value?.let { state ->
            val queue = state.queue
            // Messages already queued are skipped, so a repeated error shows once.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // Posting a copy that holds the same mutated queue makes LiveData notify
                    // observers of the new message.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }
}
