/*
 * Suspending extension on MyCartFragment that passes through the Result from its
 * fetchCrossSellProducts call.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.CrossSellDataDTO

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun MyCartFragment.callParallelApisCrossSellJob(): Result<CrossSellDataDTO> {
    return fetchCrossSellProducts()
}
