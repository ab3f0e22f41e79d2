package com.app.petzoneApiCall.business.domain.model

/**
 * A pets answer: the myPetsList and pet details screens read its components.
 */
data class GetPetDetailsData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
    val errorCode: String? = "",
    val errorType: String? = "",
)
