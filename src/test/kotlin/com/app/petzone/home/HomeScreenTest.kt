package com.app.petzone.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.util.Utility
import shop.Cart
import shop.Customer
import shop.CartApi

/**
 * Helpers of the home tests: the home screen's rows are a RecyclerView of components, each row
 * a titled, sideways list of tiles; a user scrolls to a row and to a tile to see and tap it.
 */
abstract class HomeScreenTest : ShopRobolectricTest() {

    fun rows(activity: Activity): RecyclerView = activity.findViewById(R.id.rv_home)

    fun componentIds(activity: Activity): List<String?> =
        (rows(activity).adapter as ComponentAdapter).list.map { it.componentId }

    /** Starts the app and waits for the home page's rows. */
    fun startHome(): DashBoardActivity {
        val activity = startApp()
        waitUntil(20000, "the home rows") {
            currentFragment(activity) is HomeFragment && (rows(activity).adapter?.itemCount ?: 0) > 0
        }
        settle()
        return activity
    }

    /** Scrolls the home rows (and each row's tiles) until a view shows [text]; fails when none does. */
    fun scrollTo(activity: Activity, text: String): View {
        shown(activity, text)?.let { return it }
        val list = rows(activity)
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle(300)
            shown(activity, text)?.let { return it }
            for (inner in innerLists(list)) {
                for (j in 0 until (inner.adapter?.itemCount ?: 0)) {
                    inner.scrollToPosition(j)
                    settle(200)
                    shown(activity, text)?.let { return it }
                }
            }
        }
        throw AssertionError("no row shows \"$text\"; texts: ${allTexts(activity)}")
    }

    /** Every text that the home rows show as the user scrolls through them, top to bottom. */
    fun allTexts(activity: Activity): List<String> {
        val out = LinkedHashSet<String>()
        val list = rows(activity)
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle(300)
            out.addAll(visibleTexts(activity))
            for (inner in innerLists(list)) {
                for (j in 0 until (inner.adapter?.itemCount ?: 0)) {
                    inner.scrollToPosition(j)
                    settle(200)
                    out.addAll(visibleTexts(activity))
                }
            }
        }
        list.scrollToPosition(0)
        settle(300)
        return out.toList()
    }

    /** The tile (card) around a view of it. */
    fun tileOf(view: View): View {
        var v: View = view
        while (v.parent is View && (v.parent as View).id != R.id.rv_element) v = v.parent as View
        return v
    }

    /** The names on the tiles of the row titled [title], in their order. */
    fun tileNames(activity: Activity, title: String): List<String> {
        val row = scrollTo(activity, title).parent as View
        val tiles = row.findViewById<RecyclerView>(R.id.rv_element)
        return (0 until (tiles.adapter?.itemCount ?: 0)).map { j ->
            tiles.scrollToPosition(j)
            settle(200)
            val tile = tiles.findViewHolderForAdapterPosition(j)!!.itemView
            (tile.findViewById<TextView>(R.id.tv_product_name) ?: tile.findViewById(R.id.tv_service_name)).text.toString()
        }
    }

    /** Taps a view as a user taps what shows it: the nearest view that answers a tap. */
    override fun tap(view: View) {
        var v: View = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        settle()
    }

    /**
     * A signed-in customer (see signedIn), with the GraphQL token that BaseFragment.storeGraphQlToken
     * keeps for the customer's GraphQL calls (cart, wishlist).
     */
    fun signedInWithGraphQlToken(): Customer = signedIn().also { Utility.addPreference("graphqlToken", it.token) }

    fun cartBadge(activity: Activity): String =
        activity.findViewById<TextView>(R.id.ctv_toolbar_cart_count).text.toString()

    /** A guest's cart in the shop holding [skus], kept by the app as its cart (as a past visit left it). */
    fun guestCartWith(vararg skus: String): Cart {
        val shop = shop().shop
        val cart = shop.newCart()
        skus.forEach { CartApi.add(shop, cart, it, 1) }
        Utility.addPreference("cartId", cart.id)
        Utility.addPreference("quote_id", cart.quoteId)
        return cart
    }

    private fun shown(activity: Activity, text: String): View? {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun innerLists(list: RecyclerView): List<RecyclerView> {
        val out = ArrayList<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v !== list && v.isShown) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }
}
