/*
 * Tests the My Pets area through the dashboard. Each test signs a customer in and, where needed,
 * seeds pets with petOf, then opens My Pets from the profile tab. From there it drives the list, a
 * card's popup menu, the add/edit form with its date dialog and picker activities, and the pet
 * details and booking screens. Results are checked both on screen and in PetsApi's stored pets.
 * card climbs from a pet's name to its card view so that the card's own buttons are used.
 */
package com.app.petzone.pets

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.app.petzone.R
import com.app.petzone.databinding.FragmentAddPetsBinding
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import com.app.petzoneApiCall.presentation.pets.MyPetsFragment
import com.app.petzoneApiCall.presentation.pets.addPets.AddPetsFragment
import com.app.petzoneApiCall.presentation.pets.petDetails.PetDetailsFragment
import com.app.petzoneApiCall.presentation.selection.petSelection.PetSelectionActivity
import com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.alerter.Alerter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import shop.Customer
import shop.PetsApi
import shop.Uploads

/** My pets, removing one, adding and editing one, a pet's details, booking from a pet. */
class PetsTest : PetsServicesTest() {

    /** My pets, as the profile menu's "My Pets" entry opens it. */
    private fun myPets(dash: DashBoardActivity): MyPetsFragment {
        tab(dash, R.id.ll_profile)
        screen<ProfileFragment>(dash)
        tap(dash, "My Pets")
        return screen(dash)
    }

    private fun label(screen: String, key: String) = Utility.getMasterLabel(screen, key)

    /** The pet card that shows [name]. */
    private fun card(dash: DashBoardActivity, name: String): View {
        waitText(dash, name)
        var v: View = viewWithText(dash, name)
        // The name must sit inside a cvPetCard; the loop climbs parents until it reaches that
        // card.
        while (v.id != R.id.cvPetCard) v = v.parent as View
        return v
    }

    @Test
    fun myPetsListsTheCustomersOwnPets() {
        val customer = signedIn()
        petOf(customer, "Rex")
        petOf(customer, "Misty", typeId = "2", breedId = "21", sizeId = "201")
        // A second customer with a pet named Bolt; the list must not show other customers' pets.
        val other = Customer(shopState.nextId(), "omar@example.com", "Secret#123", "Omar", "Saleh", "", "+965", shopState.newToken())
        shopState.customers.add(other)
        petOf(other, "Bolt")
        val dash = startApp()
        myPets(dash)
        waitText(dash, "Misty")
        layoutLists(dash)
        val texts = visibleTexts(dash)
        assertTrue(texts.toString(), texts.contains("Rex") && texts.contains(label("addPetsPage", "ADD_NEW_PET")))
        assertFalse(texts.contains("Bolt"))
    }

    @Test
    fun aCustomerWithoutPetsIsInvitedToAddOne() {
        signedIn()
        val dash = startApp()
        myPets(dash)
        // With no pets, the list shows this welcome label and an add entry.
        waitText(dash, label("manageAppointments", "WELCOME_TOPET_PROFILES"))
        tap(dash, label("addPetsPage", "ADD_NEW_PET"))
        screen<AddPetsFragment>(dash)
    }

    @Test
    fun removingAPetAsksAndThenDropsIt() {
        val customer = signedIn()
        petOf(customer, "Rex")
        petOf(customer, "Misty", typeId = "2", breedId = "21", sizeId = "201")
        val dash = startApp()
        myPets(dash)
        card(dash, "Rex").findViewById<View>(R.id.iv_select_more).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the menu's click listener directly with the remove item, without clicking in the
        // popup.
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.remove))
        val confirm = dialog()
        assertTrue(dialogTexts(confirm).contains(label("addPetsPage", "REMOVE_CONFIRM")))
        confirm.findViewById<View>(R.id.btnConfirm).performClick()
        // Requiring Misty to remain shows that the list was reloaded and not merely emptied.
        waitUntil(15000, "Rex gone from the list") { !visibleTexts(dash).contains("Rex") && visibleTexts(dash).contains("Misty") }
        assertEquals(listOf("Misty"), PetsApi.pets(shopState).map { it.name })
    }

    @Test
    fun addingAPetSavesItsDetailsAndPhoto() {
        signedIn()
        grantCamera()
        val dash = startApp()
        myPets(dash)
        tap(dash, label("addPetsPage", "ADD_NEW_PET"))
        val form = screen<AddPetsFragment>(dash)
        layoutLists(dash)
        val b = form.bindingOf<FragmentAddPetsBinding>()
        b.inpAddPetsName.etInput.setText("Coco")
        b.dpAddPetsBirthday.cvMain.performClick()
        val picker = dialog() as DatePickerDialog
        // The month is zero-based, so 2021, 2, 5 is 5 March 2021, stored below as 05/03/2021
        // (dd/MM/yyyy).
        picker.updateDate(2021, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        b.dpAddPetsType.cvMain.performClick()
        // Each picker is an activity started for a result. Tapping an option and DONE finishes it,
        // and pickInActivity passes its result back to the dashboard.
        pickInActivity<PetSelectionActivity>(dash) { tap(it, "Cat"); tap(it, label("general", "DONE")) }
        b.dpAddPetsBreed.cvMain.performClick()
        pickInActivity<PetSelectionActivity>(dash) { tap(it, "Siamese"); tap(it, label("general", "DONE")) }
        b.dpAddPetsGender.cvMain.performClick()
        pickInActivity<PetSelectionActivity>(dash) { tap(it, "Female"); tap(it, label("general", "DONE")) }
        b.inpAddPetsWeight.etInput.setText("4")
        // The chooser's second item must start an ACTION_PICK; the plain file URI from pickPicture
        // is used here.
        b.fAddItemCamera.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).let { chooser ->
            org.robolectric.Shadows.shadowOf(chooser).clickOnItem(1)
        }
        val photo = pictureFile("coco.png")
        pickPicture(dash, photo)
        b.inAddPetsBt.btnAction.performClick()
        val done = dialog()
        // Waits for the store itself, not only the dialog.
        waitUntil(10000, "the pet saved") { PetsApi.pets(shopState).isNotEmpty() }
        val pet = PetsApi.pets(shopState).single()
        // Type, breed and gender are stored as the ids of the chosen options; the weight is kept
        // as typed.
        assertEquals(listOf("Coco", "2", "22", "2", "05/03/2021", "4"), listOf(pet.name, pet.typeId, pet.breedId, pet.genderId, pet.birthdate, pet.weight))
        val upload = Uploads.find(shopState, pet.image.substringAfter("8099"))!!
        assertTrue(upload.bytes.contentEquals(photo.readBytes()))
        assertEquals("Saved successfully.", done.findViewById<android.widget.TextView>(R.id.tv_confirmed).text.toString())
        // Tapping the confirmation returns to My Pets, where the new pet is listed.
        done.findViewById<View>(R.id.tv_confirmed).performClick()
        screen<MyPetsFragment>(dash)
        waitText(dash, "Coco")
    }

    @Test
    fun theAddFormChecksNameAndPhotoFirst() {
        signedIn()
        val dash = startApp()
        myPets(dash)
        tap(dash, label("addPetsPage", "ADD_NEW_PET"))
        val b = screen<AddPetsFragment>(dash).bindingOf<FragmentAddPetsBinding>()
        b.inAddPetsBt.btnAction.performClick()
        waitText(dash, label("addPetsPage", "PLEASE_ENTER_PET_NAME"))
        // Clears the name alert, so the next waitText cannot match a stale message.
        Alerter.clearCurrent(dash)
        b.inpAddPetsName.etInput.setText("Coco")
        // Sets the birthday text directly instead of going through the date dialog.
        b.dpAddPetsBirthday.tvInput.text = "05/03/2021"
        b.inAddPetsBt.btnAction.performClick()
        // Expects the message labelled by errorCodes key 609; nothing is saved.
        waitText(dash, label("errorCodes", "609"))
        assertTrue(PetsApi.pets(shopState).isEmpty())
    }

    @Test
    fun editingAPetShowsItsValuesAndSavesTheChange() {
        val customer = signedIn()
        petOf(customer, "Rex")
        val dash = startApp()
        myPets(dash)
        card(dash, "Rex").findViewById<View>(R.id.iv_select_more).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.edit))
        val b = screen<AddPetsFragment>(dash).bindingOf<FragmentAddPetsBinding>()
        // Waits until the form has been filled from the stored pet.
        waitUntil(15000, "the saved values") { b.inpAddPetsName.etInput.text.toString() == "Rex" }
        assertEquals("", b.inpAddPetsVetName.etInput.text.toString())
        // The form shows names for the ids petOf stored, not the ids themselves.
        assertEquals("Labrador Retriever", b.dpAddPetsBreed.tvInput.text.toString())
        assertEquals("Dog", b.dpAddPetsType.tvInput.text.toString())
        b.inpAddPetsName.etInput.setText("Rex Junior")
        b.inAddPetsBt.btnAction.performClick()
        dialog()
        waitUntil(10000, "the new name saved") { PetsApi.pets(shopState).single().name == "Rex Junior" }
        // Saving only a new name leaves the breed id as petOf set it.
        assertEquals("11", PetsApi.pets(shopState).single().breedId)
    }

    @Test
    fun aPetsCardOpensItsDetails() {
        val customer = signedIn()
        petOf(customer, "Rex")
        val dash = startApp()
        myPets(dash)
        // Tapping the card itself opens the pet's details.
        tapView(card(dash, "Rex"))
        screen<PetDetailsFragment>(dash)
        waitText(dash, "Rex")
    }

    @Test
    fun bookingFromAPetOpensTheBranchScreen() {
        val customer = signedIn()
        petOf(customer, "Rex")
        val dash = startApp()
        myPets(dash)
        // The card's own action button starts a booking at branch selection.
        tapView(card(dash, "Rex").findViewById(R.id.btn_action))
        screen<SelectServiceBranchFragment>(dash)
        waitText(dash, label("serviceBookingPage", "BOOK_APPOINTMENT"))
    }
}
