package com.zenratro.common.internal.models

/**
 * The outcome of sampling this session: which data may be collected. Nothing is collectable until
 * a result is stored.
 */
data class SamplingResult(
    val isExperienceDataCollectable: Boolean = false,
    val isReplayDataCollectable: Boolean = false,
)
