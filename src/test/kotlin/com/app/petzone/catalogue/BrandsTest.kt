/*
 * Brands tests go to More, then Brands, and check that the list holds the shop's six brands in
 * alphabetical order. A brand opens its product list. The pet filter, a separate activity, narrows
 * the list once the dashboard has resumed.
 */
package com.app.petzone.catalogue

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.brandsList.BrandsFragment
import com.app.petzoneApiCall.presentation.brandsList.brandFilter.BrandFilterActivity
import com.app.petzoneApiCall.presentation.main.productlistgraphql.ProductListGraphSqlFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Brands A–Z: the More tab's Brands lists the shop's brands; a brand opens its products; the pet filter narrows the brands. */
class BrandsTest : CatalogueTest() {

    private fun openBrands(): FragmentActivity {
        val activity = startApp()
        activity.findViewById<View>(R.id.ll_more).performClick()
        waitUntil(what = "the More menu") { textsIn(screenView(activity)).contains("Brands") }
        tapText(screenView(activity), "Brands")
        // Whisker Co is the last brand, so its text shows that the list is loaded.
        waitUntil(what = "the brands") { currentFragment(activity) is BrandsFragment && textsIn(screenView(activity)).contains("Whisker Co") }
        return activity
    }

    private val allBrands = listOf("Aqua Life", "Bark & Play", "Feather Friends", "Happy Tails", "Royal Paws", "Whisker Co")

    @Test
    fun aBrandOpensItsProducts() {
        val activity = openBrands()
        // The comparison checks the order as well as the members.
        assertEquals(allBrands, textsIn(screenView(activity).findViewById(R.id.rv_brandslist)).filter { it in allBrands })

        tapText(screenView(activity), "Aqua Life")
        // Aqua Life has three products, shown as "3 items".
        waitUntil(what = "the brand's products") { currentFragment(activity) is ProductListGraphSqlFragment && textsIn(screenView(activity)).contains("3 items") }
        assertEquals("Aqua Life", screenView(activity).findViewById<android.widget.TextView>(R.id.txt_title).text.toString())
        assertEquals(listOf("Glass Aquarium 60 L", "Tropical Fish Flakes 100 g", "Internal Aquarium Filter"), productNames(activity))
    }

    @Test
    fun thePetFilterKeepsTheBrandsOfThatPet() {
        val activity = openBrands()
        screenView(activity).findViewById<View>(R.id.iv_cart).performClick()
        // The filter icon starts BrandFilterActivity, taken from the started intent.
        val filter = startedActivity() as BrandFilterActivity
        settle(500)
        tapText(filter.window.decorView, "Fish")
        // ownView avoids the filter rows' own Apply buttons that share the id.
        ownView(filter, R.id.btn_apply).performClick()
        assertTrue(filter.isFinishing)
        // The dashboard is cycled by hand through pause to resume so that its screens reload with
        // the filter applied.
        backFromAnotherActivity(activity)
        waitUntil(what = "the fish brands") { textsIn(screenView(activity).findViewById(R.id.rv_brandslist)).filter { it in allBrands } == listOf("Aqua Life") }
    }
}
