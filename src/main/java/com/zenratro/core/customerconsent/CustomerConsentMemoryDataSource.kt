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
