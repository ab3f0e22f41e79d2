/*
 * Walks the GraphQL category screens from the bottom tabs. openPet taps a pet on the Categories
 * tab and waits for a product list with an item count, and the tests then drive sub-categories,
 * the pet tabs, paging, sort, an empty pet, search and the Offers tab. The waits key on the
 * fragment class together with the count label, because the label changes with each load while the
 * fragment can stay the same. Two tests change the fake shop's product list before the app starts.
 */
package com.app.petzone.catalogue

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.category.CategoryFragment
import com.app.petzoneApiCall.presentation.main.productlistgraphql.ProductListGraphSqlFragment
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Shop by pet and the category and offer lists over GraphQL: the Categories tab shows the
 * shop's pets; a pet opens its products with its sub-categories and the other pets as tabs,
 * twenty at a time, sorted as chosen; the Offers tab lists the offers category of the store.
 */
class ShopByPetTest : CatalogueTest() {

    private fun openPet(pet: String): androidx.fragment.app.FragmentActivity {
        val activity = startApp()
        activity.findViewById<View>(R.id.ll_category).performClick()
        waitUntil(what = "the pets") { currentFragment(activity) is CategoryFragment && textsIn(screenView(activity)).contains(pet) }
        tapText(screenView(activity), pet)
        // Any text ending in " items" is accepted, since each pet has its own total.
        waitUntil(what = "the pet's products") { currentFragment(activity) is ProductListGraphSqlFragment && textsIn(screenView(activity)).any { it.endsWith(" items") } }
        return activity
    }

    @Test
    fun aPetOpensItsProductsAndAProductItsDetails() {
        val activity = startApp()
        activity.findViewById<View>(R.id.ll_category).performClick()
        waitUntil(what = "the pets") { currentFragment(activity) is CategoryFragment && textsIn(screenView(activity)).contains("Cat") }
        assertEquals(listOf("Dog", "Cat", "Fish", "Bird"), rowTexts(activity.findViewById(R.id.rv_category_list)))

        tapText(screenView(activity), "Cat")
        waitUntil(what = "the cat's products") { currentFragment(activity) is ProductListGraphSqlFragment && textsIn(screenView(activity)).contains("5 items") }
        val screen = screenView(activity)
        assertEquals("Cat", screenView(activity).findViewById<android.widget.TextView>(R.id.txt_title).text.toString())
        assertEquals(listOf("Cat Food", "Cat Litter"), textsIn(screen.findViewById(R.id.rv_category)))
        // The pet tabs list every pet, the open one included, in the same order as the Categories
        // tab.
        assertEquals(listOf("Dog", "Cat", "Fish", "Bird"), textsIn(screen.findViewById(R.id.rv_category_carousal)))
        val products = textsIn(screen.findViewById(R.id.rv_product))
        // Each name is checked on its own, with the whole list in the message so a failure shows
        // what the list held. Order and extra rows are not checked.
        listOf("Cat Food Salmon 1.5 kg", "Wet Cat Food Pouches 12 x 85 g", "Clumping Cat Litter 10 L", "Cardboard Cat Scratcher", "Engraved Pet Name Tag")
            .forEach { assertTrue("$it in $products", products.contains(it)) }

        tapText(screen.findViewById(R.id.rv_product), "Cardboard Cat Scratcher")
        waitUntil(what = "the product's details") { currentFragment(activity) is ProductDetailsFragment }
    }

    @Test
    fun aSubCategoryAndATabOpenTheirOwnProducts() {
        val activity = openPet("Dog")
        tapText(screenView(activity).findViewById(R.id.rv_category), "Dog Toys")
        waitUntil(what = "the dog toys") { textsIn(screenView(activity)).contains("2 items") }
        assertEquals("Dog Toys", screenView(activity).findViewById<android.widget.TextView>(R.id.txt_title).text.toString())

        // Back leaves the sub-category and returns to the dog list, recognised by its total of 8
        // items. The tab below then switches pet within the same screen.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(what = "the dog's products again") { textsIn(screenView(activity)).contains("8 items") }
        tapText(screenView(activity).findViewById(R.id.rv_category_carousal), "Fish")
        waitUntil(what = "the fish products") { textsIn(screenView(activity)).contains("3 items") }
        assertTrue(textsIn(screenView(activity).findViewById(R.id.rv_product)).contains("Glass Aquarium 60 L"))
        assertEquals(listOf("Aquariums"), textsIn(screenView(activity).findViewById(R.id.rv_category)))
    }

    @Test
    fun theListComesTwentyAtATimeAsTheUserScrolls() {
        // With 27 items and pages of twenty, the first load shows 20 rows and the scroll to the
        // bottom brings the other 7.
        addProducts(25, "8")
        val activity = openPet("Dog")
        tapText(screenView(activity).findViewById(R.id.rv_category), "Dog Toys")
        waitUntil(what = "the dog toys") { textsIn(screenView(activity)).contains("27 items") }
        val list = screenView(activity).findViewById<RecyclerView>(R.id.rv_product)
        assertEquals(20, list.adapter!!.itemCount)

        val scroll = screenView(activity).findViewById<NestedScrollView>(R.id.sv_form)
        // The products sit inside a nested scroll view, so the outer view is the one scrolled,
        // down to its child's full measured height, which is its bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight)
        waitUntil(what = "the second page") { list.adapter!!.itemCount == 27 }

        // The up button shows its icon, and a tap on it scrolls back to the top.
        val up = screenView(activity).findViewById<android.widget.ImageView>(R.id.upFAB)
        waitUntil(what = "the up button") { up.isShown }
        assertTrue(up.drawable != null)
        touch(up)
        // Robolectric draws no frames, so the smooth scroll's frames are computed here.
        waitUntil(what = "the top of the list") { scroll.computeScroll(); scroll.scrollY == 0 }
    }

    @Test
    fun sortByPriceListsTheCheapestFirst() {
        val activity = openPet("Dog")
        screenView(activity).findViewById<View>(R.id.btn_sort).performClick()
        // The cast fails if the latest dialog is not an AlertDialog. The settle lets it lay out
        // its options before the tap.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        settle(300)
        tapText(dialog.window!!.decorView, "Price")
        waitUntil(what = "the sorted list") {
            // Only the first three names are compared, which is enough to show that the cheapest
            // come first.
            productNames(activity).take(3) == listOf("Beef Training Treats 200 g", "Cotton Rope Toy", "Rubber Chew Ball")
        }
    }

    /** A pet whose products are all delisted says so below its sub-categories. */
    @Test
    fun aPetWithNoProductsSaysSoBelowItsSubCategories() {
        val products = shop().shop.products
        // Every product whose category ids include "6" is removed before the app starts, so the
        // pet's first load already finds none. filter returns a new list, so removing from
        // products does not disturb the list being iterated.
        products.filter { p -> p.asJsonObject.getAsJsonArray("categoryIds").any { it.asString == "6" } }.forEach { products.remove(it) }
        val activity = openPet("Bird")
        val empty = screenView(activity).findViewById<View>(R.id.include_not_data)
        waitUntil(what = "the empty list") { empty.isShown }
        val subCategories = screenView(activity).findViewById<View>(R.id.rv_category)
        assertEquals(listOf("Bird Cages"), textsIn(subCategories))
        // The empty panel must lie below the sub-category list, which stays shown.
        assertBelow(empty, subCategories)
    }

    @Test
    fun aTapOnTheListsSearchBarOpensSearch() {
        val activity = openPet("Cat")
        touch(screenView(activity).findViewById(R.id.tv_search))
        waitForScreen<SearchFragment>(activity)
    }

    @Test
    fun theOffersTabListsTheStoresOffers() {
        val activity = startApp()
        activity.findViewById<View>(R.id.ll_offers).performClick()
        waitUntil(what = "the offers") { currentFragment(activity) is ProductListGraphSqlFragment && textsIn(screenView(activity)).contains("6 items") }
        assertEquals("Offers", screenView(activity).findViewById<android.widget.TextView>(R.id.txt_title).text.toString())
        // Offers opens as a full list while the bottom tabs remain on screen.
        assertTrue("the tabs stay", activity.findViewById<View>(R.id.ll_offers).isShown)
        val products = textsIn(screenView(activity).findViewById(R.id.rv_product))
        listOf("Beef Training Treats 200 g", "Cotton Rope Toy", "Puppy Starter Bundle", "Wet Cat Food Pouches 12 x 85 g", "Internal Aquarium Filter", "Wooden Bird Swing")
            .forEach { assertTrue("$it in $products", products.contains(it)) }
    }
}
