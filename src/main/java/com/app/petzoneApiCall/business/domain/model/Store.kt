/*
 * Describes one store: its ids, display data, payment settings, currency and FAQ categories.
 */
package com.app.petzoneApiCall.business.domain.model

/**
 * Every property has a default, so Store() builds with no arguments; flags such as isUiFlip and
 * isSelected are kept as strings rather than booleans.
 */
data class Store(
    var storeId: String? = "",
    var groupId: String? = "",
    var websiteId: String? = "",
    var image: String? = "",
    var name: String? = "",
    var code: String? = "",
    var klevu_key: String? = "",
    var tap_merchant_id: String? = "",
    var tap_secret_key: String? = "",
    var card_payment_post_url: String? = "",
    var card_payment_redirect_url: String? = "",
    var isUiFlip: String? = "",
    var currency: Currency? = Currency(),
    var available_currency_codes: ArrayList<String?>? = arrayListOf(),
    var locale: String? = "",
    var isSelected: String? = "",
    var faqCategory: ArrayList<FaqCategory?>? = arrayListOf()
)
