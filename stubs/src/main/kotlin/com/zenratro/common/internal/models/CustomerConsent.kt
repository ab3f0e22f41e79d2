/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.internal.models

import com.zenratro.common.enums.CustomerConsentType

/**
 * The user's answer for one consent type.
 */
data class CustomerConsent(
    val type: CustomerConsentType,
    val enabled: Boolean,
)
