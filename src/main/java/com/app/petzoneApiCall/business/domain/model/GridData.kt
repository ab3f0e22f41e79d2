package com.app.petzoneApiCall.business.domain.model

/** The tiles of a home grid component. */
data class GridData(
    val title: String? = "",
    val list: ArrayList<GridList>? = arrayListOf(),
)
