package com.app.petzone.services.selected_pet.model

import androidx.annotation.DrawableRes

/**
 * The chosen pet's screen: title, background and pet pictures, name, description, subtotal and
 * button label.
 */
data class SelectedPetData(
    val title: String? = "",
    @DrawableRes val bgImage: Int? = null,
    @DrawableRes val userImage: Int? = null,
    val petName: String? = "",
    val petDesc: String? = "",
    val subTotal: String? = "",
    val subTotalValue: String? = "",
    val btnText: String? = "",
)
