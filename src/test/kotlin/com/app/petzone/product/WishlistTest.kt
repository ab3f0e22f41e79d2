/*
 * Checks the heart on a product page for a guest and for a signed-in customer. A guest's tap
 * brings up a sign-in dialog. A customer's first tap adds the product at the shop and the second
 * removes it, and the icon's drawable resource shows which state the page is in.
 */
package com.app.petzone.product

import android.widget.ImageView
import com.app.petzone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shop.CartApi

/** The wishlist heart of a product's page. */
class WishlistTest : ProductTestBase() {

    @Test
    fun guestTappingTheHeartIsAskedToSignIn() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        tap(activity.findViewById(R.id.cardViewWishlist))
        // Robolectric records each dialog that is shown, so the latest one is the prompt that the
        // heart opened.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertTrue(dialogTexts(dialog).contains("Please sign in to use your wishlist."))
    }

    @Test
    fun customerTogglesTheProductInTheWishlist() {
        val customer = signedIn()
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        // The view is looked up again on each call, so every check reads the view the page holds
        // at that moment.
        val heart = { activity.findViewById<ImageView>(R.id.iv_like_unlike) }
        assertEquals(R.drawable.product_unlike_grey, shadowOf(heart().drawable).createdFromResId)

        tap(activity.findViewById(R.id.cardViewWishlist))
        waitForText(activity, "Adult Dog Food Chicken 2 kg has been added to your Wishlist.")
        assertEquals(listOf("DOG-FOOD-ADULT-2"), CartApi.wishlist(shop().shop, customer).map { it.sku })
        // The icon may change only after the message appears, so it is polled rather than asserted
        // at once.
        waitUntil(what = "the filled heart") { shadowOf(heart().drawable).createdFromResId == R.drawable.ic_heart_selected }

        tap(activity.findViewById(R.id.cardViewWishlist))
        waitForText(activity, "Adult Dog Food Chicken 2 kg has been removed from your Wishlist.")
        assertTrue(CartApi.wishlist(shop().shop, customer).isEmpty())
    }
}
