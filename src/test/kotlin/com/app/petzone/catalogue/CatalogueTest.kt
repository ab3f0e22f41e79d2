package com.app.petzone.catalogue

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.ShopRobolectricTest
import org.robolectric.Shadows.shadowOf

/**
 * Base of the catalogue's tests: the taps a user makes on the catalogue's lists and what they show.
 */
abstract class CatalogueTest : ShopRobolectricTest() {

    /** Taps row [position] of [list] (on the view [viewId] inside it, if given), as a user does. */
    fun tapRow(list: RecyclerView, position: Int, viewId: Int? = null) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("row $position of the list is not shown (${list.adapter?.itemCount} rows)")
        val target = if (viewId == null) row else row.findViewById<View>(viewId) ?: throw AssertionError("row $position has no such view")
        target.performClick()
    }

    /** Taps what shows [text] on [root] (the nearest view around it that answers a tap), as a user does. */
    fun tapText(root: View, text: String) {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        var v: View? = found ?: throw AssertionError("nothing shows \"$text\"; shown: ${textsIn(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" answers no tap")).performClick()
    }

    /**
     * The activity's own view [id] (a child of its layout's root), not a list row's view that has
     * the same id (the filter rows carry a Close/Apply pair of their own).
     */
    fun ownView(activity: Activity, id: Int): View {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { it.id == id }
            ?: throw AssertionError("the screen has no view ${activity.resources.getResourceEntryName(id)} of its own")
    }

    /** Checks that [view] shows below [above] on the screen, not over it. */
    fun assertBelow(view: View, above: View) {
        val aboveAt = IntArray(2).also { above.getLocationInWindow(it) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        org.junit.Assert.assertTrue(at[1] >= aboveAt[1] + above.height)
    }

    /** The screen's own view (the current screen of the dashboard). */
    fun screenView(activity: FragmentActivity): View = currentFragment(activity)!!.requireView()

    /** A product of the catalogue seed added for a test: [count] copies in the given category. */
    fun addProducts(count: Int, categoryId: String, brandId: String = "2") {
        val products = shop().shop.products
        for (i in 1..count) {
            val p = com.google.gson.JsonObject()
            p.addProperty("id", (900 + i).toString())
            p.addProperty("sku", "EXTRA-$i")
            p.addProperty("name", "Extra Toy $i")
            p.addProperty("price", 1.0 + i)
            p.add("specialPrice", com.google.gson.JsonNull.INSTANCE)
            p.add("categoryIds", com.google.gson.JsonArray().apply { add(categoryId) })
            p.addProperty("brandId", brandId)
            p.addProperty("qty", 10)
            p.addProperty("type", "simple")
            p.addProperty("image", "http://localhost:8099/media/catalog/extra-$i.png")
            p.addProperty("description", "")
            p.addProperty("rating", "3")
            p.addProperty("isNew", "0")
            products.add(p)
        }
    }

    /** The names of the catalogue's products that the screen shows, top to bottom. */
    fun productNames(activity: FragmentActivity): List<String> {
        val names = shop().shop.products.map { it.asJsonObject.get("name").asString }.toSet()
        return textsIn(screenView(activity)).filter { it in names }
    }

    /** The texts of every row of [list], each row scrolled into view in turn. */
    fun rowTexts(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { i ->
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(i)?.itemView?.let { textsIn(it) }.orEmpty()
    }.also {
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown inside [view], top to bottom. */
    fun textsIn(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /**
     * The dashboard as it lives through another activity opened over it and closed again: paused
     * and stopped, then restarted, started and resumed (its screens reload in onStart/onResume).
     */
    fun backFromAnotherActivity(activity: FragmentActivity) {
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnStop(activity)
        instrumentation.callActivityOnRestart(activity)
        instrumentation.callActivityOnStart(activity)
        instrumentation.callActivityOnResume(activity)
        // FragmentActivity resumes its screens in onPostResume, which Activity.performResume calls.
        android.app.Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view hierarchy with sizes, for looking at a screen that shows less than it should. */
    fun dump(v: View, depth: Int = 0): String {
        val name = try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }
        val text = if (v is TextView) " \"${v.text}\"" else ""
        val self = "  ".repeat(depth) + "${v.javaClass.simpleName} $name ${v.width}x${v.height}@${v.top} vis=${v.visibility}$text\n"
        return self + if (v is ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), depth + 1) } else ""
    }

    fun <T : Activity> T.idle(): T { shadowOf(Looper.getMainLooper()).idle(); return this }
}
