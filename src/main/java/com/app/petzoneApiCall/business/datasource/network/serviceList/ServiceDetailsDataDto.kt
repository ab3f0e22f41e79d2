package com.app.petzoneApiCall.business.datasource.network.serviceList

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ServiceDetailsData

/**
 * The answer of serviceDetail, getStoreLocation, getServicePackage and getMyAppointments:
 * envelope, components and the cart count.
 */
class ServiceDetailsDataDto(
    val component: ArrayList<Components>? = arrayListOf(),
    val cartCount: String? = "",
) : PetzoneBaseClass()

fun ServiceDetailsDataDto.toServiceDetails(): ServiceDetailsData =
    ServiceDetailsData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        component = component,
        cartCount = cartCount,
    )

/** The packages answer maps like the details one; its components hold the package list. */
fun ServiceDetailsDataDto.toServicePackagesResponse(): ServiceDetailsData = toServiceDetails()
