package com.app.petzoneApiCall.business.domain.model

/** The "add a new card" payment method: its title and the accepted card logos. */
data class AddNewCardsData(
    val title: String? = "",
    val images: ArrayList<String>? = arrayListOf(),
)
