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
