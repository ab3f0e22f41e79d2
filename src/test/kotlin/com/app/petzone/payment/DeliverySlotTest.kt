package com.app.petzone.payment

import android.view.View
import android.widget.Spinner
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.PaymentApi

/** Job H12: Kuwait's delivery slot, saved on the quote with the order; a slot is required there. */
class DeliverySlotTest : PaymentTest() {

    private val tomorrow = LocalDate.now().plusDays(1)

    /** Opens the slot's date picker and picks tomorrow (today's slots may all be over by now). */
    private fun pickTomorrow(dashboard: DashBoardActivity) {
        waitUntil(what = "the delivery slot") { dashboard.findViewById<View>(R.id.rlDeliveryDateSlot)?.isShown == true }
        dashboard.findViewById<View>(R.id.rlDeliveryDateSlot).performClick()
        settle(300)
        val picker = currentFragment(dashboard)!!.parentFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        picker.onDateSetListener.onDateSet(picker, tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        picker.dismiss()
        settle(300)
    }

    @Test
    fun kuwaitOrderKeepsTheChosenSlot() {
        val cart = cartOf(null, "DOG-FOOD-ADULT-2" to 1)
        val dashboard = startApp("Kuwait", "default")
        openPayment(dashboard, shipTo(cart, "default", "Kuwait City"), guestEmail = "guest@example.com")
        pickTomorrow(dashboard)
        val slots = dashboard.findViewById<Spinner>(R.id.spinnerTime)
        assertEquals(3, slots.adapter.count)
        screenshot(dashboard, java.io.File("target/pay-kuwait.png")) // TEMP
        pick(dashboard, R.id.layoutCOD)
        placeOrder(dashboard)
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        waitUntil(what = "the slot saved") { shop().shop.orders.single().extra["deliverySlot"] != null }
        @Suppress("UNCHECKED_CAST")
        val slot = shop().shop.orders.single().extra["deliverySlot"] as Map<String, Any?>
        assertEquals(tomorrow.toString(), slot["date"])
        assertEquals("1", slot["timeIntervalId"])
    }

    @Test
    fun aFullyBookedDayCannotBeOrdered() {
        synchronized(shop().shop) {
            val bookings = PaymentApi.state(shop().shop).bookings
            for (interval in 1..3) bookings["$tomorrow/$interval"] = 2
        }
        val cart = cartOf(null, "DOG-FOOD-ADULT-2" to 1)
        val dashboard = startApp("Kuwait", "default")
        openPayment(dashboard, shipTo(cart, "default", "Kuwait City"), guestEmail = "guest@example.com")
        pickTomorrow(dashboard)
        assertEquals("No delivery slots available", dashboard.findViewById<Spinner>(R.id.spinnerTime).adapter.getItem(0))
        pick(dashboard, R.id.layoutCOD)
        placeOrder(dashboard)
        assertTrue(shows(dashboard, "Please select a delivery time slot."))
        assertTrue(shop().shop.orders.isEmpty())
    }
}
