/*
 * Names the kinds of click a cell or banner can report, including cart and tag actions.
 */
package com.app.interfaces

enum class EnumClicks {
    CELL_STORE,
    COMPONENT_BANNER,
    CELL_ACCOUNT,
    CELL_HELP_SUPPORT,
    CELL_PRODUCT_LIST,
    CELL_PRODUCT_LIST_ADDTOCART,
    CELL_WISH_LIST_ADDTOCART,
    CELL_WISH_LIST,
    CELL_DETAILS,
    CELL_ADDTAG,
    CELL_EDITTAG,
    CELL_REMOVETAG
}
