package com.app.petzoneApiCall.business.domain.model

/**
 * One payment method of the payment list (cash on delivery, bank transfer, KNet, Google Pay,
 * Tabby, check/money order): its title, an optional second line and the card-logo images.
 */
data class PayOnDeliveryData(
    val title: String? = "",
    val title1: String? = "",
    val images: ArrayList<String> = arrayListOf(),
)
