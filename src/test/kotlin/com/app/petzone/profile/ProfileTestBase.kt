package com.app.petzone.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers of the profile, store and support tests: the user's taps and typing on the app's own views. */
abstract class ProfileTestBase : ShopRobolectricTest() {

    /**
     * The messenger SDK keeps its client in static fields and ignores a second initialize, so in one test JVM it
     * stays bound to the first test's application and a later test's "Message Us" opens nothing. Each test is a
     * new process on a device: forget the client and initialize it for this test's application, as the
     * application's onCreate does.
     */
    @Before
    fun freshMessenger() {
        for (cls in listOf(io.intercom.android.sdk.Intercom::class.java, Class.forName("io.intercom.android.sdk.Injector")))
            cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        io.intercom.android.sdk.Intercom.initialize(app, app.getString(R.string.intercom_api_key), app.getString(R.string.intercom_app_id))
    }

    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) as NavHostFragment).navController

    /** Taps the text: the row or button that holds it (scrolling the lists down to it, as a user would). */
    fun tapText(root: View, text: String) {
        var v: View? = scrollTo(root, text)
            ?: throw AssertionError("no view shows \"$text\"; shown: ${root.all<TextView>().filter { it.isShown }.map { it.text }}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v ?: throw AssertionError("\"$text\" is not in a tappable view"))
    }

    fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

    /** The shown view with this text, once the screen's lists are scrolled down to it; null if none has it. */
    fun scrollTo(root: View, text: String): TextView? {
        repeat(12) {
            root.all<TextView>().firstOrNull { it.isShown && it.text.toString() == text }?.let { return it }
            val lists = root.all<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }
            if (lists.isEmpty()) return null
            lists.forEach { it.scrollBy(0, it.height / 2) }
            settle(200)
        }
        return null
    }

    /** Every text of the screen, top to bottom, its lists scrolled to their ends. */
    fun allTexts(activity: Activity): Set<String> {
        val out = LinkedHashSet<String>()
        val root = activity.window.decorView
        repeat(12) {
            out.addAll(visibleTexts(activity))
            val lists = root.all<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }
            if (lists.isEmpty()) return out
            lists.forEach { it.scrollBy(0, it.height / 2) }
            settle(200)
        }
        return out
    }

    /** Types into an input field: an EditText or an included input layout. */
    fun type(root: View, id: Int, text: String) {
        val v = root.findViewById<View>(id)
        val edit = v as? EditText ?: v.findViewById(R.id.et_input)
        edit.setText(text)
    }

    /** The profile tab of the dashboard's bottom bar, its menu loaded. */
    fun openProfile(dashboard: DashBoardActivity): ProfileFragment {
        tap(dashboard.binding.bottomNavigationView.llProfile)
        val profile = waitForScreen<ProfileFragment>(dashboard)
        waitUntil(20000, "the profile menu") { profile.view!!.findViewById<RecyclerView>(R.id.rv_profilelist).adapter?.itemCount ?: 0 > 0 }
        settle(500)
        return profile
    }

    /** The intents to other apps that the app started since the last call (maps, dialer, mail...). */
    fun startedIntents(): List<Intent> {
        val out = ArrayList<Intent>()
        while (true) out.add(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break)
        return out
    }
}

/** Every view under this one (itself first), depth first. */
inline fun <reified T : View> View.all(): List<T> = allViews(this).filterIsInstance<T>()

fun allViews(root: View): List<View> {
    val out = ArrayList<View>()
    val stack = ArrayDeque<View>().apply { add(root) }
    while (stack.isNotEmpty()) {
        val v = stack.removeFirst()
        out.add(v)
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) stack.addFirst(v.getChildAt(i))
    }
    return out
}
