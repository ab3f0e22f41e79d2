/*
 * Adds the cart's item count, as an Int, and the quote id to the inherited envelope, and
 * toAddToCartResponse maps them to AddToCartResponseData.
 */
package com.app.petzoneApiCall.business.datasource.network.productlist

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.AddToCartResponseData

/** The REST addtocart answer: the cart's item count and its quote id. */
class AddToCartResponseDto(
    val cartCount: Int? = 0,
    val quoteId: String? = "",
) : PetzoneBaseClass()

/**
 * Copies both payload fields and five envelope fields without fallbacks, so a missing cartCount
 * stays null.
 */
fun AddToCartResponseDto.toAddToCartResponse(): AddToCartResponseData =
    AddToCartResponseData(
        cartCount = cartCount,
        quoteId = quoteId,
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message
    )
