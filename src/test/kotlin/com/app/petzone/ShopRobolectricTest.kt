package com.app.petzone

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import shop.ShopServer

/**
 * Base of the app's tests: the shop stand-in runs on this machine at the port that the app's master
 * config names, the app runs in Robolectric, and these helpers let the app's own threads and the
 * main looper work until the screen shows what a test waits for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ShopRobolectricTest {

    companion object {
        const val SHOP_PORT = 8099
        private var server: ShopServer? = null

        /** The stand-in, fresh for each test class's first use and shared by its tests. */
        fun shop(): ShopServer {
            server?.let { return it }
            return ShopServer(SHOP_PORT).start().also { s ->
                server = s
                Runtime.getRuntime().addShutdownHook(Thread { s.stop() })
            }
        }
    }

    /**
     * Robolectric does not start the content providers of the manifest as Android does at a
     * process start (robolectric#8461): start the ones that the app relies on.
     */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "com.app.petzone.firebaseinitprovider")
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.app.petzone.androidx-startup")
    }

    /** Runs the main looper and lets background work finish until [done] holds, or fails. */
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

    /** Lets the app work for a while, as time passes: the main looper, timers and background calls. */
    fun settle(millis: Long = 1500) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            left -= 100
        }
    }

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

    /** Draws the screen into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
