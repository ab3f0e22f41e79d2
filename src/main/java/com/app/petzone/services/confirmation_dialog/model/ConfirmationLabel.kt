package com.app.petzone.services.confirmation_dialog.model

import androidx.annotation.DrawableRes

/**
 * The confirmation dialog: its picture and its text.
 */
data class ConfirmationLabel(
    @DrawableRes val image: Int? = null,
    val text: String? = "",
)
