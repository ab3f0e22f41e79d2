/*
 * Carries the contactus answer, with the envelope inherited from PetzoneBaseClass, and maps it to
 * ContactUsApiData through toContactUs.
 */
package com.app.petzoneApiCall.business.datasource.network.contactus

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ContactUsApiData
import com.app.petzoneApiCall.business.domain.model.InquiryList

/** The answer of contactus: the envelope, the components and list, the inquiry types. */
class ContactUsDataDto(
    val cartCount: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
    val list: ArrayList<InquiryList>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * Copies the five envelope fields and cartCount as they are; component and list fall back to new
 * empty lists when the answer leaves them null.
 */
fun ContactUsDataDto.toContactUs(): ContactUsApiData =
    ContactUsApiData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType,
        cartCount = cartCount,
        component = component ?: arrayListOf(),
        list = list ?: arrayListOf(),
    )
