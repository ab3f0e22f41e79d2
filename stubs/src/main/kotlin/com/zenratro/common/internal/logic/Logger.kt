/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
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
