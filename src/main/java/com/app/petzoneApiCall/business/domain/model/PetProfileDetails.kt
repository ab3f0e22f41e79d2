package com.app.petzoneApiCall.business.domain.model

/**
 * The saved values of one pet, as the edit form reads them.
 */
data class PetProfileDetails(
    val petId: String? = "",
    val petName: String? = "",
    val petImage: String? = "",
    val petBirthdate: String? = "",
    val petWeight: String? = "",
    val petGender: String? = "",
    val petTypeId: String? = "",
    val petSizeId: String? = "",
    val petBreedType: String? = "",
    val petMedications: ArrayList<SelectedPetMedication>? = arrayListOf(),
    val petAllergies: ArrayList<SelectedPetAllergy>? = arrayListOf(),
)
