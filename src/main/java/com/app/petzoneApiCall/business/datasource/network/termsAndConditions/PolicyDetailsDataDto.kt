/*
 * Adds pageContent, null by default, to the inherited envelope, and toPolicyDetails maps them into
 * PolicyDetailsData.
 */
package com.app.petzoneApiCall.business.datasource.network.termsAndConditions

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.PageContent
import com.app.petzoneApiCall.business.domain.model.PolicyDetailsData

/** The answer of myPoliciesDetails: the envelope and pageContent, where the page is shown. */
class PolicyDetailsDataDto(
    val pageContent: PageContent? = null,
) : PetzoneBaseClass()

/**
 * pageContent is passed on unchanged, so a null page reaches PolicyDetailsData as null.
 */
fun PolicyDetailsDataDto.toPolicyDetails(): PolicyDetailsData =
    PolicyDetailsData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        pageContent = pageContent,
    )
