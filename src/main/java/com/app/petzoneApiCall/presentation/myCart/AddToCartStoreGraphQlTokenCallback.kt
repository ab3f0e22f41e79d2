/*
 * Middle step of the authorization recovery that AddToCartCallback starts. Once the token step
 * reports it has finished, it asks the fragment for an empty cart. It hands every product value on
 * to AddToCartNestedEmptyCartRetryCallback, which performs the actual retry.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.presentation.base.BaseFragment

// After the GraphQL token is stored, a new empty cart is created before retrying
internal class AddToCartStoreGraphQlTokenCallback(private val fragment: MyCartFragment?, private val sku: String?, private val productId: String?, private val productName: String?, private val price: String?, private val engravingText: String?, private val engravingTextFont: String?, private val engravingTextBack: String?, private val engravingTextFontBack: String?, private val petTagBackside: String?) : BaseFragment.ProcessFinishCallback {
    override fun processFinish(isFinish: Boolean, cartId: String) {
        // The cartId given here is not used; the retry depends only on the next createEmptyCart
        // call.
        if (isFinish)
            fragment!!.createEmptyCart(AddToCartNestedEmptyCartRetryCallback(fragment, sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside))
    }
}
