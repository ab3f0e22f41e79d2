package com.app.petzone.intro.model

/**
 * The intro screen: the skip label, the slides and the label of the get-started button.
 */
data class IntroductionData(
    val skip: String? = "",
    val introScreenList: ArrayList<IntroScreenList>? = arrayListOf(),
    val btnText: String? = "",
)
