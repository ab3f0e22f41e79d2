package com.app.petzoneApiCall.business.domain.model

/**
 * The data of a myPetsComponent.
 */
data class MyPetsComponentData(
    val list: ArrayList<MyPetsList>? = arrayListOf(),
)
