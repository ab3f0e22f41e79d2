package com.app.petzoneApiCall.business.domain.model

/**
 * One breed; petTypeId names the pet type it belongs to.
 */
data class PetBreeds(
    val id: String? = "",
    val petTypeId: String? = "",
    val petBreed: String? = "",
)
