/*
 * Bundle component model joining title, discount, product lists and price with mutable selection
 * totals.
 */
package com.app.petzoneApiCall.business.domain.model

data class BundleProductComponentData(
    val title: String = "",
    val discountData: DiscountData? = DiscountData(),
    val list: BundleProduct? = BundleProduct(),
    val price: BundlePrice? = BundlePrice(),
    var totalPrice :Double = 0.0,
    var totalQuantity :String  = "1",
    var productName :String?  = "" ,
    var selectedPrice : Double? = 0.0
)
