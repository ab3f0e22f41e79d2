package com.app.petzone.product

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import org.robolectric.Shadows.shadowOf
import shop.Cart

/** Helpers of the product tests: the app's own views, tapped and typed as a user does. */
abstract class ProductTestBase : ShopRobolectricTest() {

    /**
     * Opens a product as the home screen and the product lists do: its query link and name go to
     * the shared view model, then the home screen's action to the product details screen. Waits
     * for the page (its SKU line).
     */
    fun openProduct(activity: FragmentActivity, productId: String, name: String) {
        val store = Constants.getCurrentSelectedStore()
        val query = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
            Constants.getUiSetting()!!.apiEndpoints!!["productDetails"] +
            "?websiteId=${store.websiteId}&groupId=${store.groupId}&storeId=${store.storeId}" +
            "&categoryId=&deviceType=M&brandId=&urlKey=&productId=$productId&recentId="
        val model = ViewModelProvider(activity)[SharedViewModel::class.java]
        model.setProductDetailsQueryLink(query)
        model.setProductName(name)
        navHost(activity).navController.navigate(R.id.action_homeFragment_to_productDetailsFragment)
        waitUntil(20000, "the page of $name") { visibleTexts(activity).any { it.startsWith("SKU: ") } }
        settle(500)
    }

    fun navHost(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) as NavHostFragment

    fun screen(activity: FragmentActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

    /** Taps the text: the row or button that holds it. */
    fun tapText(root: View, text: String) {
        var v: View? = root.all<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no view shows \"$text\"; shown: ${root.all<TextView>().filter { it.isShown }.map { it.text }}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v ?: throw AssertionError("\"$text\" is not in a tappable view"))
    }

    fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

    /** The product page's main button (Add to Cart / Personalize Now) and its wishlist button. */
    fun cartButton(activity: Activity): TextView = activity.findViewById<View>(R.id.include_button_cart).findViewById(R.id.btn_action)

    /** The shown views with this id under [root], in screen order. */
    fun views(root: View, id: Int): List<View> = root.all<View>().filter { it.id == id && it.isShown }

    /** The guest's or customer's cart in the shop, as the app keeps its id. */
    fun cart(): Cart? = shop().shop.carts[Utility.getPreference("cartId")]

    /** Draws a dialog's window into a PNG file. */
    fun drawDialog(root: View, path: String) {
        val bitmap = android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The dialog shown last (Robolectric keeps it), and its texts. */
    fun dialogTexts(dialog: Dialog): List<String> =
        dialog.window!!.decorView.all<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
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
