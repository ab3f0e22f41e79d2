/*
 * Connects BaseFragment's process-finish callback to the fragment's GraphQL add-to-cart call,
 * using the product details given at construction.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import com.app.petzoneApiCall.presentation.base.BaseFragment

class ProcessFinishCallbackImpl(
    private val fragment: ProductListGraphSqlFragment,
    private val sku: String,
    private val productId: String,
    private val productName: String,
    private val price: String
) : BaseFragment.ProcessFinishCallback {
    /**
     * cartId is ignored; addToCartQL runs only when isFinish is true, with the stored sku,
     * productId, productName and price, and otherwise nothing happens.
     */
    override fun processFinish(isFinish: Boolean, cartId: String) {
        if (isFinish) {
            fragment.addToCartQL(sku, productId, productName, price)
        }
    }
}
