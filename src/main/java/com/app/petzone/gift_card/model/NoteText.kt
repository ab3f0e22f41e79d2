package com.app.petzone.gift_card.model

/**
 * One line of the notes under the gift card to buy.
 */
data class NoteText(
    val text: String? = "",
)
