/*
 * Adds a success string to the inherited envelope and maps it with toAddWishlist.
 */
package com.app.petzoneApiCall.business.datasource.network.productlist

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.AddToWishListResponseData

/** The REST addToWishlist answer. */
class AddToWishListResponseDto(
    val success: String? = "",
) : PetzoneBaseClass()

/**
 * status is not passed on; AddToWishListResponseData gets only success, statusCode, errorCode,
 * errorType and message.
 */
fun AddToWishListResponseDto.toAddWishlist(): AddToWishListResponseData =
    AddToWishListResponseData(
        success = success,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message
    )
