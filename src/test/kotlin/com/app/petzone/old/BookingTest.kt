/*
 * Walks the older booking screens in the order a customer meets them, with each activity reached
 * from the intent or activity its predecessor started. Branch selection sends the region and store
 * rows to the selection screen as types "0" and "1", then moves on to pet selection. The
 * selected-pet screen leads to the confirmation, whose white button opens the time screen. There,
 * the chosen slot is stored in AppRepository's static LiveData and drawn with its own background.
 * A last test only checks that an older confirmation layout shows both buttons.
 */
package com.app.petzone.old

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.app.petzone.R
import com.app.petzone.selection.view.SelectionActivity
import com.app.petzone.services.select_pet.view.SelectPetActivity
import com.app.petzone.services.selected_pet.view.SelectedPetActivity
import com.app.petzone.services.service_booking.view.SelectBranchActivity
import com.app.petzone.services.service_booking_confirmation.view.activity.ServiceBookingConfirmationActivity
import com.app.petzone.services.service_time.view.ServiceTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Booking a service on the older screens: a branch, a pet, the confirmation, then a time. */
class BookingTest : OldScreenTest() {

    @Test
    fun aBranchIsPickedByRegionAndStoreThenThePet() {
        val activity = start(SelectBranchActivity::class.java)
        assertEquals(activity.getString(R.string.select_branch), activity.txt_title!!.text.toString())
        assertEquals(listOf(R.string.region, R.string.select_region, R.string.store, R.string.select_store).map { activity.getString(it) },
            listOf(activity.binding.tvRegion.text, activity.select_region!!.text, activity.binding.tvStore.text, activity.select_store!!.text).map { it.toString() })

        tap(activity.input_select_region!!)
        // Region and store share one selection activity and differ only by the selectionType
        // extra, "0" for regions and "1" for stores.
        nextStarted()!!.let { assertEquals(SelectionActivity::class.java.name, it.component!!.className); assertEquals("0", it.getStringExtra("selectionType")) }
        tap(activity.input_select_store!!)
        assertEquals("1", nextStarted()!!.getStringExtra("selectionType"))
        tap(activity.btn_action!!)

        val pets = startedActivity() as SelectPetActivity
        // The started activity is only created here, so the looper is idled before its views are
        // read.
        idle()
        assertEquals(pets.getString(R.string.select_pet), pets.txt_title!!.text.toString())
        assertEquals(pets.getString(R.string.next), pets.btn_action!!.text.toString())
        // Next opens the dashboard at its services list, as Add Pet does.
        tap(pets.btn_action!!)
        assertOpensTheServicesList(nextStarted()!!)
    }

    @Test
    fun theSelectedPetIsConfirmedThenATimeIsChosen() {
        val pet = start(SelectedPetActivity::class.java)
        assertTrue(visibleTexts(pet).containsAll(listOf(R.string.selected_pet_title, R.string.selected_pet_name,
            R.string.sub_total_value, R.string.selected_pet_btn).map { pet.getString(it) }))
        tap(pet.dataBinding.includeButton.btnAction)

        val confirmation = startedActivity() as ServiceBookingConfirmationActivity
        idle()
        val c = confirmation.dataBinding
        assertEquals(listOf(R.string.booking_confirmation, R.string.service_booking_btn1, R.string.service_booking_btn2).map { confirmation.getString(it) },
            listOf(c.include.txtTitle.text, c.includeButton.btnAction.text, c.includeButtonWhite.btnAction.text).map { it.toString() })
        // The white button, not the main one, leads on to the time screen.
        tap(c.includeButtonWhite.btnAction)

        val time = startedActivity() as ServiceTimeActivity
        idle()
        val t = time.dataBinding
        assertEquals(time.getString(R.string.available_time), t.tvAvailabilityTitle.text.toString())
        assertEquals(View.GONE, t.tvNoSlot.visibility)
        val slots = t.rvTimeSlot
        // The time screen's slot list comes from the repository's static data, and here it holds
        // six rows.
        assertEquals(6, slots.adapter!!.itemCount)
        assertEquals(time.getString(R.string.slot3), row(slots, 2).findViewById<android.widget.TextView>(R.id.tv_availability_slot).text.toString())

        // The tapped slot, and no other, is marked and drawn as chosen.
        tap(row(slots, 2))
        // isSelected is an integer flag, 1 for the chosen slot and 0 for every other slot, kept in
        // the repository's LiveData rather than in the adapter.
        val marked = com.app.petzone.respository.AppRepository.serviceTimeLiveData.value!!.slotList!!.map { it.isSelected }
        assertEquals(listOf(0, 0, 1, 0, 0, 0), marked)
        val chosen = time.getColor(R.color.blue_grey_50)
        // A row counts as chosen only if its background is a ColorDrawable of blue_grey_50. Any
        // other background, or none, maps to false.
        assertEquals((0 until 6).map { it == 2 }, (0 until 6).map { (row(slots, it).background as? ColorDrawable)?.color == chosen })
    }

    @Test
    fun theOlderConfirmationScreenShowsItsLayout() {
        // The fully qualified name picks the confirmation activity from the view package, distinct
        // from the one in view.activity imported above.
        val activity = start(com.app.petzone.services.service_booking_confirmation.view.ServiceBookingConfirmationActivity::class.java)
        assertTrue(activity.findViewById<View>(R.id.include_button_white).isShown)
        assertTrue(activity.findViewById<View>(R.id.include_button).isShown)
    }
}
