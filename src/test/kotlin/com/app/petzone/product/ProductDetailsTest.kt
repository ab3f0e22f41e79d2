/*
 * Checks what a product page shows and what it opens apart from the cart: name, SKU, price, stock
 * and reviews, an out-of-stock product with no add button, the image pager opening full screen and
 * its video page opening a player, the share chooser, and the instalment widgets when the app is
 * started for Saudi Arabia. Activities the page starts are not shown on their own. Each test takes
 * the next started intent from the application's shadow, checks its target and extras, and builds
 * the target activity from it where its content matters.
 */
package com.app.petzone.product

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.model.Listt
import com.app.petzoneApiCall.presentation.productdetails.imageFullScreen.ImageFullScreenActivity
import com.app.petzoneApiCall.presentation.youtubeplayer.YoutubeVideoPlayerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** A product's page and what it opens without the cart. */
class ProductDetailsTest : ProductTestBase() {

    @Test
    @Config(qualifiers = "w411dp-h1800dp")
    fun productPageShowsNamePriceStockAndReviews() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        waitForText(activity, "Related Products")
        val texts = visibleTexts(activity)
        assertTrue(texts.containsAll(listOf("Adult Dog Food Chicken 2 kg", "Royal Paws", "SKU: DOG-FOOD-ADULT-2", "KD 4.500", "In Stock", "Add to Cart")))
        // Its reviews: the average of four, the three newest shown.
        assertTrue(texts.containsAll(listOf("4.3", "4 Reviews", "Healthy coat", "Fine", "Good value", "Read All", "Write a Review")))
        // The fourth review is not among the three shown, so its text must be absent.
        assertFalse(texts.contains("My dog loves it"))
        // The products most viewed in its categories.
        assertTrue(texts.contains("Puppy Food Lamb 2 kg"))
    }

    @Test
    fun productOutOfStockCannotBeAdded() {
        val activity = startApp()
        openProduct(activity, "105", "Cotton Rope Toy")
        val texts = visibleTexts(activity)
        assertTrue(texts.contains("Out of Stock"))
        // Out of stock, the cart button is not shown at all.
        assertFalse(cartButton(activity).isShown)
    }

    @Test
    fun imagesOpenFullScreenAndTheVideoInThePlayer() {
        val activity = startApp()
        openProduct(activity, "106", "Adjustable Dog Harness")
        val pager = activity.findViewById<ViewPager2>(R.id.vp_intro)
        // The first banner starts the full-screen activity with the whole media list: two images
        // and a video.
        tap(views(pager, R.id.iv_banner).first())
        val images = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImageFullScreenActivity::class.java.name, images.component!!.className)
        val list = images.getParcelableArrayListExtra<Listt>("list")!!
        assertEquals(listOf("image", "image", "video"), list.map { it.type })
        val full = org.robolectric.Robolectric.buildActivity(ImageFullScreenActivity::class.java, images).setup().get()
        // The full-screen pager gets all three entries, the video included.
        assertEquals(3, full.findViewById<ViewPager2>(R.id.vp_product_image).adapter!!.itemCount)

        // The third page is the product's video: it opens the video player.
        pager.setCurrentItem(2, false)
        settle(300)
        tap(views(pager, R.id.iv_banner).last())
        val video = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YoutubeVideoPlayerActivity::class.java.name, video.component!!.className)
        // The player activity gets the product's video address in its "videoUrl" extra, and its
        // player view is shown once built.
        assertEquals("https://youtu.be/Pet0Harness", video.getStringExtra("videoUrl"))
        val player = org.robolectric.Robolectric.buildActivity(YoutubeVideoPlayerActivity::class.java, video).setup().get()
        assertTrue(player.findViewById<YouTubePlayerView>(R.id.videoPlayer).isShown)
    }

    @Test
    fun shareSendsTheProductLink() {
        val activity = startApp()
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        tap(activity.findViewById(R.id.cardViewShare))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Share wraps an `ACTION_SEND` in a chooser. The text is the product's page address,
        // carrying productId 101, an empty categoryId, storeId 1 and navigation=productDetails.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://localhost:8099/dog-food-adult-2.html?productId=101&categoryId=&storeId=1&navigation=productDetails",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun instalmentInfoOfTabbyAndTamaraInSaudiArabia() {
        val activity = startApp("Saudi Arabia", "ksa")
        openProduct(activity, "101", "Adult Dog Food Chicken 2 kg")
        // The price of 4.50 SAR split over four payments is 1.125, shown as 1.13.
        waitForText(activity, "or 4 interest-free payments of 1.13 SAR. No fees. Learn more")
        // Tapping the snippet opens an alert dialog holding one web view, loaded with price 4.50
        // and currency SAR. It is dismissed before the second widget is tapped.
        tap(activity.findViewById(R.id.webviewTabbySnippet))
        val tabby = ShadowAlertDialog.getLatestAlertDialog()!!
        val tabbyPage = tabby.window!!.decorView.all<WebView>().single()
        assertEquals("https://checkout.tabby.ai/promos/product-page/installments/en/?price=4.50&currency=SAR",
            shadowOf(tabbyPage).lastLoadedUrl)
        tabby.dismiss()

        val widget = activity.findViewById<WebView>(R.id.tamaraWebView)
        assertTrue(widget.isShown)
        // The second widget's own web view is shown on the page with the same amount. Tapping
        // `relativeClick` opens a dialog whose single web view loads the widget page for English,
        // SA and 4.50.
        assertTrue(shadowOf(widget).lastLoadedUrl.contains("amount=4.50"))
        tap(activity.findViewById<View>(R.id.relativeClick))
        val tamara = ShadowDialog.getLatestDialog()!!
        val tamaraPage = tamara.window!!.decorView.all<WebView>().single()
        assertEquals("https://cdn.tamara.co/widget-v2/tamara-widget.html?lang=en&public_key=YOUR_TAMARA_PUBLIC_KEY_WEBSITE_2&country=SA&amount=4.50&inline_type=",
            shadowOf(tamaraPage).lastLoadedUrl)
    }
}
