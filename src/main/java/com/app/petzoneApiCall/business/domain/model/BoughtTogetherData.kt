package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * The products bought together with a product, as components to choose their variants from.
 */
data class BoughtTogetherData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val list: ArrayList<Components> = arrayListOf()
)
