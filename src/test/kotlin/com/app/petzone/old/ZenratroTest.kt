/*
 * Exercises the analytics library's consent and sampling pieces directly, without a screen, under
 * Robolectric so that the disk data source and the application supplier have an Android context.
 * The memory data sources are shared objects that both the repository and the validator read. The
 * consent test therefore resets them before it starts and resets the sampling result after it
 * ends. Consents are set through initialize and update, and collection is allowed only when both
 * the sampling result and the stored consents permit it.
 */
package com.app.petzone.old

import com.zenratro.common.enums.CustomerConsentType.RECORD_SCREEN
import com.zenratro.common.enums.CustomerConsentType.TRACK_FORM
import com.zenratro.common.enums.CustomerConsentType.TRACK_SCREEN
import com.zenratro.common.enums.CustomerConsentType.ALL
import com.zenratro.common.enums.CustomerConsentType.NONE
import com.zenratro.common.enums.SamplingFlag
import com.zenratro.common.enums.SamplingMethod
import com.zenratro.common.internal.logic.GloballyUniqueId
import com.zenratro.common.internal.models.CustomerConsent
import com.zenratro.common.internal.models.SamplingResult
import com.zenratro.common.internal.models.toSamplingFlag
import com.zenratro.common.internal.models.toSamplingMethod
import com.zenratro.core.ApplicationSupplier
import com.zenratro.core.DecibelSdkCore
import com.zenratro.core.customerconsent.CustomerConsentDiskDataSource
import com.zenratro.core.customerconsent.CustomerConsentMemoryDataSource
import com.zenratro.core.customerconsent.CustomerConsentRepository
import com.zenratro.core.customerconsent.ValidateCustomerConsents
import com.zenratro.core.sampling.SamplingMemoryDataSource
import com.zenratro.core.sampling.SamplingResultMemoryDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The analytics library's files: consents kept and validated, sampling values, unique ids. */
@RunWith(RobolectricTestRunner::class)
class ZenratroTest {

    /**
     * A new repository is built for each step, but it shares the same memory and disk data
     * sources, so state carries across steps only through them.
     */
    private fun repository() = CustomerConsentRepository(DecibelSdkCore(), CustomerConsentMemoryDataSource, CustomerConsentDiskDataSource())
    private val validate = ValidateCustomerConsents(CustomerConsentMemoryDataSource, SamplingMemoryDataSource, SamplingResultMemoryDataSource)

    @Test
    fun consentsAreKeptOnTheDeviceAndGateTheCollection() = runBlocking {
        // Clears consents left in the shared memory source, so initialize starts from an empty
        // list.
        CustomerConsentMemoryDataSource.put(emptyList())
        // With both sampling flags allowing collection, the consents alone decide the validator's
        // answers.
        SamplingResultMemoryDataSource.put(SamplingResult(isExperienceDataCollectable = true, isReplayDataCollectable = true))
        repository().initialize(listOf(TRACK_SCREEN), true)
        assertEquals(listOf(CustomerConsent(TRACK_SCREEN, true)), CustomerConsentMemoryDataSource.get())
        assertTrue(validate.canCollectExperienceData())
        // TRACK_SCREEN alone lets experience data through but not replay data.
        assertFalse(validate.canCollectReplayData())

        // ALL grants every type; naming one type changes it and keeps the others.
        repository().update(listOf(ALL), true)
        repository().update(listOf(TRACK_FORM), false)
        assertEquals(setOf(CustomerConsent(TRACK_SCREEN, true), CustomerConsent(RECORD_SCREEN, true), CustomerConsent(TRACK_FORM, false)),
            CustomerConsentMemoryDataSource.get().toSet())
        assertTrue(validate.canCollectReplayData())

        // A new session starts from the consents saved on the device, not from its arguments.
        CustomerConsentMemoryDataSource.put(emptyList())
        // After the memory is cleared, initialize with NONE and false still ends with replay
        // allowed. The consents written to disk by the earlier updates are what take effect.
        repository().initialize(listOf(NONE), false)
        assertTrue(validate.canCollectReplayData())

        // NONE withdraws everything; nothing is collected.
        repository().update(listOf(NONE), true)
        assertTrue(CustomerConsentMemoryDataSource.get().none { it.enabled })
        assertFalse(validate.canCollectExperienceData())
        // Puts back a default sampling result, so later tests in this process do not inherit the
        // collectable flags.
        SamplingResultMemoryDataSource.put(SamplingResult())
    }

    @Test
    fun samplingValuesUniqueIdsAndTheApplication() {
        // Numeric values map to their enum entries, and any value without a match falls back to
        // UNEXPECTED, as 99 and -1 show.
        assertEquals(SamplingFlag.SERVER_OUT_OFF_SAMPLE, 1L.toSamplingFlag())
        assertEquals(SamplingFlag.UNEXPECTED, 99L.toSamplingFlag())
        assertEquals(SamplingMethod.PURPOSEFUL, SamplingMethod.PURPOSEFUL.value.toLong().toSamplingMethod())
        assertEquals(SamplingMethod.UNEXPECTED, (-1L).toSamplingMethod())

        val id = GloballyUniqueId.get()
        // The id is 34 uppercase hex characters, its first two characters repeat as its last two,
        // and two calls give different ids.
        assertTrue(id.matches(Regex("[0-9A-F]{34}")))
        assertEquals(id.substring(0, 2), id.substring(32))
        assertTrue(id != GloballyUniqueId.get())

        // The supplier returns the very application instance that Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), ApplicationSupplier())
    }
}
