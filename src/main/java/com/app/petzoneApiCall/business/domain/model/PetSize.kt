package com.app.petzoneApiCall.business.domain.model

/**
 * One size option of a pet type.
 */
data class PetSize(
    val id: String? = "",
    val petTypeId: String? = "",
    val petSize: String? = "",
)
