/*
 * Tests My Orders, reached from the profile menu: the list, its filter, an order's details (also
 * opened from a push), reordering and changing a delivery slot. Orders are seeded with placedOrder
 * before startApp, so the first load of the list sees them. myOrders opens the list; details then
 * taps a row's View Details and waits for the Reorder label; reorderFromItsDetails chains these
 * and taps Reorder. Checks read the screen's texts, the shop's carts and orders, and the intents
 * and notifications that Robolectric records.
 */
package com.app.petzone.orders

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.checkoutlist.TimeSlotSelectFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.myCart.MyCartFragment
import com.app.petzoneApiCall.presentation.myOrders.MyOrdersFragment
import com.app.petzoneApiCall.presentation.orderdetails.OrderDetailsFragment
import com.app.petzoneApiCall.presentation.orderfilter.OrderFilterFragment
import com.app.utils.firebaseNotifications.FirebaseNotificationService
import com.google.firebase.messaging.RemoteMessage
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.CartApi
import shop.Customer
import shop.Order

/** My orders, filtering them, an order's details (also from a push), reordering it and its delivery slot. */
class OrdersTest : OrdersRewardsTestBase() {

    /**
     * The fragment type passed to screen comes from the return type.
     */
    private fun myOrders(dash: DashBoardActivity): MyOrdersFragment {
        openFromProfile(dash, "My Orders")
        return screen(dash)
    }

    /** The details of the order shown as [orderNumber], from its row's "View Details". */
    private fun details(dash: DashBoardActivity, orderNumber: String): OrderDetailsFragment {
        tapNear(dash, orderNumber, R.id.tv_view_details)
        val screen = screen<OrderDetailsFragment>(dash)
        // The Reorder label shows only once the details have loaded.
        waitText(dash, label("myOrderPage", "RE_ORDER"))
        return screen
    }

    /** Starts the app, opens the order's details from My Orders and taps its Reorder. */
    private fun reorderFromItsDetails(order: Order): DashBoardActivity {
        val dash = startApp()
        myOrders(dash)
        details(dash, "Order #${order.incrementId}")
        tap(dash, label("myOrderPage", "RE_ORDER"))
        return dash
    }

    @Test
    fun myOrdersListsTheCustomersOrdersNewestFirst() {
        val customer = signedIn()
        // Two units and placedOrder's 1.000 of shipping make this order's KD 9.000 line and its KD
        // 10.000 total.
        val delivered = placedOrder(customer, "DOG-FOOD-ADULT-2" to 2, status = "complete", daysAgo = 10)
        // The harness is ordered by its variant sku, so the list should show the parent product's
        // name with Size M.
        val recent = placedOrder(customer, "CAT-FOOD-SALMON-1" to 1, "DOG-HARNESS-M-RED" to 1, daysAgo = 1)
        val someoneElse = Customer("9", "ali@example.com", "x", "Ali", "K", token = "other")
        shopState.customers.add(someoneElse)
        val notMine = placedOrder(someoneElse, "FISH-FLAKES" to 1)
        val dash = startApp()
        myOrders(dash)
        waitText(dash, "Order #${recent.incrementId}")
        val texts = allTexts(dash)
        // A smaller index means higher on screen, so the order from 1 day ago must come before the
        // one from 10 days ago.
        assertTrue(texts.indexOf("Order #${recent.incrementId}") < texts.indexOf("Order #${delivered.incrementId}"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Total: KD 11.250", "Total: KD 10.000", productName("CAT-FOOD-SALMON-1"),
            productName("DOG-HARNESS"), "Size:", "M", productName("DOG-FOOD-ADULT-2"), "KD 9.000", "Processing", "Delivered")))
        // Another customer's order must not appear in this customer's list.
        assertFalse(texts.contains("Order #${notMine.incrementId}"))
    }

    @Test
    fun aCustomerWithoutOrdersIsToldSo() {
        signedIn()
        val dash = startApp()
        myOrders(dash)
        waitText(dash, label("myOrderPage", "NO_ORDERS"))
        // With no orders, the empty message replaces the list.
        assertFalse(dash.findViewById<View>(R.id.rv_myorders).isShown)
    }

    @Test
    fun theFilterShowsOnlyTheOrdersInTheChosenState() {
        val customer = signedIn()
        val delivered = placedOrder(customer, "DOG-FOOD-ADULT-2" to 1, status = "complete", daysAgo = 10)
        val open = placedOrder(customer, "CAT-LITTER-10L" to 1, daysAgo = 2)
        val dash = startApp()
        myOrders(dash)
        waitText(dash, "Order #${open.incrementId}")
        // The filter icon reuses the iv_cart view of the screen's included toolbar.
        dash.findViewById<View>(R.id.include).findViewById<View>(R.id.iv_cart).performClick()
        screen<OrderFilterFragment>(dash)
        touch(viewWithText(dash, "Delivered"))
        tap(dash, label("general", "APPLY"))
        screen<MyOrdersFragment>(dash)
        // Only the completed order, shown as Delivered, passes the filter.
        waitText(dash, "Order #${delivered.incrementId}")
        assertFalse(shows(dash, "Order #${open.incrementId}"))

        // A state that no order is in: the empty list; clearing the filter brings all back.
        dash.findViewById<View>(R.id.include).findViewById<View>(R.id.iv_cart).performClick()
        screen<OrderFilterFragment>(dash)
        tap(dash, "Canceled")
        tap(dash, label("general", "APPLY"))
        screen<MyOrdersFragment>(dash)
        waitText(dash, label("myOrderPage", "NO_ORDERS"))
        // The empty list hides the filter icon (as the screen's code has it): the filter screen is opened by its action.
        navController(dash).navigate(R.id.action_myOrdersFragment_to_myOrdersFilterOptionFragment)
        screen<OrderFilterFragment>(dash)
        tap(dash, label("filter", "CLEAR_ALL"))
        // Clearing asks for confirmation, and the yes button applies it.
        dialog().findViewById<View>(R.id.btn_action_yes).performClick()
        tap(dash, label("general", "APPLY"))
        screen<MyOrdersFragment>(dash)
        waitText(dash, "Order #${open.incrementId}")
        assertTrue(shows(dash, "Order #${delivered.incrementId}"))
    }

    @Test
    fun anOrdersDetailsShowItsItemsAddressAndPrices() {
        val customer = signedIn()
        val order = placedOrder(customer, "DOG-FOOD-ADULT-2" to 2, "DOG-TREATS-BEEF" to 1)
        val dash = startApp()
        myOrders(dash)
        details(dash, "Order #${order.incrementId}")
        val texts = allTexts(dash)
        assertTrue(texts.toString(), texts.containsAll(listOf("Order #${order.incrementId}", productName("DOG-FOOD-ADULT-2"), "KD 9.000",
            productName("DOG-TREATS-BEEF"), "KD 1.250", "Sara Ali", "KD 11.250", "Cash on Delivery")))
        // The grand total label appears once, with the summary's rows laid out.
        assertEquals(1, texts.count { it == "Grand Total" })
    }

    /** Each shipment of an order has its Track button, which opens the carrier's page of that shipment. */
    @Test
    fun eachShipmentOfAnOrderOpensItsTrackingPage() {
        val customer = signedIn()
        // Two comma-separated track numbers give two shipments, so two Track rows.
        val order = placedOrder(customer, "DOG-FOOD-ADULT-2" to 1, status = "complete").also { it.extra["trackNumbers"] = "SHP100,SHP200" }
        val dash = startApp()
        myOrders(dash)
        waitText(dash, label("myOrderPage", "TRACK_COMMA"))
        val track = dash.findViewById<RecyclerView>(R.id.rv_track)
        assertEquals(2, track.adapter!!.itemCount)
        // The second row's button opens the second shipment, SHP200.
        track.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_track_order).performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://localhost:8099/track/SHP200", page.dataString)
        // Fetches the tracking page from the local test server; it names the shipment and the
        // order's Delivered state.
        val html = java.net.URL(page.dataString).readText()
        assertTrue(html, html.contains("Shipment SHP200") && html.contains("Order ${order.incrementId}: Delivered"))
    }

    @Test
    fun aPushAboutAnOrderOpensItsDetails() {
        val customer = signedIn()
        val order = placedOrder(customer, "BIRD-CAGE-M" to 1, status = "complete")
        startApp()
        // Builds the messaging service directly and hands it a data message, as if it came from
        // the cloud.
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        val link = "http://localhost:8099/rest/default/V1/ecomapi/getMyOrderDetails?orderId=${order.id}"
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf(
            "title" to "Your order was delivered", "body" to "Order #${order.incrementId}", "navigationFlag" to "1",
            "type" to "6", "query" to link)).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The message produced exactly one notification, titled with the message's title.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your order was delivered", notification.extras.getString("android.title"))
        // The user taps it: the dashboard opens on the order's details.
        val intent: Intent = shadowOf(notification.contentIntent).savedIntents.last()
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
        screen<OrderDetailsFragment>(dash)
        waitText(dash, "Order #${order.incrementId}")
        assertTrue(shows(dash, productName("BIRD-CAGE-M")))
        assertTrue(shows(dash, "Delivered"))
    }

    @Test
    fun reorderPutsTheOrdersItemsBackInTheCart() {
        val customer = signedIn()
        val order = placedOrder(customer, "DOG-FOOD-ADULT-2" to 2, "DOG-HARNESS-M-RED" to 1, status = "complete")
        val dash = reorderFromItsDetails(order)
        screen<MyCartFragment>(dash)
        val cart = shopState.carts.values.single { it.customerId == customer.id }
        // The variant line comes back as the parent sku, DOG-HARNESS, with the variant kept in the
        // variantSku option, as placedOrder stores it.
        assertEquals(listOf("DOG-FOOD-ADULT-2" to 2, "DOG-HARNESS" to 1), cart.items.map { it.sku to it.qty })
        assertEquals("DOG-HARNESS-M-RED", cart.items[1].options["variantSku"])
        waitText(dash, productName("DOG-HARNESS"))
    }

    @Test
    fun reorderOfABundleWithoutItsChoiceShowsTheShopsRefusalAndAddsNothing() {
        val customer = signedIn()
        // The bundle is ordered without its required choice, so the shop refuses the reorder.
        val order = placedOrder(customer, "DOG-FOOD-ADULT-2" to 1, "DOG-STARTER-BUNDLE" to 1, status = "complete")
        val dash = reorderFromItsDetails(order)
        waitText(dash, "Please select all required options.")
        assertTrue(shopState.carts.values.filter { it.customerId == customer.id }.all { it.items.isEmpty() })
        // After the refusal the app stays on the details.
        assertTrue(currentFragment(dash) is OrderDetailsFragment)
    }

    @Test
    fun reorderOfAProductNoLongerSoldSaysSoAndAddsNothing() {
        val customer = signedIn()
        val order = placedOrder(customer, "DOG-FOOD-ADULT-2" to 1, "CAT-SCRATCHER" to 1, status = "complete")
        // The product leaves the catalogue after the order was placed, so the order still holds
        // it.
        synchronized(shopState) { shopState.products.remove(shopState.product("CAT-SCRATCHER")) }
        val dash = reorderFromItsDetails(order)
        waitText(dash, "This product is no longer available.")
        assertTrue(shopState.carts.values.filter { it.customerId == customer.id }.all { it.items.isEmpty() })
    }

    @Test
    fun reorderingIntoACartWithABookingEmptiesTheCartFirst() {
        val customer = signedIn()
        // The cart holds a service booking before the reorder starts.
        val cart = synchronized(shopState) { shopState.newCart(customer.id).also { CartApi.add(shopState, it, "SRV-GROOM-BATH", 1) } }
        val order = placedOrder(customer, "CAT-SCRATCHER" to 1, status = "complete")
        val dash = reorderFromItsDetails(order)
        val ask = dialog()
        assertTrue(dialogTexts(ask).contains(label("myCart", "EMPTY_YOUR_CART_DESC_SERVICE")))
        // The cart is unchanged while the dialog waits for an answer.
        assertEquals(listOf("SRV-GROOM-BATH"), cart.items.map { it.sku })
        ask.findViewById<View>(R.id.btn_yes).performClick()
        screen<MyCartFragment>(dash)
        // Confirming empties the cart, and then only the reordered item is in it.
        assertEquals(listOf("CAT-SCRATCHER"), cart.items.map { it.sku })
    }

    /**
     * The delivery day and slot of an open order, changed from its details. The details'
     * edit link (tv_edit of the delivery component) shows for an open order; the test taps it.
     */
    @Test
    fun theDeliverySlotOfAnOpenOrderIsChangedFromItsDetails() {
        val customer = signedIn()
        val tomorrow = LocalDate.now().plusDays(1).toString()
        val order = placedOrder(customer, "DOG-FOOD-ADULT-2" to 1).also {
            it.extra["deliveryDate"] = tomorrow
            it.extra["deliveryTime"] = "09:00 - 12:00"
        }
        val dash = startApp()
        myOrders(dash)
        details(dash, "Order #${order.incrementId}")
        // The details show the date and the slot on two lines in one text.
        waitText(dash, "$tomorrow\n09:00 - 12:00")
        val edit = near(viewWithText(dash, "$tomorrow\n09:00 - 12:00"), R.id.tv_edit)
        assertTrue("the delivery slot's edit link shows", edit.isShown)
        edit.performClick()
        screen<TimeSlotSelectFragment>(dash)
        waitText(dash, "12:00  to  15:00")
        // Picks the card of the later slot; the test taps no day.
        tapNear(dash, "12:00  to  15:00", R.id.mcv_main)
        dash.findViewById<EditText>(R.id.et_editComment).setText("Leave it with the guard")
        dash.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()
        screen<OrderDetailsFragment>(dash)
        // The change is saved after the details screen returns, so the test polls the order.
        waitUntil(what = "the new slot on the order") { order.extra["deliveryTime"] == "12:00 - 15:00" }
        // No day was tapped, so the saved date is expected to be the first of the next seven days
        // that isn't a Friday (DayOfWeek value 5).
        val firstDay = (1..7).map { LocalDate.now().plusDays(it.toLong()) }.first { it.dayOfWeek.value != 5 }
        assertEquals(firstDay.toString(), order.extra["deliveryDate"])
        assertEquals("Leave it with the guard", order.extra["deliveryComment"])
    }
}
