/*
 * Keeps customer consents in a memory source and a disk source. initialize loads the saved list
 * into memory, or builds one through update when nothing is saved. update turns ALL or NONE into
 * one entry per concrete type, otherwise merges the given types over the in-memory list, then
 * writes the result to both sources.
 */
package com.zenratro.core.customerconsent

import com.zenratro.common.enums.CustomerConsentType
import com.zenratro.common.internal.models.CustomerConsent
import com.zenratro.core.DecibelSdkCore

class CustomerConsentRepository(
    private val coreSdk: DecibelSdkCore,
    private val memoryDataSource: CustomerConsentMemoryDataSource,
    private val diskDataSource: CustomerConsentDiskDataSource
) {
    suspend fun initialize(customerConsentType: List<CustomerConsentType>, enabled: Boolean) {
        coreSdk.logger.log("CustomerConsentRepository.initialize method called with consent $this and enabled $enabled")
        val savedCustomerConsent = diskDataSource.get()
        coreSdk.logger.log("saved customer consent: $savedCustomerConsent")
        // With nothing saved, the given types are applied and persisted; a saved list takes
        // precedence over the arguments.
        if (savedCustomerConsent.isEmpty())
            update(customerConsentType, enabled)
        else
            memoryDataSource.put(savedCustomerConsent)
        coreSdk.logger.log("ProcessSession.customerConsent: ${CustomerConsentMemoryDataSource.get()}")
    }

    suspend fun update(customerConsentType: List<CustomerConsentType>, enabled: Boolean) {
        coreSdk.logger.log("CustomerConsentRepository.update method called with consent $this and enabled $enabled")
        // An empty list counts as ALL, so update(emptyList(), false) disables every concrete type.
        var types = customerConsentType.takeIf { it.isNotEmpty() } ?: listOf(CustomerConsentType.ALL)
        types = types.distinct()
        // Only concrete types are stored; ALL and NONE act as commands.
        val allCustomerConsentTypes = CustomerConsentType.values()
            .filter { it != CustomerConsentType.ALL && it != CustomerConsentType.NONE }

        //If ALL key then apply changes for other keys
        var newCustomerConsents =
            if (types.firstOrNull { it == CustomerConsentType.ALL } != null) {
                allCustomerConsentTypes.map { CustomerConsent(it, enabled) }
            } else {
                null
            }
        //If NONE key then apply disabled changes for other keys
        if (newCustomerConsents == null) {
            newCustomerConsents =
                if (types.firstOrNull { it == CustomerConsentType.NONE } != null) {
                    // NONE forces false whatever enabled is, but ALL is checked first, so [ALL,
                    // NONE] with enabled true enables everything.
                    allCustomerConsentTypes.map { CustomerConsent(it, false) }
                } else {
                    null
                }
            if (newCustomerConsents == null) {
                newCustomerConsents = types.map { CustomerConsent(it, enabled) }
            }
        }
        coreSdk.logger.log("new customer consent: $newCustomerConsents")
        //If updating specific keys, keep the previous consents of the other keys
        if (!types.contains(CustomerConsentType.ALL) && !types.contains(
                CustomerConsentType.NONE
            )
        ) {
            val oldCustomerConsents = memoryDataSource.get()
            val disabledCustomerConsent =
                oldCustomerConsents.filterNot { customerConsentType.contains(it.type) }
            newCustomerConsents = disabledCustomerConsent + newCustomerConsents
        }
        coreSdk.logger.log("final customer consent: $newCustomerConsents")
        // Both sources get the same list, so initialize later reloads what memory holds now.
        memoryDataSource.put(newCustomerConsents)
        diskDataSource.put(newCustomerConsents)
    }

}
