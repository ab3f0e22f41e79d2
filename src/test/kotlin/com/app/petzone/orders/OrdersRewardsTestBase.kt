package com.app.petzone.orders

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import com.app.petzoneApiCall.presentation.util.Utility
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shop.CartApi
import shop.CartItem
import shop.Customer
import shop.Order
import shop.Shop

/**
 * Steps of the orders, rewards, lucky codes and gift cards tests: the orders a customer placed
 * earlier (as the shop keeps them), the profile menu's entries that open the screens, and taps on
 * the app's own views.
 */
abstract class OrdersRewardsTestBase : ShopRobolectricTest() {

    val shopState: Shop get() = shop().shop

    /**
     * An order of the customer as the shop placed it [daysAgo] days ago: its lines at the
     * catalogue's prices, a shipping fee of 1.000 and the customer's address.
     */
    fun placedOrder(customer: Customer, vararg lines: Pair<String, Int>, status: String = "processing", daysAgo: Long = 1,
                    store: String = "default", options: Map<String, Any?> = emptyMap()): Order {
        val shop = shopState
        return synchronized(shop) {
            val items = lines.map { (sku, qty) ->
                val product = shop.product(sku) ?: shop.products.map { it.asJsonObject }.first { p ->
                    p.getAsJsonArray("variants")?.any { it.asJsonObject.get("sku").asString == sku } == true
                }
                val opts = LinkedHashMap(options)
                if (product.get("sku").asString != sku) opts["variantSku"] = sku
                val item = CartItem(shop.nextId(), product.get("sku").asString, qty, opts)
                item.options["price"] = (options["price"] as? Number)?.toDouble() ?: CartApi.unitPrice(shop, item)
                item
            }
            val subtotal = items.sumOf { (it.options["price"] as Double) * it.qty }
            val id = shop.nextId()
            val created = LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            Order(id, String.format("%09d", id.toLong()), customer.id, items, subtotal + 1.0, status, created).also { order ->
                order.extra["storeCode"] = store
                order.extra["subtotal"] = subtotal
                order.extra["shipping"] = 1.0
                order.extra["paymentMethod"] = "cashondelivery"
                order.extra["shipping_addresses"] = listOf(mapOf("firstname" to customer.firstname, "lastname" to customer.lastname,
                    "street" to listOf("Street 5, House 12"), "city" to "Salmiya", "district" to "Hawalli", "telephone" to customer.mobile,
                    "postcode" to "", "country" to mapOf("code" to "KW")))
                shop.orders.add(order)
            }
        }
    }

    fun productName(sku: String): String = shopState.product(sku)!!.get("name").asString

    fun label(group: String, key: String): String = Utility.getMasterLabel(group, key)

    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) as NavHostFragment).navController

    /** Waits for the screen of this class in the dashboard's navigation host. */
    inline fun <reified T : Fragment> screen(activity: FragmentActivity, timeoutMs: Long = 20000): T {
        waitUntil(timeoutMs, "screen ${T::class.simpleName}, shown: ${currentFragment(activity)?.javaClass?.simpleName}") {
            currentFragment(activity) is T && currentFragment(activity)!!.view != null
        }
        settle(500)
        return currentFragment(activity) as T
    }

    /** The profile tab of the bottom bar, then its menu entry [entry] ("My Orders", "Gift Cards"...). */
    fun openFromProfile(dashboard: DashBoardActivity, entry: String) {
        dashboard.findViewById<View>(R.id.ll_profile).performClick()
        val profile = screen<ProfileFragment>(dashboard)
        waitUntil(20000, "the profile menu") { (profile.view?.findViewById<RecyclerView>(R.id.rv_profilelist)?.adapter?.itemCount ?: 0) > 0 }
        settle(300)
        tap(dashboard, entry)
    }

    /** Waits until the activity shows [text]. */
    fun waitText(activity: Activity, text: String, timeoutMs: Long = 20000) =
        waitUntil(timeoutMs, "\"$text\" on screen; shown: ${visibleTexts(activity)}") {
            visibleTexts(activity).contains(text) || run { layoutLists(activity); visibleTexts(activity).contains(text) }
        }

    fun shows(activity: Activity, text: String): Boolean {
        layoutLists(activity)
        return visibleTexts(activity).contains(text)
    }

    /** Taps the view that shows [text]: the nearest clickable view holding it. */
    fun tap(activity: Activity, text: String) {
        waitText(activity, text)
        tapView(viewWithText(activity, text))
    }

    /** Taps the view [id] of the row that shows [text]. */
    fun tapNear(activity: Activity, text: String, id: Int) {
        waitText(activity, text)
        tapView(near(viewWithText(activity, text), id))
    }

    /** The view [id] nearest around [view]: in its row, or a parent row. */
    fun near(view: View, id: Int): View {
        var v: View = view
        while (v.findViewById<View>(id) == null) v = v.parent as? View ?: throw AssertionError("no view $id around $view")
        return v.findViewById(id)
    }

    fun tapView(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "nothing clickable holds $view" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        settle(300)
    }

    /** Lays out every row of the activity's lists, so that rows below the screen can be reached. */
    fun layoutLists(activity: Activity) {
        fun walk(v: View) {
            if (v is RecyclerView && v.isShown) {
                v.measure(View.MeasureSpec.makeMeasureSpec(v.width.coerceAtLeast(1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                v.layout(v.left, v.top, v.right, v.top + v.measuredHeight)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog shown last, once it shows. */
    fun dialog(): Dialog {
        waitUntil(10000, "a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    fun dialogTexts(dialog: Dialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility == View.VISIBLE && v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup && v.visibility == View.VISIBLE) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return out
    }

    /** The message that the app's alert bar (Alerter) shows last. */
    fun alertShown(activity: Activity, text: String): Boolean = visibleTexts(activity).contains(text)

    /** The texts of the screen with every row of its lists laid out. */
    fun allTexts(activity: Activity): List<String> {
        layoutLists(activity)
        return visibleTexts(activity)
    }
}
