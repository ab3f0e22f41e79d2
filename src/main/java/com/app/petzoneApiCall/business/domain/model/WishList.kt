package com.app.petzoneApiCall.business.domain.model

/**
 * One product of a product-list component (also the rows of the REST wishlist). likeFlag "1" means
 * it is in the wishlist, wishlistItemId is then its wishlist entry; outOfStockFlag "0" means in
 * stock; isSimpleProduct "1" lets it go to the cart at once. query is the product-details link.
 */
data class WishList(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val price: String? = "",
    val discountedPrice: String? = "",
    val offer: String? = "",
    val rating: String? = "",
    val likeFlag: String? = "",
    val wishlistItemId: String? = "",
    val outOfStockFlag: String? = "",
    val isSimpleProduct: String? = "",
    val newTagFlag: String? = "",
    val query: String? = ""
)
