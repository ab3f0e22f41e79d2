package com.app.petzone.selection.model

/**
 * One row of the picker. isSelected is "1" once the row is ticked, "0" while it is not.
 */
data class SelectionList(
    val name: String? = "",
    var isSelected: String? = "0",
)
