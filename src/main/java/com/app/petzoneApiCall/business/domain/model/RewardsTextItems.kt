package com.app.petzoneApiCall.business.domain.model

/** One line of text of the reward policy. */
data class RewardsTextItems(
    val text: String? = ""
)
