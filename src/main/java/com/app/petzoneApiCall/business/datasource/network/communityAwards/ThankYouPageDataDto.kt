package com.app.petzoneApiCall.business.datasource.network.communityAwards

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass

/**
 * The myPoliciesDetails answer for the community awards thank-you page (pageId "thank-you"):
 * its title and its HTML content.
 */
class ThankYouPageDataDto(
    val title: String? = "",
    val content: String? = "",
) : PetzoneBaseClass()
