/*
 * Covers payments that leave the app for a service's own web page. A tile and Place Order make the
 * dashboard start a page activity for a result. The test builds that activity, follows the pay or
 * cancel link through each redirect, and hands the page's result back to the dashboard. The shop's
 * order and its status, the confirmation screen, and for a booked service the appointments list,
 * then show the outcome.
 */
package com.app.petzone.payment

import android.app.Activity
import android.view.View
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Payments made on the payment service's own page in a WebView (BENEFIT's bank
 * page, KNET's through Tap's charge, Tabby's and Tamara's checkout); the shop's order-success /
 * order-failure page, or Tap's return to the store, ends them.
 */
class RedirectPaymentTest : PaymentTest() {

    /**
     * Places the order with [tile] and pays (or cancels) on the page that opens; a page that ends
     * goes back to the payment step with its result. Answers the page.
     */
    private fun payOnTheServicesPage(dashboard: DashBoardActivity, tile: Int, link: String): Activity {
        // The tile and Place Order make the dashboard start the page for a result, and the page is
        // then built from the captured intent.
        pick(dashboard, tile)
        placeOrder(dashboard)
        val (page, intent) = startedForResult(dashboard)
        payOnPage(webViewOf(page), link)
        // A failed payment can leave the page open showing its message, and returnResult requires
        // a finishing page, so the result is returned only when the page is finishing.
        if (page.isFinishing) returnResult(dashboard, page, intent)
        return page
    }

    @Test
    fun benefitPaidOnTheBankPage() {
        val cart = cartOf(null, "BIRD-SEED-MIX" to 3)
        val dashboard = startApp("Bahrain", "bh")
        openPayment(dashboard, shipTo(cart, "bh", "Manama"), guestEmail = "guest@example.com")
        payOnTheServicesPage(dashboard, R.id.layoutBenefitPay, "pay")
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        val order = shop().shop.orders.single()
        assertEquals("bbipay", order.extra["paymentMethod"])
        assertEquals("processing", order.status)
    }

    /** A booked service (the cart as the booking's Confirm leaves it) has nothing to ship; paid, it is an appointment. */
    @Test
    fun aBookedServiceIsPaidOnTheBankPageAndListedInMyAppointments() {
        val customer = signedIn()
        val cart = cartOf(customer, "SRV-GROOM-BATH" to 1)
        // The booking's details are stored on the cart line as title/value maps under options.
        cart.items.single().options["options"] = listOf("Stores Id" to "3", "Pet Name" to "Rex", "dateTime" to "$tomorrow", "timeSlot" to "10:00 AM")
            .map { mapOf("title" to it.first, "value" to it.second) }
        val dashboard = startApp("Bahrain", "bh")
        // A service has nothing to ship, so the shipping method is empty and shipTo is not called;
        // a signed-in customer needs no guest details.
        openPayment(dashboard, "" to "")
        payOnTheServicesPage(dashboard, R.id.layoutBenefitPay, "pay")
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        assertEquals("processing", shop().shop.orders.single().status)
        dashboard.findViewById<View>(R.id.ll_profile).performClick()
        waitForText(dashboard, "My Appointments")
        var row: View = viewWithText(dashboard, "My Appointments")
        // Climbs from the label up to the nearest ancestor with a click listener, which is the row
        // that opens the appointments.
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        waitForText(dashboard, "Bath and brush for Rex")
        // The appointment shows the booked date and time slot, the store and the order's status.
        assertTrue(visibleTexts(dashboard).containsAll(listOf("$tomorrow 10:00 AM", "Furry Friends Spa", "Processing")))
    }

    @Test
    fun cancelledOnTheBankPageShowsTheFailure() {
        val cart = cartOf(null, "BIRD-SEED-MIX" to 3)
        val dashboard = startApp("Bahrain", "bh")
        openPayment(dashboard, shipTo(cart, "bh", "Manama"), guestEmail = "guest@example.com")
        val page = payOnTheServicesPage(dashboard, R.id.layoutBenefitPay, "cancel")
        // The failure text is read from the page itself, which stays open, while the dashboard
        // never reaches the confirmation.
        assertTrue(visibleTexts(page).contains("Your payment could not be completed. Please try again."))
        // The order was created before paying, and the cancel leaves it canceled rather than
        // removed.
        assertEquals("canceled", shop().shop.orders.single().status)
        assertFalse(currentFragment(dashboard) is OrderConfirmationFragment)
    }

    @Test
    fun knetPaidOnTheBankPageOfTapsCharge() {
        val cart = cartOf(null, "BIRD-SEED-MIX" to 3)
        val dashboard = startApp()
        openPayment(dashboard, shipTo(cart, "default", "Hawalli"), guestEmail = "guest@example.com")
        // A delivery slot is picked first, as for the other orders on the default store, or
        // placing would be refused.
        pickTomorrow(dashboard)
        payOnTheServicesPage(dashboard, R.id.layoutTapPayKnet, "pay")
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        assertEquals("processing", shop().shop.orders.single().status)
        waitUntil(what = "the order number") { shows(dashboard, shop().shop.orders.single().incrementId) }
    }

    @Test
    fun tabbyInstalmentsPaidOnTabbysPage() {
        val cart = cartOf(null, "DOG-HARNESS-M-RED" to 1)
        val dashboard = startApp("Saudi Arabia", "ksa")
        openPayment(dashboard, shipTo(cart, "ksa", "Riyadh"), guestEmail = "guest@example.com")
        payOnTheServicesPage(dashboard, R.id.layoutTabbyPay, "pay")
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        val order = shop().shop.orders.single()
        // Each service's order is saved with that service's method code and moves to processing
        // once paid.
        assertEquals("tabby_installments", order.extra["paymentMethod"])
        assertEquals("processing", order.status)
    }

    @Test
    fun tamaraPaidOnTamarasPage() {
        val cart = cartOf(null, "CAT-SCRATCHER" to 1)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai"), guestEmail = "guest@example.com")
        payOnTheServicesPage(dashboard, R.id.layoutTamaraPay, "pay")
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        val order = shop().shop.orders.single()
        assertEquals("tamara_pay_by_instalments_4", order.extra["paymentMethod"])
        assertEquals("processing", order.status)
    }
}
