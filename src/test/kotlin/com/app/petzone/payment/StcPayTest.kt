/*
 * Tests STC Pay on the Saudi store with a guest checkout. openStcPay builds a guest cart, opens
 * payment for a Riyadh delivery, picks STC Pay and waits for its form. submit types into the
 * single field that takes the mobile number first and the code second. The tests read the code
 * from the shop's OTP map and follow the order's status: pending_payment once a code is sent,
 * processing after the right code, still pending after a wrong one, and no order at all for a
 * number not starting with 05.
 */
package com.app.petzone.payment

import android.view.View
import android.widget.EditText
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.PaymentApi

/** STC Pay, confirmed with the code that STC sends to the customer's phone. */
class StcPayTest : PaymentTest() {

    /** Types [text] in STC Pay's field (the mobile number, then the code) and submits it. */
    private fun submit(dashboard: DashBoardActivity, text: String) {
        dashboard.findViewById<View>(R.id.inputMobileNumber).findViewById<EditText>(R.id.et_input).setText(text)
        dashboard.findViewById<View>(R.id.btnSubmitMobileNumber).performClick()
        settle()
    }

    private fun openStcPay(): DashBoardActivity {
        val cart = cartOf(null, "DOG-FOOD-ADULT-2" to 2)
        val dashboard = startApp("Saudi Arabia", "ksa")
        openPayment(dashboard, shipTo(cart, "ksa", "Riyadh"), guestEmail = "guest@example.com")
        pick(dashboard, R.id.layoutSTCPay)
        waitUntil(what = "STC Pay's form") { dashboard.findViewById<View>(R.id.stcSubLayout).isShown }
        return dashboard
    }

    /**
     * single() throws unless exactly one code is stored, which holds because each test submits one
     * number.
     */
    private fun sentCode() = PaymentApi.state(shop().shop).otps.values.single().code

    @Test
    fun stcPayConfirmedWithTheCodeSent() {
        val dashboard = openStcPay()
        submit(dashboard, "0512345678")
        // Polls under the shop's lock until a code has been stored.
        waitUntil(what = "the code sent") { synchronized(shop().shop) { PaymentApi.state(shop().shop).otps.isNotEmpty() } }
        // The order exists, unpaid, before the code is entered.
        assertEquals("pending_payment", shop().shop.orders.single().status)
        submit(dashboard, sentCode())
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        assertEquals("processing", shop().shop.orders.single().status)
    }

    @Test
    fun aWrongCodeLeavesTheOrderUnpaid() {
        val dashboard = openStcPay()
        submit(dashboard, "0512345678")
        waitUntil(what = "the code sent") { synchronized(shop().shop) { PaymentApi.state(shop().shop).otps.isNotEmpty() } }
        // Picks a code sure to differ from the one sent: 222222 if the real code is 111111,
        // otherwise 111111.
        submit(dashboard, if (sentCode() == "111111") "222222" else "111111")
        waitShown(dashboard, "The verification code is not correct.")
        assertEquals("pending_payment", shop().shop.orders.single().status)
    }

    @Test
    fun aNumberNotOfStcIsRefused() {
        val dashboard = openStcPay()
        submit(dashboard, "0612345678")
        waitShown(dashboard, "Mobile number must start with 05.")
        // The number is refused before any order is created.
        assertTrue(shop().shop.orders.isEmpty())
    }
}
