/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.core.customerconsent

import com.zenratro.common.internal.models.CustomerConsent

/**
 * The consents of this process, kept in memory.
 */
object CustomerConsentMemoryDataSource {
    @Volatile
    private var customerConsents: List<CustomerConsent> = emptyList()

    fun get(): List<CustomerConsent> = customerConsents

    fun put(customerConsents: List<CustomerConsent>) {
        this.customerConsents = customerConsents
    }
}
