/*
 * Tests of the cart screen drive the app against the test shop. Each test puts lines into a shop
 * cart, opens the cart as a user does through openCart, taps rows, fields and buttons, and then
 * waits with waitUntil until both the shop's Cart and the screen show the outcome. guestCart
 * stores the cart's ids in the app's preferences. customerCart leaves the cart for the signed-in
 * app to find. Assertions read the shop's own objects (items, couponCode, email, extra) next to
 * the screen's texts, so each outcome is checked on both sides. Expected messages come from
 * label(), so they follow the app's master labels.
 */
package com.app.petzone.cart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.checkoutlist.CheckoutListFragment
import com.app.petzoneApiCall.presentation.myCart.MyCartFragment
import com.app.petzoneApiCall.presentation.payment.JsonConstants
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.CartApi
import shop.Customer

/** The cart screen, from the home screen's cart icon. */
class CartTest : CartTestBase() {

    @Test
    fun theCartShowsItsLinesTotalsAndProductsOfferedWithIt() {
        // Two lines of different products, two bags and one harness, which gives two rows to find
        // by name.
        guestCart("DOG-FOOD-ADULT-2" to 2, "DOG-HARNESS-M-RED" to 1)
        val activity = openCart()
        val texts = visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Adult Dog Food Chicken 2 kg", "Adjustable Dog Harness")))
        // The quantity is read from the row's own field, found by climbing from the product name
        // to the view that holds a remove button.
        assertEquals("2", row(activity, "Adult Dog Food Chicken 2 kg").findViewById<TextView>(R.id.tv_my_cart_quantity_no).text.toString())
        // 2 x 4.500 + 6.500, no tax in Kuwait.
        assertEquals("KD 15.500", amountPayable(activity))
        // With no discount and no tax, the subtotal equals the amount payable.
        assertEquals("KD 15.500", activity.findViewById<TextView>(R.id.tv_subtotal_value).text.toString())
        // Only the presence of cross-sell rows is checked, not which products they show.
        assertTrue((activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_cross_sell_products).adapter?.itemCount ?: 0) > 0)
        (cartRows(activity).parent.parent as androidx.core.widget.NestedScrollView).fullScroll(View.FOCUS_DOWN)
        // Nothing is asserted after the scroll to the bottom; the settle lets the work the scroll
        // starts run before the test ends.
        settle()
    }

    @Test
    fun anEmptyCartSaysSo() {
        // With no lines the shop still holds a real cart whose id is stored, so the app loads an
        // empty cart rather than making one.
        guestCart()
        val activity = openCart()
        assertTrue(emptyShown(activity))
        // The empty state is checked both by its visibility and by the label text it shows.
        assertTrue(visibleTexts(activity).contains(label("myCart", "EMPTY_CART_TITLE")))
    }

    /** A cart that the shop does not give ends the wait with the empty cart, for a guest and a customer. */
    @Test
    fun aGuestsNewCartThatTheShopRefusesShowsTheEmptyCart() {
        // No guestCart is set up here, so the app must ask for a new cart. openCart's last wait
        // accepts a total or the empty state, so the test fails on a timeout if the refusal leaves
        // the screen waiting.
        whileGraphQlFieldFails("createEmptyCart") { assertTrue(emptyShown(openCart())) }
    }

    @Test
    fun aCustomersCartThatTheShopRefusesShowsTheEmptyCart() {
        signedIn()
        // The signed-in customer's cart is fetched through the customerCart field, which fails
        // here.
        whileGraphQlFieldFails("customerCart") { assertTrue(emptyShown(openCart())) }
    }

    @Test
    fun aStoredPasswordThatNoLongerSignsInShowsTheEmptyCart() {
        signedIn()
        // Overwriting the stored password after signedIn() leaves the app with a sign-in that the
        // shop's customer record no longer matches.
        Utility.addPreference("graphQLPassword", "Changed#999")
        assertTrue(emptyShown(openCart()))
    }

    @Test
    fun changingAQuantityAndRemovingALine() {
        // Dog food costs 4.500 each. Going to two bags makes 9.000 plus the litter, and the 11.500
        // awaited below puts the litter at 2.500.
        val cart = guestCart("DOG-FOOD-ADULT-2" to 1, "CAT-LITTER-10L" to 1)
        val activity = openCart()
        row(activity, "Adult Dog Food Chicken 2 kg").findViewById<View>(R.id.iv_my_cart_increment_qty).performClick()
        // The read holds the shop's lock, as handling the app's request may change the same item
        // list meanwhile.
        waitUntil(what = "two bags in the cart") { synchronized(shop().shop) { cart.items.first { it.sku == "DOG-FOOD-ADULT-2" }.qty } == 2 }
        // The total is awaited separately, because the screen reloads only after the shop has
        // taken the change.
        waitUntil(what = "the new total") { amountPayable(activity) == "KD 11.500" }
        row(activity, "Clumping Cat Litter 10 L").findViewById<View>(R.id.tv_mycart_remove).performClick()
        waitUntil(what = "the litter out of the cart") { cart.items.size == 1 }
        // With the litter gone, 2 × 4.500 = 9.000 remains.
        waitUntil(what = "the new total") { amountPayable(activity) == "KD 9.000" }
        // The adapter's row count confirms that the removed line also left the list, not just the
        // shop.
        assertEquals(1, cartRows(activity).adapter!!.itemCount)
    }

    /** A quantity typed into a row that was not drawn last changes that row's line. */
    @Test
    fun typingAQuantityChangesThatRowsLine() {
        val cart = guestCart("DOG-FOOD-ADULT-2" to 1, "CAT-LITTER-10L" to 1)
        val activity = openCart()
        val field = row(activity, "Adult Dog Food Chicken 2 kg").findViewById<EditText>(R.id.tv_my_cart_quantity_no)
        // The field takes focus before setText, as it would when a user types.
        field.requestFocus()
        field.setText("3")
        waitUntil(what = "three bags in the cart") { synchronized(shop().shop) { cart.items.first { it.sku == "DOG-FOOD-ADULT-2" }.qty } == 3 }
        // The litter line keeping 1 shows that the typed 3 reached the dog food line and not the
        // row bound last.
        assertEquals(1, cart.items.first { it.sku == "CAT-LITTER-10L" }.qty)
    }

    @Test
    fun aQuantityTheShopCannotSupplyIsRefusedAndTheCartShowsWhatItHolds() {
        val cart = guestCart("DOG-HARNESS-M-RED" to 2)
        val activity = openCart()
        // Meanwhile others bought: two are left.
        variant("DOG-HARNESS-M-RED").addProperty("qty", 2)
        // The increment asks for 3 while the stock just set is 2.
        row(activity, "Adjustable Dog Harness").findViewById<View>(R.id.iv_my_cart_increment_qty).performClick()
        waitUntil(what = "the refusal") { visibleTexts(activity).contains(label("errorCodes", "592")) }
        // The shop kept the two harnesses it already held.
        assertEquals(2, cart.items[0].qty)
        // The row's field returns to 2 rather than keeping the refused 3.
        waitUntil(what = "the quantity the cart holds") {
            row(activity, "Adjustable Dog Harness").findViewById<TextView>(R.id.tv_my_cart_quantity_no).text.toString() == "2"
        }
    }

    @Test
    fun aCouponTakesItsDiscountOffAndCanBeRemoved() {
        val cart = guestCart("DOG-FOOD-ADULT-2" to 2)
        val activity = openCart()
        typeAndTap(activity, R.id.et_input, "WELCOME10", R.id.tv_apply)
        // Two bags cost 9.000, and WELCOME10 takes 10 % off: 9.000 − 0.900 = 8.100.
        waitUntil(what = "the discounted total") { amountPayable(activity) == "KD 8.100" }
        assertEquals("WELCOME10", cart.couponCode)
        assertEquals("KD -0.900", activity.findViewById<TextView>(R.id.tv_discount_value).text.toString())
        // The same apply button, tapped again with a code applied, removes it.
        activity.findViewById<View>(R.id.tv_apply).performClick()
        waitUntil(what = "the full total") { amountPayable(activity) == "KD 9.000" }
        assertNull(cart.couponCode)
        // Once the coupon is removed, the discount row is hidden rather than showing zero.
        assertFalse(activity.findViewById<View>(R.id.tv_discount_value).isShown)
    }

    @Test
    fun aCodeTheShopDoesNotTakeIsRefused() {
        val cart = guestCart("DOG-FOOD-ADULT-2" to 1)
        val activity = openCart()
        // No code typed: nothing is sent.
        typeAndTap(activity, R.id.et_input, "", R.id.tv_apply)
        // No wait is needed, because an empty code is refused on the screen without a request.
        assertTrue(activity.findViewById<View>(R.id.tv_invalid_code).isShown)
        // SAVE2 asks for a subtotal of 5 at least.
        typeAndTap(activity, R.id.et_input, "SAVE2", R.id.tv_apply)
        // One bag is 4.500, below SAVE2's minimum of 5, so the shop refuses it.
        waitUntil(what = "the refusal") { activity.findViewById<View>(R.id.tv_invalid_code).isShown }
        assertNull(cart.couponCode)
        // The total stays at the single bag's 4.500.
        assertEquals("KD 4.500", amountPayable(activity))
    }

    @Test
    fun aCustomerMovesALineToTheWishlist() {
        val customer = signedIn()
        // A customer cart with two lines, so one row is left after the move.
        val cart = customerCart(customer, "CAT-SCRATCHER" to 1, "FISH-FLAKES" to 1)
        val activity = openCart()
        row(activity, "Cardboard Cat Scratcher").findViewById<View>(R.id.tv_mycart_moveto_wishlist).performClick()
        // Both conditions are read under one lock, so they describe the same moment of the shop's
        // state.
        waitUntil(what = "the scratcher in the wishlist, not in the cart") {
            synchronized(shop().shop) {
                CartApi.wishlist(shop().shop, customer).any { it.sku == "CAT-SCRATCHER" } && cart.items.none { it.sku == "CAT-SCRATCHER" }
            }
        }
        // The screen drops the moved line as well.
        waitUntil(what = "one line left") { cartRows(activity).adapter!!.itemCount == 1 }
    }

    @Test
    fun aGuestIsAskedToSignInToUseTheWishlist() {
        val cart = guestCart("CAT-SCRATCHER" to 1)
        val activity = openCart()
        row(activity, "Cardboard Cat Scratcher").findViewById<View>(R.id.tv_mycart_moveto_wishlist).performClick()
        settle()
        // A guest gets the sign-in prompt instead of a move.
        assertTrue(dialogTexts(dialog()).contains(label("general", "WISHLIST_POPUP")))
        // The guest's line stays in the cart.
        assertEquals(1, cart.items.size)
    }

    @Test
    fun aGuestGivesTheOrdersEmailAndGoesOnToCheckout() {
        val cart = guestCart("FISH-FLAKES" to 1)
        val activity = openCart()
        // The checkout button is the btn_action inside the cv_checkout card.
        activity.findViewById<View>(R.id.cv_checkout).findViewById<View>(R.id.btn_action).performClick()
        settle()
        giveEmail("guest@example.com")
        waitUntil(what = "the checkout") { currentFragment(activity) is CheckoutListFragment }
        // The address is kept both on the shop's cart and in the app's GUEST_USER_EMAIL
        // preference.
        assertEquals("guest@example.com", cart.email)
        assertEquals("guest@example.com", Utility.getPreference(JsonConstants.GUEST_USER_EMAIL))
    }

    @Test
    fun theEmailOfAnAccountAsksTheGuestToSignIn() {
        val shop = shop().shop
        // A customer already registered with the address typed later.
        shop.customers.add(Customer(shop.nextId(), "sara@example.com", "Secret#123", "Sara", "Ali"))
        val cart = guestCart("FISH-FLAKES" to 1)
        val activity = openCart()
        activity.findViewById<View>(R.id.cv_checkout).findViewById<View>(R.id.btn_action).performClick()
        settle()
        // Not an e-mail address: the dialog says so and nothing is sent.
        giveEmail("sara-at-example", settleMs = 0)
        // The wait is done here, because giveEmail was told not to settle.
        waitUntil(what = "the e-mail error") { visibleTexts(activity).contains(label("errorCodes", "519")) }
        // Checkout is tapped again so that dialog() returns a freshly shown email dialog for the
        // second address.
        activity.findViewById<View>(R.id.cv_checkout).findViewById<View>(R.id.btn_action).performClick()
        settle()
        giveEmail("sara@example.com")
        // The address of an existing account opens the sign-in dialog with the USER_ALREADY_EXIST
        // label.
        waitUntil(what = "the sign-in dialog") { dialogTexts(dialog()).contains(label("myCart", "USER_ALREADY_EXIST")) }
        // The guest cart gets no email, and the screen stays on the cart.
        assertNull(cart.email)
        assertTrue(currentFragment(activity) is MyCartFragment)
    }

    @Test
    fun aRedeemCodeTakesItsValueOffTheCartAndCanBeRemoved() {
        val customer = signedIn()
        val cart = customerCart(customer, "FISH-TANK-60" to 1)
        // The Saudi store prices in SAR and adds VAT.
        val activity = openCart("Saudi Arabia", "ksa")
        // 28.00 and 15% VAT.
        assertEquals("SAR 32.20", amountPayable(activity))
        // 15 % of 28.00 is 4.20.
        assertEquals("SAR 4.20", activity.findViewById<TextView>(R.id.tv_tax_value).text.toString())
        typeAndTap(activity, R.id.et_input_redeem, "RDM5OFF", R.id.tv_apply_redeem)
        // RDM5OFF takes 5 off: 32.20 − 5 = 27.20.
        waitUntil(what = "the voucher's discount") { amountPayable(activity) == "SAR 27.20" }
        // The shop keeps the voucher in the cart's extra map under redeemlyCode.
        assertEquals("RDM5OFF", cart.extra["redeemlyCode"])
        // The same redeem button, tapped while a voucher is applied, removes it.
        activity.findViewById<View>(R.id.tv_apply_redeem).performClick()
        waitUntil(what = "the full total") { amountPayable(activity) == "SAR 32.20" }
        assertNull(cart.extra["redeemlyCode"])
        // A refused code after the removal shows its own answer, not the removal's.
        typeAndTap(activity, R.id.et_input_redeem, "NOPE", R.id.tv_apply_redeem)
        waitUntil(what = "the refusal") { activity.findViewById<TextView>(R.id.tv_invalid_redeem_code).isShown }
        // The message is the shop's refusal text as it was sent.
        assertEquals("Invalid voucher code", activity.findViewById<TextView>(R.id.tv_invalid_redeem_code).text.toString())
        // The button is back to its apply label after the refusal.
        assertEquals(label("myCart", "APPLY_BUTTON"), activity.findViewById<TextView>(R.id.tv_apply_redeem).text.toString())
    }

    @Test
    fun aRedeemCodeInUseIsRefused() {
        val customer = signedIn()
        val cart = customerCart(customer, "FISH-TANK-60" to 1)
        // A different cart already holds RDM5OFF, so the shop counts the code as in use.
        shop().shop.newCart().extra["redeemlyCode"] = "RDM5OFF"
        val activity = openCart("Saudi Arabia", "ksa")
        typeAndTap(activity, R.id.et_input_redeem, "RDM5OFF", R.id.tv_apply_redeem)
        waitUntil(what = "the refusal") { activity.findViewById<TextView>(R.id.tv_invalid_redeem_code).isShown }
        assertEquals("Voucher already used", activity.findViewById<TextView>(R.id.tv_invalid_redeem_code).text.toString())
        // The refused code is not stored, and the total is unchanged.
        assertNull(cart.extra["redeemlyCode"])
        assertEquals("SAR 32.20", amountPayable(activity))
        // A valid code after the refusal is applied and shown so.
        typeAndTap(activity, R.id.et_input_redeem, "RDM20OFF", R.id.tv_apply_redeem)
        // RDM20OFF takes 20 off: 32.20 − 20 = 12.20.
        waitUntil(what = "the voucher's discount") { amountPayable(activity) == "SAR 12.20" }
        assertFalse(activity.findViewById<TextView>(R.id.tv_invalid_redeem_code).isShown)
        // After a successful apply, the button offers removal.
        assertEquals(label("myCart", "REDEEMLY_REMOVE"), activity.findViewById<TextView>(R.id.tv_apply_redeem).text.toString())
    }

    @Test
    fun aCustomerGoesOnToCheckoutWhenAllIsInStock() {
        val customer = signedIn()
        // All three lines are in stock, so checkout opens without a message.
        customerCart(customer, "FISH-FLAKES" to 1, "BIRD-SEED-MIX" to 2, "DOG-HARNESS-M-BLUE" to 1)
        val activity = openCart()
        activity.findViewById<View>(R.id.cv_checkout).findViewById<View>(R.id.btn_action).performClick()
        waitUntil(what = "the checkout") { currentFragment(activity) is CheckoutListFragment }
    }

    @Test
    fun checkoutWaitsWhileALineIsOutOfStock() {
        val customer = signedIn()
        customerCart(customer, "FISH-FLAKES" to 1, "BIRD-SEED-MIX" to 2)
        val activity = openCart()
        // Sold out meanwhile.
        shop().shop.product("BIRD-SEED-MIX")!!.addProperty("qty", 0)
        // The stock change after opening the cart is seen only when checkout asks the shop.
        activity.findViewById<View>(R.id.cv_checkout).findViewById<View>(R.id.btn_action).performClick()
        waitUntil(what = "the out-of-stock message") { visibleTexts(activity).contains(label("errorCodes", "1025")) }
        // Settling before the check shows that checkout does not follow the message later.
        settle()
        assertTrue(currentFragment(activity) is MyCartFragment)
    }

    /**
     * Fills the last dialog's email field and taps its button. settleMs 0 lets the caller do its
     * own waiting for an error.
     */
    private fun giveEmail(email: String, settleMs: Long = 2500) {
        // The dialog is taken once, so the field and the button come from the same dialog.
        val d = dialog()
        d.findViewById<View>(R.id.input_email_address).findViewById<EditText>(R.id.et_input).setText(email)
        d.findViewById<View>(R.id.include_button).findViewById<View>(R.id.btn_action).performClick()
        settle(settleMs)
    }

    /**
     * Searches every product's variants array for the SKU; products without variants add nothing.
     * first throws when no variant matches. The object returned is the shop's own, so changing it
     * changes the stock the shop reports.
     */
    private fun variant(sku: String) = shop().shop.products.map { it.asJsonObject }
        .flatMap { p -> p.getAsJsonArray("variants")?.map { it.asJsonObject }.orEmpty() }.first { it.get("sku").asString == sku }
}
