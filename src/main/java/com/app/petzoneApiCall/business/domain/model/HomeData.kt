package com.app.petzoneApiCall.business.domain.model

/**
 * The home screen's answer. When the request fails, status holds the HTTP code and message the
 * server's text, or "528" (no network) / "529" (other failure).
 */
data class HomeData(
    val successMsg: String? = "",
    val status: String? = "",
    val responseMessage: String? = "",
    val description: String? = "",
    val message: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val appUnderMaintainenceFlag: String? = "",
    val langId: String? = "",
    val notificationCount: String? = "",
    val googleMapCheckout: String? = "",
    val redeemlyCodeEnable: String? = "0",
    val isFlashSaleActive: String? = "0",
    val flashSaleOfferTime: String? = "",
    val flashSaleTitle: String? = "",
    val pageLoadUrl: String? = "",
    val updateFlagAndroid: String? = "",
    val updateFlagiOS: String? = "",
    val cartCount: String? = "",
    val wishlistCount: String? = "",
    val oldQuoteId: String? = "",
    val notificationFlag: String? = "",
    val updateUISetting: String? = "",
    val component: List<Components>? = arrayListOf(),
    val urlKey: String? = "",
)
