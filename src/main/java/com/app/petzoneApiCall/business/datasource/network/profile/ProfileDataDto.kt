package com.app.petzoneApiCall.business.datasource.network.profile

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProfileData

/**
 * The answer of youScreen (the profile menu) and getMyReview: the envelope, the customer's name,
 * e-mail and mobile number, and the components of the page.
 */
class ProfileDataDto(
    val firstName: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val mobileNumber: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

fun ProfileDataDto.toProfile(): ProfileData =
    ProfileData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        firstName = firstName,
        lastName = lastName,
        email = email,
        mobileNumber = mobileNumber,
        component = component ?: arrayListOf(),
    )
