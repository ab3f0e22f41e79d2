/*
 * Lets an activity serve its screens, with default bodies so that it overrides only what it needs.
 */
package com.app.petzoneApiCall.presentation.base

import android.content.Context
import android.widget.Toast
import com.app.petzoneApiCall.business.domain.interfaces.UIController

/**
 * What a screen asks of the activity that holds it.
 */
interface UICommunicationListener : UIController {

    fun expandAppBar() {}

    fun hideSoftKeyboard() {}

    fun isStoragePermissionGranted(): Boolean = true

    /**
     * Shown only when the implementer is itself a Context; otherwise nothing happens.
     */
    fun displayToast(message: String?) {
        (this as? Context)?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showRightBagMenu(show: Boolean) {}
}
