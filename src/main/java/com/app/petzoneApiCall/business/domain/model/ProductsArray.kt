/*
 * Holds one selectable option entry with its ids, name, quantity, SKU, price and stock fields,
 * plus mutable selection state.
 */
package com.app.petzoneApiCall.business.domain.model

/**
 * Selection flags are strings defaulting to "0" and selectedQuantity to "1", while price alone is
 * a nullable Double defaulting to 0.0.
 */
data class ProductsArray(
    val title: String? = "",
    val selection_id: String? = "",
    val option_id: String? = "",
    val selection_product_name: String? = "",
    val selection_product_quantity: String? = "",
    val selection_can_change_qty: String? = "",
    val selection_product_id: String? = "",
    val sku: String? = "",
    val price: Double? = 0.0,
    val is_default: String? = "",
    val position: String? = "",
    val salableQty: String? = "",
    var isSelected:  String? = "0",
    var defaultSelected: String? = "0",
    var selectedQuantity: String? = "1"
)
