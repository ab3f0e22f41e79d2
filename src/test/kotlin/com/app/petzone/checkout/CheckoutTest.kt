/*
 * Runs the checkout flow end to end under Robolectric: each test seeds the shop with a customer or
 * guest cart, and sometimes a saved address, then starts the app and reaches the checkout through
 * openCheckout. Assertions compare the amounts the screens print with what CartApi and CheckoutApi
 * report for the same cart, using money to build the expected text. Shipping choices, discounts
 * and addresses are checked on the cart itself as well as on screen. The guest flow adds an email
 * dialog, then the add-address form and its city picker; the picker's result is handed back to the
 * form by hand.
 */
package com.app.petzone.checkout

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.addresslist.addaddress.AddAddressActivity
import com.app.petzoneApiCall.presentation.checkoutlist.CheckoutListFragment
import com.app.petzoneApiCall.presentation.myCart.MyCartFragment
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shop.CartApi
import shop.CheckoutApi

/**
 * The checkout review (address, shipping method, totals), the Bahrain phone discount and adding
 * an address as a guest (it goes onto the cart), from the cart's "Proceed to Checkout".
 */
class CheckoutTest : CheckoutTestBase() {

    /**
     * Every test puts this sku in its cart, because openCheckout waits for a cart line starting
     * with "Adult Dog Food" and would wait in vain without it.
     */
    private val dogFood = "DOG-FOOD-ADULT-2"

    /** From the home screen's cart icon to the checkout, as the cart's Proceed button leads there. */
    private fun openCheckout(activity: FragmentActivity, guestEmail: String? = null) {
        screen(activity)!!.requireView().findViewById<View>(R.id.iv_cart).performClick()
        waitUntil(what = "the cart's lines") {
            screen(activity) is MyCartFragment && visibleTexts(activity).any { it.startsWith("Adult Dog Food") }
        }
        viewWithText(activity, label("myCart", "PROCEED_CHECKOUT")).performClick()
        // Only a guest gets the email dialog after Proceed. The settle gives it time to show
        // before getLatestDialog reads it, and the email goes into the input include before its
        // button is tapped.
        if (guestEmail != null) {
            settle(500)
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.input_email_address).findViewById<android.widget.EditText>(R.id.et_input).setText(guestEmail)
            dialog.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()
        }
        waitUntil(what = "the checkout") { screen(activity) is CheckoutListFragment }
    }

    /**
     * Formats an amount as the screens show it: symbol, a space, then the value to the currency's
     * decimals in the default locale. For example, money("KD", 3, 11.5) gives "KD 11.500".
     */
    private fun money(symbol: String, decimals: Int, value: Double) = "$symbol " + String.format(Locale.getDefault(), "%.${decimals}f", value)

    @Test
    fun signedInCustomerReviewsAddressShippingAndTotalsThenGoesToPayment() {
        val customer = signedIn()
        val shop = shop().shop
        val cart = cartWith(shop, customer, dogFood to 2)
        savedAddress(shop, customer, "Salmiya")
        val activity = startApp()
        openCheckout(activity)

        // The default address is selected and put on the cart; the methods that serve Salmiya are
        // offered and the first is applied, so the total holds its shipping.
        waitUntil(what = "the shipping methods") { visibleTexts(activity).contains("Same day delivery") }
        assertTrue(visibleTexts(activity).contains("Sara  Ali"))
        assertTrue(visibleTexts(activity).any { it.contains("Salmiya") })
        // The expected total is recomputed from CartApi on each check, so the wait ends only when
        // the cart holds a method and the screen shows that same total.
        waitUntil(what = "the standard shipping in the total") {
            CheckoutApi.shippingAddresses(cart).firstOrNull()?.get("selected_shipping_method") != null &&
                visibleTexts(activity).contains(money("KD", 3, CartApi.totals(shop, cart, "default").grandTotal))
        }
        // Two units come to 10.0 with the first method applied, and Same day delivery raises the
        // total to 11.5, so that method costs 1.5 more.
        assertEquals(10.0, CartApi.totals(shop, cart, "default").grandTotal, 0.001)

        // Another method: the cart takes it and the total follows.
        activity.tapRow("Same day delivery", R.id.layoutMain)
        waitUntil(what = "the express shipping in the total") { visibleTexts(activity).contains(money("KD", 3, 11.5)) }
        // carrier_code "express" on the cart's first shipping address shows that the tap reached
        // the cart and not just the screen.
        @Suppress("UNCHECKED_CAST")
        val selected = CheckoutApi.shippingAddresses(cart)[0]["selected_shipping_method"] as Map<String, Any?>
        assertEquals("express", selected["carrier_code"])

        viewWithText(activity, label("myCart", "PROCEED_PAYMENT")).performClick()
        waitUntil(what = "the payment screen") { screen(activity) is PaymentListFragment }
    }

    @Test
    fun saudiShippingIsChargedAtThePriceItIsListedAt() {
        val customer = signedIn()
        val shop = shop().shop
        val cart = cartWith(shop, customer, dogFood to 1)
        // savedAddress always writes country_code KW, so the fields map is edited afterwards to
        // make the address Saudi.
        savedAddress(shop, customer, "Jeddah").fields.apply { put("country_code", "SA"); put("district", "Al Hamra") }
        val activity = startApp("Saudi Arabia", "ksa")
        openCheckout(activity)
        waitUntil(what = "the standard shipping on the cart") { CheckoutApi.shippingAddresses(cart).firstOrNull()?.get("selected_shipping_method") != null }
        val totals = CartApi.totals(shop, cart, "ksa")
        // Checks the shop's own sum, so the shipping is charged at the listed price with nothing
        // added or removed.
        assertEquals(totals.subtotal + totals.tax + totals.shipping, totals.grandTotal, 0.001)
        waitUntil(what = "the total with the shipping") { visibleTexts(activity).contains(money("SAR", 2, totals.grandTotal)) }
        val row = activity.row("Standard delivery", R.id.layoutMain)
        // The shipping row's right-hand text must be the listed shipping in SAR with two decimals.
        assertEquals(money("SAR", 2, totals.shipping), row.findViewById<android.widget.TextView>(R.id.tv_right).text.toString())
        viewWithText(activity, label("myCart", "PROCEED_PAYMENT")).performClick()
        waitUntil(what = "the payment step") { screen(activity) is PaymentListFragment }
        settle(1000)
        // The same grand total must also appear on the payment step; the message argument prints
        // every visible text if it does not.
        assertTrue(visibleTexts(activity).toString(), visibleTexts(activity).contains(money("SAR", 2, totals.grandTotal)))
    }

    @Test
    fun checkoutWithoutAnAddressCannotProceed() {
        val customer = signedIn()
        cartWith(shop().shop, customer, dogFood to 1)
        val activity = startApp()
        openCheckout(activity)
        // No address is saved in this test, so once the price details show, Proceed must bring up
        // the errorCodes 554 label and leave the checkout in place.
        waitUntil(what = "the price details") { visibleTexts(activity).contains(label("general", "Price_Details")) }
        viewWithText(activity, label("myCart", "PROCEED_PAYMENT")).performClick()
        waitUntil(what = "the missing address message") { visibleTexts(activity).contains(label("errorCodes", "554")) }
        assertTrue(screen(activity) is CheckoutListFragment)
    }

    /** A chosen variant is listed in the summary at its own price (6.5), not its product's (6.0). */
    @Test
    fun aChosenVariantIsListedAtItsOwnPrice() {
        val customer = signedIn()
        cartWith(shop().shop, customer, dogFood to 1, "DOG-HARNESS-M-RED" to 1)
        val activity = startApp()
        openCheckout(activity)
        waitUntil(what = "the harness's line") { visibleTexts(activity).contains("Adjustable Dog Harness") }
        var row = viewWithText(activity, "Adjustable Dog Harness")
        // Climbs from the name's view to the first ancestor holding tv_single_unit_price, which is
        // the item's row. If no ancestor holds it, the cast fails at the root.
        while (row.findViewById<View>(R.id.tv_single_unit_price) == null) row = row.parent as View
        assertEquals(money("KD", 3, 6.5), row.findViewById<android.widget.TextView>(R.id.tv_single_unit_price).text.toString())
    }

    @Test
    fun bahrainPhoneOnTheDiscountListLowersTheTotal() {
        val customer = signedIn()
        val shop = shop().shop
        val cart = cartWith(shop, customer, dogFood to 2)
        savedAddress(shop, customer, "Manama", phone = "33001122").fields["country_code"] = "BH"
        val activity = startApp("Bahrain", "bh")
        openCheckout(activity)

        // money gives "BD 1.000", and the replace turns it into "BD -1.000", the form the discount
        // row uses.
        waitUntil(what = "the phone discount row") { visibleTexts(activity).contains(money("BD", 3, 1.0).replace("BD ", "BD -")) }
        val totals = CartApi.totals(shop, cart, "bh")
        // single() also fails if more than one discount, or none, applies.
        assertEquals("Bahrain phone discount", totals.discounts.single().first)
        waitUntil(what = "the discounted total") { visibleTexts(activity).contains(money("BD", 3, totals.grandTotal)) }
    }

    @Test
    fun guestAddsAnAddressOnTheCartAndProceeds() {
        val shop = shop().shop
        // With googleMapCheckout at "0", the form is filled through the plain input_address field
        // rather than the map field that MapTest uses.
        CheckoutApi.settings(shop).googleMapCheckout = "0"
        val cart = cartWith(shop, null, dogFood to 1)
        // Saving the cart id as the cartId preference makes the started app treat this guest cart
        // as its own.
        Utility.addPreference("cartId", cart.id)
        val activity = startApp()
        openCheckout(activity, guestEmail = "guest@example.com")

        // No address yet: the add-address row opens the form.
        activity.findViewById<View>(R.id.cl_main).performClick()
        val form = startedActivity() as AddAddressActivity
        form.input(R.id.input_first_name).setText("Huda")
        form.input(R.id.input_last_name).setText("Salem")
        form.input(R.id.input_address).setText("Street 12")
        form.input(R.id.input_floor).setText("Block 4")
        form.input(R.id.input_house).setText("House 9")
        form.input(R.id.input_mobile).setText("55501234")
        pickCity(form, "Jabriya")
        form.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()
        waitUntil(what = "the form to close") { form.isFinishing }

        // Saving the form must leave exactly one shipping address on the cart. The billing address
        // gets the same street, stored as a list whose first entry is checked.
        val onCart = CheckoutApi.shippingAddresses(cart).single()
        assertEquals(listOf("Huda", "Jabriya", "55501234"), listOf(onCart["firstname"], onCart["city"], onCart["telephone"]))
        @Suppress("UNCHECKED_CAST")
        assertEquals("Street 12", (cart.extra["billing_address"] as Map<String, Any?>)["street"].let { (it as List<*>)[0] })

        // Back on the checkout: the cart's address is shown and selected, its shipping applied.
        backFromAnotherActivity(activity)
        waitUntil(what = "the guest's address and shipping") {
            visibleTexts(activity).contains("Huda  Salem") && CheckoutApi.shippingAddresses(cart)[0]["selected_shipping_method"] != null
        }
        viewWithText(activity, label("myCart", "PROCEED_PAYMENT")).performClick()
        waitUntil(what = "the payment screen") { screen(activity) is PaymentListFragment }
    }

    /** Opens the city picker of the form, taps [city] and confirms, as the user does. */
    private fun pickCity(form: AddAddressActivity, city: String) {
        // The settle after area_container appears gives the form time before the tap that opens
        // the picker.
        waitUntil(what = "the city list") { form.findViewById<View>(R.id.area_container) != null }
        settle(1000)
        form.findViewById<View>(R.id.area_container).performClick()
        // Robolectric records the picker's intent instead of launching it, so the test builds the
        // picker from that intent and later feeds its result code and intent back through
        // receiveResult.
        val started = shadowOf(form).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(
            com.app.petzoneApiCall.presentation.addresslist.addaddress.CityRegionSelectionActivity::class.java, started.intent
        ).setup().get()
        // textView only walks views that are shown, so the rows are laid out first so that the
        // city's row can be found and tapped.
        picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_Selection).layoutAll()
        picker.tapRow(city, R.id.cl_selection)
        picker.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked city must appear in the area spinner's tv_input, proving the form handled the
        // picker's result.
        assertEquals(city, form.findViewById<View>(R.id.input_area_spinner).findViewById<android.widget.TextView>(R.id.tv_input).text.toString())
    }
}
