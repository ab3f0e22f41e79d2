package com.app.petzone.services.add_new_pet.model

/**
 * The labels and hints of the add-pet form, one label and one hint per row.
 */
data class AddNewPetLabel(
    val title: String? = "",
    val subTitle: String? = "",
    val name: String? = "",
    val nameHint: String? = "",
    val birthday: String? = "",
    val birthdayHint: String? = "",
    val gender: String? = "",
    val genderHint: String? = "",
    val type: String? = "",
    val typeHint: String? = "",
    val size: String? = "",
    val sizeHint: String? = "",
    val breedType: String? = "",
    val breedTypeHint: String? = "",
    val weight: String? = "",
    val weightHint: String? = "",
    val currentMedication: String? = "",
    val currentMedicationHint: String? = "",
    val allergies: String? = "",
    val allergiesHint: String? = "",
    val btnText: String? = "",
)
