/*
 * Suspending extension on MyCartFragment that passes through the Result from its fetchPriceDetails
 * call.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.MyCartPriceDetailsQL

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun MyCartFragment.callParallelApisPriceDetailsJob(): Result<MyCartPriceDetailsQL> {
    return fetchPriceDetails()
}
