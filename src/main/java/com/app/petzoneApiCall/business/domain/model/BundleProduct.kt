/*
 * Holds a bundle's options, products, prices and the mutable list of selected products, all
 * defaulting to empty.
 */
package com.app.petzoneApiCall.business.domain.model

data class BundleProduct(
    val bundleOptions: ArrayList<BundleOptions>? = arrayListOf(),
    val productsArray: ArrayList<ProductsArray>? = arrayListOf(),
    val priceArray: ArrayList<Double>? = arrayListOf(),
    var selectedProductList : ArrayList<ProductsArray>? =arrayListOf()
)
