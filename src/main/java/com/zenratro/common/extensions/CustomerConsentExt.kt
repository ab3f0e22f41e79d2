/*
 * Consent checks over a list of customer consent entries, where a type counts as accepted only
 * when some entry of that type is enabled.
 */
package com.zenratro.common.extensions

import com.zenratro.common.enums.CustomerConsentType
import com.zenratro.common.internal.models.CustomerConsent

fun List<CustomerConsent>.acceptFormTracking(): Boolean {
    return any { it.type == CustomerConsentType.TRACK_FORM && it.enabled }
}

fun List<CustomerConsent>.acceptScreenRecording(): Boolean {
    return any { it.type == CustomerConsentType.RECORD_SCREEN && it.enabled }
}

/**
 * Recording-screen or form-tracking consent implies screen tracking, so either one returns true
 * before the explicit check.
 */
fun List<CustomerConsent>.acceptScreenTracking(): Boolean {
    if (acceptScreenRecording()) {
        return true
    }
    if (acceptFormTracking()) {
        return true
    }
    return any { it.type == CustomerConsentType.TRACK_SCREEN && it.enabled }
}
