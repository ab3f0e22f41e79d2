/*
 * Fills the older pet form and checks where each input leads. The birthday row opens a date picker
 * whose chosen date is written back into the row. The gender and size rows start the selection
 * screen with their own selection type. Add Pet hands off to the dashboard. Each tap is followed
 * by an idle of the main looper, so every assertion sees the screen after it redraws.
 */
package com.app.petzone.old

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.app.petzone.R
import com.app.petzone.selection.view.SelectionActivity
import com.app.petzone.services.add_new_pet.view.AddNewPetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The pet form: its labels, the birthday from the date picker, the pickers of the other rows. */
class AddNewPetTest : OldScreenTest() {

    @Test
    fun theFormTakesABirthdayAndOpensThePickers() {
        val activity = start(AddNewPetActivity::class.java)
        assertEquals(activity.getString(R.string.pet_title), activity.txt_title!!.text.toString())
        assertEquals(activity.getString(R.string.enter_pet_name), activity.petName!!.hint.toString())
        assertTrue(visibleTexts(activity).containsAll(listOf(
            activity.getString(R.string.birthday), activity.getString(R.string.dd_mm_yyyy),
            activity.getString(R.string.select_allergies), activity.getString(R.string.add_pet))))

        tap(activity.input_birthday!!.findViewById(R.id.cv_main))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 2 is March, and the row shows the date as
        // day/month/year, giving 05/03/2020.
        picker.updateDate(2020, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("05/03/2020", activity.birthday_selection!!.text.toString())

        tap(activity.input_gender!!)
        // nextStarted pops the intent that the tap produced, so the next call only sees intents
        // started after this one.
        val gender = nextStarted()!!
        assertEquals(SelectionActivity::class.java.name, gender.component!!.className)
        assertEquals(activity.getString(R.string.select_gender), gender.getStringExtra("selectionType"))
        tap(activity.input_size!!)
        // The size row uses the plain type "2", while gender passes its translated title as the
        // type.
        assertEquals("2", nextStarted()!!.getStringExtra("selectionType"))

        // Add Pet opens the dashboard at its services list.
        tap(activity.btn_action!!)
        assertOpensTheServicesList(nextStarted()!!)
    }
}
