package com.app.petzone.update_password.model

import androidx.annotation.DrawableRes

/**
 * The texts of the create-password screen and the icon of its password fields.
 */
data class UpdatePasswordData(
    val title: String? = "",
    val desc: String? = "",
    val newPassword: String? = "",
    val newPasswordHint: String? = "",
    val confirmPassword: String? = "",
    val confirmPasswordHint: String? = "",
    val save: String? = "",
    @DrawableRes val image: Int? = null,
)
