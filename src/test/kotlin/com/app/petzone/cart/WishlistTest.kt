/*
 * Wishlist tests for a signed-in customer whose wished SKUs are put straight into the shop through
 * wished(). openWishlist goes from the More menu to the GraphQL wishlist and waits until its list
 * has rows. One test reaches the other wishlist screen by the wishlist button on a sold-out
 * product's page. Each action is checked in the shop, through inCart and wishes, and on the list
 * shown.
 */
package com.app.petzone.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.wishlist.WishListFragment
import com.app.petzoneApiCall.presentation.main.dashboard.wishlist.WishListFragmentGraphql
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.CartApi
import shop.Customer

/** The wishlist, opened from More (GraphQL) and from a wished product's page (REST). */
class WishlistTest : CartTestBase() {

    private fun openWishlist(): DashBoardActivity {
        val activity = startApp()
        settle()
        activity.findViewById<View>(R.id.ll_more).performClick()
        // The More list is ready once the wishlist title shows.
        waitUntil(what = "the More list") { visibleTexts(activity).contains(label("general", "WISHLIST_TITLE")) }
        viewWithText(activity, label("general", "WISHLIST_TITLE")).performClick()
        // The wait needs rows in the adapter as well as the fragment, so the tests tap loaded
        // rows.
        waitUntil(20000, "the wishlist") {
            currentFragment(activity) is WishListFragmentGraphql && (list(activity).adapter?.itemCount ?: 0) > 0
        }
        settle()
        return activity
    }

    private fun list(activity: DashBoardActivity): RecyclerView = activity.findViewById(R.id.rv_wishlist)

    /**
     * True if any cart of this customer in the shop holds the SKU, whichever cart the app added
     * to.
     */
    private fun inCart(customer: Customer, sku: String) =
        shop().shop.carts.values.any { c -> c.customerId == customer.id && c.items.any { it.sku == sku } }

    private fun wishes(customer: Customer) = CartApi.wishlist(shop().shop, customer).map { it.sku }

    @Test
    fun theWishlistFromMoreShowsTheCustomersProducts() {
        val customer = signedIn()
        wished(customer, "CAT-SCRATCHER", "FISH-FILTER")
        val activity = openWishlist()
        assertTrue(visibleTexts(activity).containsAll(listOf("Cardboard Cat Scratcher", "Internal Aquarium Filter")))
    }

    @Test
    fun aWishedProductGoesToTheCartOrLeavesTheWishlist() {
        val customer = signedIn()
        wished(customer, "CAT-SCRATCHER", "FISH-FILTER")
        val activity = openWishlist()
        // rowOf climbs from the product name to the nearest view holding the add button, so the
        // tap hits that product's row.
        rowOf(list(activity), "Cardboard Cat Scratcher", R.id.btn_add_to_cart).findViewById<View>(R.id.btn_add_to_cart).performClick()
        waitUntil(what = "the scratcher in the cart") { inCart(customer, "CAT-SCRATCHER") }
        rowOf(list(activity), "Internal Aquarium Filter", R.id.iv_like_unlike).findViewById<View>(R.id.iv_like_unlike).performClick()
        waitUntil(what = "the filter out of the wishlist") { "FISH-FILTER" !in wishes(customer) }
        // The row count drops to one as the filter leaves the list.
        waitUntil(what = "one row left") { list(activity).adapter!!.itemCount == 1 }
    }

    @Test
    fun theWishlistOfTheProductPageListsWishedProductsToBuyOrDrop() {
        val customer = signedIn()
        wished(customer, "DOG-ROPE-TOY", "BIRD-SEED-MIX")
        val activity = openWishlist()
        // The rope toy is sold out; its page offers the way to the wishlist.
        rowOf(list(activity), "Cotton Rope Toy", R.id.iv_category).findViewById<View>(R.id.iv_category).performClick()
        waitUntil(20000, "the product page") { currentFragment(activity) is ProductDetailsFragment }
        // A function, not a value, so each wait looks the button up again after the page redraws.
        val wishButton = { activity.findViewById<View>(R.id.include_button_wish_list)?.findViewById<View>(R.id.btn_action) }
        waitUntil(20000, "the wishlist button") { wishButton()?.isShown == true }
        wishButton()!!.performClick()
        // The wishlist the product page opens is WishListFragment, not the GraphQL one used above.
        waitUntil(20000, "the wishlist's rows") {
            currentFragment(activity) is WishListFragment && visibleTexts(activity).contains("Budgie Seed Mix 1 kg")
        }
        assertTrue(visibleTexts(activity).contains("Cotton Rope Toy"))
        rowOf(list(activity), "Budgie Seed Mix 1 kg", R.id.btn_add_to_cart).findViewById<View>(R.id.btn_add_to_cart).performClick()
        waitUntil(what = "the seed mix in the cart") { inCart(customer, "BIRD-SEED-MIX") }
        // The add reloads the wishlist; the heart is tapped once that reload is in, as a user sees the spinner end.
        waitUntil(what = "the wishlist reloaded") { activity.findViewById<View>(R.id.progress_bar)?.isShown != true }
        // The heart on the rope toy row removes it from the wishlist.
        rowOf(list(activity), "Cotton Rope Toy", R.id.iv_like_unlike).findViewById<View>(R.id.iv_like_unlike).performClick()
        waitUntil(what = "the rope toy out of the wishlist") { "DOG-ROPE-TOY" !in wishes(customer) }
        // The row must leave the screen too, not just the shop.
        waitUntil(what = "the rope toy off the list") { !visibleTexts(activity).contains("Cotton Rope Toy") }
    }
}
