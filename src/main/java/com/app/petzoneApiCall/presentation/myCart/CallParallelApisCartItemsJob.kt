/*
 * Suspending extension on MyCartFragment that returns the Result of its fetchCartItems call
 * unchanged.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.MyCartQLDto

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun MyCartFragment.callParallelApisCartItemsJob(): Result<MyCartQLDto> {
    return fetchCartItems()
}
