package com.app.petzoneApiCall.business.domain.model

/** One price line: its label (left), its amount (right) and color "1" for a green amount. */
data class Data(
    val leftText: String? = "",
    val rightText: String? = "",
    val color: String? = "",
)
