/*
 * Turns an item's sort key into a section value, substituting "#" when the key is empty.
 */
package com.app.petzone.brand.sidebar_scroll.util

import com.app.petzone.brand.sidebar_scroll.model.SortModel

object LetterUtil {
    fun getSortValue(sortModel: SortModel): String {
        val sortLetters = sortModel.sortLetters
        return if (sortLetters!!.length > 0) {
            sortLetters
        } else {
            "#"
        }
    }
}
