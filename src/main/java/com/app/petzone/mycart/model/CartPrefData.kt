package com.app.petzone.mycart.model

import org.json.JSONArray

/**
 * One add-to-cart request of a guest, kept in the "LocalCart" preference so that it can be sent
 * again for the guest's cart. qty is a var because Utility.removeAndUpdateCartItemFromPreferences
 * rewrites it in place.
 */
data class CartPrefData(
    val url: String? = "",
    val productId: String? = "",
    val itemId: String? = "",
    val cartFlag: String? = "",
    var qty: String? = "",
    val varientQuery: JSONArray? = JSONArray(),
    val optionsQuery: JSONArray? = JSONArray(),
    val productName: String? = "",
    val price: String? = "",
    val engraving_text: String? = "",
    val engraving_text_font: String? = "",
    val engraving_text_back: String? = "",
    val engraving_text_font_back: String? = "",
    val pet_tag_backside: String? = ""
)
