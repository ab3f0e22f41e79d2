/*
 * Drives the gift card screens opened from the profile menu, and checks both what they show and
 * what lands in the shop's carts and gift cards. Each test signs a customer in, seeds the shop
 * where it needs to, opens the tabs with giftCards, then taps and types through the app's own
 * views. design must run before fill and addToCart, because those two look up the details form's
 * fields by id in the whole activity. boughtCard places an earlier order of the gift card product,
 * which gives the Purchased tab and the redeem flow a real card and code to work with.
 */
package com.app.petzone.orders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.checkoutlist.CheckoutListFragment
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.details.ActivityGiftCardDetail
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard.GiftCardTabFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.myCart.MyCartFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.CartApi
import shop.Customer
import shop.RewardsApi
import shop.Uploads

/** The gift card tabs, the designs, buying a card, the cards bought, redeeming a code. */
class GiftCardsTest : OrdersRewardsTestBase() {

    /**
     * Returns the dashboard only once the tab screen is current and has a view, so later lookups
     * by text or id find the tabs.
     */
    private fun giftCards(): DashBoardActivity {
        val dash = startApp()
        openFromProfile(dash, "Gift Cards")
        screen<GiftCardTabFragment>(dash)
        return dash
    }

    /** The details of the design [name], from the Buy tab. */
    private fun design(dash: DashBoardActivity, name: String): ActivityGiftCardDetail {
        tap(dash, name)
        val details = screen<ActivityGiftCardDetail>(dash)
        // The details count as loaded once their first value, KD 10.000, shows; every design used
        // here offers it.
        waitText(dash, "KD 10.000")
        return details
    }

    /**
     * Overwrites all five fields on each call, so a test can fix one field per attempt and leave
     * the rest valid.
     */
    private fun fill(dash: Activity, yourName: String, recipient: String, mobile: String, email: String, message: String) {
        dash.findViewById<EditText>(R.id.et_your_name).setText(yourName)
        dash.findViewById<EditText>(R.id.et_recipient_name).setText(recipient)
        dash.findViewById<EditText>(R.id.et_mobile_number).setText(mobile)
        dash.findViewById<EditText>(R.id.et_email).setText(email)
        dash.findViewById<EditText>(R.id.et_message).setText(message)
    }

    private fun addToCart(dash: Activity) {
        // The add button is an included layout, and its click listener sits on the inner
        // btn_action; settle lets the shop request and the resulting message finish.
        dash.findViewById<View>(R.id.btn_add_cart).findViewById<View>(R.id.btn_action).performClick()
        settle()
    }

    /** A gift card that [buyer] bought earlier: an order line of the gift card product. */
    private fun boughtCard(buyer: Customer, value: Double, recipient: String, status: String = "processing") =
        placedOrder(buyer, "GIFT-CARD-10" to 1, status = status, options = mapOf("price" to value,
            "giftCard" to mapOf("designId" to "1", "recipientName" to recipient, "recipientEmail" to "ahmad@example.com")))

    @Test
    fun theTabsOpenOnTheDesignsOnOffer() {
        signedIn()
        val dash = giftCards()
        waitText(dash, "Happy Birthday")
        val texts = allTexts(dash)
        // The tab titles, the design names and the terms bullet must all be on screen at once; the
        // list of texts is the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Buy", "Purchased", "Redeemed", "Thank You", "For the Pet Lover",
            "\u2022 Gift cards are valid for one year from the day they are bought.")))
        // The Redeemed tab is recognised by its add-code button label, and switching back to Buy
        // must bring the designs back.
        tap(dash, "Redeemed")
        waitText(dash, label("giftCardDetail", "ADD_CODE"))
        tap(dash, "Buy")
        waitText(dash, "For the Pet Lover")
    }

    @Test
    fun aDesignShowsItsValuesAndStyles() {
        signedIn()
        val dash = giftCards()
        design(dash, "For the Pet Lover")
        assertTrue(allTexts(dash).containsAll(listOf("For the Pet Lover", "KD 10.000", "KD 20.000", "KD 50.000")))
        // This design offers exactly two styles to choose from.
        assertEquals(2, dash.findViewById<RecyclerView>(R.id.rv_gift_card_style).adapter!!.itemCount)
    }

    @Test
    fun aConfiguredCardGoesToTheCart() {
        val customer = signedIn()
        val dash = giftCards()
        design(dash, "Happy Birthday")
        // Picks the value card in the row that shows KD 20.000, not the default first value.
        tapNear(dash, "KD 20.000", R.id.mcv_value)
        val styles = dash.findViewById<RecyclerView>(R.id.rv_gift_card_style)
        // Relies on the second style row being the list's second laid-out child.
        tapView(styles.getChildAt(1).findViewById(R.id.mcv_image))
        fill(dash, "Sara", "Ahmad", "55566677", "ahmad@example.com", "Happy birthday, Ahmad!")
        addToCart(dash)
        waitText(dash, "Happy Birthday gift card of KD 20.000 was added to your cart.")
        // The customer must have exactly one cart holding exactly one line, so a second add or a
        // stray cart fails here.
        val line = shopState.carts.values.single { it.customerId == customer.id }.items.single()
        // The line keeps the gift card product's sku, but its price option carries the chosen
        // 20.0.
        assertEquals("GIFT-CARD-10" to 20.0, line.sku to line.options["price"])
        @Suppress("UNCHECKED_CAST") val card = line.options["giftCard"] as Map<String, Any?>
        // Each form field maps to one key of the giftCard option, and styleImage is the image URL
        // of the second style.
        assertEquals(listOf("Sara", "Ahmad", "55566677", "ahmad@example.com", "Happy birthday, Ahmad!", "http://localhost:8099/media/giftcards/birthday-cake.png"),
            listOf("senderName", "recipientName", "recipientMobile", "recipientEmail", "message", "styleImage").map { card[it] })
        // The form starts again; the cart shows the card.
        assertEquals("", dash.findViewById<EditText>(R.id.et_recipient_name).text.toString())
        // The cart icon sits inside the toolbar's included layout.
        dash.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.iv_cart).performClick()
        screen<MyCartFragment>(dash)
        waitText(dash, "Gift Card")
        assertTrue(shows(dash, "KD 20.000"))
        // At checkout the card's line is priced at its chosen value too.
        tap(dash, label("myCart", "PROCEED_CHECKOUT"))
        screen<CheckoutListFragment>(dash)
        // The checkout list fills in asynchronously, so the test waits for at least one row before
        // reading prices.
        waitUntil(what = "the card's line at checkout") { (dash.findViewById<RecyclerView>(R.id.rvCartItems)?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(allTexts(dash).contains("KD 20.000"))
        // KD 10.000 must be absent, so the line is not priced at the design's first value.
        assertFalse(allTexts(dash).contains("KD 10.000"))
    }

    @Test
    fun aCardWithTheBuyersOwnPhoto() {
        val customer = signedIn()
        val dash = giftCards()
        design(dash, "Thank You")
        // Browse starts a pick intent, which Robolectric records instead of opening a gallery.
        dash.findViewById<View>(R.id.btn_browse).performClick()
        // Writes the placeholder image bytes to a cache file, so the picked URI points at real
        // content.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "us.png").apply { writeBytes(shop.Media.placeholder("/us.png")) }
        val pick = shadowOf(dash).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Hands the recorded pick intent its result, as the gallery would, with the file's URI as
        // data.
        shadowOf(dash).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
        fill(dash, "Sara", "Mona", "55566677", "mona@example.com", "Thank you!")
        addToCart(dash)
        // The upload and the add run after the click returns, so the test polls the cart while
        // holding the shop's lock.
        waitUntil(what = "the card in the cart") {
            synchronized(shopState) { shopState.carts.values.any { it.customerId == customer.id && it.items.isNotEmpty() } }
        }
        @Suppress("UNCHECKED_CAST")
        val card = shopState.carts.values.single { it.customerId == customer.id }.items.single().options["giftCard"] as Map<String, Any?>
        // The styleImage URL is cut after the port, and the rest is looked up as an upload; its
        // bytes must equal the photo's bytes.
        val upload = Uploads.find(shopState, card["styleImage"].toString().substringAfter("8099"))!!
        assertTrue(upload.bytes.contentEquals(photo.readBytes()))
        // No value was tapped, so the price stays at the first value, 10.0.
        assertEquals(10.0, shopState.carts.values.single { it.customerId == customer.id }.items.single().options["price"])
    }

    @Test
    fun theFormAsksForEachDetailBeforeAdding() {
        val customer = signedIn()
        val dash = giftCards()
        design(dash, "Happy Birthday")
        addToCart(dash)
        // The empty form fails first; the following attempts fix one field each: a four-digit
        // mobile, an email without a domain, and finally no style.
        waitText(dash, label("errorCodes", "567"))
        fill(dash, "Sara", "Ahmad", "5556", "ahmad@example.com", "Hi")
        addToCart(dash)
        waitText(dash, label("editAddress", "COUNTRY_MAX_MOBILE_NUMBER_ERROR"))
        fill(dash, "Sara", "Ahmad", "55566677", "ahmad@example", "Hi")
        addToCart(dash)
        waitText(dash, label("errorCodes", "519"))
        fill(dash, "Sara", "Ahmad", "55566677", "ahmad@example.com", "Hi")
        addToCart(dash)
        // No style chosen or photo given yet.
        waitText(dash, label("errorCodes", "1058"))
        // None of the four attempts may leave an item in the customer's cart.
        assertTrue(shopState.carts.values.none { it.customerId == customer.id && it.items.isNotEmpty() })
    }

    @Test
    fun purchasedListsTheCardsTheCustomerBought() {
        val customer = signedIn()
        // The purchase is seeded before the app starts, so the Purchased tab loads it on first
        // open.
        boughtCard(customer, 20.0, "Ahmad")
        val dash = giftCards()
        tap(dash, "Purchased")
        // The shop generates the card's code, so the test reads it back as the only gift card
        // there.
        val card = RewardsApi.giftCards(shopState).single()
        // One row joins the design, the value, the recipient and the code.
        waitText(dash, "Happy Birthday · KD 20.000 for Ahmad · ${card.code}")
    }

    @Test
    fun withoutPurchasesThePurchasedTabSaysSo() {
        signedIn()
        val dash = giftCards()
        tap(dash, "Purchased")
        waitText(dash, label("errorCodes", "540"))
    }

    @Test
    fun aRedeemedCodeComesOffTheCartUntilRemoved() {
        // Another customer buys the card, so the signed-in customer redeems a code they did not
        // buy.
        val friend = Customer("77", "ali@example.com", "x", "Ali", "K", token = "friend").also { shopState.customers.add(it) }
        boughtCard(friend, 20.0, "Sara")
        val card = RewardsApi.giftCards(shopState).single()
        val customer = signedIn()
        // The cart is created and filled under the shop's lock, like placedOrder's own changes.
        val cart = synchronized(shopState) { shopState.newCart(customer.id).also { CartApi.add(shopState, it, "FISH-TANK-60", 1) } }
        val dash = giftCards()
        tap(dash, "Redeemed")
        dash.findViewById<EditText>(R.id.et_gift_card_code).setText(card.code)
        tap(dash, label("giftCardDetail", "ADD_CODE"))
        waitText(dash, "Gift card ${card.code} was applied: KD 20.000 off your order.")
        waitText(dash, "Happy Birthday (${card.code})")
        assertTrue(allTexts(dash).containsAll(listOf("KD 20.000", "Applied to your cart")))
        // The cart's 28.0 total (see the check after removal) less the card's 20.0 gives 8.0.
        assertEquals(8.0, CartApi.totals(shopState, cart).grandTotal, 0.001)

        // Taps the remove link of the row for this card.
        tapNear(dash, "Happy Birthday (${card.code})", R.id.tv_remove)
        waitText(dash, "Gift card ${card.code} was removed.")
        assertEquals(28.0, CartApi.totals(shopState, cart).grandTotal, 0.001)
        // The list refreshes after the removal message, so the test waits for the row to go.
        waitUntil(what = "the card off the list") { !shows(dash, "Happy Birthday (${card.code})") }
    }

    @Test
    fun aCodeIsNeededAndMustBeAValidCard() {
        signedIn()
        val dash = giftCards()
        tap(dash, "Redeemed")
        // Tapping add with an empty code field gives an error before any lookup.
        tap(dash, label("giftCardDetail", "ADD_CODE"))
        waitText(dash, label("errorCodes", "604"))
        dash.findViewById<EditText>(R.id.et_gift_card_code).setText("GC-NOPE-0000")
        tap(dash, label("giftCardDetail", "ADD_CODE"))
        // An unknown code is refused with a message that quotes it back.
        waitText(dash, "The gift card code \"GC-NOPE-0000\" is not valid.")
    }
}
