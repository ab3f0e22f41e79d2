package com.zenratro.common.internal.models

import com.zenratro.common.enums.CustomerConsentType

/**
 * The user's answer for one consent type.
 */
data class CustomerConsent(
    val type: CustomerConsentType,
    val enabled: Boolean,
)
