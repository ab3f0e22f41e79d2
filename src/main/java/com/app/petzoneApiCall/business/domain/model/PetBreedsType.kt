package com.app.petzoneApiCall.business.domain.model

/**
 * A breed type, such as "Pure" or "Mixed".
 */
data class PetBreedsType(
    val id: String? = "",
    val breedType: String? = "",
)
