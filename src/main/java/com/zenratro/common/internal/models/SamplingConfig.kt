package com.zenratro.common.internal.models

/**
 * The sampling config: whether the server asks to be told about sessions whose experience or replay
 * data is not collected.
 */
data class SamplingConfig(
    val shouldNotifyNotCollectExperience: Boolean = false,
    val shouldNotifyNotCollectReplay: Boolean = false,
)
