/*
 * Describes the home-screen response that Gson fills from JSON, with one nullable field per key.
 * Counts, flags and update settings are all kept as text, alongside a list of domain Components.
 * The extension in HomeDataDtoKt turns it into the domain HomeData.
 */
package com.app.petzoneApiCall.business.datasource.network.home

import com.app.petzoneApiCall.business.domain.model.Components
import com.google.gson.annotations.SerializedName

data class HomeDataDto(
    @SerializedName("status")
    val status: String? = "",

    @SerializedName("statusCode")
    val statusCode: String? = "",

    val errorCode: String? = "",

    val errorType: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("appUnderMaintainenceFlag")
    val appUnderMaintainenceFlag: String? = "",

    @SerializedName("langId")
    val langId: String? = "",

    @SerializedName("notificationCount")
    val notificationCount: String? = "",

    @SerializedName("googleMapCheckout")
    val googleMapCheckout: String? = "",

    @SerializedName("RedeemlyCodeEnable")
    val RedeemlyCodeEnable: String? = "0",

    @SerializedName("isFlashSaleActive")
    val isFlashSaleActive: String? = "0",

    @SerializedName("FlashSaleOffertime")
    val flashSaleOfferTime: String?="",

    @SerializedName("FlashSaleTitle")
    val flashSaleTitle: String?="",

    @SerializedName("pageLoadUrl")
    val pageLoadUrl: String?="",

    @SerializedName("updateFlagAndroid")
    val updateFlagAndroid: String?="",

    @SerializedName("updateFlagiOS")
    val updateFlagiOS: String?="",

    @SerializedName("cartCount")
    val cartCount: String?="",

    @SerializedName("wishlistCount")
    val wishlistCount: String?="",

    @SerializedName("oldQuoteId")
    val oldQuoteId: String?="",

    @SerializedName("notificationFlag")
    val notificationFlag: String?="",

    @SerializedName("updateUISetting")
    val updateUISetting: String?="",

    @SerializedName("component")
    val component: List<Components>?= arrayListOf(),

    @SerializedName("urlKey")
    val urlKey: String?=""
)
