/*
 * Opens the shared selection activity with different selectionType extras and checks the list each
 * one shows. For regions, it checks that a row tap toggles the flag inside the very list object
 * that AppRepository's LiveData holds. The confirm button's exit depends on the type: regions
 * start the intro, while gender finishes back to its caller.
 */
package com.app.petzone.old

import android.content.Intent
import android.widget.TextView
import com.app.petzone.R
import com.app.petzone.intro.view.activity.IntroductionActivity
import com.app.petzone.respository.AppRepository
import com.app.petzone.selection.view.SelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The picker: the list of its selection type, taps tick and untick a row, the button moves on. */
class SelectionTest : OldScreenTest() {

    /**
     * Passes the type as a String extra, which is how the other screens start this picker.
     */
    private fun open(type: String): SelectionActivity =
        start(SelectionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SelectionActivity::class.java).putExtra("selectionType", type))

    @Test
    fun regionsArePickedThenTheIntroFollows() {
        val activity = open("0")
        assertEquals(activity.getString(R.string.region_title), activity.txt_title!!.text.toString())
        val rows = activity.binding.rvSelection
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.region2), row(rows, 1).findViewById<TextView>(R.id.textView).text.toString())

        // The rows tick and untick the list that AppRepository handed out.
        tap(row(rows, 1).findViewById(R.id.cl_selection))
        val regions = AppRepository.selectionLiveData.value!!.selectionList!!
        // The tap flips row 1 from "0" to "1" in the repository's list itself, so this list
        // reflects the screen's state without being read again.
        assertEquals(listOf("0", "1"), regions.map { it.isSelected })
        tap(row(rows, 1).findViewById(R.id.cl_selection))
        // A second tap on the same row clears its flag again, so taps act as a toggle rather than
        // a plain select.
        assertEquals("0", regions[1].isSelected)

        assertEquals(activity.getString(R.string.confirm), activity.btn_action!!.text.toString())
        tap(activity.btn_action!!)
        assertEquals(IntroductionActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun eachTypeShowsItsListAndGenderGoesBackToThePetForm() {
        val stores = open("1")
        assertEquals(stores.getString(R.string.store_title), stores.txt_title!!.text.toString())
        assertEquals(stores.getString(R.string.store1), row(stores.binding.rvSelection, 0).findViewById<TextView>(R.id.textView).text.toString())

        // Languages use the literal type "select language". The second row is a fixed Arabic
        // label, not a resource string.
        val languages = open("select language")
        assertEquals(listOf(languages.getString(R.string.english), "العربية"),
            (0..1).map { row(languages.binding.rvSelection, it).findViewById<TextView>(R.id.textView).text.toString() })

        // The gender type is the app's translated select_gender text, so the test reads it from
        // resources in the same way.
        val genders = open(RuntimeEnvironment.getApplication().getString(R.string.select_gender))
        assertEquals(genders.getString(R.string.gender_title), genders.txt_title!!.text.toString())
        assertEquals(genders.getString(R.string.female), row(genders.binding.rvSelection, 1).findViewById<TextView>(R.id.textView).text.toString())
        tap(genders.btn_action!!)
        // The picker closes onto the pet form that opened it, rather than opening another.
        assertTrue(genders.isFinishing)
        // No new intent was started, so the gender picker returns by finishing only.
        assertNull(nextStarted())
    }
}
