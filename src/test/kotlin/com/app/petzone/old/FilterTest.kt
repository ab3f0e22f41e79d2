/*
 * Checks that the filter screen keeps exactly one choice in each of its two lists. Each tap on a
 * main-category row rewrites the selection flags of the whole main list and its row colours. Each
 * tap on a sub-filter row rewrites that list's flags and tick icons. Apply then finishes the
 * activity.
 */
package com.app.petzone.old

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.app.petzone.R
import com.app.petzone.filters.view.FilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The filter screen: one main category and one sub filter are chosen at a time; Apply leaves. */
class FilterTest : OldScreenTest() {

    /**
     * Throws a ClassCastException if a row's background is not a plain colour, which makes the
     * assertion fail loudly.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    @Test
    fun oneCategoryAndOneSubFilterAreChosenThenApplyCloses() {
        val activity = start(FilterActivity::class.java)
        val b = activity.binding
        assertEquals(activity.getString(R.string.FilterTitle), b.toolbar.txtTitle.text.toString())
        assertEquals(activity.getString(R.string.Apply), b.btnApply.text.toString())
        assertEquals(8, b.rvMainFilter.adapter!!.itemCount)
        assertEquals(6, b.rvSubFilter.adapter!!.itemCount)

        val white = activity.getColor(R.color.White)
        val grey = activity.getColor(R.color.background_color)
        // Picking 2 and then 5 proves the first pick is cleared: only row 5 is left flagged "1"
        // and drawn white, and the other seven rows turn grey.
        for (pick in listOf(2, 5)) {
            tap(row(b.rvMainFilter, pick))
            assertEquals((0 until 8).map { if (it == pick) "1" else "0" }, activity.filterMainList.map { it.isSelected() })
            assertEquals((0 until 8).map { if (it == pick) white else grey }, (0 until 8).map { background(row(b.rvMainFilter, it)) })
        }
        for (pick in listOf(3, 1)) {
            tap(row(b.rvSubFilter, pick))
            assertEquals((0 until 6).map { if (it == pick) "1" else "0" }, activity.filterSubList.map { it.isSelected() })
            // Robolectric's shadow records which resource id each drawable was created from, so
            // the ticked and unticked icons can be compared by id.
            val icons = (0 until 6).map { shadowOf(row(b.rvSubFilter, it).findViewById<android.widget.ImageView>(R.id.ivSubFilter).drawable).createdFromResId }
            assertEquals((0 until 6).map { if (it == pick) R.drawable.ic_ticked else R.drawable.ic_unticked }, icons)
        }

        tap(b.btnApply)
        assertTrue(activity.isFinishing)
    }
}
