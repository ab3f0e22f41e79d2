/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.core.sampling

import com.zenratro.common.internal.models.SamplingConfig

/**
 * The sampling config of this process, kept in memory; null until one is stored.
 */
object SamplingMemoryDataSource {
    @Volatile
    private var samplingConfig: SamplingConfig? = null

    fun get(): SamplingConfig? = samplingConfig

    fun put(samplingConfig: SamplingConfig?) {
        this.samplingConfig = samplingConfig
    }
}
