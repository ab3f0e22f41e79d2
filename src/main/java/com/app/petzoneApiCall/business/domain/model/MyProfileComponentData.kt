package com.app.petzoneApiCall.business.domain.model

/**
 * The data of a myProfileComponent: the pet's name and picture.
 */
data class MyProfileComponentData(
    val name: String? = "",
    val image: String? = "",
)
