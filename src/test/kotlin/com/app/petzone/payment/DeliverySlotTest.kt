/*
 * Exercises the delivery slot on the Kuwait store. A date is picked, the time spinner lists that
 * day's free intervals, and the chosen slot travels with the order to the shop, which keeps it
 * under the order's deliverySlot extra. Bookings seeded in the shop's payment state decide which
 * intervals are still offered.
 */
package com.app.petzone.payment

import android.widget.Spinner
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.PaymentApi

/** Kuwait's delivery slot, saved on the quote with the order; a slot is required there. */
class DeliverySlotTest : PaymentTest() {

    @Test
    fun kuwaitOrderKeepsTheChosenSlot() {
        val cart = cartOf(null, "DOG-FOOD-ADULT-2" to 1)
        val dashboard = startApp("Kuwait", "default")
        openPayment(dashboard, shipTo(cart, "default", "Kuwait City"), guestEmail = "guest@example.com")
        pickTomorrow(dashboard)
        val slots = dashboard.findViewById<Spinner>(R.id.spinnerTime)
        // Nothing is booked for tomorrow, so all three of its intervals are offered.
        assertEquals(3, slots.adapter.count)
        pick(dashboard, R.id.layoutCOD)
        placeOrder(dashboard)
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        // The slot reaches the order only after the confirmation shows, so it is polled under the
        // shop's lock rather than read at once.
        waitUntil(what = "the slot saved") { synchronized(shop().shop) { shop().shop.orders.single().extra["deliverySlot"] != null } }
        @Suppress("UNCHECKED_CAST")
        val slot = shop().shop.orders.single().extra["deliverySlot"] as Map<String, Any?>
        assertEquals(tomorrow.toString(), slot["date"])
        // No spinner item was chosen, so the first interval is the one saved, as the string "1".
        assertEquals("1", slot["timeIntervalId"])
    }

    @Test
    fun aFullyBookedDayCannotBeOrdered() {
        synchronized(shop().shop) {
            val bookings = PaymentApi.state(shop().shop).bookings
            // Keys are date/interval. Two bookings on each of intervals 1 to 3 leave tomorrow with
            // nothing free.
            for (interval in 1..3) bookings["$tomorrow/$interval"] = 2
        }
        val cart = cartOf(null, "DOG-FOOD-ADULT-2" to 1)
        val dashboard = startApp("Kuwait", "default")
        openPayment(dashboard, shipTo(cart, "default", "Kuwait City"), guestEmail = "guest@example.com")
        pickTomorrow(dashboard)
        assertEquals("No delivery slots available", dashboard.findViewById<Spinner>(R.id.spinnerTime).adapter.getItem(0))
        pick(dashboard, R.id.layoutCOD)
        placeOrder(dashboard)
        // The placeholder counts as no slot, so placing is refused and no order reaches the shop.
        waitShown(dashboard, "Please select a delivery time slot.")
        assertTrue(shop().shop.orders.isEmpty())
    }
}
