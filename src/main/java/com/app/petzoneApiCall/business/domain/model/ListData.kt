package com.app.petzoneApiCall.business.domain.model

/**
 * The getPetsDetails lists: one pet's saved values (when a petId was sent) and every option the
 * add-pet pickers offer.
 */
data class ListData(
    val petDetails: PetProfileDetails? = null,
    val petTypes: ArrayList<PetTypes>? = arrayListOf(),
    val petBreeds: ArrayList<PetBreeds>? = arrayListOf(),
    val petBreedsType: ArrayList<PetBreedsType>? = arrayListOf(),
    val petSize: ArrayList<PetSize>? = arrayListOf(),
    val petMedication: ArrayList<PetMedication>? = arrayListOf(),
    val petAllergy: ArrayList<PetAllergy>? = arrayListOf(),
)
