/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.internal.models

/**
 * The sampling config: whether the server asks to be told about sessions whose experience or replay
 * data is not collected.
 */
data class SamplingConfig(
    val shouldNotifyNotCollectExperience: Boolean = false,
    val shouldNotifyNotCollectReplay: Boolean = false,
)
