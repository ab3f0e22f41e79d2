package com.app.petzoneApiCall.business.domain.model

/**
 * The answer of getPetsDetails (listData) and of getGender (genderListData).
 */
data class PetAttributesData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val listData: ListData? = null,
    val genderListData: ArrayList<GenderData>? = arrayListOf(),
)
