package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * The answer of the select-variant request: the components (attributes) to choose a variant from.
 */
data class SelectVarientData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val component: ArrayList<Components> = arrayListOf()
)
