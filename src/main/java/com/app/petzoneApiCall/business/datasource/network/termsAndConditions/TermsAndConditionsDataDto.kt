/*
 * Adds the list of policy pages to the inherited envelope, and toTermsAndConditions converts them
 * into TermsAndConditionsListData.
 */
package com.app.petzoneApiCall.business.datasource.network.termsAndConditions

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.TermsAndConditionsList
import com.app.petzoneApiCall.business.domain.model.TermsAndConditionsListData

/** The answer of getMyPolicies: the envelope and list, the policy pages. */
class TermsAndConditionsDataDto(
    val list: ArrayList<TermsAndConditionsList>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * A null list becomes an empty ArrayList, and the five envelope fields are copied unchanged.
 */
fun TermsAndConditionsDataDto.toTermsAndConditions(): TermsAndConditionsListData =
    TermsAndConditionsListData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        list = list ?: arrayListOf(),
    )
