package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * One entry of cart.available_payment_methods {code title icon}. message and isSelected are kept
 * by the payment screen for the entry it lists and selects.
 */
data class AvailablePaymentMethods(
    val code: String = "",
    val title: String = "",
    val icon: ArrayList<String>? = arrayListOf(),
    val message: String? = "",
    var isSelected: Boolean = false
)
