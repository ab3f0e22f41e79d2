package com.zenratro.common.internal.logic

import android.util.Log

/**
 * Writes the SDK's messages to the debug log.
 */
class Logger {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "DecibelSdk"
    }
}
