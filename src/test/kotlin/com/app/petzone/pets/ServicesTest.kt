/*
 * Drives the app's service screens end to end under Robolectric: the services list, the guest
 * sign-in prompt, booking a service from pet to branch, package, slot and payment, the branch
 * page's product carousel, the relocation form with its three uploaded papers, and moving a
 * booking in My Appointments. Each test seeds `shopState` with customers, pets, carts and booked
 * orders, using helpers such as `signedIn`, `petOf` and `bookedOrder`, before `startApp` opens the
 * dashboard, because the screens read that state as they load. Navigation then taps visible text,
 * and many of those texts come from `label`. Assertions check both what is on screen and what the
 * app left in `shopState` or `ServicesApi`.
 */
package com.app.petzone.pets

import android.view.View
import com.app.petzone.R
import com.app.petzone.databinding.FragmentRelocationFormBinding
import com.app.petzone.databinding.FragmentSelectServiceBranchBinding
import com.app.petzone.databinding.SelectServicePackageFragmentBinding
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import com.app.petzoneApiCall.presentation.main.more.MoreFragment
import com.app.petzoneApiCall.presentation.manageAppointments.ManageAppointmentsFragment
import com.app.petzoneApiCall.presentation.manageAppointments.slotBooking.ManageAppointmentSlotBookingFragment
import com.app.petzoneApiCall.presentation.myCart.MyCartFragment
import com.app.petzoneApiCall.presentation.payment.OrderConfirmationFragment
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.pets.MyPetsFragment
import com.app.petzoneApiCall.presentation.services.CommonSelectionActivity
import com.app.petzoneApiCall.presentation.services.bookingConfirmation.BookingConfirmationFragment
import com.app.petzoneApiCall.presentation.services.bookingConfirmation.BookingPetConfirmationFragment
import com.app.petzoneApiCall.presentation.services.details.ServiceDetailsFragment
import com.app.petzoneApiCall.presentation.services.list.ServicesListFragment
import com.app.petzoneApiCall.presentation.services.relocationform.RelocationFormFragment
import com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchFragment
import com.app.petzoneApiCall.presentation.services.selectPackage.SelectServicePackageFragment
import com.app.petzoneApiCall.presentation.services.selectPackage.ServicePackageSelectionActivity
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import shop.CartApi
import shop.Customer
import shop.ServicesApi

/** Services, booking one for a pet, the relocation request, my appointments. */
class ServicesTest : PetsServicesTest() {

    /**
     * Looks the text up through `Utility.getMasterLabel` by screen and key, so taps and waits
     * match what the app actually shows for that key rather than fixed English wording.
     */
    private fun label(screen: String, key: String) = Utility.getMasterLabel(screen, key)

    /** The services, as the More tab's "Services" row opens them. */
    private fun services(dash: DashBoardActivity): ServicesListFragment {
        // The More tab must be showing, which `screen<MoreFragment>` checks, before its Services
        // row is tapped. The fragment returned is whichever `screen` finds after that tap.
        tab(dash, R.id.ll_more)
        screen<MoreFragment>(dash)
        tap(dash, label("homePage", "SERVICES"))
        return screen(dash)
    }

    /** The slot row showing [time]. */
    private fun slot(dash: DashBoardActivity, time: String): View {
        // Waits for the time text, then climbs from its text view through the parents to the
        // `mcv_main` card that holds the whole slot, so callers can tap the card or read its
        // selection icon. If no ancestor has that id, the cast fails once the climb leaves the
        // view tree, and the test fails.
        waitText(dash, time)
        var v: View = viewWithText(dash, time)
        while (v.id != R.id.mcv_main) v = v.parent as View
        return v
    }

    @Test
    fun theServicesOfTheStoreAreListedWithTheirDetails() {
        val dash = startApp()
        services(dash)
        waitText(dash, "Grooming")
        // The lists are laid out before `visibleTexts` is read, since the assertions below look
        // for rows further down the list.
        layoutLists(dash)
        assertTrue(visibleTexts(dash).contains("Veterinary check-up"))
        // Started with the default country, the list leaves out Pet relocation. The relocation
        // test reaches it only by starting the app for the United Arab Emirates.
        assertFalse("relocation is the UAE's", visibleTexts(dash).contains("Pet relocation"))
        tap(dash, "Grooming")
        screen<ServiceDetailsFragment>(dash)
        waitText(dash, "About")
        layoutLists(dash)
        assertTrue(visibleTexts(dash).contains("Prices"))
    }

    @Test
    fun aGuestIsAskedToSignInBeforeBooking() {
        val dash = startApp()
        services(dash)
        tap(dash, "Grooming")
        screen<ServiceDetailsFragment>(dash)
        // No customer is signed in here, so Book Now opens a dialog offering the sign-in label
        // instead of going on to pet selection.
        tap(dash, label("serviceDetails", "BOOK_NOW"))
        assertTrue(dialogTexts(dialog()).contains(label("signin", "SIGNIN")))
    }

    /**
     * A pet, a branch, a package and a free slot (a slot that someone booked is not free),
     * then the confirmation empties the cart on the user's yes and sends the booking to payment,
     * which, with nothing to ship, lists its methods and asks no delivery slot in Kuwait; placed,
     * the booking is one of My Appointments.
     */
    @Test
    fun bookingAServiceTakesPetBranchPackageAndSlotToPayment() {
        val customer = signedIn()
        petOf(customer, "Rex")
        earlyToday()
        // A second customer already holds today's 09:00 AM at branch "2" for the same package, so
        // that slot must appear taken once the booking reaches slot selection.
        val other = Customer(shopState.nextId(), "omar@example.com", "Secret#123", "Omar", "Saleh", "", "+965", shopState.newToken())
        shopState.customers.add(other)
        bookedOrder(other, "SRV-GROOM-FULL", "2", "Bolt", day(), "09:00 AM")
        // The cart starts with a product. After the user confirms, the only line left must be the
        // service, which proves the confirmation emptied the cart first.
        val cart = shopState.newCart(customer.id)
        CartApi.add(shopState, cart, "DOG-BALL-RUBBER", 1)
        val dash = startApp()
        services(dash)
        tap(dash, "Grooming")
        screen<ServiceDetailsFragment>(dash)
        tap(dash, label("serviceDetails", "BOOK_NOW"))
        screen<MyPetsFragment>(dash)
        waitText(dash, label("serviceBookingPage", "SELECT_PET"))
        tap(dash, "Rex")
        val branch = screen<SelectServiceBranchFragment>(dash).bindingOf<FragmentSelectServiceBranchBinding>()
        // Continuing with no branch chosen shows the error label under key "597" and stays on the
        // branch page.
        branch.includeButton1.btnAction.performClick()
        waitText(dash, label("errorCodes", "597"))
        // The branch is picked in a separate `CommonSelectionActivity`, and the chosen name must
        // come back into the page's input field.
        branch.inputSelectSalon.root.performClick()
        pickInActivity<CommonSelectionActivity>(dash) { tap(it, "Happy Paws Grooming"); tap(it, label("selectLanguage", "CONFIRM")) }
        assertEquals("Happy Paws Grooming", branch.inputSelectSalon.tvInput.text.toString())
        layoutLists(dash)
        branch.includeButton1.btnAction.performClick()
        val packages = screen<SelectServicePackageFragment>(dash).bindingOf<SelectServicePackageFragmentBinding>()
        // Gives the package page a second to load before its continue button is pressed without a
        // package, which must show the error label under key "599".
        settle(1000)
        packages.includeButton.btnAction.performClick()
        waitText(dash, label("errorCodes", "599"))
        packages.inputPackage.root.performClick()
        pickInActivity<ServicePackageSelectionActivity>(dash) {
            waitText(it, "Full grooming")
            // Selects the package by tapping the `iv_selection` icon next to its name, not the
            // name itself. Once it is chosen, the page shows its price, KWD 15.000.
            tapNear(it, "Full grooming", R.id.iv_selection); tap(it, label("selectLanguage", "CONFIRM"))
        }
        waitText(dash, "KWD 15.000")
        layoutLists(dash)
        packages.includeButton.btnAction.performClick()
        screen<ManageAppointmentSlotBookingFragment>(dash)
        // The 09:00 AM card, booked by the other customer, keeps its selection icon invisible.
        assertEquals(View.INVISIBLE, slot(dash, "09:00 AM").findViewById<View>(R.id.iv_selection).visibility)
        // Pressing Book before any slot is chosen only shows the please-select-a-time-slot
        // message.
        tap(dash, label("manageAppointments", "BOOK"))
        waitText(dash, label("checkout", "PLEASE_SELECT_TIME_SLOT"))
        tapView(slot(dash, "10:00 AM"))
        tap(dash, label("manageAppointments", "BOOK"))
        screen<BookingConfirmationFragment>(dash)
        waitText(dash, "Full grooming")
        // The confirmation joins the date and the slot with a space, for example "<day()> 10:00
        // AM".
        assertTrue(visibleTexts(dash).contains("${day()} 10:00 AM"))
        layoutLists(dash)
        tap(dash, label("manageAppointments", "CONFIRM"))
        tapInDialog(dialog(), label("general", "YES"))
        screen<PaymentListFragment>(dash)
        // The cart now holds a single line, the service. Its options are a list of title/value
        // maps, which are turned into a map keyed by title so that branch id "2", branch name,
        // pet, date and slot can be checked together. If a title were repeated, `associate` would
        // keep the last value.
        val line = cart.items.single()
        assertEquals("SRV-GROOM-FULL", line.sku)
        @Suppress("UNCHECKED_CAST")
        val options = (line.options["options"] as List<Map<String, Any?>>).associate { it["title"] to it["value"] }
        assertEquals(listOf("2", "Happy Paws Grooming", "Rex", day(), "10:00 AM"),
            listOf(options["Stores Id"], options["Stores Name"], options["Pet Name"], options["dateTime"], options["timeSlot"]))
        // With no delivery slot to pick, choosing cash on delivery and pressing the payment page's
        // button is enough to place the order.
        tap(dash, "Cash on Delivery")
        tapView(dash.findViewById<View>(R.id.include_button).findViewById(R.id.btn_action))
        screen<OrderConfirmationFragment>(dash)
        // The placed booking must then appear in My Appointments, titled by package and pet, with
        // its date, slot and branch.
        tab(dash, R.id.ll_profile)
        screen<ProfileFragment>(dash)
        tap(dash, "My Appointments")
        screen<ManageAppointmentsFragment>(dash)
        waitText(dash, "Full grooming for Rex")
        assertTrue(visibleTexts(dash).containsAll(listOf("${day()} 10:00 AM", "Happy Paws Grooming")))
    }

    /** The branch page's product carousel; Add to Cart on a tile puts the product in the customer's cart. */
    @Test
    fun theBranchPagesProductsGoToTheCart() {
        val customer = signedIn()
        // The customer's token is stored under "graphqlToken" before the app starts, alongside the
        // sign-in.
        Utility.addPreference("graphqlToken", customer.token)
        petOf(customer, "Rex")
        val dash = startApp()
        tab(dash, R.id.ll_profile)
        screen<ProfileFragment>(dash)
        tap(dash, "My Pets")
        screen<MyPetsFragment>(dash)
        waitText(dash, "Rex")
        // Climbs from the pet's name to its `cvPetCard` and presses that card's own action button,
        // which opens branch selection straight from My Pets.
        var card: View = viewWithText(dash, "Rex")
        while (card.id != R.id.cvPetCard) card = card.parent as View
        tapView(card.findViewById(R.id.btn_action))
        screen<SelectServiceBranchFragment>(dash)
        // The branch page creates a cart for the visit and stores its id in the "cartId"
        // preference. Add to Cart is tapped only once that id exists.
        waitUntil(what = "the cart of this visit") { Utility.getPreference("cartId").isNotEmpty() }
        tapNear(dash, "Puppy Food Lamb 2 kg", R.id.btn_add_to_cart)
        waitUntil(what = "the product in the cart") {
            // Passes only when the cart under that id exists and its SKUs are exactly the one
            // product. A missing cart gives null, which is never equal to the list.
            shopState.carts[Utility.getPreference("cartId")]?.items?.map { it.sku } == listOf("DOG-FOOD-PUPPY-2")
        }
        // The cart made on the branch page belongs to the signed-in customer.
        assertEquals(customer.id, shopState.carts[Utility.getPreference("cartId")]!!.customerId)
    }

    @Test
    fun aGroomingConfirmationShowsThePetAndLeadsToTheCart() {
        val customer = signedIn()
        petOf(customer, "Rex")
        val dash = startApp()
        services(dash)
        tap(dash, "Grooming")
        screen<ServiceDetailsFragment>(dash)
        tap(dash, label("serviceDetails", "BOOK_NOW"))
        screen<MyPetsFragment>(dash)
        tap(dash, "Rex")
        val branch = screen<SelectServiceBranchFragment>(dash).bindingOf<FragmentSelectServiceBranchBinding>()
        // The branch page's second button leads straight to the pet confirmation, with no package
        // or slot step.
        branch.includeButton2.btnAction.performClick()
        screen<BookingPetConfirmationFragment>(dash)
        waitText(dash, "Rex")
        layoutLists(dash)
        // The toolbar's cart icon on the confirmation opens My Cart.
        dash.findViewById<View>(R.id.iv_cart).performClick()
        screen<MyCartFragment>(dash)
    }

    @Test
    fun theUaeRelocationRequestSendsTheFormAndItsThreePapers() {
        val customer = signedIn()
        // Camera permission and the gallery provider are set up before the app starts, so the
        // paper fields can take pictures.
        grantCamera()
        GalleryProvider.install()
        // Started for the United Arab Emirates, the only country here whose services list shows
        // Pet relocation.
        val dash = startApp("United Arab Emirates", "uae")
        services(dash)
        tap(dash, "Pet relocation")
        val form = screen<RelocationFormFragment>(dash)
        layoutLists(dash)
        val b = form.bindingOf<FragmentRelocationFormBinding>()
        // Every field of the form is filled so that the first press of the button moves on to the
        // papers step.
        b.etCustomerName.setText("Sara Ali")
        b.etPhoneNumber.setText("501234567")
        b.etHomeAddress.setText("Villa 3, Jumeirah")
        b.etEmailAddress.setText("sara@example.com")
        b.etPetSpeciesName.setText("Dog")
        b.etPetBreed.setText("Poodle")
        b.etPetName.setText("Rex")
        b.etPetAge.setText("3")
        b.etPetWeight.setText("12")
        b.etDob.setText("05/03/2021")
        b.etMicrochipNumber.setText("985112003456789")
        b.etLastVaccinationDate.setText("01/01/2024")
        b.etLastRabbiesVaccinationDate.setText("01/02/2024")
        b.etPetLength.setText("60")
        b.etPetLegLength.setText("30")
        b.etPetWidth.setText("25")
        b.etPetHeight.setText("50")
        b.etExportingCountry.setText("United Arab Emirates")
        b.etImportingCountry.setText("Kuwait")
        b.btnAddPet.btnAction.performClick()
        waitText(dash, label("relocation", "upload_health_certi"))
        // Each paper field opens a chooser dialog. Its second item is taken, and a generated
        // picture ("paper0.png", "paper1.png", "paper2.png") is returned through a
        // `GalleryProvider` uri.
        for ((i, field) in listOf(b.etSelectHelathCertificate, b.etSelectPassport, b.etSelectVaccinationBook).withIndex()) {
            field.performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
            val paper = pictureFile("paper$i.png")
            pickPicture(dash, paper, GalleryProvider.uri(paper))
        }
        // The second press sends the request and returns to the services list. `single()` fails if
        // the press recorded no request or more than one.
        b.btnAddPet.btnAction.performClick()
        screen<ServicesListFragment>(dash)
        val request = ServicesApi.relocations(shopState).single()
        assertEquals(customer.id, request.customerId)
        assertEquals(listOf("Sara Ali", "501234567", "Rex", "Kuwait"),
            listOf(request.fields["custName"], request.fields["custPhone"], request.fields["petName"], request.fields["impoCountry"]))
        // The three papers are stored under these three keys, one per field.
        assertEquals(setOf("helthCerti", "passEmirates", "passVaccineBook"), request.files.keys)
    }

    /** The customer's appointments; moving one to another free slot of its branch. */
    @Test
    fun myAppointmentsListsBookingsAndMovesOneToAFreeSlot() {
        val customer = signedIn()
        earlyToday()
        // The customer's own booking is tomorrow at 10:00 AM at branch "2". Another customer holds
        // today's 01:00 PM at the same branch.
        bookedOrder(customer, "SRV-GROOM-FULL", "2", "Rex", day(1), "10:00 AM")
        val other = Customer(shopState.nextId(), "omar@example.com", "Secret#123", "Omar", "Saleh", "", "+965", shopState.newToken())
        shopState.customers.add(other)
        bookedOrder(other, "SRV-GROOM-BATH", "2", "Bolt", day(), "01:00 PM")
        val dash = startApp()
        tab(dash, R.id.ll_profile)
        screen<ProfileFragment>(dash)
        tap(dash, "My Appointments")
        screen<ManageAppointmentsFragment>(dash)
        waitText(dash, "Full grooming for Rex")
        layoutLists(dash)
        assertTrue(visibleTexts(dash).containsAll(listOf("${day(1)} 10:00 AM", "Happy Paws Grooming")))
        // The other customer's booking is not listed among this customer's appointments.
        assertFalse(visibleTexts(dash).contains("Bath and brush for Bolt"))
        tap(dash, "Full grooming for Rex")
        screen<ManageAppointmentSlotBookingFragment>(dash)
        // Today's 01:00 PM is free at other branches, but taken at this one.
        tapView(slot(dash, "01:00 PM"))
        // Confirming the taken slot shows the already-booked message and keeps the slot screen
        // open.
        tap(dash, label("manageAppointments", "CONFIRM_CHANGES"))
        waitText(dash, "This slot is already booked, please choose another one.")
        // Today's 11:00 AM is free, so the change is confirmed in a dialog, and the list then
        // shows the booking moved from tomorrow to "<day()> 11:00 AM".
        tapView(slot(dash, "11:00 AM"))
        tap(dash, label("manageAppointments", "CONFIRM_CHANGES"))
        tapInDialog(dialog(), label("addPetsPage", "CONFIRMED"))
        screen<ManageAppointmentsFragment>(dash)
        waitText(dash, "${day()} 11:00 AM")
    }
}
