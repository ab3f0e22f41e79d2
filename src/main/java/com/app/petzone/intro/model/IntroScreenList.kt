package com.app.petzone.intro.model

import androidx.annotation.DrawableRes

/**
 * One intro page: the logo above the text, the title, the description and the page's picture.
 */
data class IntroScreenList(
    @DrawableRes val titleImage: Int,
    val title: String? = "",
    val desc: String? = "",
    @DrawableRes val introImage: Int? = null,
)
