/*
 * Adds products to the cart from their pages: a simple product with a raised quantity, the
 * configurable harness "106" through its attribute screen, the bundle "108" with one chosen item,
 * and related and up-sell cards. Several tests remove the cart whose id is held in the "cartId"
 * preference from `shop().shop.carts` before adding. The add must then create a new cart, store
 * its id and put the product there. Adding a configurable without a variant, or a bundle without
 * an item, leaves the cart empty and shows a message.
 */
package com.app.petzone.product

import android.widget.TextView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.productdetails.fragments.configurable.ConfigurableAttributeSelectionFragment
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Choosing a variant and putting products in the cart from their page. */
class ProductCartTest : ProductTestBase() {

    @Test
    fun simpleProductGoesToTheCartWithItsQuantity() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        waitUntil(what = "a guest cart") { cart() != null }
        // One tap on the increment raises the quantity from 1 to 2.
        tap(activity.findViewById(R.id.iv_product_detail_increment_qty))
        tap(cartButton(activity))
        waitForText(activity, "Product added to your cart.")
        val line = cart()!!.items.single()
        assertEquals("DOG-FOOD-ADULT-2" to 2, line.sku to line.qty)
        // The toolbar count is the number of lines, not units: one line of quantity 2 shows "1".
        assertEquals("1", activity.findViewById<TextView>(R.id.ctv_toolbar_cart_count).text.toString())
    }

    @Test
    fun aCartThatIsGoneIsReplacedAndTheProductAdded() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        waitUntil(what = "a guest cart") { cart() != null }
        // The current cart is deleted from the shop state so that the next add finds it gone.
        val old = Utility.getPreference("cartId")
        shop().shop.carts.remove(old)
        tap(cartButton(activity))
        waitForText(activity, "Product added to your cart.")
        // A new cart id is stored, and the product lands in that cart.
        assertTrue(Utility.getPreference("cartId") != old)
        assertEquals("DOG-FOOD-ADULT-2", cart()!!.items.single().sku)
    }

    @Test
    fun aVariantOrABundleForACartThatIsGoneGoesToANewCart() {
        val activity = startApp()
        openProduct(activity, "106", "Adjustable Dog Harness")
        waitUntil(what = "a guest cart") { cart() != null }
        tap(activity.findViewById(R.id.rl_personalized))
        val select = waitForScreen<ConfigurableAttributeSelectionFragment>(activity)
        // Size M plus the second colour card makes the variant DOG-HARNESS-M-BLUE, shown as its
        // SKU once Apply returns to the page.
        tapText(select.requireView(), "M")
        tap(views(select.requireView(), R.id.cv_color_selection)[1])
        tapText(select.requireView(), "Apply")
        waitForText(activity, "SKU: DOG-HARNESS-M-BLUE")
        var old = Utility.getPreference("cartId")
        shop().shop.carts.remove(old)
        tap(cartButton(activity))
        // Waits for both a changed "cartId" and a non-empty cart. The safe calls keep the check
        // false while the new cart is not there yet.
        waitUntil(what = "the variant in a new cart") { Utility.getPreference("cartId") != old && cart()?.items?.isNotEmpty() == true }
        assertEquals("DOG-HARNESS-M-BLUE", cart()!!.items.single().options["variantSku"])

        // Goes back before opening the bundle, then repeats the removal with the bundle's own cart
        // id.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(500)
        openProduct(activity, "108", "Puppy Starter Bundle")
        // One bundle item is chosen first, because adding with none is refused.
        tapText(activity, "Puppy Food Lamb 2 kg")
        old = Utility.getPreference("cartId")
        shop().shop.carts.remove(old)
        tap(cartButton(activity))
        waitUntil(what = "the bundle in a new cart") { Utility.getPreference("cartId") != old && cart()?.items?.isNotEmpty() == true }
        assertEquals("DOG-STARTER-BUNDLE", cart()!!.items.single().sku)
    }

    @Test
    fun configurableProductNeedsAVariantThenAddsIt() {
        val activity = startApp()
        openProduct(activity, "106", "Adjustable Dog Harness")
        waitUntil(what = "a guest cart") { cart() != null }
        tap(cartButton(activity))
        waitForText(activity, "Please select or enter the required options.")
        // Refused for lack of a variant, the cart has no lines.
        assertTrue(cart()!!.items.isEmpty())

        tap(activity.findViewById(R.id.rl_personalized))
        val select = waitForScreen<ConfigurableAttributeSelectionFragment>(activity)
        tapText(select.requireView(), "M")
        tap(views(select.requireView(), R.id.cv_color_selection)[1])
        tapText(select.requireView(), "Apply")

        waitForScreen<ProductDetailsFragment>(activity)
        waitForText(activity, "SKU: DOG-HARNESS-M-BLUE")
        // The page shows the chosen variant's price, KD 6.500.
        assertTrue(visibleTexts(activity).contains("KD 6.500"))
        tap(cartButton(activity))
        waitUntil(what = "the variant in the cart") { cart()!!.items.isNotEmpty() }
        val line = cart()!!.items.single()
        // The line keeps the parent SKU, and the variant's SKU travels in the options under
        // "variantSku".
        assertEquals("DOG-HARNESS" to "DOG-HARNESS-M-BLUE", line.sku to line.options["variantSku"])
    }

    @Test
    fun variantSelectionNeedsEveryAttribute() {
        val activity = startApp()
        openProduct(activity, "106", "Adjustable Dog Harness")
        tap(activity.findViewById(R.id.rl_personalized))
        val select = waitForScreen<ConfigurableAttributeSelectionFragment>(activity)
        // Only a size is chosen, no colour, so Apply shows the message and leaves the selection
        // screen open.
        tapText(select.requireView(), "L")
        tapText(select.requireView(), "Apply")
        waitForText(activity, "Please select all the required options.")
        assertTrue(currentFragment(activity) is ConfigurableAttributeSelectionFragment)
    }

    @Test
    fun bundleGoesToTheCartWithTheChosenItem() {
        val activity = startApp()
        openProduct(activity, "108", "Puppy Starter Bundle")
        waitUntil(what = "a guest cart") { cart() != null }
        tap(cartButton(activity))
        waitForText(activity, "Please select at least one item of the bundle.")
        assertTrue(cart()!!.items.isEmpty())

        tapText(activity, "Puppy Food Lamb 2 kg")
        tap(cartButton(activity))
        waitUntil(what = "the bundle in the cart") { cart()!!.items.isNotEmpty() }
        val line = cart()!!.items.single()
        assertEquals("DOG-STARTER-BUNDLE", line.sku)
        // The chosen item is sent as the bundle option's id with a list of the chosen value ids,
        // all as strings.
        assertEquals(listOf(mapOf("id" to "1", "values" to listOf("11"))), line.options["bundle"])
    }

    @Test
    fun relatedAndUpsellProductsAddToTheCartAndOpen() {
        // Signed in, the cart the page uses is the customer's own, which is checked after the
        // related add.
        val customer = signedIn()
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        waitForText(activity, "You May Also Like")
        waitUntil(what = "the customer's cart") { cart() != null }
        // Most viewed in the same categories: the first card's own Add to Cart.
        val related = activity.findViewById<android.view.View>(R.id.rvRelatedProducts)
        tapText(related, "Add to Cart")
        waitUntil(what = "the related product in the cart") { cart()!!.items.isNotEmpty() }
        assertEquals("DOG-FOOD-PUPPY-2", cart()!!.items.single().sku)
        assertEquals(customer.id, cart()!!.customerId)

        // You may also like: the dearer products of its categories; a card opens its page.
        val upsell = activity.findViewById<android.view.View>(R.id.rvUpsellProducts)
        // Waits for the up-sell list to bind its cards before tapping one.
        waitUntil(what = "the up-sell cards") { upsell.all<TextView>().any { it.text == "Puppy Food Lamb 2 kg" } }
        tapText(upsell, "Puppy Food Lamb 2 kg")
        waitForText(activity, "SKU: DOG-FOOD-PUPPY-2")
    }
}
