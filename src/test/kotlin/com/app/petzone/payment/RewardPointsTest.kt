/*
 * Tests reward-point redemption on the UAE store's payment step. Each test seeds the signed-in
 * customer's balance in the shop's PaymentApi state, builds a two-item cart and opens payment for
 * a Dubai delivery. It then lets redeem tick the points box, type an amount and apply it. One test
 * follows an accepted redemption through the cart's extra map, the placed order's total and the
 * balance left. The other checks that an amount above the cart's limit is refused and nothing is
 * recorded.
 */
package com.app.petzone.payment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import shop.PaymentApi

/** Reward points: redeemed on the payment step, they come off the total and the balance. */
class RewardPointsTest : PaymentTest() {

    /** Opens the points section and redeems [points]. */
    private fun redeem(dashboard: DashBoardActivity, points: String) {
        // The calls below are not null-safe, so touching the section before it is shown would
        // fail.
        waitUntil(what = "the reward points") { dashboard.findViewById<View>(R.id.layoutUseRewardPoints)?.isShown == true }
        dashboard.findViewById<CheckBox>(R.id.iv_your_reward_check).performClick()
        // The input and the apply button are included layouts with shared inner ids, so each inner
        // view is looked up inside its own container.
        dashboard.findViewById<View>(R.id.input_reward_point).findViewById<EditText>(R.id.et_input).setText(points)
        dashboard.findViewById<View>(R.id.include_apply_reward_button).findViewById<View>(R.id.btn_action).performClick()
        // Lets the apply request and the redraw run before the caller asserts.
        settle()
    }

    @Test
    fun redeemedPointsComeOffTheTotalAndTheBalance() {
        val customer = signedIn()
        // The seeded balance is written under the shop's lock, the same monitor the tests take for
        // other shop state.
        synchronized(shop().shop) { PaymentApi.state(shop().shop).points[customer.id] = 500 }
        val cart = cartOf(customer, "CAT-FOOD-SALMON-1" to 2)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai", customer))
        // Waiting for the undiscounted total first means the new total below can only come from
        // the redemption.
        waitUntil(what = "the total") { shows(dashboard, "AED 22.88") }
        redeem(dashboard, "200")
        // 200 points are worth AED 2.00.
        waitUntil(what = "the new total") { shows(dashboard, "AED 20.88") }
        // The cart records the redeemed count, which is asserted as the number typed.
        assertEquals(200, cart.extra["rewardPoints"])
        pick(dashboard, R.id.layoutCOD)
        placeOrder(dashboard)
        waitUntil(what = "the confirmation") { currentFragment(dashboard) is OrderConfirmationFragment }
        assertEquals(20.88, shop().shop.orders.single().total, 0.0001)
        // The balance left is 500 − 200 = 300, taken once the order is placed.
        assertEquals(300, PaymentApi.state(shop().shop).points[customer.id])
    }

    @Test
    fun moreThanTheCartCanTakeIsRefused() {
        val customer = signedIn()
        synchronized(shop().shop) { PaymentApi.state(shop().shop).points[customer.id] = 5000 }
        val cart = cartOf(customer, "CAT-FOOD-SALMON-1" to 2)
        val dashboard = startApp("United Arab Emirates", "uae")
        openPayment(dashboard, shipTo(cart, "uae", "Dubai", customer))
        // The cart's subtotal (AED 7.50) takes at most 750 points.
        redeem(dashboard, "800")
        // 800 is above the 750 limit, so the message appears and the cart's extra map gets no
        // rewardPoints entry.
        waitShown(dashboard, "You can use up to 750 points")
        assertNull(cart.extra["rewardPoints"])
    }
}
