/*
 * Shows queued state messages to the user, and adds two small helpers: an email check for strings
 * and image loading for an ImageView. processQueue never removes anything itself; removal happens
 * through the callback.
 */
package com.app.petzoneApiCall.presentation.util

import android.app.AlertDialog
import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.bumptech.glide.Glide

/**
 * Shows the message at the head of the queue as its kind says (toast, dialog or nothing) and asks
 * the caller to drop it once it has been shown.
 */
fun processQueue(
    context: Context?,
    queue: Queue<StateMessage>,
    stateMessageCallback: StateMessageCallback
) {
    // Only the head message is handled on this call, and an empty queue returns at once.
    val stateMessage = queue.peek() ?: return
    val response = stateMessage.response
    when (response.uiComponentType) {
        is UIComponentType.Toast -> {
            context?.let { Toast.makeText(it, response.message, Toast.LENGTH_LONG).show() }
            stateMessageCallback.removeMessageFromStack()
        }
        is UIComponentType.Dialog -> context?.let {
            // The dialog removes its message only when dismissed, so the message stays at the head
            // while it is open. With no context, the message is removed without being shown.
            AlertDialog.Builder(it)
                .setMessage(response.message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener { stateMessageCallback.removeMessageFromStack() }
                .show()
        } ?: stateMessageCallback.removeMessageFromStack()
        is UIComponentType.None -> stateMessageCallback.removeMessageFromStack()
    }
}

fun String.isValidEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun ImageView.loadFromUrl(url: String?) {
    // Glide ties the load to this view, so a later load into the same view replaces this one.
    Glide.with(this).load(url).into(this)
}
