/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.internal.models

import androidx.lifecycle.Lifecycle

/**
 * A tracked screen: its id and name, the screens shown inside it, whether it sits in a parent
 * fragment, and the last lifecycle event it went through.
 */
data class ScreenInfo(
    val id: Long = 0L,
    val name: String = "",
    val children: MutableList<ScreenInfo> = mutableListOf(),
    val hasParentFragment: Boolean = false,
    var lifecycleEvent: Lifecycle.Event? = null,
)
