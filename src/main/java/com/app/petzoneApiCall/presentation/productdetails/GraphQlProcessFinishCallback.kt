/*
 * Continues an add to cart once an earlier step reports completion through
 * BaseFragment.ProcessFinishCallback. It does this by calling the fragment's addToCartQL with the
 * product, engraving and quantity values kept from construction.
 */
package com.app.petzoneApiCall.presentation.productdetails

import com.app.petzoneApiCall.presentation.base.BaseFragment

class GraphQlProcessFinishCallback(
    private val fragment: ProductDetailsFragment,
    private val sku: String,
    private val productId: String,
    private val productName: String,
    private val price: String,
    private val engravingText: String,
    private val engravingTextFont: String,
    private val engravingTextBack: String,
    private val engravingTextFontBack: String,
    private val petTagBackside: String,
    private val quantity: String
) :
    BaseFragment.ProcessFinishCallback {

    override fun processFinish(isFinish: Boolean, cartId: String) {
        // When isFinish is false, no add-to-cart request is made.
        if (isFinish) {
            fragment.addToCartQL(
                sku, productId, productName, price, engravingText,
                engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside, quantity
            )
        }
    }

}
