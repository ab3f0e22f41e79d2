/*
 * Drives the rewards screens end to end against the shop server. Each test seeds the signed-in
 * customer's points in the shop's payment state, starts the app, opens a screen from the profile
 * and reads back the texts it renders. The policy is a fragment on the dashboard, while the
 * history is its own activity, reached through myPoints. Points are written to the shop state
 * under its lock, because the shop answers the app's requests on other threads.
 */
package com.app.petzone.orders

import android.app.Activity
import android.view.View
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.myRewardPoints.MyRewardPointsActivity
import com.app.petzoneApiCall.presentation.rewards.RewardsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.PaymentApi

/** The reward points policy with the balance, and the history of the points. */
class RewardsTest : OrdersRewardsTestBase() {

    /**
     * Opens the history from the profile and waits for the activity it starts. The check fails the
     * test if some other screen was started, and settle lets the history load before anything
     * reads it.
     */
    private fun myPoints(): Activity {
        val dash = startApp()
        openFromProfile(dash, "My Points")
        var points: Activity? = null
        waitUntil(20000, "the points screen") { startedActivity()?.also { points = it } != null }
        check(points is MyRewardPointsActivity)
        settle()
        return points!!
    }

    @Test
    fun thePolicyShowsHowPointsAreEarnedAndTheBalance() {
        val customer = signedIn()
        synchronized(shopState) { PaymentApi.state(shopState).points[customer.id] = 450 }
        val dash = startApp()
        openFromProfile(dash, "Reward Points")
        screen<RewardsFragment>(dash)
        // 450 points at 100 points per KD 1.000 give KD 4.500, so this one text checks both the
        // balance and its conversion.
        waitText(dash, "Your balance: 450 points (KD 4.500)")
        // Each way of the policy lists its own points: earning under Shop, their worth under Redeem.
        val texts = allTexts(dash)
        assertEquals(texts.toString(), 1, texts.count { it == "Earn 1 point for every KD 1.000 you spend." })
        assertEquals(texts.toString(), 1, texts.count { it == "100 points are worth KD 1.000." })
        // indexOf gives -1 for a missing text, so this also fails when the Redeem heading is
        // absent.
        assertTrue(texts.indexOf("Earn 1 point for every KD 1.000 you spend.") < texts.indexOf("Redeem"))
        assertTrue(shows(dash, "Points spent on an order come back if the order is canceled."))
    }

    @Test
    fun theHistoryListsPointsSpentAndEarnedWithTheBalance() {
        val customer = signedIn()
        // The shop gave 500 points; an order spent 200 of them; a delivered order of KD 12.000 earns 12.
        synchronized(shopState) { PaymentApi.state(shopState).points[customer.id] = 300 }
        val spending = placedOrder(customer, "DOG-FOOD-ADULT-2" to 1, daysAgo = 5).also { it.extra["rewardPoints"] = 200 }
        val delivered = placedOrder(customer, "FISH-FILTER" to 1, "CAT-FOOD-SALMON-1" to 1, "DOG-TREATS-BEEF" to 1, status = "complete", daysAgo = 2)
        val points = myPoints()
        waitText(points, label("myRewardPage", "BALANCE:") + " 312 points")
        val texts = allTexts(points)
        val earned = texts.indexOf("Earned on order #${delivered.incrementId}")
        val spent = texts.indexOf("Spent on order #${spending.incrementId}")
        val given = texts.indexOf("Added by the shop")
        // Newest first: the order delivered 2 days ago, then the one from 5 days ago, then the
        // shop's grant. Because spent is at least 1 here, spent < given also proves that the
        // grant's row is found.
        assertTrue(texts.toString(), earned in 0 until spent && spent < given)
        // The running balances read 500, then 500 - 200 = 300, then 300 + 12 = 312.
        assertTrue(texts.containsAll(listOf("+12", "Balance 312", "-200", "Balance 300", "+500", "Balance 500")))
        // The shop's stored balance moves from the seeded 300 to 312, so the delivered order's
        // points are credited and not only displayed.
        assertEquals(312, PaymentApi.state(shopState).points[customer.id])
    }

    @Test
    fun withoutAnyPointsTheHistoryIsEmpty() {
        signedIn()
        val points = myPoints()
        waitText(points, label("myRewardPage", "NO_REWARD_HISTORY_AVALIABLE"))
        // With no history, the list's scroll view is hidden and only the empty message shows.
        assertTrue(points.findViewById<View>(R.id.scrollview).visibility != View.VISIBLE)
    }
}
