/*
 * Holds the wishlist products reply as Gson reads it and converts it to the domain WishListData.
 * Each field is nullable; toWishListData keeps them unchanged except component, which falls back
 * to an empty list.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.WishListData
import com.google.gson.annotations.SerializedName

/**
 * Reply of the getmyWishlistProducts endpoint.
 */
data class WishListDataDto(
    @SerializedName("noOfItems")
    val noOfItems: String? = "",
    @SerializedName("component")
    val component: ArrayList<Components>? = arrayListOf(),
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("statusCode")
    val statusCode: String? = "",
    @SerializedName("errorCode")
    val errorCode: String? = "",
    @SerializedName("errorType")
    val errorType: String? = "",
    @SerializedName("message")
    val message: String? = ""
)

/**
 * Arguments are positional, so they must follow WishListData's constructor parameter order.
 */
fun WishListDataDto.toWishListData(): WishListData {
    return WishListData(
        noOfItems,
        component ?: arrayListOf(),
        status,
        statusCode,
        errorCode,
        errorType,
        message
    )
}
