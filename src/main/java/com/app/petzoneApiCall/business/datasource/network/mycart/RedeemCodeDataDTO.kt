/*
 * Holds the status, code, message and lable of a redeem-code response, which toRedeemCode turns
 * into RedeemCodeData.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so it has no value equality and no copy.
 */
class RedeemCodeDataDTO(

	@SerializedName("status")
	val status: String? = "",

	@SerializedName("statusCode")
	val statusCode: String? = "",

	@SerializedName("message")
	val message: String? = "",

	@SerializedName("lable")
	val lable: String? = "",
)
