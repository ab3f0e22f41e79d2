package com.app.petzoneApiCall.business.domain.model

/**
 * One pet of the myPetsComponent list. The id "add" marks the add-pet card; query opens the pet's
 * details.
 */
data class MyPetsList(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val pettype: String? = "",
    val petBirthdate: String? = "",
    val query: String? = "",
    val petsize: String? = "",
    val weight: String? = "",
)
