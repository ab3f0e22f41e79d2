/*
 * Drives the address book reached from the profile tab, for a signed-in customer whose addresses
 * the fake shop holds. openAddressBook and addToEmptyAddressBook bring the app to the list or to a
 * blank form, rowMenu opens a row's popup, and pickFromList runs a picker activity by hand and
 * passes its result to the form. Each test first stores what it needs in the shop and then acts
 * through the screens. It ends by checking both what the screens show and what the shop stored,
 * including the cart's shipping address and discounts.
 */
package com.app.petzone.checkout

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.addresslist.AddressListFragment
import com.app.petzoneApiCall.presentation.addresslist.addaddress.AddAddressActivity
import com.app.petzoneApiCall.presentation.addresslist.addaddress.BlockSelectionActivity
import com.app.petzoneApiCall.presentation.addresslist.addaddress.CityRegionSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import shop.CheckoutApi

/**
 * The saved addresses and deleting one, adding an address (signed in), editing an address and
 * the city, district and block pickers, from the profile's "My addresses".
 */
class AddressBookTest : CheckoutTestBase() {

    /** The profile tab, then its "My addresses" entry. */
    private fun openAddressBook(activity: FragmentActivity) {
        activity.findViewById<View>(R.id.ll_profile).performClick()
        // The profile screen is matched by its class's simple name. The settle afterwards gives
        // the screen time to load before the navigation below.
        waitUntil(what = "the profile") { screen(activity)?.javaClass?.simpleName == "ProfileFragment" }
        settle(1000)
        // The profile lists its entries from the shop's youScreen; "My addresses" navigates so.
        navHost(activity).navController.navigate(R.id.action_profileFragment_to_myAddressListFragment)
        waitUntil(what = "the address book") { screen(activity) is AddressListFragment }
    }

    /** The empty address book's Add Address: the form it opens. */
    private fun addToEmptyAddressBook(activity: FragmentActivity): AddAddressActivity {
        openAddressBook(activity)
        // The empty book shows a button whose text is the shop's ADD_ADDRESS label from the myCart
        // group. Both the wait and the lookup find the button by that text.
        waitUntil(what = "the empty address book") { visibleTexts(activity).contains(label("myCart", "ADD_ADDRESS")) }
        viewWithText(activity, label("myCart", "ADD_ADDRESS")).performClick()
        return startedActivity() as AddAddressActivity
    }

    private fun rows(activity: FragmentActivity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.rv_address_list).also { it.layoutAll() }

    /** The popup of the row that shows [name], and its item [itemId] tapped. */
    private fun rowMenu(activity: FragmentActivity, name: String, itemId: Int) {
        // Starts at the text view that shows the name, failing with the name if there is none, and
        // climbs until it reaches a view containing the more button. That ancestor is the row, so
        // the button belongs to that name's row and not to another.
        var row: View? = activity.textView(name) ?: throw AssertionError("no row of $name")
        while (row != null && row.findViewById<View>(R.id.iv_more) == null) row = row.parent as? View
        row!!.findViewById<View>(R.id.iv_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's item listener is called directly with the item found by id, just as a tap on
        // that item would call it.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    /**
     * The save button is the action button inside the form's included button layout.
     */
    private fun save(form: AddAddressActivity) =
        form.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()

    @Test
    fun savedAddressesAreListedAndOneIsDeleted() {
        val customer = signedIn()
        val shop = shop().shop
        savedAddress(shop, customer, "Salmiya")
        // The second address is not the default and gets a different first name. The two rows
        // therefore show different names, rowMenu can tell them apart, and the DEFAULT label can
        // belong to only one of them.
        savedAddress(shop, customer, "Fahaheel", default = false).fields["firstname"] = "Mona"
        val activity = startApp()
        openAddressBook(activity)
        waitUntil(what = "both addresses") { visibleTexts(activity).containsAll(listOf("Sara Ali", "Mona Ali")) }
        assertTrue(visibleTexts(activity).contains(label("myProfile", "DEFAULT")))

        rowMenu(activity, "Mona Ali", R.id.delete)
        // Deleting needs a confirmation in a dialog. The last check reads the shop, which shows
        // the address is gone from storage and not only from the list.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil(what = "the list without the deleted address") {
            !visibleTexts(activity).contains("Mona Ali") && visibleTexts(activity).contains("Sara Ali")
        }
        assertEquals(listOf("Salmiya"), CheckoutApi.addressesOf(shop, customer).map { it.fields["city"] })
    }

    @Test
    fun addedAddressIsSavedAndPutOnTheCart() {
        val customer = signedIn()
        val shop = shop().shop
        CheckoutApi.settings(shop).googleMapCheckout = "0"
        val activity = startApp()
        val form = addToEmptyAddressBook(activity)

        // A required field left empty is refused first.
        save(form)
        // Saving with nothing filled in shows the label under errorCodes key "502" and stores
        // nothing, and the form stays open for the fields below.
        waitUntil(what = "the first name message") { visibleTexts(form).contains(label("errorCodes", "502")) }
        assertTrue(CheckoutApi.addressesOf(shop, customer).isEmpty())

        form.input(R.id.input_first_name).setText("Sara")
        form.input(R.id.input_last_name).setText("Ali")
        form.input(R.id.input_address).setText("Street 3")
        form.input(R.id.input_floor).setText("Block 10")
        form.input(R.id.input_house).setText("House 1")
        form.input(R.id.input_mobile).setText("55577788")
        // The city comes from a picker activity rather than typed text, and pickFromList also
        // checks that the field shows the choice.
        pickFromList(form, R.id.area_container, CityRegionSelectionActivity::class.java, "Salmiya", R.id.input_area_spinner)
        save(form)
        waitUntil(what = "the form to close") { form.isFinishing }

        val saved = CheckoutApi.addressesOf(shop, customer).single()
        // The street is stored as a list of lines, so a one-line street compares as a list with
        // one string.
        assertEquals(listOf("Sara", "Salmiya", "Block 10", "55577788", listOf("Street 3")),
            listOf(saved.fields["firstname"], saved.fields["city"], saved.fields["floor"], saved.fields["telephone"], saved.fields["street"]))
        // The first address of an empty book becomes the default shipping address, and the cart's
        // shipping address points to it through its customer address id.
        assertTrue(saved.defaultShipping)
        val cart = shop.carts.values.single { it.customerId == customer.id }
        assertEquals(saved.id, CheckoutApi.shippingAddresses(cart).single()["customer_address_id"])

        backFromAnotherActivity(activity)
        waitUntil(what = "the new address in the list") { visibleTexts(activity).contains("Sara Ali") }
    }

    @Test
    fun editedAddressIsUpdated() {
        val customer = signedIn()
        val shop = shop().shop
        CheckoutApi.settings(shop).googleMapCheckout = "0"
        val address = savedAddress(shop, customer, "Salmiya")
        val activity = startApp()
        openAddressBook(activity)
        waitUntil(what = "the address") { visibleTexts(activity).contains("Sara Ali") }

        rowMenu(activity, "Sara Ali", R.id.editText)
        val form = startedActivity() as AddAddressActivity
        assertEquals("Street 5", form.input(R.id.input_address).text.toString())
        form.input(R.id.input_address).setText("Street 77")
        form.input(R.id.input_house).setText("House 3")
        save(form)
        waitUntil(what = "the form to close") { form.isFinishing }

        // These checks read the same stored address object, so the edit updated it in place rather
        // than adding a new one, and the city that was not touched keeps its value.
        assertEquals(listOf("Street 77"), address.fields["street"])
        assertEquals("House 3", address.fields["house"])
        assertEquals("Salmiya", address.fields["city"])
        backFromAnotherActivity(activity)
        waitUntil(what = "the edited street") { visibleTexts(activity).any { it.startsWith("Street 77") } }
    }

    @Test
    fun saudiDistrictPickerListsTheDistrictsOfTheAddressCity() {
        val customer = signedIn()
        val shop = shop().shop
        CheckoutApi.settings(shop).googleMapCheckout = "0"
        // The stored address gets a Saudi country code and a district, so the district picker
        // opened from the edit form lists the districts of that address's city.
        savedAddress(shop, customer, "Riyadh", phone = "512345678").fields.apply { put("country_code", "SA"); put("district", "Al Olaya") }
        val activity = startApp("Saudi Arabia", "ksa")
        openAddressBook(activity)
        waitUntil(what = "the address") { visibleTexts(activity).contains("Sara Ali") }
        rowMenu(activity, "Sara Ali", R.id.editText)
        val form = startedActivity() as AddAddressActivity
        pickFromList(form, R.id.district_container, CityRegionSelectionActivity::class.java, "Al Malqa", R.id.input_district_spinner)
        save(form)
        waitUntil(what = "the form to close") { form.isFinishing }
        assertEquals("Al Malqa", CheckoutApi.addressesOf(shop, customer).single().fields["district"])
    }

    @Test
    fun saudiNewAddressTakesItsCityAndThatCitysDistrictFromThePickers() {
        val customer = signedIn()
        val shop = shop().shop
        CheckoutApi.settings(shop).googleMapCheckout = "0"
        val activity = startApp("Saudi Arabia", "ksa")
        val form = addToEmptyAddressBook(activity)
        form.input(R.id.input_first_name).setText("Sara")
        form.input(R.id.input_last_name).setText("Ali")
        form.input(R.id.input_address).setText("King Road 4")
        form.input(R.id.input_mobile).setText("512345678")
        pickFromList(form, R.id.area_container, CityRegionSelectionActivity::class.java, "Jeddah", R.id.input_area_spinner)
        // The city is picked before the district, so the district picker lists the districts of
        // the city just chosen.
        pickFromList(form, R.id.district_container, CityRegionSelectionActivity::class.java, "Al Hamra", R.id.input_district_spinner)
        save(form)
        waitUntil(what = "the form to close") { form.isFinishing }
        val saved = CheckoutApi.addressesOf(shop, customer).single()
        assertEquals(listOf("Jeddah", "Al Hamra", "SA"), listOf(saved.fields["city"], saved.fields["district"], saved.fields["country_code"]))
    }

    @Test
    fun bahrainAddressTakesItsBlockFromThePickerAndChecksThePhoneDiscount() {
        val customer = signedIn()
        val shop = shop().shop
        CheckoutApi.settings(shop).googleMapCheckout = "0"
        val activity = startApp("Bahrain", "bh")
        val form = addToEmptyAddressBook(activity)
        form.input(R.id.input_first_name).setText("Sara")
        form.input(R.id.input_last_name).setText("Ali")
        form.input(R.id.input_address).setText("Road 2803")
        form.input(R.id.input_area).setText("Manama")
        form.input(R.id.input_flat).setText("12")
        form.input(R.id.input_floor).setText("3")
        form.input(R.id.input_house).setText("1140")
        form.input(R.id.input_road).setText("2803")
        form.input(R.id.input_mobile).setText("33001122")
        // The block picker is opened through its tv_input child, and that same view is the field
        // that shows the choice.
        pickFromList(form, R.id.input_block_spinner, BlockSelectionActivity::class.java, "Block 338 - Adliya", R.id.input_block_spinner, tapOn = R.id.tv_input)
        save(form)
        waitUntil(what = "the form to close after the discount check") { form.isFinishing }

        val saved = CheckoutApi.addressesOf(shop, customer).single()
        // The block is stored as the number alone: the chosen row reads Block 338 followed by an
        // area name, and the address holds 338.
        assertEquals(listOf("338", "2803", "BH"), listOf(saved.fields["block"], saved.fields["road"], saved.fields["country_code"]))
        // The cart must carry exactly one discount; the wait above covered the check that added
        // it.
        val cart = shop.carts.values.single { it.customerId == customer.id }
        @Suppress("UNCHECKED_CAST")
        assertEquals("Bahrain phone discount", (cart.extra["discounts"] as List<Map<String, Any?>>).single()["label"])
    }

    /**
     * Opens a picker of the form (the view [openId], or its [tapOn] child), taps the row that shows
     * [choice], confirms, and hands the result back; the form's field [fieldId] then shows it.
     */
    private fun pickFromList(form: AddAddressActivity, openId: Int, picker: Class<out android.app.Activity>, choice: String, fieldId: Int, tapOn: Int? = null) {
        // The settle lets the form finish setting up its fields before the opener is clicked.
        settle(1500)
        val opener = form.findViewById<View>(openId)
        (if (tapOn != null) opener.findViewById<View>(tapOn) else opener).performClick()
        // Robolectric records the picker as started for a result but does not run it. The test
        // therefore builds the picker from the same intent, sets it up, and lays out its list so
        // that the chosen row has a view to tap.
        val started = shadowOf(form).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(picker, started.intent).setup().get()
        screen.findViewById<RecyclerView>(R.id.rv_Selection).layoutAll()
        screen.tapRow(choice, R.id.cl_selection)
        screen.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()
        // The picker's result code and intent are handed to the form as the answer to its request,
        // which is how the form's field gets filled.
        shadowOf(form).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(choice, form.findViewById<View>(fieldId).findViewById<TextView>(R.id.tv_input).text.toString())
    }
}
