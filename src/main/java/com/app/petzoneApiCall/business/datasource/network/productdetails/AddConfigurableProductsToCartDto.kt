package com.app.petzoneApiCall.business.datasource.network.productdetails

import java.util.ArrayList

/**
 * The answer of the GraphQL mutation addConfigurableProductsToCart: the cart's counts, or errors.
 */
data class AddConfigurableProductsToCartDto(
    val data: AddConfigurableProductsToCartData? = null,
    val errors: ArrayList<ErrorsX>? = null
)

data class AddConfigurableProductsToCartData(
    val addConfigurableProductsToCart: CartOutput? = null
)
