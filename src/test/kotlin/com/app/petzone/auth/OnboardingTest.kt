package com.app.petzone.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.update_password.view.UpdatePasswordActivity
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.auth.forgetPassword.ForgetPasswordFragment
import com.app.petzoneApiCall.presentation.auth.sigin.SignInFragment
import com.app.petzoneApiCall.presentation.intro.IntroductionFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.selectCountry.SelectCountryFragment
import com.app.petzoneApiCall.presentation.selectLanguage.SelectLanguageFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.webviewactivity.ActivityWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shop.AuthApi
import shop.CoreApi

/** Country, language, intro, the version gate, deep links; and the new-password screen from its link. */
class OnboardingTest : AuthTestBase() {

    /** First start -> country -> language -> intro -> sign in. */
    @Test
    fun firstStartPicksCountryAndLanguageThenShowsTheIntro() {
        val activity = launchFresh()
        waitForText(activity, "Select Your Country")
        tapText(activity, "Saudi Arabia")
        waitForScreen<SelectLanguageFragment>(activity)
        // The button is tapped once with no language chosen, so the prompt must appear and the
        // screen must stay before the real choice is made.
        tap(screen(activity).findViewById(R.id.btn_action))
        waitForText(activity, "Please select a language")
        tapText(activity, "English")
        tap(screen(activity).findViewById(R.id.btn_action))
        waitForScreen<IntroductionFragment>(activity)
        waitForText(activity, "Everything Your Pet Needs")
        // Saudi Arabia in English gives language id "ksa" and store "3". Elsewhere in these tests,
        // Kuwait in English gives "default", Kuwait in Arabic "ar_kwt", and Bahrain in English
        // "bh" with store "7".
        assertEquals("ksa", Utility.getPreference("LanguageId"))
        assertEquals("3", Constants.currentSelectedStore.storeId)
        assertEquals("Saudi Arabia", Constants.selectedCountry?.name)
        // button() here is the intro's include_button, which leads to sign-in.
        tap(button(screen(activity)))
        waitForScreen<SignInFragment>(activity)
        waitForText(activity, "Welcome Back!")
    }

    /** The intro's Skip opens the dashboard as a guest; the intro is not shown again. */
    @Test
    fun introSkipOpensTheDashboard() {
        val activity = launchFresh()
        waitForText(activity, "Select Your Country")
        tapText(activity, "Kuwait")
        waitForScreen<SelectLanguageFragment>(activity)
        tapText(activity, "العربية")
        tap(screen(activity).findViewById(R.id.btn_action))
        waitForScreen<IntroductionFragment>(activity)
        // The Arabic labels of the store were loaded.
        val arabic = com.google.gson.JsonParser.parseString(
            RuntimeEnvironment.getApplication().assets.open("kwt_ar.json").bufferedReader().readText()
        ).asJsonObject.getAsJsonArray("introScreen")[0].asJsonObject
        waitForText(activity, arabic.get("TITLE").asString)
        assertEquals("ar_kwt", Utility.getPreference("LanguageId"))
        // The skip control is found by its id, tv_skip, rather than by its label.
        tap(screen(activity).findViewById(R.id.tv_skip))
        // Skip leaves this activity for the dashboard, and the visited flag is stored as "1" on
        // the way.
        assertTrue(nextActivity("the dashboard") is DashBoardActivity)
        assertEquals("1", Utility.getPreference("intro_visited_flag"))
    }

    /** A signed-in user who changes the country is signed out at the shop first, then signs in again. */
    @Test
    fun changingCountrySignsOutThenAsksToSignIn() {
        // The shop empties the customer's token when it signs the customer out, which the
        // assertions below read.
        val customer = signedIn()
        val dashboard = startApp("Kuwait", "default")
        val profile = openProfile(dashboard)
        // The profile menu's "ChangeCountry" row.
        profile.findNavController().navigate(R.id.action_profileFragment_to_selectCountryFragment, bundleOf("IS_CHANGE_COUNTRY" to "1"))
        waitForScreen<SelectCountryFragment>(dashboard)
        tapText(dashboard, "Bahrain")
        waitForScreen<SelectLanguageFragment>(dashboard)
        tapText(dashboard, "English")
        tap(screen(dashboard).findViewById(R.id.btn_action))
        waitForScreen<SignInFragment>(dashboard)
        // An empty token at the shop shows that the session was ended there; on the device, the
        // user then counts as a guest.
        assertEquals("", customer.token)
        assertTrue(Constants.isGuestUser)
        assertEquals("bh", Utility.getPreference("LanguageId"))
        assertEquals("Bahrain", Constants.selectedCountry?.name)
        // Bahrain in English stores language id "bh" and selects store "7".
        assertEquals("7", Constants.currentSelectedStore.storeId)
    }

    /** The country change's error path: a session that the shop no longer knows is ended on the device; the country stays. */
    @Test
    fun changingCountryWithAnExpiredSessionEndsItOnTheDevice() {
        val customer = signedIn()
        val dashboard = startApp("Kuwait", "default")
        val profile = openProfile(dashboard)
        profile.findNavController().navigate(R.id.action_profileFragment_to_selectCountryFragment, bundleOf("IS_CHANGE_COUNTRY" to "1"))
        waitForScreen<SelectCountryFragment>(dashboard)
        tapText(dashboard, "Bahrain")
        waitForScreen<SelectLanguageFragment>(dashboard)
        tapText(dashboard, "English")
        // The shop's token is changed just before the confirm tap, so it no longer matches the
        // token the app holds when it asks to sign out.
        customer.token = "signed-in-elsewhere"
        tap(screen(dashboard).findViewById(R.id.btn_action))
        waitForScreen<SignInFragment>(dashboard)
        assertTrue(Constants.isGuestUser)
        // Kuwait and "default" remain: the country switch is not applied when the sign-out fails,
        // yet the session is still dropped on the device.
        assertEquals("Kuwait", Constants.selectedCountry?.name)
        assertEquals("default", Utility.getPreference("LanguageId"))
    }

    /** Changing only the language keeps the session and restarts the dashboard in that language. */
    @Test
    fun changingLanguageRestartsTheDashboardInIt() {
        val customer = signedIn()
        val dashboard = startApp("Kuwait", "default")
        val profile = openProfile(dashboard)
        // The profile menu's "ChangeLanguage" row.
        profile.findNavController().navigate(R.id.action_profileFragment_to_selectLanguageFragment, bundleOf("IS_CHANGE_LANGUAGE_ONLY" to "1"))
        waitForScreen<SelectLanguageFragment>(dashboard)
        waitForText(dashboard, "Change Language")
        tapText(dashboard, "العربية")
        // In language-only mode the choice is applied by the "Confirm" text, not by the main
        // button.
        tapText(dashboard, "Confirm")
        // The dashboard is started again as a new activity, so nextActivity builds that instance.
        val restarted = nextActivity("the dashboard again")
        assertTrue(restarted is DashBoardActivity)
        assertEquals("ar_kwt", Utility.getPreference("LanguageId"))
        // Arabic on the Kuwait store gives language id "ar_kwt" and locale "ar".
        assertEquals("ar", Constants.currentSelectedStore.locale)
        assertEquals(customer.token, Utility.getPreference("authToken"))
        // The HOME master label, read after the switch, must be among the restarted dashboard's
        // visible texts.
        assertTrue(visibleTexts(restarted).contains(Utility.getMasterLabel("general", "HOME")))
    }

    /** A newer version exists: the dialog offers the update or "No, Thanks". */
    @Test
    fun newerVersionOffersAnUpdate() {
        // Unlike the forced case below, only latest is set here, and the dialog still offers "No,
        // Thanks".
        CoreApi.policy(shop().shop).latest = "12.3"
        val dashboard = startApp()
        val dialog = waitForDialog()
        // texts walks the dialog's decor view and collects the visible, non-blank TextViews.
        val texts = texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Update Available", "No, Thanks", "Update")))
        // This is the private viewWithText that takes a root view, so it searches the dialog
        // rather than the activity.
        viewWithText(dialog.window!!.decorView, "Update").performClick()
        // The update's intent is only recorded on the dashboard's shadow; it must be a view intent
        // for the policy's appUrl.
        val store = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(CoreApi.policy(shop().shop).appUrl, store.dataString)
    }

    /**
     * The version gate's other answers: maintenance shows the shop's page alone, with no update
     * dialog; once it ends, back in the app, a forced update cannot be declined.
     */
    @Test
    fun forcedUpdateCannotBeDeclinedAndMaintenanceShowsItsPage() {
        // Latest and minimum are both "12.3", and a maintenance URL is set, so the gate has a
        // forced update and maintenance to report at once.
        CoreApi.policy(shop().shop).apply { latest = "12.3"; minimum = "12.3"; maintenanceUrl = "http://localhost:8099/maintenance" }
        val dashboard = startApp()
        // Maintenance opens ActivityWebView with the page's URL under the "URL mainantainance"
        // extra.
        val page = nextActivity("the maintenance page")
        assertTrue(page is ActivityWebView)
        assertEquals("http://localhost:8099/maintenance", page.intent.getStringExtra("URL mainantainance"))
        // Settling for a second gives a dialog time to appear; none must have.
        settle(1000)
        assertNull(ShadowDialog.getLatestDialog())
        // The policy is changed inside synchronized on the shop object, the lock the shop also
        // writes under.
        synchronized(shop().shop) { CoreApi.policy(shop().shop).maintenanceUrl = "" }
        // Pausing and resuming the dashboard through instrumentation makes the app run the gate
        // again, now with maintenance over.
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(dashboard)
        instrumentation.callActivityOnResume(dashboard)
        val dialog = waitForDialog()
        // The forced update offers no decline button, and the dialog cannot be cancelled.
        assertFalse(texts(dialog.window!!.decorView).contains("No, Thanks"))
        assertFalse(shadowOf(dialog).isCancelable)
    }

    /** A shared product link of the same country's store opens the product; another country's is ignored. */
    @Test
    fun productLinkOpensTheProductOnlyInItsCountry() {
        startApp("Kuwait", "default")
        // storeId 3 is Saudi Arabia's store, as the first test shows, not Kuwait's, so this link
        // must leave the dashboard on home.
        val other = openLink("http://localhost:8099/dog-food-adult-2.html?productId=101&categoryId=3&storeId=3&navigation=productDetails") as DashBoardActivity
        waitForScreen<HomeFragment>(other)
        // The extra wait gives a product screen time to open before the check that home is still
        // current.
        settle(2000)
        assertTrue(currentFragment(other) is HomeFragment)
        // The same path and product with storeId 2, the store of the country started here, opens
        // the product details.
        val same = openLink("http://localhost:8099/dog-food-adult-2.html?productId=101&categoryId=3&storeId=2&navigation=productDetails") as DashBoardActivity
        waitForScreen<ProductDetailsFragment>(same)
        waitForText(same, "Adult Dog Food Chicken 2 kg")
    }

    /** The mailed create-password link opens the new-password screen; the new password is saved. */
    @Test
    fun createPasswordLinkSetsANewPassword() {
        val customer = account()
        val activity = reachSignIn()
        tapText(activity, "Forgot Password?")
        val root = waitForScreen<ForgetPasswordFragment>(activity).requireView()
        type(root, R.id.input_email_address, customer.email)
        tap(button(root))
        // The shop writes its mailbox under its lock; the link is read only once it has been added.
        waitUntil(what = "the mail") { synchronized(shop().shop) { AuthApi.mailbox(shop().shop).links[customer.email]?.isNotEmpty() == true } }
        val link = synchronized(shop().shop) { AuthApi.mailbox(shop().shop).links[customer.email]!!.single() }
        // openLink builds the activity whose filter takes the link; that activity then starts the
        // new-password activity, which nextActivity picks up.
        openLink(link)
        val update = nextActivity("the new-password screen") as UpdatePasswordActivity
        // UpdatePasswordActivity holds its views directly rather than in a navigation host, so
        // they are looked up from the window's decor view.
        type(update.window.decorView, R.id.input_new_password, "New#Pass2")
        type(update.window.decorView, R.id.input_confirm_password, "New#Pass3")
        // The confirm value differs from the new password, so the mismatch must be caught before
        // anything is saved.
        tap(button(update.window.decorView))
        waitForText(update, "The passwords do not match.")
        type(update.window.decorView, R.id.input_confirm_password, "New#Pass2")
        tap(button(update.window.decorView))
        waitForText(update, "Your new password has been saved. Please sign in.")
        assertEquals("New#Pass2", customer.password)
        // After saving, the app starts a dashboard with SUCCESS set to "1", and that dashboard
        // opens on the sign-in screen.
        val next = nextActivity("the sign-in screen") as DashBoardActivity
        assertEquals("1", next.intent.getStringExtra("SUCCESS"))
        waitForScreen<SignInFragment>(next)
        // The link works once.
        assertTrue(AuthApi.mailbox(shop().shop).resetTokens.isEmpty())
    }

    /** Opens a link as the system does: the activity whose intent filter takes it. */
    private fun openLink(link: String): Activity {
        // CATEGORY_BROWSABLE is added as a browser adds it, so only filters that declare that
        // category can match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity returns the best match, or null when no activity takes the intent.
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertNotNull("no activity takes $link", info)
        // Naming the class makes the intent explicit, so the built activity receives it with its
        // component set.
        intent.setClassName(info!!.activityInfo.packageName, info.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name) as Class<Activity>, intent).setup().get()
        // settle lets the activity's startup work run before the activity is returned.
        settle()
        return activity
    }

    /**
     * Waits up to 20 seconds for the latest dialog Robolectric has recorded to be showing, then
     * returns it; an earlier dialog that is still showing also satisfies the wait.
     */
    private fun waitForDialog(): android.app.Dialog {
        waitUntil(20000, "a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Collects the texts depth first in child order; a view that is not VISIBLE skips its whole
     * subtree, and button labels count because buttons are TextViews.
     */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Returns the first TextView, depth first, whose whole text equals the given one, searching
     * hidden views as well; on no match, the error lists the visible texts.
     */
    private fun viewWithText(root: View, text: String): View {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
    }
}
