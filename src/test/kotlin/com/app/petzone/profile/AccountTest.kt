/*
 * Exercises the account pages reached from the profile tab. Each test signs a customer in or seeds
 * shop data, opens the app and the profile menu, and taps entries by their text. It then checks
 * the screen and the shop's own records: the customer object, the review list, the settings map
 * and the customer list. Dialogs are found through Robolectric's latest recorded dialog and
 * answered by tapping their button text. Failures are tested by running taps inside
 * whileEndpointFails, which makes one endpoint fail.
 */
package com.app.petzone.profile

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.auth.sigin.SignInFragment
import com.app.petzoneApiCall.presentation.myReview.MyReviewFragment
import com.app.petzoneApiCall.presentation.settings.SettingsFragment
import com.app.petzoneApiCall.presentation.updateprofile.UpdateProfileFragment
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import shop.Customer
import shop.ProductApi
import shop.ProfileApi

/** The customer's own details, reviews and notification settings; signing out and deleting the account. */
class AccountTest : ProfileTestBase() {

    /** My Profile shows the shop's details of the customer; Save sends the changes, which the shop keeps. */
    @Test
    fun myProfileShowsTheCustomersDetailsAndSavesTheChanges() {
        val customer = signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "My Profile")
        val screen = waitForScreen<UpdateProfileFragment>(dashboard)
        val root = screen.view!!
        val first = root.findViewById<EditText>(R.id.et_first_name)
        // The form fills only after the customer's details arrive, so the test waits up to 20
        // seconds for the first name before reading any field.
        waitUntil(20000, "the customer's details") { first.text.toString() == "Sara" }
        assertEquals("Ali", root.findViewById<EditText>(R.id.et_last_name).text.toString())
        assertEquals("sara@example.com", root.findViewById<EditText>(R.id.et_email).text.toString())
        // The mobile number sits in an included input layout, so its EditText is found inside that
        // include by the shared et_input id.
        assertEquals("55512345", root.findViewById<View>(R.id.input_mobile).findViewById<EditText>(R.id.et_input).text.toString())

        first.setText("Sarah")
        root.findViewById<EditText>(R.id.et_email).setText("sarah@example.com")
        tap(root.findViewById<View>(R.id.include_button_submit).findViewById(R.id.btn_action))
        waitForText(dashboard, "You saved the account information.")
        // The saved values are read from the same Customer object that signedIn returned, so the
        // shop must have changed it in place.
        assertEquals("Sarah", customer.firstname)
        assertEquals("sarah@example.com", customer.email)
    }

    /** The form's own checks stop a save with no first name or a bad e-mail; the shop refuses an e-mail that another customer has. */
    @Test
    fun myProfileChecksTheFormAndTheShopRefusesAnotherCustomersEmail() {
        val shop = shop().shop
        shop.customers.add(Customer(shop.nextId(), "omar@example.com", "Omar#1234", "Omar", "Said", "55500000", "+965", ""))
        val customer = signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "My Profile")
        val root = waitForScreen<UpdateProfileFragment>(dashboard).view!!
        val first = root.findViewById<EditText>(R.id.et_first_name)
        waitUntil(20000, "the customer's details") { first.text.toString() == "Sara" }
        val save = root.findViewById<View>(R.id.include_button_submit).findViewById<View>(R.id.btn_action)

        // The three saves each hit one refusal in turn: an empty first name, an address with no
        // domain, then another customer's address. The field is restored between steps, so only
        // one thing is wrong at a time.
        first.setText("")
        tap(save)
        // The expected message comes from the app's master labels rather than being written out
        // here.
        waitForText(dashboard, Utility.getMasterLabel("errorCodes", "502"))
        first.setText("Sara")
        root.findViewById<EditText>(R.id.et_email).setText("sara@")
        tap(save)
        waitForText(dashboard, Utility.getMasterLabel("errorCodes", "519"))
        // The refused save leaves the shop's address unchanged.
        assertEquals("sara@example.com", customer.email)

        root.findViewById<EditText>(R.id.et_email).setText("omar@example.com")
        tap(save)
        // This refusal is the shop's, and its message appears as the shop words it.
        waitForText(dashboard, "A customer with the same email address already exists in an associated website.")
        assertEquals("sara@example.com", customer.email)
    }

    /** My Reviews lists the reviews that the customer wrote; with none, it says so. */
    @Test
    fun myReviewsListsTheCustomersReviews() {
        val customer = signedIn()
        // Reviews live in the shop's "reviews" state list, which is created empty on first use.
        // The last argument ties the review to this customer's id.
        shop().shop.state("reviews") { ArrayList<ProductApi.Review>() }.add(ProductApi.Review("DOG-TREATS-BEEF", 4, "Sara",
            "My dog loves them", "Small treats, easy to carry on walks.", "2026-12-01", customer.id))
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "My Reviews")
        waitForScreen<MyReviewFragment>(dashboard)
        waitForText(dashboard, "My dog loves them")
        val texts = allTexts(dashboard)
        assertTrue(texts.toString(), texts.containsAll(listOf("My Reviews", "Small treats, easy to carry on walks.")))
        // The errorCodes 542 label must be absent once a review exists; myReviewsWithNoneSaysSo
        // expects that same label when there are none.
        assertFalse(texts.contains(Utility.getMasterLabel("errorCodes", "542")))
    }

    /** The next twenty reviews, as the user scrolls to the end, come below the first twenty. */
    @Test
    fun myReviewsComeTwentyAtATime() {
        val customer = signedIn()
        val reviews = shop().shop.state("reviews") { ArrayList<ProductApi.Review>() }
        // Twenty-one reviews are one more than the first page of twenty, so "Review 21" appears
        // only once the second page loads. %02d gives titles like "Review 01" and two-digit days.
        for (n in 1..21) reviews.add(ProductApi.Review("DOG-TREATS-BEEF", 4, "Sara", "Review %02d".format(n), "Treats.", "2026-11-%02d".format(n), customer.id))
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "My Reviews")
        waitForScreen<MyReviewFragment>(dashboard)
        waitForText(dashboard, "Review 01")
        val scroll = dashboard.findViewById<androidx.core.widget.NestedScrollView>(R.id.ns_my_review)
        // Scrolling the nested scroll view by its content's full height reaches the end, which is
        // what asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight)
        waitUntil(what = "the second page") { allTexts(dashboard).contains("Review 21") }
        // The first page must still be there, so the second page was added below it and did not
        // replace it.
        assertTrue(allTexts(dashboard).contains("Review 01"))
    }

    @Test
    fun myReviewsWithNoneSaysSo() {
        signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "My Reviews")
        waitForScreen<MyReviewFragment>(dashboard)
        waitForText(dashboard, Utility.getMasterLabel("errorCodes", "542"))
    }

    /** The settings show each notification's switch as the shop keeps it; turning one on is kept by the shop. */
    @Test
    fun notificationSettingsShowAndChangeTheCustomersChoices() {
        val customer = signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "Notification Settings")
        val root = waitForScreen<SettingsFragment>(dashboard).view!!
        waitForText(dashboard, "Pet birthday wishes")
        assertTrue(visibleTexts(dashboard).containsAll(listOf("Choose the notifications you want to receive", "Order updates",
            "Offers and news", "Appointment reminders")))
        val switches = root.all<SwitchCompat>()
        // The switches are read in screen order. The shop starts with the first three on and the
        // fourth off; the fourth is the one whose message names Pet birthday wishes.
        assertEquals(listOf(true, true, true, false), switches.map { it.isChecked })

        tap(switches[3])
        waitForText(dashboard, "Pet birthday wishes turned on.")
        // The settings map is keyed by customer id, then by the setting's id as a string. The
        // fourth switch's setting is "4", and on is stored as "1".
        assertEquals("1", ProfileApi.settings(shop().shop)[customer.id]!!["4"])
        // The screen reloads after the change, so the test waits until there are four switches
        // again and the fourth is checked.
        waitUntil(20000, "the reloaded settings") { root.all<SwitchCompat>().let { s -> s.size == 4 && s[3].isChecked } }
    }

    /** Sign Out asks first; Yes ends the session at the shop and on the device, and the sign-in screen follows. */
    @Test
    fun signOutEndsTheSessionAndOpensSignIn() {
        val customer = signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "Sign Out")
        // The question is a dialog that may appear a moment after the tap, so the latest recorded
        // dialog is polled until it shows.
        waitUntil(10000, "the sign-out question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(popup.all<android.widget.TextView>().any { it.text == "Are you sure you want to log out?" })
        tapText(popup, "Yes")
        waitForScreen<SignInFragment>(dashboard)
        // An empty token at the shop, plus empty customerId and authToken preferences, means the
        // session ended on both sides.
        assertEquals("", customer.token)
        assertEquals("", Utility.getPreference("customerId"))
        assertEquals("", Utility.getPreference("authToken"))
    }

    /** A session that the shop has already ended is ended on the device too, and sign-in follows. */
    @Test
    fun signOutOfASessionTheShopEndedStillOpensSignIn() {
        val customer = signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        // The session is ended at the shop before Sign Out is tapped, with the shop object locked
        // during the change.
        synchronized(shop().shop) { customer.token = "" }
        tapText(dashboard, "Sign Out")
        waitUntil(10000, "the sign-out question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        waitForScreen<SignInFragment>(dashboard)
        assertEquals("", Utility.getPreference("authToken"))
    }

    /** Delete My Account asks first; Yes removes the customer at the shop, and the sign-in screen follows. No keeps it. */
    @Test
    fun deleteMyAccountRemovesTheCustomer() {
        val customer = signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "Delete My Account")
        waitUntil(10000, "the deletion question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        var popup = ShadowDialog.getLatestDialog().window!!.decorView
        // The question is matched against the errorCodes 1083 master label, compared in full.
        assertTrue(popup.all<android.widget.TextView>().any { it.text == Utility.getMasterLabel("errorCodes", "1083") })
        tapText(popup, "No")
        // No gives nothing to wait for, so a fixed pause lets any request it started finish before
        // the customer list is checked.
        settle(500)
        assertTrue(shop().shop.customers.contains(customer))

        tapText(dashboard, "Delete My Account")
        waitUntil(10000, "the deletion question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        popup = ShadowDialog.getLatestDialog().window!!.decorView
        tapText(popup, "Yes")
        waitForScreen<SignInFragment>(dashboard)
        assertFalse(shop().shop.customers.contains(customer))
    }

    /** A deletion that fails at the shop (an HTTP error) is not taken for done: the customer stays signed in. */
    @Test
    fun deleteMyAccountThatTheShopFailsKeepsTheSession() {
        val customer = signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        // The deletecustomeraccount endpoint fails only while the block runs, so the answer to Yes
        // must arrive inside it; that is why there is a fixed three-second wait before leaving.
        whileEndpointFails("deletecustomeraccount") {
            tapText(dashboard, "Delete My Account")
            waitUntil(10000, "the deletion question") { ShadowDialog.getLatestDialog()?.isShowing == true }
            tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
            settle(3000)
        }
        // A failed deletion keeps the screen off sign-in, the customer at the shop and the stored
        // auth token.
        assertFalse(currentFragment(dashboard) is SignInFragment)
        assertTrue(shop().shop.customers.contains(customer))
        assertTrue(Utility.getPreference("authToken").isNotEmpty())
    }
}
