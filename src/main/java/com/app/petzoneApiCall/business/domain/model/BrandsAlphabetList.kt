/*
 * Brand entry that exposes filterTitle as its SortModel sort letters for alphabetical grouping.
 */
package com.app.petzoneApiCall.business.domain.model

import com.app.petzone.brand.sidebar_scroll.model.SortModel

data class BrandsAlphabetList(
    var title: String? = "",
    var filterTitle: String? = ""
):
    SortModel {
    override var sortLetters: String
        get() {
        // A null filterTitle reads as an empty string.
        return if (filterTitle==null) "" else filterTitle!!
    }
        set(letter) {
        filterTitle = letter
    }
}
