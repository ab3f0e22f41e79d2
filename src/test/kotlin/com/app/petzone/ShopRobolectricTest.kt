package com.app.petzone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.splash.activity.SplashActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import shop.Customer
import shop.GraphQl
import shop.ShopError
import shop.ShopServer

/**
 * Base of the app's tests: the shop stand-in runs on this machine at the port that the app's master
 * config names (fresh for each test), the app runs in Robolectric, and these helpers start it as a
 * user would and let its threads and main looper work until the screen shows what a test waits for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ShopRobolectricTest {

    companion object {
        const val SHOP_PORT = 8099
        private var server: ShopServer? = null

        fun shop(): ShopServer {
            server?.let { return it }
            return ShopServer(SHOP_PORT).start().also { s ->
                server = s
                Runtime.getRuntime().addShutdownHook(Thread { s.stop() })
            }
        }
    }

    /**
     * A fresh shop, and the content providers of the manifest, which Robolectric does not start
     * as Android does at a process start (robolectric#8461).
     */
    @Before
    fun startShopAndProviders() {
        shop().reset()
        // A device has an ANDROID_ID (sign-in and orders send it); Robolectric's has none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        retrofitCallbacksOnTheMainThread()
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "com.app.petzone.firebaseinitprovider")
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.app.petzone.androidx-startup")
    }

    /**
     * Robolectric keeps the main looper from one test to the next, and the main looper runs what
     * is posted to it before the next test's application exists: there a late answer or a banner's
     * tick would fail that test. So each test lets the app finish its requests and background work,
     * and stops the Timers that its banners leave running (they live as long as the process).
     */
    @After
    fun finishTheAppsWork() {
        Thread.getAllStackTraces().keys.filter { it.javaClass.name == "java.util.TimerThread" && it.name.startsWith("Timer-") }.forEach { timer ->
            val queue = timer.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(timer)
            synchronized(queue) {
                timer.javaClass.getDeclaredField("newTasksMayBeScheduled").apply { isAccessible = true }.setBoolean(timer, false)
                queue.javaClass.getDeclaredMethod("clear").apply { isAccessible = true }.invoke(queue)
                (queue as Object).notify()
            }
        }
        val pools = listOf("OkHttp Dispatcher", "DefaultDispatcher-worker", "glide-")
        var quiet = 0
        waitUntil(10000, "the app's requests and background work to end") {
            val busy = Thread.getAllStackTraces().keys.any { thread ->
                pools.any { thread.name.startsWith(it) } && thread.state in setOf(Thread.State.RUNNABLE, Thread.State.BLOCKED)
            }
            quiet = if (busy) 0 else quiet + 1
            quiet >= 3
        }
    }

    /**
     * Retrofit hands its callbacks to the main thread on Android: it picks its Android platform by
     * the VM's name ("Dalvik") when its Platform class loads. Under the tests' JVM it would call the
     * screens back on OkHttp's threads, so its platform is set to the Android one, as on a device.
     */
    private fun retrofitCallbacksOnTheMainThread() {
        val platform = Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        val field = platform.getDeclaredField("PLATFORM")
        field.isAccessible = true
        if (field.get(null).javaClass.simpleName == "Android") return
        val android = Class.forName("retrofit2.Platform\$Android", true, platform.classLoader).getDeclaredConstructor()
        android.isAccessible = true
        val unsafeField = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        unsafeField.isAccessible = true
        val unsafe = unsafeField.get(null) as sun.misc.Unsafe
        @Suppress("DEPRECATION")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android.newInstance())
    }

    /** Runs [steps] while the shop's REST endpoint [key] fails with an HTTP 500, then puts it back. */
    fun whileEndpointFails(key: String, steps: () -> Unit) {
        val handler = ShopServer.endpoints.getValue(key)
        ShopServer.endpoints[key] = { throw IllegalStateException("The shop is down") }
        try {
            steps()
        } finally {
            ShopServer.endpoints[key] = handler
        }
    }

    /** Runs [steps] while the shop answers the GraphQL field [name] with an error, then puts it back. */
    fun whileGraphQlFieldFails(name: String, steps: () -> Unit) {
        val handler = GraphQl.fields.getValue(name)
        GraphQl.fields[name] = { _, _ -> throw ShopError("500", "The shop is down") }
        try {
            steps()
        } finally {
            GraphQl.fields[name] = handler
        }
    }

    /** Lets the app work for a while, as time passes: the main looper, timers and background calls. */
    fun settle(millis: Long = 1500) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            left -= 100
        }
    }

    /** Waits until the navigation host shows a screen of the given class. */
    inline fun <reified F : Fragment> waitForScreen(activity: FragmentActivity): F {
        waitUntil(20000, "screen ${F::class.java.simpleName}") { currentFragment(activity) is F && currentFragment(activity)!!.view != null }
        settle(500)
        return currentFragment(activity) as F
    }

    fun waitForText(activity: Activity, text: String) =
        waitUntil(20000, "\"$text\" on screen") { visibleTexts(activity).contains(text) }

    /** Taps a view, then lets the app handle the tap. */
    open fun tap(view: View) {
        assert(view.isShown) { "tapping a view that is not shown" }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap on the middle of [view] as the screen shows it: it reaches whatever lies on top there. */
    fun touch(view: View) {
        assert(view.isShown && view.width > 0 && view.height > 0) { "touching a view that is not shown" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the app until [done] holds, or fails. */
    fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** The activity that the app started last, built and resumed as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun startedActivity(): Activity? {
        val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /**
     * Starts the app as a returning user of the given store (country name and store code of the
     * master config): the splash screen loads the config and labels and opens the dashboard.
     */
    fun startApp(country: String = "Kuwait", storeCode: String = "default"): DashBoardActivity {
        val master = JsonParser.parseString(
            RuntimeEnvironment.getApplication().assets.open("master_live.json").bufferedReader().readText()
        ).asJsonObject
        val countryJson = master.getAsJsonArray("countryData").map { it.asJsonObject }.first { it.get("name").asString == country }
        Utility.addPreference("selectedCountry", countryJson.toString())
        Utility.addPreference("LanguageId", storeCode)
        Utility.addPreference("intro_visited_flag", "1")
        ActivityScenario.launch(SplashActivity::class.java)
        var dashboard: Activity? = null
        waitUntil(20000, "the dashboard") { startedActivity()?.also { dashboard = it } != null }
        settle()
        return dashboard as DashBoardActivity
    }

    /**
     * A customer of the shop stand-in, signed in on the app as the sign-in screen leaves it (its
     * preferences), so that the next start is a signed-in one.
     */
    fun signedIn(email: String = "sara@example.com", password: String = "Secret#123"): Customer {
        val shop = shop().shop
        val customer = Customer(shop.nextId(), email, password, "Sara", "Ali", "55512345", "+965", shop.newToken())
        shop.customers.add(customer)
        Utility.addPreference("authToken", customer.token)
        Utility.addPreference("customerId", customer.id)
        Utility.addPreference("graphQlEmail", email)
        Utility.addPreference("graphQLPassword", password)
        Utility.addPreference("firstname", customer.firstname)
        Utility.addPreference("lastname", customer.lastname)
        return customer
    }

    /** The screen shown in the activity's navigation host. */
    fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment

    /** The texts that the screen shows, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The shown view whose text is [text]; fails when there is none. */
    fun viewWithText(activity: Activity, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found ?: throw AssertionError("no view shows \"$text\"; shown: ${visibleTexts(activity)}")
    }

    /** Draws the screen into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
