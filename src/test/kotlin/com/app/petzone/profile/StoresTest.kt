/*
 * Reaches the store list through the home page's last banner, then checks the list, one store's
 * details and the intents its buttons start. openStores scrolls the home list to its end and taps
 * the last shown single-image banner. The tests then move between the list and the details by
 * tapping text and pressing back.
 */
package com.app.petzone.profile

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.storeDetails.StoreDetailFragment
import com.app.petzoneApiCall.presentation.storeList.fragment.StoreListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shop's stores, reached from the home page's "find a store" banner. */
class StoresTest : ProfileTestBase() {

    /** Home -> the stores banner at the page's end -> the store list. */
    private fun openStores(dashboard: DashBoardActivity): StoreListFragment {
        val home = dashboard.findViewById<RecyclerView>(R.id.rv_home)
        waitUntil(20000, "the home page") { (home.adapter?.itemCount ?: 0) > 0 }
        settle(500)
        // The banner is the home list's last item, so the list is scrolled to it first; otherwise
        // it would not be laid out and could not be found.
        home.scrollToPosition(home.adapter!!.itemCount - 1)
        settle(500)
        // last picks the lowest shown single-image view in screen order, which after the scroll is
        // the stores banner.
        val banner = home.all<View>().last { it.id == R.id.iv_single_image && it.isShown }
        tap(banner)
        val stores = waitForScreen<StoreListFragment>(dashboard)
        waitForText(dashboard, "Happy Paws Grooming")
        return stores
    }

    @Test
    fun storeListShowsEveryStoreAndATapOpensItsDetails() {
        val dashboard = startApp()
        openStores(dashboard)
        val texts = visibleTexts(dashboard)
        assertTrue(texts.toString(), texts.containsAll(listOf("Our Stores", "5", "Pet Salon Downtown", "Happy Paws Grooming",
            "Furry Friends Spa", "The Pet Lounge", "Pawfect Styles", "4.2")))

        tapText(dashboard, "Happy Paws Grooming")
        waitForScreen<StoreDetailFragment>(dashboard)
        waitForText(dashboard, "Tunis St, Hawalli")
        val details = allTexts(dashboard)
        assertTrue(details.toString(), details.containsAll(listOf("Store Details", "Happy Paws Grooming", "4.2", "Call Us", "Get Directions",
            "Our Services", "Grooming")))
        // A service that this store's page must not list.
        assertFalse(details.contains("Veterinary check-up"))
    }

    /** Directions open the store's position in a maps app; Call Us dials the store; a store with no position has no directions. */
    @Test
    fun directionsOpenAMapsAppAndCallUsDialsTheStore() {
        val dashboard = startApp()
        openStores(dashboard)
        tapText(dashboard, "Happy Paws Grooming")
        waitForScreen<StoreDetailFragment>(dashboard)
        waitForText(dashboard, "Get Directions")
        // This first call drains any activities started earlier, so each later call returns only
        // what the next tap started.
        startedIntents()

        tapText(dashboard, "Get Directions")
        val map = startedIntents().single()
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The store's coordinates go into a maps search link as its query.
        assertEquals("https://www.google.com/maps/search/?api=1&query=29.3375,48.0280", map.dataString)

        tapText(dashboard, "Call Us")
        val dial = startedIntents().single()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+96522201002", dial.dataString)

        // Back from the details returns to the list, where a store with no position is opened
        // next.
        dashboard.onBackPressedDispatcher.onBackPressed()
        waitForScreen<StoreListFragment>(dashboard)
        tapText(dashboard, "Pawfect Styles")
        waitForScreen<StoreDetailFragment>(dashboard)
        waitForText(dashboard, "The Avenues, Al Rai")
        // This store has no position, so its page leaves out Get Directions.
        assertFalse(visibleTexts(dashboard).contains("Get Directions"))
    }
}
