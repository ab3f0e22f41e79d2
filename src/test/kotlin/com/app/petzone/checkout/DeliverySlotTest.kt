package com.app.petzone.checkout

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.checkoutlist.TimeSlotSelectFragment
import com.app.petzoneApiCall.presentation.orderdetails.OrderDetailsFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.CartItem
import shop.Order

/**
 * The delivery day and time slot of an order: the screen that the order details' "edit
 * delivery slot" opens (that link is hidden in every state of the order details, so the test
 * opens the screen with the arguments that the link gives it). The shop offers its coming delivery
 * days and the slots of a day that are not full; the choice and a comment are stored on the order.
 */
class DeliverySlotTest : CheckoutTestBase() {

    @Test
    fun aFreeSlotAndACommentAreStoredOnTheOrder() {
        val customer = signedIn()
        val shop = shop().shop
        val order = Order(shop.nextId(), "000000123", customer.id, listOf(CartItem("1", "DOG-FOOD-ADULT-2", 1)), 4.5, "processing", "2026-01-01")
        shop.orders.add(order)
        val activity = startApp()
        navHost(activity).navController.navigate(R.id.timeSlotFragment, Bundle().apply {
            putString(OrderDetailsFragment.KEY_ORDER_ID, order.id)
            putString(OrderDetailsFragment.TIME_SLOT_FROM, OrderDetailsFragment.ORDER_DETAILS)
        })
        waitUntil(what = "the slots of the first delivery day") {
            screen(activity) is TimeSlotSelectFragment && visibleTexts(activity).contains("09:00  to  12:00")
        }
        assertTrue(visibleTexts(activity).contains("16:00  to  20:00"))

        // Submit needs a slot, then a comment.
        val submit = activity.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action)
        submit.performClick()
        waitUntil(what = "the slot message") { visibleTexts(activity).contains(label("errorCodes", "602")) }
        activity.tapRow("12:00  to  15:00", R.id.mcv_main)
        activity.findViewById<EditText>(R.id.et_editComment).setText("Ring twice")
        submit.performClick()
        waitUntil(what = "the slot on the order") { order.extra["deliveryIntervalId"] != null }

        val firstDay = (1..7).map { LocalDate.now().plusDays(it.toLong()) }.first { it.dayOfWeek.value != 5 }
        assertEquals(firstDay.toString(), order.extra["deliveryDate"])
        assertEquals("12:00 - 15:00", order.extra["deliveryTime"])
        assertEquals("Ring twice", order.extra["deliveryComment"])
    }
}
