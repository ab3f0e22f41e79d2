package com.app.petzoneApiCall.business.domain.model

/** The products that the customer bought before. */
data class PurchaseItemsData(
    val title: String? = "",
    val list: ArrayList<PreviouslyPurchaseDataX>? = arrayListOf(),
)
