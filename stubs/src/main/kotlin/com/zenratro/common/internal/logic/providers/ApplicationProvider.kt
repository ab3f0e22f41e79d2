/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.internal.logic.providers

import android.annotation.SuppressLint
import android.app.Application

/**
 * The running process's Application, as the framework's ActivityThread holds it; null if it cannot
 * be read.
 */
object ApplicationProvider {
    @SuppressLint("PrivateApi")
    fun getApplication(): Application? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    }.getOrNull()
}

/** The running process's Application (see [ApplicationProvider]); null if it cannot be read. */
fun getApplication(): Application? = ApplicationProvider.getApplication()
