package com.app.petzone.pets

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shop.CartItem
import shop.Customer
import shop.Order
import shop.PetsApi
import shop.ServicesApi
import shop.Shop

/**
 * Steps of the pets, awards and services tests: the app's own taps on its views and rows, the
 * pickers it starts for a result, its dialogs, and the shop state that a test starts from.
 */
abstract class PetsServicesTest : ShopRobolectricTest() {

    val shopState: Shop get() = shop().shop

    /** A pet of the customer in the shop, as the add form leaves it. */
    fun petOf(customer: Customer, name: String, typeId: String = "1", breedId: String = "11", sizeId: String = "102"): PetsApi.Pet {
        val shop = shopState
        return synchronized(shop) {
            PetsApi.Pet(shop.nextId(), customer.id).apply {
                this.name = name; this.typeId = typeId; breedId.also { this.breedId = it }; this.sizeId = sizeId
                genderId = "1"; birthdate = "05/03/2021"; weight = "12"
            }.also { PetsApi.pets(shop).add(it) }
        }
    }

    /**
     * An order of the customer holding a service package booked as the booking screens book it
     * (the cart item's options), i.e. an appointment.
     */
    fun bookedOrder(customer: Customer, sku: String, storesId: String, petName: String, date: String, time: String): Order {
        val shop = shopState
        val labels = listOf("Stores Id" to storesId, "Stores Name" to "", "PetId" to "", "Pet Name" to petName, "dateTime" to date, "timeSlot" to time)
            .map { mapOf("title" to it.first, "value" to it.second) }
        return synchronized(shop) {
            Order(shop.nextId(), "0000" + shop.nextId(), customer.id, listOf(CartItem(shop.nextId(), sku, 1, linkedMapOf("options" to labels))),
                8.0, "processing", "2024-01-01 10:00:00").also { shop.orders.add(it) }
        }
    }

    /** Waits for the screen of this class in the dashboard's navigation host. */
    inline fun <reified T : Fragment> screen(activity: FragmentActivity, timeoutMs: Long = 20000): T {
        waitUntil(timeoutMs, "screen ${T::class.simpleName}, shown: ${currentFragment(activity)?.javaClass?.simpleName}") { currentFragment(activity) is T }
        settle(500)
        return currentFragment(activity) as T
    }

    /** The view binding that a fragment keeps (its binding or _binding field). */
    inline fun <reified B> Fragment.bindingOf(): B {
        val field = javaClass.declaredFields.first { B::class.java.isAssignableFrom(it.type) }
        field.isAccessible = true
        return field.get(this) as B
    }

    /** Waits until the activity shows [text]. */
    fun waitText(activity: Activity, text: String, timeoutMs: Long = 20000) =
        waitUntil(timeoutMs, "\"$text\" on screen; shown: ${visibleTexts(activity)}") {
            visibleTexts(activity).contains(text) || run { layoutLists(activity, wait = false); visibleTexts(activity).contains(text) }
        }

    /** Taps the view that shows [text]: the nearest clickable view holding it. */
    fun tap(activity: Activity, text: String) {
        waitText(activity, text)
        tapView(viewWithText(activity, text))
    }

    /** Taps the view [id] of the row that shows [text] (e.g. a row's tick). */
    fun tapNear(activity: Activity, text: String, id: Int) {
        waitText(activity, text)
        var v: View = viewWithText(activity, text)
        while (v.findViewById<View>(id) == null) v = v.parent as View
        tapView(v.findViewById(id))
    }

    fun tapView(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "nothing clickable holds $view" }.performClick()
        settle(300)
    }

    /** The shown descendants of [root] with this id. */
    fun <T : View> all(root: View, id: Int): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (!v.isShown) return
            @Suppress("UNCHECKED_CAST")
            if (v.id == id) out.add(v as T)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Lays out every row of the activity's lists, so that rows below the screen can be reached. */
    fun layoutLists(activity: Activity, wait: Boolean = true) {
        fun walk(v: View) {
            if (v is RecyclerView) {
                v.measure(View.MeasureSpec.makeMeasureSpec(v.width.coerceAtLeast(1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                v.layout(v.left, v.top, v.right, v.top + v.measuredHeight)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        if (wait) settle(200)
    }

    /** The dialog shown last, once it shows. */
    fun dialog(): Dialog {
        waitUntil(10000, "a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    fun dialogTexts(dialog: Dialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return out
    }

    /**
     * The activity that [host] started for a result, built and shown; [act] works on it (taps a
     * row and the confirm button), then its result goes back to [host] as Android returns it.
     */
    fun <A : Activity> pickInActivity(host: Activity, act: (A) -> Unit): A {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil(10000, "an activity started for a result") {
            started = shadowOf(host).nextStartedActivityForResult
            started != null
        }
        val intent = started!!.intent
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
        settle(500)
        act(activity)
        settle(300)
        check(activity.isFinishing) { "the picker did not finish; shown: ${visibleTexts(activity)}" }
        shadowOf(host).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        settle(500)
        return activity
    }

    /** The gallery's answer to an ACTION_PICK that [host] started: the picture file. */
    fun pickPicture(host: Activity, file: File, uri: Uri = Uri.fromFile(file)) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil(10000, "the gallery pick") {
            started = shadowOf(host).nextStartedActivityForResult
            started != null
        }
        check(started!!.intent.action == Intent.ACTION_PICK) { "started ${started!!.intent}" }
        shadowOf(host).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle(500)
    }

    /** A small picture file on the device, as a gallery holds it. */
    fun pictureFile(name: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(shop.Media.placeholder("/$name"))
        return file
    }

    /** Taps the dialog's view that shows [text]. */
    fun tapInDialog(dialog: Dialog, text: String) {
        var found: View? = null
        fun walk(v: View) {
            if (found == null && v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        tapView(checkNotNull(found) { "no \"$text\" in the dialog: ${dialogTexts(dialog)}" })
    }

    /** The day of [offset] days from today, as the slots name it (yyyy-MM-dd). */
    fun day(offset: Int = 0): String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
        .format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, offset) }.time)

    /** Makes the stand-in's "now" today at 08:00, before the first slot of the day. */
    fun earlyToday() {
        ServicesApi.clock(shopState).millis = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 8); set(java.util.Calendar.MINUTE, 0)
        }.timeInMillis
    }

    fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    /** The dashboard of a signed-in customer, started as a returning user. */
    fun startSignedIn(customer: Customer, country: String = "Kuwait", storeCode: String = "default"): DashBoardActivity {
        val dash = startApp(country, storeCode)
        check(customer.token.isNotEmpty())
        return dash
    }

    /** Opens a bottom bar tab: R.id.ll_profile, R.id.ll_more... */
    fun tab(dash: DashBoardActivity, id: Int) {
        dash.findViewById<View>(id).performClick()
        settle(1000)
    }
}
