/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.core.customerconsent

import android.content.Context
import com.zenratro.common.enums.CustomerConsentType
import com.zenratro.common.internal.models.CustomerConsent
import com.zenratro.common.internal.logic.providers.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The consents saved on the device, one preference per consent type, in the application's
 * preferences file of the SDK.
 */
class CustomerConsentDiskDataSource {

    private val preferences
        get() = ApplicationProvider.getApplication()!!.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun get(): List<CustomerConsent> = withContext(Dispatchers.IO) {
        val saved = preferences.all
        CustomerConsentType.values().mapNotNull { type ->
            (saved[type.name] as? Boolean)?.let { enabled -> CustomerConsent(type, enabled) }
        }
    }

    suspend fun put(customerConsents: List<CustomerConsent>) = withContext(Dispatchers.IO) {
        val editor = preferences.edit().clear()
        customerConsents.forEach { editor.putBoolean(it.type.name, it.enabled) }
        editor.commit()
    }

    private companion object {
        const val PREFERENCES_NAME = "decibel_customer_consent"
    }
}
