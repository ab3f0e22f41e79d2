/*
 * Holds the product and engraving values of a failed add-to-cart while the fragment builds a new
 * cart, then sends them again through addToCartQL. The fragment is dereferenced with !!, so it
 * must not be null.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.presentation.base.BaseFragment

// Retries adding the product once a new empty cart has been created
internal class AddToCartEmptyCartRetryCallback(private val fragment: MyCartFragment?, private val sku: String?, private val productId: String?, private val productName: String?, private val price: String?, private val engravingText: String?, private val engravingTextFont: String?, private val engravingTextBack: String?, private val engravingTextFontBack: String?, private val petTagBackside: String?) : BaseFragment.ProcessFinishCallback {
    override fun processFinish(isFinish: Boolean, cartId: String) {
        // When isFinish is false nothing happens. The cartId argument is not passed on, so
        // addToCartQL gets only the product values.
        if (isFinish)
            fragment!!.addToCartQL(sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside)
    }
}
