/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.core.sampling

import com.zenratro.common.internal.models.SamplingResult

/**
 * The sampling result of this session, kept in memory; nothing is collectable until one is stored.
 */
object SamplingResultMemoryDataSource {
    @Volatile
    private var samplingResult: SamplingResult = SamplingResult()

    fun get(): SamplingResult = samplingResult

    fun put(samplingResult: SamplingResult) {
        this.samplingResult = samplingResult
    }
}
