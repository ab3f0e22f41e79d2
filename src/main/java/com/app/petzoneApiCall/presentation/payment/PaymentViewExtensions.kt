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
 * Puts the start, top, end and bottom drawables on those sides of this text, each drawn width x
 * height pixels, tinted with imageTint (none when null) in tintMode.
 */
fun TextView.setDrawablesWithSizeAndTint(
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?,
    width: Int,
    height: Int,
    imageTint: Int?,
    tintMode: PorterDuff.Mode
) {
    val drawables = listOf(start, top, end, bottom).map { drawable ->
        drawable?.mutate()?.apply {
            setBounds(0, 0, width, height)
            setTintList(imageTint?.let { ColorStateList.valueOf(it) })
            setTintMode(tintMode)
        }
    }
    setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
}
