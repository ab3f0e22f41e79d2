package com.app.petzone.payment

import com.app.petzone.R
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs H10, H11, H13: the cart's payment methods, the chosen one set on the cart, and the order placed. */
class PlaceOrderTest : PaymentTest() {

    @Test
    fun cashOnDeliveryOrderOfAGuest() {
        val cart = cartOf(null, "CAT-FOOD-SALMON-1" to 2)
        val shipping = shipTo(cart, "uae", "Dubai")
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipping, guestEmail = "guest@example.com")
        pick(dashboard, R.id.layoutCOD)
        println("== gql: " + debugGql("uae", null, "mutation { setShippingMethodsOnCart(input: {cart_id: \"${cart.id}\", shipping_methods: [{carrier_code: \"${shipping.first}\", method_code: \"${shipping.second}\"}]}) { cart { id } } }"))
        println("== extra: " + cart.extra)
        println("== payment: " + visibleTexts(dashboard).joinToString(" | "))
        screenshot(dashboard, File("target/payment-uae.png"))
        assertEquals("cashondelivery", cart.extra["paymentMethod"])
        placeOrder(dashboard)
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        println("== confirmation: " + visibleTexts(dashboard).joinToString(" | "))
        val order = shop().shop.orders.single()
        assertTrue(shows(dashboard, order.incrementId))
        assertEquals("pending", order.status)
        assertTrue(shop().shop.carts.isEmpty())
    }
}
