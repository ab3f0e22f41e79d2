/*
 * Decides whether experience or replay data may be collected by combining the in-memory customer
 * consents with sampling state. Each check needs consent for its kind of data plus either a
 * sampling result marking that data collectable or a sampling config asking to notify about not
 * collecting it, where a missing config counts as false.
 */
package com.zenratro.core.customerconsent

import com.zenratro.common.extensions.acceptScreenRecording
import com.zenratro.common.extensions.acceptScreenTracking
import com.zenratro.core.sampling.SamplingMemoryDataSource
import com.zenratro.core.sampling.SamplingResultMemoryDataSource

class ValidateCustomerConsents(
    private val customerConsentDataSource: CustomerConsentMemoryDataSource,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val samplingResultDataSource: SamplingResultMemoryDataSource
) {

    fun canCollectExperienceData(): Boolean {
        return get().acceptScreenTracking() &&
                (samplingResultDataSource.get().isExperienceDataCollectable ||
                        (samplingDataSource.get()?.shouldNotifyNotCollectExperience ?: false))
    }

    fun canCollectReplayData(): Boolean {
        return get().acceptScreenRecording() &&
                (samplingResultDataSource.get().isReplayDataCollectable ||
                        (samplingDataSource.get()?.shouldNotifyNotCollectReplay ?: false))
    }

    private fun get() = customerConsentDataSource.get()
}
