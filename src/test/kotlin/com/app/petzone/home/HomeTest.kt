package com.app.petzone.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import shop.CartApi
import shop.CartItem
import shop.Order

/** The home screen and the rules it rests on. */
class HomeTest : HomeScreenTest() {

    private fun screenName(activity: androidx.fragment.app.FragmentActivity) = currentFragment(activity)?.javaClass?.simpleName

    /** The shop's rows, and a tile leads to the products it shows (a brand's, here). */
    @Test
    fun homeShowsTheShopsRowsAndATileOpensItsProducts() {
        val activity = startHome()
        val texts = allTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Dog", "Cat", "Fish", "Bird", "Flash Sale",
            "Beef Training Treats 200 g", "Top Brands", "Royal Paws", "Shop by category", "Dog Food")))
        // A guest has no purchases, and the new cart of this visit is empty: neither row shows.
        assertFalse(texts.contains("Previously Purchased"))
        assertFalse(texts.contains("Items in Your Cart"))

        tap(scrollTo(activity, "Royal Paws"))
        assertEquals("ProductListGraphSqlFragment", screenName(activity))
        assertEquals("1", currentFragment(activity)!!.requireArguments().getString("PD_BRAND_ID"))
        assertEquals("Royal Paws", currentFragment(activity)!!.requireArguments().getString("TITLE"))
    }

    /** A banner slide leads where its link says, here to a category's products. */
    @Test
    fun bannerSlideOpensItsCategorysProducts() {
        val activity = startHome()
        val pager = activity.findViewById<ViewPager2>(R.id.vp_intro)
        pager.setCurrentItem(2, false)
        settle(300)
        tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("ProductListGraphSqlFragment", screenName(activity))
        assertEquals("9", currentFragment(activity)!!.requireArguments().getString("CATEGORY_ID"))
        assertEquals("Cat Food", currentFragment(activity)!!.requireArguments().getString("TITLE"))
    }

    /** The new arrivals row holds the shop's new products; a tile opens the product. */
    @Test
    fun newArrivalsRowShowsTheNewProductsAndATileOpensOne() {
        val activity = startHome()
        assertEquals(listOf("Puppy Food Lamb 2 kg", "Cardboard Cat Scratcher"), tileNames(activity, "New Arrivals"))

        tap(scrollTo(activity, "Cardboard Cat Scratcher"))
        assertEquals("ProductDetailsFragment", screenName(activity))
        val model = ViewModelProvider(activity)[SharedViewModel::class.java]
        assertTrue(model.productDetailsQuery.value!!, model.productDetailsQuery.value!!.contains("productId=204&"))
    }

    /** A signed-in customer sees what they bought, the latest order first; not others' orders. */
    @Test
    fun previouslyPurchasedRowShowsTheCustomersBoughtProducts() {
        val customer = signedInWithGraphQlToken()
        val orders = shop().shop.orders
        orders.add(Order("1", "000000001", customer.id, listOf(CartItem("1", "DOG-BALL-RUBBER", 1)), 2.0, "complete", "2026-01-02 10:00:00"))
        orders.add(Order("2", "000000002", customer.id, listOf(CartItem("2", "BIRD-SEED-MIX", 2), CartItem("3", "DOG-BALL-RUBBER", 1)),
            5.0, "processing", "2026-02-01 09:00:00"))
        orders.add(Order("3", "000000003", "someone-else", listOf(CartItem("4", "FISH-TANK-60", 1)), 28.0, "complete", "2026-02-03 09:00:00"))

        val activity = startHome()
        assertEquals(listOf("Budgie Seed Mix 1 kg", "Rubber Chew Ball"), tileNames(activity, "Previously Purchased"))
    }

    /** The cart's items show in their own row; its View All opens the cart. */
    @Test
    fun cartRowShowsTheItemsInTheCartAndOpensTheCart() {
        guestCartWith("CAT-LITTER-10L", "FISH-FLAKES")
        val activity = startHome()
        assertEquals(listOf("Clumping Cat Litter 10 L", "Tropical Fish Flakes 100 g"), tileNames(activity, "Items in Your Cart"))

        val row = scrollTo(activity, "Items in Your Cart").parent as View
        tap(row.findViewById(R.id.tv_view_all))
        assertEquals("MyCartFragment", screenName(activity))
    }

    /** Add to Cart on a home tile puts the product in the cart and counts it; a guest's heart asks to sign in. */
    @Test
    fun addToCartFromAHomeTileFillsTheCart() {
        val activity = startHome()
        waitUntil(what = "the guest cart of this visit") { Utility.getPreference("quote_id").isNotEmpty() }
        val tile = tileOf(scrollTo(activity, "Beef Training Treats 200 g"))
        tile.findViewById<View>(R.id.btn_add_to_cart).performClick()
        waitUntil(what = "the cart badge") { cartBadge(activity) == "1" }
        assertEquals(listOf("DOG-TREATS-BEEF"), shop().shop.carts[Utility.getPreference("cartId")]!!.items.map { it.sku })

        tile.findViewById<View>(R.id.iv_like_unlike).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Please sign in to use your wishlist.", dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
    }

    /** A signed-in customer's heart on a home tile keeps the product in the wishlist, and marks it. */
    @Test
    fun heartOnAHomeTileKeepsTheProductInTheWishlist() {
        val customer = signedInWithGraphQlToken()
        val activity = startHome()
        tileOf(scrollTo(activity, "Beef Training Treats 200 g")).findViewById<View>(R.id.iv_like_unlike).performClick()
        waitUntil(what = "the wishlist") { synchronized(shop().shop) { CartApi.wishlist(shop().shop, customer).any { it.sku == "DOG-TREATS-BEEF" } } }

        // The page is loaded again, with the mark.
        waitUntil(what = "the marked heart") {
            val heart = tileOf(scrollTo(activity, "Beef Training Treats 200 g")).findViewById<ImageView>(R.id.iv_like_unlike)
            heart.drawable.constantState == ContextCompat.getDrawable(activity, R.drawable.ic_heart_selected)!!.constantState
        }
    }

    /** A product can't join a service booking: the cart is emptied once the customer agrees, then the product added. */
    @Test
    fun addingAProductToACartWithABookingEmptiesItFirst() {
        val customer = signedInWithGraphQlToken()
        val shop = shop().shop
        val cart = shop.newCart(customer.id)
        CartApi.add(shop, cart, "SRV-GROOM-BATH", 1)
        val activity = startHome()

        tileOf(scrollTo(activity, "Beef Training Treats 200 g")).findViewById<View>(R.id.btn_add_to_cart).performClick()
        waitUntil(what = "the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Empty Your Cart?", dialog.findViewById<TextView>(R.id.textView3).text.toString())
        assertEquals(listOf("SRV-GROOM-BATH"), cart.items.map { it.sku })

        dialog.findViewById<View>(R.id.btn_yes).performClick()
        waitUntil(what = "the product in the emptied cart") { synchronized(shop) { cart.items.map { it.sku } } == listOf("DOG-TREATS-BEEF") }
    }

    /** The cart badge counts the cart's lines; the bottom tabs open their screens. */
    @Test
    fun cartBadgeCountsTheCartAndBottomTabsOpenTheirScreens() {
        guestCartWith("CAT-LITTER-10L", "FISH-FLAKES", "BIRD-SEED-MIX")
        val activity = startHome()
        waitUntil(what = "the cart badge") { cartBadge(activity) == "3" }

        val tabs = listOf(R.id.ll_offers to "ProductListGraphSqlFragment", R.id.ll_category to "CategoryFragment",
            R.id.ll_profile to "ProfileFragment", R.id.ll_more to "MoreFragment", R.id.ll_home to "HomeFragment")
        for ((tab, screen) in tabs) {
            activity.findViewById<View>(tab).performClick()
            settle()
            assertEquals(screen, screenName(activity))
        }
    }

    /** A customer signed out elsewhere (the shop no longer knows the token) is sent to sign in. */
    @Test
    fun homeSignsOutACustomerWhoseTokenTheShopRefuses() {
        val customer = signedIn()
        customer.token = shop().shop.newToken()
        val activity = startApp()
        waitUntil(what = "the sign-in screen") { screenName(activity) == "SignInFragment" }
        assertTrue(Constants.isGuestUser)
    }

    /** When the home page can't be had, the screen says so, each time; Try Again loads it once the shop answers. */
    @Test
    fun aHomePageThatFailsOffersTryAgain() {
        val activity = startHome()
        shop().stop()
        try {
            activity.findViewById<View>(R.id.ll_home).performClick()
            waitUntil(what = "the failure") { visibleTexts(activity).contains("Try Again") }
            assertTrue(visibleTexts(activity).contains("Something went wrong. Please try again later."))
            touch(viewWithText(activity, "Try Again"))
            waitUntil(what = "the failure, again") { visibleTexts(activity).contains("Try Again") }
        } finally {
            shop().start()
        }
        touch(viewWithText(activity, "Try Again"))
        waitUntil(what = "the rows") { (rows(activity).adapter?.itemCount ?: 0) > 0 && rows(activity).isShown }
        assertTrue(allTexts(activity).contains("Flash Sale"))
    }
}
