package com.app.petzoneApiCall.business.domain.model

/**
 * An allergy recorded on a pet; allergy holds the PetAllergy id.
 */
data class SelectedPetAllergy(
    val allergy: String? = "",
)
