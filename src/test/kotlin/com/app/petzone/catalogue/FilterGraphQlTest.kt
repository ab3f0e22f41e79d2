/*
 * Drives the app from the Categories tab to the dog's GraphQL product list, opens its filter
 * screen as a separate activity, picks one brand there and applies it, then checks the list once
 * control is back. The filter's groups and options must match the products on the list, and the
 * applied brand must cut the eight dog products down to three.
 */
package com.app.petzone.catalogue

import android.view.View
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterActivityGraphQL
import com.app.petzoneApiCall.presentation.main.category.CategoryFragment
import com.app.petzoneApiCall.presentation.main.productlistgraphql.ProductListGraphSqlFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The GraphQL list's filter screen offers the list's own prices and brands; the chosen ones narrow the list. */
class FilterGraphQlTest : CatalogueTest() {

    @Test
    fun aChosenBrandNarrowsThePetsProducts() {
        val activity = startApp()
        activity.findViewById<View>(R.id.ll_category).performClick()
        waitUntil(what = "the pets") { currentFragment(activity) is CategoryFragment && textsIn(screenView(activity)).contains("Dog") }
        tapText(screenView(activity), "Dog")
        waitUntil(what = "the dog's products") { currentFragment(activity) is ProductListGraphSqlFragment && textsIn(screenView(activity)).contains("8 items") }

        screenView(activity).findViewById<View>(R.id.btn_filter).performClick()
        // The filter button starts a new activity rather than swapping a fragment, so the test
        // takes it from the started-activity record, and the cast fails if another screen was
        // launched.
        val filter = startedActivity() as ApplyFilterActivityGraphQL
        waitUntil(what = "the filters") { textsIn(filter.findViewById(R.id.rv_main_filter)) == listOf("Price", "Brand") }
        // The first group (price) is open: the dog products' price ranges.
        assertEquals(listOf("KD 0-5", "KD 5-10"), textsIn(filter.findViewById(R.id.rv_sub_filter)))
        tapText(filter.findViewById(R.id.rv_main_filter), "Brand")
        waitUntil(what = "the brands") { textsIn(filter.findViewById(R.id.rv_sub_filter)).contains("Happy Tails") }
        assertEquals(listOf("Bark & Play", "Happy Tails", "Royal Paws"), textsIn(filter.findViewById(R.id.rv_sub_filter)))
        tapText(filter.findViewById(R.id.rv_sub_filter), "Happy Tails")
        filter.findViewById<View>(R.id.btn_apply).performClick()
        assertTrue(filter.isFinishing)

        // Once the main activity is back, the count label changing from 8 items to 3 items shows
        // that the list was loaded again with the chosen brand.
        backFromAnotherActivity(activity)
        waitUntil(what = "the filtered list") { textsIn(screenView(activity)).contains("3 items") }
        assertEquals(listOf("Beef Training Treats 200 g", "Adjustable Dog Harness", "Engraved Pet Name Tag"), productNames(activity))
    }
}
