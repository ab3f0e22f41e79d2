package com.app.petzoneApiCall.business.domain.model

/**
 * One cart line of the REST cart components. qty is the stock available, selectedQuantity the
 * quantity in the cart and qtyParameterValue the step of the +/- buttons. outOfStockFlag (or, when
 * it is empty, outOfStock) is "0" when the product is in stock.
 */
data class PurchasedProduct(
    val id: String? = "",
    val itemId: String? = "",
    val title: String? = "",
    val image: String? = "",
    val price: String? = "",
    val discountedPrice: String? = "",
    val originalPrice: String? = "",
    var selectedQuantity: String? = "",
    val qty: String? = "",
    val qtyParameterValue: String? = "1",
    val productType: String? = "",
    val outOfStockFlag: String? = "",
    val outOfStock: String? = "",
    val engraving_text: String? = "",
    val engraving_text_font: String? = "",
    val engraving_text_back: String? = "",
    val engraving_text_font_back: String? = "",
    val variant: ArrayList<Variant>? = arrayListOf()
)
