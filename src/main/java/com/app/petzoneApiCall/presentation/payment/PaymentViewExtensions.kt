package com.app.petzoneApiCall.presentation.payment

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView

/** This many density-independent pixels, in pixels of the screen. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Puts d1..d4 at the start, top, end and bottom of this text, each drawn width x height pixels,
 * tinted with imageTint (none when null) in tintMode.
 */
fun TextView.setDrawablesWithSizeAndTint(
    d1: Drawable?,
    d2: Drawable?,
    d3: Drawable?,
    d4: Drawable?,
    width: Int,
    height: Int,
    imageTint: Int?,
    tintMode: PorterDuff.Mode
) {
    val drawables = listOf(d1, d2, d3, d4).map { drawable ->
        drawable?.mutate()?.apply {
            setBounds(0, 0, width, height)
            setTintList(imageTint?.let { ColorStateList.valueOf(it) })
            setTintMode(tintMode)
        }
    }
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}
