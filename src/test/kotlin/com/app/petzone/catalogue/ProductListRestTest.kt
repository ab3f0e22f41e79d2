/*
 * Exercises the REST product list that a pick on the influencer page opens, reached through the
 * fourth slide of the home banner. openInfluencer starts the app for a given country and store
 * code and walks to that page, and openPick then taps a pick and waits for a non-empty list. Every
 * test starts from one of the two. The tests cover per-store prices, opening details, a failed add
 * to cart, paging, a pick without a link, sort, filter and an empty result, and several change the
 * fake shop's data or stop it mid-test.
 */
package com.app.petzone.catalogue

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.influancers.InfluencersFragment
import com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterActivity
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.main.productlist.ProductListFragment
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The REST product list that an influencer's pick opens (a page of twenty, the next
 * as the user scrolls), the same screen without a link showing the store's offers, and its sort
 * and filter; each in another store, priced in that store's currency and decimals.
 */
class ProductListRestTest : CatalogueTest() {

    /** The influencer's page, opened by the home banner's influencers slide. */
    private fun openInfluencer(country: String, storeCode: String): FragmentActivity {
        val activity = startApp(country, storeCode)
        // Waiting for exactly four slides makes position 3 the last slide, and it makes sure the
        // adapter exists before the pager is driven.
        waitUntil(what = "the home screen") { currentFragment(activity) is HomeFragment && activity.findViewById<ViewPager2>(R.id.vp_intro)?.adapter?.itemCount == 4 }
        val pager = activity.findViewById<ViewPager2>(R.id.vp_intro)
        // The jump has no animation, so the slide is bound at once. The short settle then lets the
        // pager lay it out, because the holder lookup below returns null for an unbound position
        // and the !! would throw.
        pager.setCurrentItem(3, false)
        settle(300)
        var slide: View = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView
        // The click listener may sit on the item view or on one of its ancestors. The loop climbs
        // parents until it reaches a view that has a listener, or until the parent is no longer a
        // View, and clicks that view.
        while (!slide.hasOnClickListeners() && slide.parent is View) slide = slide.parent as View
        slide.performClick()
        waitUntil(what = "the influencer's picks") { currentFragment(activity) is InfluencersFragment && textsIn(screenView(activity)).contains("Dog Food") }
        return activity
    }

    /** One of the influencer's picks. */
    private fun openPick(pick: String, country: String, storeCode: String): FragmentActivity {
        val activity = openInfluencer(country, storeCode)
        tapText(screenView(activity), pick)
        waitUntil(what = "the pick's products") { currentFragment(activity) is ProductListFragment && productNames(activity).isNotEmpty() }
        return activity
    }

    /**
     * Counts product rows by walking the whole screen tree and summing the adapter sizes of every
     * RecyclerView with the id rv_product. The count therefore holds however many such lists the
     * screen contains, and a list without an adapter counts as zero.
     */
    private fun rows(activity: FragmentActivity): Int {
        val lists = ArrayList<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.id == R.id.rv_product) lists.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screenView(activity))
        return lists.sumOf { it.adapter?.itemCount ?: 0 }
    }

    @Test
    fun aPickListsItsProductsAndAProductOpensItsDetails() {
        val activity = openPick("Dog Food", "Bahrain", "bh")
        assertEquals("Dog Food", screenView(activity).findViewById<android.widget.TextView>(R.id.txt_title).text.toString())
        assertEquals(listOf("Adult Dog Food Chicken 2 kg", "Puppy Food Lamb 2 kg", "Beef Training Treats 200 g"), productNames(activity))
        assertTrue(textsIn(screenView(activity)).containsAll(listOf("BD 4.500", "BD 1.750", "BD 1.250")))
        tapText(screenView(activity), "Puppy Food Lamb 2 kg")
        waitUntil(what = "the product's details") { currentFragment(activity) is ProductDetailsFragment }
    }

    /** An add to cart that can't reach the shop ends in a message, on the same list. */
    @Test
    fun anAddToCartThatCannotReachTheShopSaysSo() {
        val activity = openPick("Dog Food", "Bahrain", "bh")
        // Keeps the dialog that existed before the tap, so the wait below accepts only a new
        // dialog that is showing, not one left over from earlier.
        val before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        // The shop is stopped only around the tap and the wait, and the finally block restarts it
        // even when the wait fails.
        shop().stop()
        try {
            tapRow(screenView(activity).findViewById(R.id.rv_product), 0, R.id.btn_add_to_cart)
            waitUntil(what = "the failure's message") {
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().let { it != before && it?.isShowing == true }
            }
        } finally {
            shop().start()
        }
        assertTrue(currentFragment(activity) is ProductListFragment)
    }

    @Test
    fun theNextPageComesAsTheUserScrollsToTheEnd() {
        // The waits below expect a first page of 20 rows and then 28 rows in all, so the second
        // page brings the remaining 8.
        addProducts(25, "7")
        val activity = openPick("Dog Food", "Saudi Arabia", "ksa")
        waitUntil(what = "the first page") { rows(activity) == 20 }
        assertTrue(textsIn(screenView(activity)).containsAll(listOf("SAR 4.50", "SAR 2.00")))
        val list = screenView(activity).findViewById<RecyclerView>(R.id.rv_productlist)
        // Scrolls a distance far beyond any content, which puts the list at its end, where the
        // next page is expected to load.
        list.scrollBy(0, 100000)
        waitUntil(what = "the second page") { rows(activity) == 28 }
    }

    @Test
    fun withoutALinkTheScreenShowsTheOffers() {
        val activity = openInfluencer("United Arab Emirates", "uae")
        // A pick without a link opens the list with no query.
        tapText(screenView(activity), "Lina's deals")
        waitUntil(what = "the offers") { currentFragment(activity) is ProductListFragment && productNames(activity).size == 6 }
        assertEquals("Offers", screenView(activity).findViewById<android.widget.TextView>(R.id.txt_title).text.toString())
        assertTrue(productNames(activity).containsAll(listOf("Beef Training Treats 200 g", "Wooden Bird Swing")))
        assertTrue(textsIn(screenView(activity)).containsAll(listOf("AED 1.75", "AED 1.25")))
    }

    @Test
    fun sortAndFilterNarrowAndOrderTheList() {
        val activity = openPick("Dog Food", "Saudi Arabia", "ar_ksa")
        screenView(activity).findViewById<View>(R.id.btn_sort).performClick()
        // The sort options appear in a dialog, taken as the latest one Robolectric recorded. The
        // settle lets its rows lay out before the tap by text.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        settle(300)
        tapText(dialog.window!!.decorView, "Price: High to Low")
        waitUntil(what = "the sorted list") {
            productNames(activity) == listOf("Puppy Food Lamb 2 kg", "Adult Dog Food Chicken 2 kg", "Beef Training Treats 200 g")
        }

        screenView(activity).findViewById<View>(R.id.btn_filter).performClick()
        settle(300)
        // The filter opens as its own activity. Its options are found through the window's decor
        // view and the apply button through ownView, and applying finishes that activity.
        val filter = startedActivity() as ApplyFilterActivity
        waitUntil(what = "the filters") { textsIn(filter.window.decorView).contains("Brand") }
        tapText(filter.window.decorView, "Happy Tails")
        ownView(filter, R.id.btn_apply).performClick()
        assertTrue(filter.isFinishing)
        backFromAnotherActivity(activity)
        // The whole list is compared, so any product of another brand left in it keeps the wait
        // from passing. The title check below shows that the list kept its pick.
        waitUntil(what = "the filtered list") { productNames(activity) == listOf("Beef Training Treats 200 g") }
        assertTrue(textsIn(screenView(activity)).containsAll(listOf("SAR 1.75", "SAR 1.25")))
        assertEquals("Dog Food", screenView(activity).findViewById<android.widget.TextView>(R.id.txt_title).text.toString())
    }

    /** A filter that leaves nothing says so below Filter and Sort, Filter stays at hand to change it, and Start Shopping leads home. */
    @Test
    fun aFilterThatLeavesNothingKeepsFilterAtHand() {
        val activity = openPick("Dog Food", "Kuwait", "default")
        touch(screenView(activity).findViewById(R.id.btn_filter))
        settle(300)
        val filter = startedActivity() as ApplyFilterActivity
        waitUntil(what = "the filters") { textsIn(filter.window.decorView).contains("Brand") }
        tapText(filter.window.decorView, "Happy Tails")
        // The brand's one dog food is delisted meanwhile.
        synchronized(shop().shop) {
            val products = shop().shop.products
            products.remove(products.first { it.asJsonObject.get("sku").asString == "DOG-TREATS-BEEF" })
        }
        ownView(filter, R.id.btn_apply).performClick()
        backFromAnotherActivity(activity)
        val empty = screenView(activity).findViewById<View>(R.id.include_not_data)
        waitUntil(what = "the empty list") { empty.isShown }
        val filterButton = screenView(activity).findViewById<View>(R.id.btn_filter)
        assertBelow(empty, filterButton)
        touch(filterButton)
        settle(300)
        assertTrue(startedActivity() is ApplyFilterActivity)
        // On this short screen the panel scrolls up, and its Start Shopping takes the user home.
        backFromAnotherActivity(activity)
        val startShopping = empty.findViewById<android.widget.TextView>(R.id.btn_action)
        // The rectangle is in the button's own coordinates and immediate is true, so the scrolling
        // ancestors move at once to show the whole button before it is touched.
        startShopping.requestRectangleOnScreen(android.graphics.Rect(0, 0, startShopping.width, startShopping.height), true)
        settle(300)
        assertEquals("Start Shopping", startShopping.text.toString())
        touch(startShopping)
        waitUntil(what = "the home screen") { currentFragment(activity) is HomeFragment }
    }
}
