package com.app.petzoneApiCall.business.domain.model

/**
 * One medication option of a pet type.
 */
data class PetMedication(
    val id: String? = "",
    val petTypeId: String? = "",
    val petMedication: String? = "",
)
