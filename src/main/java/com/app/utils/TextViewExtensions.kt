package com.app.utils

import android.graphics.Paint
import android.widget.TextView

/**
 * Draws a line through the text (a price that no longer applies), or takes it away.
 */
fun TextView.strikeThrough(shouldStrike: Boolean) {
    paintFlags = if (shouldStrike) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
