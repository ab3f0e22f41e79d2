/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.internal.models

/**
 * The outcome of sampling this session: which data may be collected. Nothing is collectable until
 * a result is stored.
 */
data class SamplingResult(
    val isExperienceDataCollectable: Boolean = false,
    val isReplayDataCollectable: Boolean = false,
)
