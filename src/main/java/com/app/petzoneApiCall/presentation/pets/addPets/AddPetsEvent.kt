package com.app.petzoneApiCall.presentation.pets.addPets

import java.io.File

sealed class AddPetsEvent {

    /**
     * Loads the form's option lists; a non-empty petId also loads that pet's saved values.
     */
    data class OnComponentReceived(
        val apiEndPoint: String,
        val petId: String?
    ) : AddPetsEvent()

    data class DeleteAddress(
        val apiEndPoint: String?,
        val addressId: String?
    ) : AddPetsEvent()

    /**
     * Saves a new pet or, with an existing petId, updates it. petImageFile is optional.
     */
    data class AddPets(
        val apiEndPoint: String,
        val petId: String?,
        val petName: String?,
        val petWeight: String?,
        val petGender: String?,
        val petBirthdate: String?,
        val petTypeId: String?,
        val petSizeId: String?,
        val petBreedTypeId: String?,
        val petBreedNameId1: String?,
        val petBreedNameId2: String?,
        val petMedicationId: String?,
        val petAllergiesId: String?,
        val petImageFile: File?
    ) : AddPetsEvent()
}
