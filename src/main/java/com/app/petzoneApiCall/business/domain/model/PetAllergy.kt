package com.app.petzoneApiCall.business.domain.model

/**
 * One allergy option of a pet type.
 */
data class PetAllergy(
    val id: String? = "",
    val petTypeId: String? = "",
    val petAllergy: String? = "",
)
