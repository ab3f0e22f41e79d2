/*
 * Declares its own envelope and adds the product's flags as strings: wishlist and cart counts,
 * out-of-stock flag, share URL, product id and type. The screen's components sit beside them, and
 * toProductD maps the whole object to ProductDetailsData.
 */
package com.app.petzoneApiCall.business.datasource.network.productdetails

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductDetailsData
import java.util.ArrayList

/**
 * The answer of the productDetails, related products and applyVarient endpoints: the envelope,
 * the product's flags and the components that make up the screen.
 */
data class ProductDetailsDto(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val wishlistCount: String? = "",
    val cartCount: String? = "",
    val outOfStockFlag: String? = "",
    val sharedUrl: String? = "",
    val productId: String? = "",
    val productType: String? = "",
    val component: ArrayList<Components>? = arrayListOf()
)

/**
 * Only component has a fallback: a null list becomes an empty one. The counts and flags are copied
 * as strings, so a cartCount of "3" arrives as "3", and any number parsing is left to readers of
 * ProductDetailsData.
 */
fun ProductDetailsDto.toProductD(): ProductDetailsData =
    ProductDetailsData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType,
        wishlistCount = wishlistCount,
        cartCount = cartCount,
        outOfStockFlag = outOfStockFlag,
        sharedUrl = sharedUrl,
        productId = productId,
        productType = productType,
        component = component ?: arrayListOf()
    )
