package com.app.petzoneApiCall.business.domain.model

/**
 * The data of a serviceComponent.
 */
data class ServiceComponentData(
    val list: ArrayList<ServiceData>? = arrayListOf(),
)
