package com.app.petzone.payment

import java.time.LocalDate
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.checkoutlist.CheckoutListFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shop.Cart
import shop.CartApi
import shop.Customer

/**
 * Steps of the payment tests: a cart in the shop stand-in with its shipping address (as the cart
 * and checkout screens leave it), the payment screen opened as checkout's Proceed opens it, its
 * payment tiles, and the payer's part on the outside payment pages.
 */
abstract class PaymentTest : ShopRobolectricTest() {

    /** A new process's payment step: no method chosen yet (the screen keeps it in its companion). */
    @Before
    fun noMethodChosen() {
        PaymentListFragment.paymentMethod = ""
    }

    /**
     * A cart of [customer] (null: a guest) holding these products, known to the app as the cart
     * screens leave it (preferences cartId, a guest's quote_id, cart_count; a customer's GraphQL token).
     * Call before startApp.
     */
    fun cartOf(customer: Customer?, vararg lines: Pair<String, Int>): Cart {
        val shop = shop().shop
        val cart = synchronized(shop) {
            shop.newCart(customer?.id).also { cart -> lines.forEach { CartApi.add(shop, cart, it.first, it.second) } }
        }
        Utility.addPreference("cartId", cart.id)
        // The app keeps a quote id for a guest's cart only.
        if (customer == null) Utility.addPreference("quote_id", cart.quoteId)
        Utility.addPreference("cart_count", cart.items.sumOf { it.qty }.toString())
        customer?.let { Utility.addPreference("graphqlToken", it.token) }
        return cart
    }

    /**
     * The cart's shipping address in [city] of the store's country and its first shipping method,
     * set as the checkout screen sets them (GraphQL setShippingAddressesOnCart, then
     * setShippingMethodsOnCart); answers that method (carrier code to method code).
     */
    fun shipTo(cart: Cart, storeCode: String, city: String, customer: Customer? = null): Pair<String, String> {
        val query = "mutation { setShippingAddressesOnCart(input: {cart_id: \"${cart.id}\", shipping_addresses: [{address: " +
            "{firstname: \"Sara\", lastname: \"Ali\", street: [\"Street 1\"], city: \"$city\", telephone: \"55512345\"}}]}) { cart { id } } }"
        graphQl(storeCode, customer, query)
        @Suppress("UNCHECKED_CAST")
        val address = (cart.extra["shipping_addresses"] as List<Map<String, Any?>>).first()
        @Suppress("UNCHECKED_CAST")
        val method = (address["available_shipping_methods"] as List<Map<String, Any?>>).first()
        val shipping = method["carrier_code"].toString() to method["method_code"].toString()
        graphQl(storeCode, customer, "mutation { setShippingMethodsOnCart(input: {cart_id: \"${cart.id}\", shipping_methods: " +
            "[{carrier_code: \"${shipping.first}\", method_code: \"${shipping.second}\"}]}) { cart { id } } }")
        return shipping
    }

    /** Sends [query] to the shop as the app does, and checks that it is answered without errors. */
    private fun graphQl(storeCode: String, customer: Customer?, query: String) {
        val connection = URL("http://localhost:$SHOP_PORT/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("store", storeCode)
        connection.setRequestProperty("Authorization", "Bearer " + (customer?.token ?: ""))
        connection.setRequestProperty("Content-Type", "application/json")
        val body = JsonObject().apply { addProperty("query", query) }
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = JsonParser.parseString(connection.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        check(!answer.has("errors") || answer.get("errors").isJsonNull) { answer.toString() }
    }

    /**
     * Opens the payment step as checkout's Proceed does: its arguments carry the shipping method
     * and, for a guest, the contact details.
     */
    fun openPayment(dashboard: DashBoardActivity, shipping: Pair<String, String>, guestEmail: String? = null): PaymentListFragment {
        val args = Bundle()
        if (guestEmail != null) {
            args.putString("PD_EMAIL", guestEmail)
            args.putString(CheckoutListFragment.KEY_FIRST_NAME, "Sara")
            args.putString(CheckoutListFragment.KEY_LAST_NAME, "Ali")
            args.putString(CheckoutListFragment.KEY_PHONE_NUMBER, "55512345")
        }
        args.putString(CheckoutListFragment.KEY_METHOD_CODE, shipping.second)
        args.putString(CheckoutListFragment.KEY_CARRIER_CODE, shipping.first)
        navController(dashboard).navigate(R.id.paymentListFragment, args)
        waitUntil(what = "the payment screen") { currentFragment(dashboard) is PaymentListFragment }
        return currentFragment(dashboard) as PaymentListFragment
    }

    fun navController(dashboard: DashBoardActivity): NavController =
        dashboard.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    val tomorrow: LocalDate = LocalDate.now().plusDays(1)

    /** Opens the slot's date picker and picks tomorrow (today's slots may all be over by now). */
    fun pickTomorrow(dashboard: DashBoardActivity) {
        waitUntil(what = "the delivery slot") { dashboard.findViewById<View>(R.id.rlDeliveryDateSlot)?.isShown == true }
        dashboard.findViewById<View>(R.id.rlDeliveryDateSlot).performClick()
        settle(300)
        val picker = currentFragment(dashboard)!!.parentFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        picker.onDateSetListener.onDateSet(picker, tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        picker.dismiss()
        settle(300)
    }

    /** Waits for the payment tile [layoutId] and taps it, as the user picks that method. */
    fun pick(dashboard: DashBoardActivity, layoutId: Int) {
        waitUntil(what = "the payment tiles") { dashboard.findViewById<View>(layoutId)?.isShown == true }
        dashboard.findViewById<View>(layoutId).performClick()
        settle()
    }

    /** Taps the Place Order button. */
    fun placeOrder(dashboard: DashBoardActivity) {
        val button = dashboard.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action)
        waitUntil(what = "the Place Order button") { button.isShown && button.isEnabled }
        button.performClick()
        settle()
    }

    /** Whether the screen shows [text] (a label, an alert...). */
    fun shows(activity: Activity, text: String) = visibleTexts(activity).any { it.contains(text) }

    /** Waits until the screen shows [text]. */
    fun waitShown(activity: Activity, text: String) = waitUntil(what = "\"$text\"") { shows(activity, text) }

    // ---- the outside payment pages (a WebView screen started for a result) ----

    /** The payment screen that the dashboard started for a result, built and shown; and its request. */
    fun startedForResult(dashboard: DashBoardActivity): Pair<Activity, Intent> {
        var started: Intent? = null
        waitUntil(what = "a payment page") {
            started = shadowOf(dashboard).nextStartedActivityForResult?.intent
            started != null
        }
        val intent = started!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        return activity to intent
    }

    /**
     * The payer on the page that [webView] shows: follows its link [linkId] ("pay" or "cancel"); each
     * address the browser then goes to is offered to the screen's WebViewClient, as a WebView does.
     */
    fun payOnPage(webView: WebView, linkId: String) {
        val pageUrl = shadowOf(webView).lastLoadedUrl
        val page = get(pageUrl).second
        val href = Regex("id=\"$linkId\" href=\"([^\"]+)\"").find(page)?.groupValues?.get(1)
            ?: throw AssertionError("no link $linkId on $pageUrl: $page")
        var next: String? = URL(URL(pageUrl), href).toString()
        while (next != null) {
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(next))
            val (location, _) = get(next)
            next = location
        }
        settle()
    }

    /** The WebView of a payment page. */
    fun webViewOf(page: Activity): WebView {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(page.window.decorView) ?: throw AssertionError("no WebView on ${page.javaClass.simpleName}")
    }

    /** Sends the result of a finished payment page back to the dashboard that started it. */
    fun returnResult(dashboard: DashBoardActivity, page: Activity, intent: Intent) {
        check(page.isFinishing) { "the payment page is still open" }
        shadowOf(dashboard).receiveResult(intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        settle()
    }

    /** A GET of the browser: the redirect's target, or null and the page. */
    private fun get(url: String): Pair<String?, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val code = connection.responseCode
        val text = (if (code >= 400) connection.errorStream else connection.inputStream)?.readBytes()?.toString(Charsets.UTF_8).orEmpty()
        return (if (code in 300..399) connection.getHeaderField("Location") else null) to text
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
