package com.app.petzoneApiCall.business.domain.model

/**
 * The priceDetails component: one row per price line (left label, right amount), the amount to
 * pay, the payment mode and the currency.
 */
data class PriceDetailsData(
    val title: String? = "",
    val paymentMode: String? = "",
    val listData: ArrayList<Data>? = arrayListOf(),
    val payableAmountLable: String? = "",
    val payableAmount: String? = "",
    val currency: String? = "",
)
