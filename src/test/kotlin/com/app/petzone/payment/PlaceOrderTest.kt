/*
 * Covers the payment step from the tiles offered to the placed order and the confirmation's
 * buttons. Each test builds a cart and its shipping in the shop, opens the payment screen
 * directly, taps a tile and Place Order, and then checks both the screen and the shop's stored
 * order, carts and status. The failure cases check that a missing method, an unreachable shop or
 * an ended session leave the shop with no order.
 */
package com.app.petzone.payment

import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.myOrders.MyOrdersFragment
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The cart's payment methods, the chosen one set on the cart, the order
 * placed (cash on delivery, bank transfer), and the confirmation's way on; and the rules they rest on.
 */
class PlaceOrderTest : PaymentTest() {

    @Test
    fun guestPaysCashOnDeliveryThenContinuesShopping() {
        val cart = cartOf(null, "CAT-FOOD-SALMON-1" to 2)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai"), guestEmail = "guest@example.com")
        // The UAE's methods, and the cart's total: 7.50 + 5% VAT 0.38 + shipping 15.00.
        waitUntil(what = "the methods") { shows(dashboard, "Split in 4 payments with Tamara") }
        assertTrue(visibleTexts(dashboard).containsAll(listOf("Cash on Delivery", "Bank Transfer", "Pay in 4 with Tabby", "Credit / Debit Card")))
        waitUntil(what = "the cart's total") { shows(dashboard, "AED 22.88") }
        pick(dashboard, R.id.layoutCOD)
        // Tapping the tile already stores the method on the cart in the shop, before anything is
        // placed.
        assertEquals("cashondelivery", cart.extra["paymentMethod"])

        placeOrder(dashboard)
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        // single fails unless exactly one order exists, so a duplicate submission fails here too.
        val order = shop().shop.orders.single()
        waitUntil(what = "the order number") { shows(dashboard, order.incrementId) }
        assertEquals("pending", order.status)
        // The stored total is the same 22.88 that the screen showed before placing.
        assertEquals(22.88, order.total, 0.0001)
        assertEquals("guest@example.com", order.extra["email"])
        // Placing removes the cart from the shop and clears the app's cartId preference, so the
        // next purchase starts a new cart.
        assertTrue(shop().shop.carts.isEmpty())
        assertEquals("", Utility.getPreference("cartId"))

        viewWithText(dashboard, "Continue Shopping").performClick()
        waitUntil(what = "home") { currentFragment(dashboard) is HomeFragment }
    }

    @Test
    fun customerTracksTheOrderFromTheConfirmation() {
        val customer = signedIn()
        val cart = cartOf(customer, "DOG-BALL-RUBBER" to 1)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai", customer))
        pick(dashboard, R.id.layoutCardOnDelivery)
        placeOrder(dashboard)
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        assertEquals(customer.id, shop().shop.orders.single().customerId)
        assertEquals("banktransfer", shop().shop.orders.single().extra["paymentMethod"])

        viewWithText(dashboard, "Track Order").performClick()
        waitUntil(what = "my orders") { currentFragment(dashboard) is MyOrdersFragment }
    }

    @Test
    fun aCartWithNothingToPayIsPlacedFree() {
        val cart = cartOf(null, "DOG-BALL-RUBBER" to 1)
        // A voucher of 5 (as the cart screen's redeem code leaves it) covers the 2.000 ball and the 1.000 shipping.
        cart.extra["redeemlyCode"] = "RDM5OFF"
        cart.extra["customDiscount"] = 5.0
        val dashboard = startApp("Bahrain", "bh")
        openPayment(dashboard, shipTo(cart, "bh", "Manama"), guestEmail = "guest@example.com")
        waitUntil(what = "the methods") { shows(dashboard, "No Payment Information Required") }
        // With nothing to pay, the cash tile is not offered; only the free method is.
        assertFalse(shows(dashboard, "Cash on Delivery"))
        pick(dashboard, R.id.layoutFree)
        placeOrder(dashboard)
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        assertEquals("free", shop().shop.orders.single().extra["paymentMethod"])
        // The total stops at zero rather than going negative: 2.000 + 1.000 = 3.000 to pay, less
        // the voucher of 5, gives 0.
        assertEquals(0.0, shop().shop.orders.single().total, 0.0)
    }

    @Test
    fun noMethodChosenIsRefused() {
        val cart = cartOf(null, "CAT-FOOD-SALMON-1" to 1)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai"), guestEmail = "guest@example.com")
        waitUntil(what = "the methods") { shows(dashboard, "Cash on Delivery") }
        // No tile was tapped, and the base class clears any method left by an earlier test, so
        // nothing is chosen.
        placeOrder(dashboard)
        waitShown(dashboard, "Please select a payment method.")
        assertTrue(shop().shop.orders.isEmpty())
    }

    /** An order that can't reach the shop ends in a message on the payment screen, and none is made. */
    @Test
    fun anOrderThatCannotReachTheShopSaysSo() {
        val cart = cartOf(null, "CAT-FOOD-SALMON-1" to 1)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai"), guestEmail = "guest@example.com")
        waitUntil(what = "the methods") { shows(dashboard, "Cash on Delivery") }
        pick(dashboard, R.id.layoutCOD)
        // The dialog already on record is kept so that only a new, showing dialog counts as the
        // failure's message.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        // With the shop server stopped, the place-order request cannot connect.
        shop().stop()
        try {
            placeOrder(dashboard)
            waitUntil(what = "the failure's message") { ShadowAlertDialog.getLatestAlertDialog().let { it != before && it?.isShowing == true } }
        } finally {
            // The server is started again whether or not the wait succeeded, so the checks below
            // can read the shop.
            shop().start()
        }
        assertTrue(currentFragment(dashboard) is PaymentListFragment)
        assertTrue(shop().shop.orders.isEmpty())
    }

    @Test
    fun anExpiredSessionIsSignedOutWhenPlacing() {
        val customer = signedIn()
        val cart = cartOf(customer, "DOG-BALL-RUBBER" to 1)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai", customer))
        pick(dashboard, R.id.layoutCOD)
        // The shop ends the session (signed out elsewhere): the token the app holds is no longer known.
        synchronized(shop().shop) { customer.token = "ended" }
        placeOrder(dashboard)
        // An unknown token signs the app out: authToken empties, the app becomes a guest, and the
        // order is neither made nor confirmed.
        waitUntil(what = "the sign-out") { Utility.getPreference("authToken").isEmpty() }
        assertTrue(Constants.isGuestUser)
        assertTrue(shop().shop.orders.isEmpty())
        assertFalse(currentFragment(dashboard) is OrderConfirmationFragment)
    }
}
