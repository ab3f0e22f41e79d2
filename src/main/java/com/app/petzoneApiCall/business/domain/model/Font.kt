package com.app.petzoneApiCall.business.domain.model

/**
 * A font offered for the pet tag engraving: isSelected is "1" for the chosen one, fontName the
 * label shown, fontFamily the font's plain name.
 */
data class Font(
    var isSelected: String? = "",
    val fontName: String? = "",
    val fontFamily: String? = ""
)
