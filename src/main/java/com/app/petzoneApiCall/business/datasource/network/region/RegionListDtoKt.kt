/*
 * Copies regionId and region unchanged from one RegionDto into a RegionData.
 */
package com.app.petzoneApiCall.business.datasource.network.region

import com.app.petzoneApiCall.business.domain.model.RegionData

/*
*  DATA TRANSFORMATION
* */

fun RegionDto.toRegionData(): RegionData {
    return RegionData(
        regionId = regionId,
        region = region
    )
}
