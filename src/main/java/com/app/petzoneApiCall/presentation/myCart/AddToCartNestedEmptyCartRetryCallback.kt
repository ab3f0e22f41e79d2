/*
 * Last step of the authorization recovery that AddToCartCallback starts. After
 * AddToCartStoreGraphQlTokenCallback has stored a token and asked for an empty cart, it sends the
 * same product and engraving values through addToCartQL.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.presentation.base.BaseFragment

// Retries adding the product once a new empty cart has been created after a token refresh
internal class AddToCartNestedEmptyCartRetryCallback(private val fragment: MyCartFragment?, private val sku: String?, private val productId: String?, private val productName: String?, private val price: String?, private val engravingText: String?, private val engravingTextFont: String?, private val engravingTextBack: String?, private val engravingTextFontBack: String?, private val petTagBackside: String?) : BaseFragment.ProcessFinishCallback {
    override fun processFinish(isFinish: Boolean, cartId: String) {
        // A false isFinish ends the chain with no retry and no message; cartId is not used.
        if (isFinish)
            fragment!!.addToCartQL(sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside)
    }
}
