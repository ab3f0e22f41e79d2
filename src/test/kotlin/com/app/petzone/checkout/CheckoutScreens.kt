package com.app.petzone.checkout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.util.Utility
import geo.GeocodeServer
import shop.CartApi
import shop.CheckoutApi
import shop.Customer
import shop.Shop

/** The geocoding stand-in of the map screen, started once (its port is the app's setting's). */
object Geocoder {
    val server: GeocodeServer by lazy {
        GeocodeServer(GeocodeServer.PORT).start().also { s -> Runtime.getRuntime().addShutdownHook(Thread { s.stop() }) }
    }
}

fun navHost(activity: FragmentActivity): NavHostFragment =
    activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) as NavHostFragment

fun label(screen: String, key: String): String = Utility.getMasterLabel(screen, key)

/** The customer's cart in the shop, holding [qty] of each sku. */
fun cartWith(shop: Shop, customer: Customer?, vararg skus: Pair<String, Int>): shop.Cart {
    val cart = shop.newCart(customer?.id)
    for ((sku, qty) in skus) CartApi.add(shop, cart, sku, qty)
    return cart
}

/** A saved address of the customer in the shop. */
fun savedAddress(shop: Shop, customer: Customer, city: String, default: Boolean = true, phone: String = "55512345"): CheckoutApi.Address {
    val list = CheckoutApi.addressesOf(shop, customer)
    val address = CheckoutApi.Address(shop.nextId().toInt(), customer.id, linkedMapOf(
        "firstname" to customer.firstname, "lastname" to customer.lastname, "street" to listOf("Street 5"),
        "city" to city, "district" to "", "postcode" to "", "country_code" to "KW", "telephone" to phone,
        "flat" to "", "floor" to "Block 2", "house" to "House 7", "block" to "", "road" to "", "custom_notes" to "",
        "lat" to "29.3339", "lng" to "48.0761", "makani_code" to "",
    ))
    if (default) list.forEach { it.defaultShipping = false; it.defaultBilling = false }
    address.defaultShipping = default
    address.defaultBilling = default
    list.add(address)
    return address
}

/** Lays out all the rows of a RecyclerView so that a test can reach each row's views. */
fun RecyclerView.layoutAll() {
    measure(View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(1080), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(left, top, right, top + measuredHeight)
}


/** The screen shown in the dashboard's navigation host. */
fun screen(activity: FragmentActivity) = navHost(activity).childFragmentManager.primaryNavigationFragment

/** The shown text view whose text is [text], or null. */
fun Activity.textView(text: String): android.widget.TextView? {
    var found: android.widget.TextView? = null
    fun walk(v: View) {
        if (found != null || !v.isShown) return
        if (v is android.widget.TextView && v.text.toString() == text) found = v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return found
}

/** The row (the ancestor of id [rowId]) that shows [text]. */
fun Activity.row(text: String, rowId: Int): View {
    var v: View? = textView(text) ?: throw AssertionError("no row shows \"$text\"")
    while (v != null && v.id != rowId) v = v.parent as? View
    return v ?: throw AssertionError("\"$text\" is in no row")
}

/** Taps the row (the ancestor of id [rowId]) that shows [text]. */
fun Activity.tapRow(text: String, rowId: Int) = row(text, rowId).performClick()

/** The EditText of an input include of a form (input_field and its kin keep it as et_input). */
fun Activity.input(includeId: Int): android.widget.EditText =
    findViewById<View>(includeId).findViewById(R.id.et_input)

/**
 * The dashboard's screen as it lives through another activity opened over it and closed again:
 * stopped, then started and resumed (the screens reload in onResume).
 */
fun backFromAnotherActivity(activity: FragmentActivity) {
    val fragment = screen(activity)!!
    val fm = navHost(activity).childFragmentManager
    fm.beginTransaction().setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.CREATED).commitNow()
    fm.beginTransaction().setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow()
}

/** Base of this area's tests. */
abstract class CheckoutTestBase : com.app.petzone.ShopRobolectricTest()
