/*
 * Callback for side-bar touches: each touched letter with its index, then release.
 */
package com.app.petzone.brand.sidebar_scroll.util

interface OnLetterTouchListener {
    fun onLetterTouch(letter: String, position: Int)
    fun onActionUp()
}
