package com.app.petzoneApiCall.business.domain.interfaces

import android.view.View

/**
 * A tap in a list: what was tapped, its view, and its position (and the positions of the rows
 * that hold it, where lists are nested).
 */
interface OnRecyclerClickListener {
    fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int)

    /** Text typed in a row, as a personalisation field. */
    fun onItemClick(parentPosition: Int, position: Int, text: String) {}
}
