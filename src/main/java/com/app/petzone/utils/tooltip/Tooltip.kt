package com.app.petzone.utils.tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A hint shown under an anchor view from the moment it is made. dismiss() fades it out and
 * closes it; a second dismiss does nothing.
 */
class Tooltip(anchor: View, text: CharSequence) {

    private val contentView = TextView(anchor.context).apply { this.text = text }

    private val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply { showAsDropDown(anchor) }

    fun dismiss() {
        if (!popupWindow.isShowing) return
        val fade = AnimationUtils().fade(contentView, 1f, 0f, 200)
        fade.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                popupWindow.dismiss()
            }
        })
        fade.start()
    }
}
