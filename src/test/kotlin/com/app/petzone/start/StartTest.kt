package com.app.petzone.start

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.splash.activity.SplashActivity
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start: config and labels, then the first screen; and the rules it rests on. */
class StartTest : ShopRobolectricTest() {

    @Test
    fun firstStartLoadsConfigAndLabelsThenAsksForTheCountry() {
        var activity: Activity? = null
        ActivityScenario.launch(SplashActivity::class.java).onActivity { activity = it }
        waitUntil(20000, "the country list") { visibleTexts(activity!!).contains("Select Your Country") }
        assertTrue(visibleTexts(activity!!).containsAll(listOf("Kuwait", "Saudi Arabia", "United Arab Emirates", "Bahrain")))
        assertTrue(Utility.getPreference("uiSettings.txt").contains("apiEndpoints"))
    }

    @Test
    fun returningUserGoesStraightToTheDashboard() {
        assertTrue(startApp("Bahrain", "ar_bh") is DashBoardActivity)
        // The Arabic Bahrain labels were loaded for the chosen store.
        assertEquals("ar_bh", Utility.getPreference("selected_lang_code").ifEmpty { Constants.selectedLanguageIdOrDefault })
    }

    @Test
    fun storeLanguageAndUrlsFollowTheSelection() {
        startApp("Saudi Arabia", "ar_ksa")
        val store = Constants.currentSelectedStore
        assertEquals("4", store.storeId)
        assertEquals("2", store.websiteId)
        assertEquals("ar", store.locale)
        val url = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + Constants.uiSetting!!.apiEndpoints!!["login"]
        assertEquals("http://localhost:8099/rest/ar_ksa/V1/ecomapi/login", url)
        val defaults = Constants.defaultParameterJasonInput.getJSONObject("defaultParameters")
        assertEquals("4", defaults.getString("storeId"))
        assertTrue(Constants.isGuestUser)
        assertEquals("", Constants.headerTokenForApis["Authorization"])
    }

    @Test
    fun aMessageIsQueuedOnlyOnce() {
        val queue = Queue<StateMessage>(mutableListOf())
        val error = StateMessage(Response(message = "529", uiComponentType = UIComponentType.Toast(), messageType = MessageType.Error()))
        assertFalse(error.doesMessageAlreadyExistInQueue(queue))
        queue.add(error)
        assertTrue(StateMessage(error.response.copy()).doesMessageAlreadyExistInQueue(queue))
        val success = StateMessage(error.response.copy(messageType = MessageType.Success()))
        assertFalse(success.doesMessageAlreadyExistInQueue(queue))
    }
}
