package com.app.petzone.checkout

import android.view.View
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.countryCode.CountryCodeFragment
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The phone country code picker of the profile graph. No screen of the app navigates to
 * it (its destination and its way on to the profile form stand in the graph), so the test opens
 * the destination from the profile: the master config's countries are listed, a tap keeps the
 * country's dial code and code, Save goes back.
 */
class CountryCodeTest : CheckoutTestBase() {

    @Test
    fun theTappedCountrysDialCodeIsKept() {
        signedIn()
        val activity = startApp()
        activity.findViewById<View>(R.id.ll_profile).performClick()
        waitUntil(what = "the profile") { screen(activity)?.javaClass?.simpleName == "ProfileFragment" }
        navHost(activity).navController.navigate(R.id.countryCodeFragment)
        waitUntil(what = "the countries") { screen(activity) is CountryCodeFragment && visibleTexts(activity).contains("+973  Bahrain") }

        var row: View? = activity.textView("+973  Bahrain")
        while (row != null && row.id != R.id.cl_selection) row = row.parent as? View
        row!!.findViewById<View>(R.id.iv_selection).performClick()
        assertEquals("+973", Utility.getPreference("countryCode"))
        assertEquals("BH", Utility.getPreference("selectedCountryCode"))

        activity.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()
        waitUntil(what = "the way back to the profile") { screen(activity)?.javaClass?.simpleName == "ProfileFragment" }
    }
}
