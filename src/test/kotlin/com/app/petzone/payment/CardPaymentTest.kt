/*
 * Checks the card payment path. The payment step opens the card sheet's session, the session's
 * outcome comes from whatever SDKSession.nextUser does, and the order's status in the shop follows
 * that outcome. With no user set, the sheet closes unpaid and the order is canceled. With a user
 * that reports a captured charge, the order is confirmed.
 */
package com.app.petzone.payment

import android.view.View
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.ChargeStatus
import company.tap.gosellapi.open.controllers.SDKSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import shop.PaymentApi

/** A card payment in Tap's card sheet (the goSell stand-in); the order waits for Tap's charge. */
class CardPaymentTest : PaymentTest() {

    /**
     * nextUser is static, so it is cleared after each test; otherwise it would pay in the next
     * test's sheet.
     */
    @After
    fun noSheetUser() {
        SDKSession.nextUser = null
    }

    /**
     * The confirmation fragment appears whether or not the card is paid, so callers read the
     * outcome from its texts.
     */
    private fun payByCard(dashboard: DashBoardActivity) {
        pick(dashboard, R.id.layoutTapPayCard)
        waitUntil(what = "the card pay button") { dashboard.findViewById<View>(R.id.tapPayButton).isShown }
        touch(dashboard.findViewById(R.id.tapPayButton))
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
    }

    @Test
    fun aClosedCardSheetCancelsTheOrder() {
        val cart = cartOf(null, "FISH-FLAKES" to 2)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai"), guestEmail = "guest@example.com")
        payByCard(dashboard)
        waitShown(dashboard, "This order has been cancelled.")
        assertEquals("canceled", shop().shop.orders.single().status)
    }

    @Test
    fun aCardPaidInTheSheetConfirmsTheOrder() {
        val cart = cartOf(null, "FISH-FLAKES" to 2)
        // The sheet's user pays: Tap captures a charge of the order.
        SDKSession.nextUser = { session ->
            val charge = synchronized(shop().shop) { PaymentApi.newCharge(shop().shop, shop().shop.orders.last(), "CAPTURED") }
            session.paymentSucceeded(Charge(charge.id, ChargeStatus.CAPTURED))
        }
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai"), guestEmail = "guest@example.com")
        payByCard(dashboard)
        waitShown(dashboard, "Your order has been placed!")
        assertFalse(shows(dashboard, "This order has been cancelled."))
        // A captured charge leaves the single order in processing, and its number is shown once
        // the confirmation has loaded.
        assertEquals("processing", shop().shop.orders.single().status)
        waitUntil(what = "the order number") { shows(dashboard, shop().shop.orders.single().incrementId) }
    }
}
