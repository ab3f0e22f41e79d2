/*
 * Checks the profile menu's entries for a customer and for a guest. It then taps every customer
 * entry in turn and compares the navigation destination reached with the expected one. Entries are
 * found by their text, scrolling the menu list as needed. After each tap the back stack is rolled
 * back to the profile screen, so the next tap starts from the same place.
 */
package com.app.petzone.profile

import com.app.petzone.R
import com.app.petzoneApiCall.presentation.auth.sigin.SignInFragment
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "You" tab lists what the shop offers the caller, and each entry opens its screen. */
class ProfileMenuTest : ProfileTestBase() {

    @Test
    fun customerMenuGreetsByNameAndListsTheAccountEntries() {
        signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        val texts = allTexts(dashboard)
        // The greeting shows the signed-in customer's first and last name.
        assertTrue(texts.toString(), texts.contains("Sara Ali"))
        for (entry in listOf("My Profile", "My Orders", "My Pets", "My Appointments", "My Addresses", "My Reviews", "Gift Cards",
            "My Points", "Change Password", "Notification Settings", "Change Country", "Change Language", "Contact Us",
            "Sign Out", "Delete My Account", "Reward Points", "Help", "Terms & Privacy"))
            assertTrue("$entry in $texts", texts.contains(entry))
        // A customer never sees the guest's sign-in entry.
        assertFalse(texts.contains("Sign In / Create an Account"))
        // Lucky codes are taken in the Saudi store only.
        assertFalse(texts.contains("Lucky Codes"))
    }

    @Test
    fun guestMenuOffersSignInWhichOpensTheSignInScreen() {
        val dashboard = startApp()
        openProfile(dashboard)
        val texts = allTexts(dashboard)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign In / Create an Account", "Change Country", "Contact Us", "Help")))
        assertFalse(texts.contains("Sign Out"))
        assertFalse(texts.contains("My Orders"))
        tapText(dashboard, "Sign In / Create an Account")
        waitForScreen<SignInFragment>(dashboard)
    }

    /** Each entry of the menu (list and bottom row), tapped, leads to its own destination. */
    @Test
    fun eachEntryOpensItsScreen() {
        signedIn()
        // The Saudi store is chosen because the routes below include Lucky Codes, which the
        // customer menu test shows missing from the default store.
        val dashboard = startApp("Saudi Arabia", "ksa")
        // A linked map keeps the taps in this order. Sign Out and Delete My Account both lead to
        // the same popup destination.
        val routes = linkedMapOf(
            "My Profile" to R.id.updateProfileFragment, "My Orders" to R.id.myOrdersFragment, "My Pets" to R.id.myPetsFragment,
            "My Appointments" to R.id.manageMyAppointmentsFragment, "My Addresses" to R.id.addressListFragment,
            "My Reviews" to R.id.myReviewFragment, "Gift Cards" to R.id.fragmentGifCardTab,
            "Change Password" to R.id.resetPasswordFragment, "Notification Settings" to R.id.settingsFragment,
            "Change Country" to R.id.selectCountryFragment, "Change Language" to R.id.selectLanguageFragment,
            "Contact Us" to R.id.contactUsFragment, "Sign Out" to R.id.logoutPopupFragment,
            "Delete My Account" to R.id.logoutPopupFragment, "Reward Points" to R.id.rewardListFragment,
            "Lucky Codes" to R.id.RedeemFragment, "Help" to R.id.helpFragment, "Terms & Privacy" to R.id.termsAndConditionFragment,
        )
        val nav = navController(dashboard)
        for ((entry, destination) in routes) {
            openProfile(dashboard)
            tapText(dashboard, entry)
            settle(500)
            // Destinations are compared by resource entry name, so a failure prints readable
            // names. The entry text is the assertion's message.
            assertEquals(entry, dashboard.resources.getResourceEntryName(destination),
                dashboard.resources.getResourceEntryName(nav.currentDestination!!.id))
            // Popping back to profileFragment without removing it returns to the menu, so each
            // turn of the loop starts from the profile screen.
            nav.popBackStack(R.id.profileFragment, false)
            settle(300)
        }
        // My Points is an activity of its own.
        openProfile(dashboard)
        tapText(dashboard, "My Points")
        // My Points starts an activity rather than a navigation destination, so it is read from
        // Robolectric's record of started activities.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.app.petzoneApiCall.presentation.myRewardPoints.MyRewardPointsActivity", started.component!!.className)
        // The dashboard stays on the profile screen, because Robolectric only records the started
        // activity.
        assertTrue(currentFragment(dashboard) is ProfileFragment)
    }
}
