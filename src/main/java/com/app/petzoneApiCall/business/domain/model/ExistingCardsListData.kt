package com.app.petzoneApiCall.business.domain.model

/** The saved cards component of the payment step. */
data class ExistingCardsListData(
    val cardsList: ArrayList<ExistingCardData>? = arrayListOf()
)
