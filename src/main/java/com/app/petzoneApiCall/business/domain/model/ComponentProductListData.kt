package com.app.petzoneApiCall.business.domain.model

/**
 * One product of a product-list component. likeFlag "1" means it is in the wishlist; outOfStock
 * "0" means in stock; isSimpleProduct "1" lets it go to the cart at once; query is the
 * product-details link. A wishlist answers with one entry titled "Default Wishlist" whose list
 * holds the products.
 */
data class ComponentProductListData(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val price: String? = "",
    val discountedPrice: String? = "",
    val offer: String? = "",
    val rating: String? = "",
    var likeFlag: String? = "",
    val outOfStock: String? = "",
    val isSimpleProduct: String? = "",
    val newTagFlag: String? = "",
    val query: String? = "",
    val list: ArrayList<WishList>? = arrayListOf(),
)
