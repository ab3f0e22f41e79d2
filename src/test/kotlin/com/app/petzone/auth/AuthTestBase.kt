package com.app.petzone.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.auth.sigin.SignInFragment
import com.app.petzoneApiCall.presentation.intro.IntroductionFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import com.app.petzoneApiCall.presentation.selectLanguage.SelectLanguageFragment
import com.app.petzoneApiCall.presentation.splash.activity.SplashActivity
import shop.Customer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers of the onboarding and account tests: the user's taps and typing on the app's own views. */
abstract class AuthTestBase : ShopRobolectricTest() {

    /** The app started from its launcher icon, on a device where it has never run. */
    fun launchFresh(): FragmentActivity {
        var activity: FragmentActivity? = null
        ActivityScenario.launch(SplashActivity::class.java).onActivity { activity = it }
        return activity!!
    }

    /** The view of the screen shown in the activity's navigation host. */
    fun screen(activity: FragmentActivity): View = currentFragment(activity)!!.requireView()

    /** Taps the text: the row or button that holds it. */
    fun tapText(activity: Activity, text: String) {
        var v: View? = viewWithText(activity, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v ?: throw AssertionError("\"$text\" is not in a tappable view"))
    }

    /** The main button of a screen (the included button_dark/button_light). */
    fun button(root: View, includeId: Int = R.id.include_button): View =
        root.findViewById<View>(includeId).findViewById(R.id.btn_action)

    /** Types into an input field: an EditText or an included input layout. */
    fun type(root: View, id: Int, text: String) {
        val v = root.findViewById<View>(id)
        val edit = v as? EditText ?: v.findViewById(R.id.et_input)
        edit.setText(text)
    }

    /** The message that the app's alert banner shows now ("" when none). */
    fun alertText(activity: Activity): String =
        visibleTexts(activity).lastOrNull().orEmpty()

    /**
     * A first start up to the sign-in screen: the country, the language, the intro's Get Started.
     */
    fun reachSignIn(country: String = "Kuwait", language: String = "English"): FragmentActivity {
        val activity = launchFresh()
        waitForText(activity, "Select Your Country")
        tapText(activity, country)
        waitForScreen<SelectLanguageFragment>(activity)
        tapText(activity, language)
        tap(screen(activity).findViewById(R.id.btn_action))
        waitForScreen<IntroductionFragment>(activity)
        waitUntil(what = "the intro's button") { button(screen(activity)).isShown }
        tap(button(screen(activity)))
        waitForScreen<SignInFragment>(activity)
        return activity
    }

    /** A customer account in the shop stand-in (not signed in on the app). */
    fun account(email: String = "omar@example.com", password: String = "Old#Pass1"): Customer {
        val shop = shop().shop
        return Customer(shop.nextId(), email, password, "Omar", "Hassan", "99887766", "+965").also { shop.customers.add(it) }
    }

    /** The profile tab of the dashboard's bottom bar. */
    fun openProfile(dashboard: DashBoardActivity): ProfileFragment {
        tap(dashboard.binding.bottomNavigationView.llProfile)
        return waitForScreen<ProfileFragment>(dashboard)
    }

    /** The next activity of this app that the app starts, once it does (other apps' intents are passed over). */
    fun nextActivity(what: String): Activity {
        var next: Intent? = null
        waitUntil(20000, what) {
            var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (intent != null && intent.component == null) {
                println("passed over: $intent")
                intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }
            next = intent
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        settle(500)
        return activity
    }
}
