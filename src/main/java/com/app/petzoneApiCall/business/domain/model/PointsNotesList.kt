package com.app.petzoneApiCall.business.domain.model

/** One line of the notes under the reward points and the gift cards. */
data class PointsNotesList(
    val Text: String? = "",
)
