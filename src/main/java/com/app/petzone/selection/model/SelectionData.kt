package com.app.petzone.selection.model

/**
 * A picker screen: its title, its rows and the label of its button.
 */
data class SelectionData(
    val title: String? = "",
    val selectionList: ArrayList<SelectionList>? = arrayListOf(),
    val btnText: String? = "",
)
