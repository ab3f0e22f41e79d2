/*
 * Callback for a dialog's two buttons, with one method for the positive button and one for the
 * negative.
 */
package com.app.interfaces

interface OnDialogButtonsClickListener {
    fun onPositiveButtonClicked()
    fun onNegativeButtonClicked()
}
