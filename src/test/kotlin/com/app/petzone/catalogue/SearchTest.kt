/*
 * Drives the search screen, which openSearch opens from the home screen's search bar. The query
 * comes in three ways: typed, spoken through a shadowed speech recognizer, or returned by a
 * barcode-scan activity. Each route ends with the text in the search box and matches in the result
 * list that results reads. The tests also check the analytics events the fake shop recorded, the
 * recent searches that an opened product joins, and the empty answer.
 */
package com.app.petzone.catalogue

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import shop.CatalogueApi

/**
 * Search: a typed, spoken or scanned text searches the catalogue through the search
 * service; a result opens the product and joins the recent searches; the service hears of each
 * search and each result tapped.
 */
class SearchTest : CatalogueTest() {

    private fun openSearch(country: String = "Kuwait", storeCode: String = "default"): FragmentActivity {
        val activity = startApp(country, storeCode)
        waitUntil(what = "the home screen") { currentFragment(activity) is HomeFragment }
        touch(screenView(activity).findViewById(R.id.tv_search))
        waitUntil(what = "the search screen") { currentFragment(activity) is SearchFragment }
        settle(500)
        return activity
    }

    private fun results(activity: FragmentActivity) = textsIn(screenView(activity).findViewById(R.id.f_rv_algolia_product_search))

    private fun searchBox(activity: FragmentActivity) = screenView(activity).findViewById<EditText>(R.id.et_search)

    @Test
    fun aTypedTextFindsProductsAndAResultOpensTheProduct() {
        val activity = openSearch()
        searchBox(activity).setText("cat food")
        waitUntil(what = "the results") { results(activity).contains("Wet Cat Food Pouches 12 x 85 g") }
        // The field takes the whole bar, so that the query shows whole.
        val bar = searchBox(activity).parent as View
        // The field must be as wide as the bar's inner width, which is the bar's width minus its
        // left and right padding. For a bar 400 px wide with 16 px padding on each side, the field
        // must be 368 px.
        assertEquals(bar.width - bar.paddingLeft - bar.paddingRight, searchBox(activity).width)
        assertTrue(results(activity).contains("Cat Food Salmon 1.5 kg"))
        assertTrue(results(activity).none { it.startsWith("Adult Dog") })
        waitUntil(what = "the search reported") {
            // The reported total of 2 matches the two cat food products listed above. The event is
            // searched for among everything the shop recorded, so the wait passes once the app has
            // sent it.
            CatalogueApi.klevuEvents(shop().shop).any { it["path"] == "/klevu/analytics/search" && it["klevu_term"] == "cat food" && it["klevu_totalResults"] == "2" }
        }

        tapText(screenView(activity).findViewById(R.id.f_rv_algolia_product_search), "Cat Food Salmon 1.5 kg")
        waitUntil(what = "the product's details") { currentFragment(activity) is ProductDetailsFragment }
        waitUntil(what = "the click reported") {
            // The click event must carry the tapped product's id and the clicked type. The details
            // screen opens first, so the event may arrive later and is waited for.
            CatalogueApi.klevuEvents(shop().shop).any { it["path"] == "/klevu/analytics/productTracking" && it["klevu_productId"] == "201" && it["klevu_type"] == "clicked" }
        }

        // The product joins the recent searches, which the search screen lists when it opens again.
        activity.onBackPressedDispatcher.onBackPressed()
        // The two backs leave details for search and then search for home, and the search bar is
        // opened again so that the recent list is read from a fresh screen.
        waitUntil(what = "the search screen again") { currentFragment(activity) is SearchFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(what = "the home screen again") { currentFragment(activity) is HomeFragment }
        touch(screenView(activity).findViewById(R.id.tv_search))
        waitUntil(what = "the recent searches") {
            currentFragment(activity) is SearchFragment && textsIn(screenView(activity).findViewById(R.id.recycler_search)).contains("Cat Food Salmon 1.5 kg")
        }
        // Only the opened product joins the recent searches; the other result shown for the same
        // query does not.
        assertTrue(textsIn(screenView(activity).findViewById(R.id.recycler_search)).none { it.startsWith("Wet Cat Food") })
        screenView(activity).findViewById<View>(R.id.ll_clear_history).performClick()
        waitUntil(what = "no recent searches") { textsIn(screenView(activity).findViewById(R.id.recycler_search)).isEmpty() }
    }

    @Test
    fun aTextThatMatchesNothingSaysSoAndCancelClearsIt() {
        val activity = openSearch()
        searchBox(activity).setText("unicorn saddle")
        waitUntil(what = "the empty answer") { textsIn(screenView(activity)).contains(activity.getString(R.string.no_data_found)) }
        assertTrue(results(activity).isEmpty())
        // The panel has no button here: this screen gives it neither a word nor an action.
        assertFalse(screenView(activity).findViewById<View>(R.id.error_view).findViewById<View>(R.id.btn_action).isShown)

        touch(viewWithText(activity, activity.getString(R.string.cancel)))
        assertEquals("", searchBox(activity).text.toString())
    }

    @Test
    fun aSpokenTextIsSearched() {
        val activity = openSearch()
        // The permission is granted before the voice button is clicked, so it is already held when
        // the click happens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screenView(activity).findViewById<View>(R.id.cv_voice_search).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Two candidates are delivered, and only the first one lands in the search box.
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("rubber ball", "rubber bowl")) })
        assertEquals("rubber ball", searchBox(activity).text.toString())
        waitUntil(what = "the results") { results(activity) == listOf("Rubber Chew Ball") || results(activity).contains("Rubber Chew Ball") }
    }

    @Test
    fun aScannedBarcodeIsSearched() {
        val activity = openSearch("Bahrain", "bh")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screenView(activity).findViewById<View>(R.id.cv_barcode).performClick()
        // The scan is an activity started for a result with the scan action. receiveResult then
        // hands the scanned text and its format back as that activity's answer.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "FISH-FLAKES").putExtra("SCAN_RESULT_FORMAT", "EAN_13"))
        assertEquals("FISH-FLAKES", searchBox(activity).text.toString())
        // The search result labels the price BHD, while the REST list of the same store code shows
        // BD.
        waitUntil(what = "the results") { results(activity).contains("Tropical Fish Flakes 100 g") }
        // Prices come in the store's currency.
        assertTrue(results(activity).contains("BHD 1.250"))
    }
}
