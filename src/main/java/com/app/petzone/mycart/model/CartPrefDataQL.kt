package com.app.petzone.mycart.model

/**
 * One GraphQL add-to-cart of a guest, kept in the "LocalCartQL" preference.
 */
data class CartPrefDataQL(
    val sku: String? = "",
    val productId: String? = "",
    val productName: String? = "",
    val price: String? = "",
    val engraving_text: String? = "",
    val engraving_text_font: String? = "",
    val engraving_text_back: String? = "",
    val engraving_text_font_back: String? = "",
    val pet_tag_backside: String? = ""
)
