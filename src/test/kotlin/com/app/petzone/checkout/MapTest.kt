package com.app.petzone.checkout

import android.view.View
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.addresslist.AddressListFragment
import com.app.petzoneApiCall.presentation.addresslist.addaddress.AddAddressActivity
import com.app.petzoneApiCall.presentation.addresslist.addaddress.MapActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The map screen of the address form: it opens from the form's address field; a point
 * of the map (the pin) is turned into an address by the geocoding service (its stand-in here);
 * Ship Here needs a position. The map itself draws nothing under Robolectric (no Play services),
 * so the pin's point is handed to the screen's reverse geocoding as its map callbacks do.
 */
class MapTest : CheckoutTestBase() {

    private fun openMap(): MapActivity {
        Geocoder.server
        signedIn()
        val activity = startApp()
        activity.findViewById<View>(R.id.ll_profile).performClick()
        waitUntil(what = "the profile") { screen(activity)?.javaClass?.simpleName == "ProfileFragment" }
        navHost(activity).navController.navigate(R.id.action_profileFragment_to_myAddressListFragment)
        waitUntil(what = "the address book") { screen(activity) is AddressListFragment && visibleTexts(activity).contains(label("myCart", "ADD_ADDRESS")) }
        viewWithText(activity, label("myCart", "ADD_ADDRESS")).performClick()
        val form = startedActivity() as AddAddressActivity
        // With the shop's googleMapCheckout on, the street comes from the map.
        val field = form.findViewById<View>(R.id.input_address_map)
        assertTrue(field.isShown)
        field.findViewById<View>(R.id.et_input).performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, started.intent.component!!.className)
        return Robolectric.buildActivity(MapActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun thePinsPointBecomesAnAddressAndShipHereNeedsAPosition() {
        val map = openMap()

        // No position yet (the map has not placed its pin): Ship Here is refused.
        map.findViewById<View>(R.id.btnAddAddress).performClick()
        waitUntil(what = "the position message") { visibleTexts(map).contains(label("errorCodes", "1091")) }

        var address: Pair<Map<String, String>, String>? = null
        map.getDetailedAddressFromLatLng(LatLng(29.3341, 48.0765)) { components, formatted -> address = components to formatted }
        waitUntil(what = "the address of the point") { address != null }
        assertEquals("Salem Al Mubarak Street, Block 10, Salmiya, Kuwait", address!!.second)
        assertEquals(mapOf("streetAddress" to "Salem Al Mubarak Street", "block" to "Block 10", "city" to "Salmiya"), address!!.first)

        // A point that no area of the service holds.
        address = null
        map.getDetailedAddressFromLatLng(LatLng(28.0, 49.5)) { components, formatted -> address = components to formatted }
        waitUntil(what = "the answer for the open sea") { address != null }
        assertEquals("Address unavailable", address!!.second)
    }
}
