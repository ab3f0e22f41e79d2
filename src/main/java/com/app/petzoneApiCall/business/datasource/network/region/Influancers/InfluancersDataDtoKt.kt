/*
 * Maps the network influencer DTO onto the domain InfluencersData model with a direct field copy.
 */
package com.app.petzoneApiCall.business.datasource.network.region.Influancers

import com.app.petzoneApiCall.business.domain.model.InfluencersData

/*
*  DATA TRANSFORMATION
* */


fun InfluancersDataDto.toInfluancer(): InfluencersData {
    // Arguments are positional, so their order must match the InfluencersData constructor's
    // parameter order.
    return InfluencersData(
        status,
        statusCode,
        errorCode,
        errorType,
        message,
        component

    )

}
