/*
 * Describes one cart line item: its product, chosen variant, configurable and bundle options,
 * prices, and front and back engraving text with fonts.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.datasource.network.mycart.BundleOptionsData

/**
 * Every field is nullable but defaults to an empty value; only quantity is a var, so it can be
 * changed after construction.
 */
data class ItemsCart(
        val uid: String? = "",
        val engraving_text: String? = "",
        val engraving_text_font: String? = "",
        val engraving_text_back: String? = "",
        val engraving_text_font_back: String? = "",
        var quantity: String? = "",
        val product: Product? = Product(),
        val configured_variant: ConfiguredVariant? = ConfiguredVariant(),
        val configurable_options: ArrayList<ConfigurableOptions>? = arrayListOf(),
        val bundle_options: ArrayList<BundleOptionsData>? = arrayListOf(),
        val prices: PricesItems? = PricesItems()
)
