package com.app.petzoneApiCall.business.domain.model

/**
 * A services answer (service details, branches, packages, appointments, slots): envelope and
 * components.
 */
data class ServiceDetailsData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
    val cartCount: String? = "",
)
