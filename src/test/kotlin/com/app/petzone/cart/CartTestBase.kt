package com.app.petzone.cart

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.myCart.MyCartFragment
import com.app.petzoneApiCall.presentation.util.Utility
import org.robolectric.shadows.ShadowDialog
import shop.Cart
import shop.CartApi
import shop.Customer

/** Helpers of the cart and wishlist tests: carts kept by the shop, the cart screen's rows and fields. */
abstract class CartTestBase : ShopRobolectricTest() {

    /** A guest cart in the shop, kept by the app as its cart (as an earlier visit left it). */
    fun guestCart(vararg lines: Pair<String, Int>): Cart {
        val shop = shop().shop
        val cart = shop.newCart()
        lines.forEach { (sku, qty) -> CartApi.add(shop, cart, sku, qty) }
        Utility.addPreference("cartId", cart.id)
        Utility.addPreference("quote_id", cart.quoteId)
        return cart
    }

    /** The customer's cart in the shop; the app finds it itself when it starts. */
    fun customerCart(customer: Customer, vararg lines: Pair<String, Int>): Cart {
        val shop = shop().shop
        val cart = shop.newCart(customer.id)
        lines.forEach { (sku, qty) -> CartApi.add(shop, cart, sku, qty) }
        return cart
    }

    fun wished(customer: Customer, vararg skus: String) {
        skus.forEach { CartApi.wishlist(shop().shop, customer).add(CartApi.WishItem(shop().shop.nextId(), it, null, 1)) }
    }

    /** Starts the app and opens the cart from the home screen's cart icon, as a user does. */
    fun openCart(country: String = "Kuwait", store: String = "default"): DashBoardActivity {
        val activity = startApp(country, store)
        waitUntil(20000, "the home screen") { currentFragment(activity) is HomeFragment }
        settle()
        currentFragment(activity)!!.requireView().findViewById<View>(R.id.iv_cart).performClick()
        waitUntil(20000, "the cart screen") { currentFragment(activity) is MyCartFragment }
        waitUntil(20000, "the cart's totals") { amountPayable(activity).isNotEmpty() || emptyShown(activity) }
        settle()
        return activity
    }

    fun amountPayable(activity: Activity): String =
        activity.findViewById<TextView>(R.id.tv_subtotal_valuerow)?.takeIf { it.isShown }?.text?.toString().orEmpty()

    fun emptyShown(activity: Activity): Boolean = activity.findViewById<View>(R.id.include_empty_state)?.isShown == true

    fun cartRows(activity: Activity): RecyclerView = activity.findViewById(R.id.rv_my_cart)

    /** The row of the cart line showing [name]. */
    fun row(activity: Activity, name: String): View = rowOf(cartRows(activity), name, R.id.tv_mycart_remove)

    /** The row under [list] that shows [name]: the nearest view around that text holding a view [withId]. */
    fun rowOf(list: View, name: String, withId: Int): View {
        var text: View? = null
        fun walk(v: View) {
            if (text != null || !v.isShown) return
            if (v is TextView && v.text.toString() == name) text = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        var v: View = text ?: throw AssertionError("no row shows $name")
        while (v.findViewById<View>(withId) == null) v = v.parent as? View ?: throw AssertionError("no row of $name has $withId")
        return v
    }

    fun productName(sku: String): String = shop().shop.product(sku)!!.get("name").asString

    /** Types into a field and taps the view [tap], then lets the app answer. */
    fun typeAndTap(activity: Activity, field: Int, text: String, tap: Int) {
        activity.findViewById<EditText>(field).setText(text)
        activity.findViewById<View>(tap).performClick()
        settle(2500)
    }

    /** The dialog shown last, and the texts it shows. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")

    fun dialogTexts(d: Dialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(d.window!!.decorView)
        return out
    }

    fun label(group: String, key: String): String = Utility.getMasterLabel(group, key)
}
