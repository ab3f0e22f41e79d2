package com.app.petzoneApiCall.business.domain.model

/**
 * One pet type of the pet details lists (cat, dog...). The add-pet pickers show petType.
 */
data class PetTypes(
    val id: String? = "",
    val petType: String? = "",
)
