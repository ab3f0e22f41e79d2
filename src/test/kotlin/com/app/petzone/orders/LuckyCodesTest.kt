/*
 * Tests the Lucky Codes screen of the Saudi store, whose tabs list new, active and expired
 * vouchers that come from the customer's orders. luckyCodes starts the app on that store, and
 * every order is placed with store "ksa" so it counts there. tab selects a tab by index: index 0
 * holds new codes, 1 revealed ones and 3 expired ones. A voucher's serialCode stays empty in
 * RewardsApi's state until a reveal succeeds, so the tests read that field to tell whether the
 * shop revealed a code.
 */
package com.app.petzone.orders

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.redeem.RedeemFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.RewardsApi

/**
 * Lucky codes (Saudi store, where the shop gives them): each order of at least 5 gives a
 * voucher whose code shows once revealed; codes past their 30 days are expired.
 */
class LuckyCodesTest : OrdersRewardsTestBase() {

    private fun luckyCodes(): DashBoardActivity {
        // The country name and store code choose the store, and only that store gives lucky codes.
        val dash = startApp("Saudi Arabia", "ksa")
        openFromProfile(dash, "Lucky Codes")
        screen<RedeemFragment>(dash)
        return dash
    }

    private fun tab(dash: DashBoardActivity, index: Int) {
        // Fails with a null error if the layout has fewer tabs than the index; select fires the
        // tab listener, and settle lets the list reload.
        dash.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        settle()
    }

    @Test
    fun ordersGiveVouchersThatAreNewOrExpired() {
        val customer = signedIn()
        // Three days old is inside the 30 days, so this voucher is new; 40 days is past them, so
        // that one is expired.
        val recent = placedOrder(customer, "FISH-FILTER" to 1, store = "ksa", daysAgo = 3)
        val old = placedOrder(customer, "BIRD-CAGE-M" to 1, store = "ksa", daysAgo = 40)
        // This order is expected to give no voucher at all, so neither tab may show it.
        val small = placedOrder(customer, "BIRD-SWING" to 1, store = "ksa", daysAgo = 2)
        val dash = luckyCodes()
        waitText(dash, "LC-${recent.incrementId}")
        assertTrue(shows(dash, label("myProfile", "REVEAL")))
        assertFalse(shows(dash, "LC-${old.incrementId}"))
        assertFalse(shows(dash, "LC-${small.incrementId}"))
        tab(dash, 3)
        waitText(dash, "Order #${old.incrementId}")
        assertFalse(shows(dash, "Order #${recent.incrementId}"))
        tab(dash, 1)
        // No code has been revealed yet, so the active tab is empty.
        waitText(dash, label("homePage", "NO_DATA"))
    }

    @Test
    fun aRevealedCodeCanBeCopiedSharedAndSeenAgain() {
        val customer = signedIn()
        val order = placedOrder(customer, "FISH-TANK-60" to 1, store = "ksa", daysAgo = 1)
        val dash = luckyCodes()
        // Taps the reveal control in the row for this order's code.
        tapNear(dash, "LC-${order.incrementId}", R.id.tvRedeem)
        val reveal = dialog()
        // The reveal has filled in the serial code of the only voucher.
        val voucher = RewardsApi.state(shopState).vouchers.single()
        assertTrue(voucher.serialCode.startsWith("PETCAFE-"))
        val texts = dialogTexts(reveal)
        assertTrue(texts.toString(), texts.containsAll(listOf(voucher.serialCode, "Free coffee at Pet Cafe", "One free hot drink at any Pet Cafe branch.")))

        reveal.findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(voucher.serialCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        reveal.findViewById<View>(R.id.btnShare).performClick()
        // Sharing starts a chooser, and the shared text is in the intent wrapped in its
        // EXTRA_INTENT.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.startsWith(voucher.serialCode + "\nFree coffee at Pet Cafe") && shared.contains("Show the code at the counter"))
        reveal.findViewById<View>(R.id.closeButton).performClick()

        // Revealed, it shows among the active ones, with the same code, and has left the new codes.
        settle()
        tab(dash, 1)
        tapNear(dash, "Free coffee at Pet Cafe", R.id.tvRedeem)
        val again = dialog()
        assertTrue(dialogTexts(again).contains(voucher.serialCode))
        // Reopening a revealed code shows it without the congratulation title.
        assertFalse(again.findViewById<TextView>(R.id.tvTitleCongrats).isShown)
        again.findViewById<View>(R.id.closeButton).performClick()
        tab(dash, 0)
        waitText(dash, label("homePage", "NO_DATA"))
        assertFalse(shows(dash, "LC-${order.incrementId}"))
    }

    @Test
    fun aCodeThatExpiredMeanwhileIsNotRevealed() {
        val customer = signedIn()
        // Twenty-nine days old, so one day short of expiry when the list loads.
        val order = placedOrder(customer, "FISH-TANK-60" to 1, store = "ksa", daysAgo = 29)
        val dash = luckyCodes()
        waitText(dash, "LC-${order.incrementId}")
        // While the list is open, the code's last day passes.
        synchronized(shopState) {
            val v = RewardsApi.state(shopState).vouchers.single()
            // issued is changed by reflection, moving it two days back to 31 days old while the
            // list still shows the code as new.
            val field = v.javaClass.getDeclaredField("issued").apply { isAccessible = true }
            field.set(v, v.issued.minusDays(2))
        }
        tapNear(dash, "LC-${order.incrementId}", R.id.tvRedeem)
        waitText(dash, "This lucky code has expired.")
        // The expired code is never revealed, so its serial code stays empty.
        assertEquals("", RewardsApi.state(shopState).vouchers.single().serialCode)
    }

    /** A reveal that the shop fails without any message still ends the wait. */
    @Test
    fun aRevealThatTheShopFailsEndsTheWait() {
        val customer = signedIn()
        val order = placedOrder(customer, "FISH-TANK-60" to 1, store = "ksa", daysAgo = 1)
        val dash = luckyCodes()
        waitText(dash, "LC-${order.incrementId}")
        // The endpoint fails only inside this block; settle(3000) gives the failed request time to
        // come back.
        whileEndpointFails("revealCode") {
            tapNear(dash, "LC-${order.incrementId}", R.id.tvRedeem)
            settle(3000)
        }
        // The wait has ended if the progress bar is hidden, even though no code was revealed.
        assertFalse(dash.findViewById<View>(R.id.progress_bar).isShown)
        assertEquals("", RewardsApi.state(shopState).vouchers.single().serialCode)
    }
}
