package com.app.petzoneApiCall.business.domain.model

/**
 * A medication recorded on a pet; medication holds the PetMedication id.
 */
data class SelectedPetMedication(
    val medication: String? = "",
)
