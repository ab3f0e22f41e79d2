package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * One product offered with the cart. isSimpleProduct "1" lets it go to the cart at once;
 * outOfStockFlag "0" means in stock; likeFlag "1" means it is in the wishlist. price is shown as
 * it comes.
 */
data class CrossSellData(
    val id: String? = "",
    val sku: String? = "",
    val name: String? = "",
    val url_key: String? = "",
    val image: String? = "",
    val price: String? = "",
    val rewardPoint: String? = "",
    val isSimpleProduct: String? = "",
    val likeFlag: String? = "",
    val outOfStockFlag: String? = ""
)
