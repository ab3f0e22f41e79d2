/*
 * Tests the engraved tag product "107" from its page: the personalise dialog, which sends the
 * chosen colour and the pet's name as cart options, its refusal of an empty name, and the tag
 * designer, whose text and font travel with the cart line. `personalise` is the shared path. It
 * expects the page button to read "Personalize Now", opens the dialog, picks the second colour
 * card and fills the only input. Each test first waits for a guest cart, since all later checks
 * read `cart()`.
 */
package com.app.petzone.product

import android.view.View
import android.widget.EditText
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.pettag.PetTagFragment
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.selectfontpettag.SelectFontFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A personalised product (engraved tag): its dialog, and the pet tag designer. */
class PersonaliseTest : ProductTestBase() {

    /** Opens the personalise dialog from the page, picks the tag colour and types the pet's name. */
    private fun personalise(activity: androidx.fragment.app.FragmentActivity, name: String): View {
        // The button text is checked before tapping, so a product that adds straight to the cart
        // fails here.
        assertEquals("Personalize Now", cartButton(activity).text.toString())
        tap(cartButton(activity))
        // Waits for the dialog to show. `getLatestDialog()!!` then fails the test if none opened.
        settle(2500)
        val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(dialog.all<android.widget.TextView>().any { it.text == "Personalize Item" })
        // Takes the second colour card. The first test finds that choice stored as "Silver".
        tap(views(dialog, R.id.cv_color_selection)[1])
        // The dialog is drawn to a picture file under target/product before the name is typed.
        drawDialog(dialog, "target/product/e7-dialog.png")
        settle(500)
        (views(dialog, R.id.et_input).single() as EditText).setText(name)
        return dialog
    }

    @Test
    fun personalisedTagGoesToTheCartWithTheName() {
        val activity = startApp()
        openProduct(activity, "107", "Engraved Pet Name Tag")
        waitUntil(what = "a guest cart") { cart() != null }
        val dialog = personalise(activity, "Rex")
        tap(dialog.findViewById<View>(R.id.include_button_cart).findViewById(R.id.btn_action))
        waitUntil(what = "the tag in the cart") { cart()!!.items.isNotEmpty() }
        val line = cart()!!.items.single()
        assertEquals("DOG-TAG-ENGRAVED", line.sku)
        // The options are title/value maps in a fixed order: colour first, then name.
        assertEquals(listOf(mapOf("title" to "Tag colour", "value" to "Silver"), mapOf("title" to "Pet name", "value" to "Rex")), line.options["options"])
    }

    @Test
    fun personalisingNeedsTheText() {
        val activity = startApp()
        openProduct(activity, "107", "Engraved Pet Name Tag")
        waitUntil(what = "a guest cart") { cart() != null }
        // With an empty name, adding shows the required-options message and the cart stays empty.
        val dialog = personalise(activity, "")
        tap(dialog.findViewById<View>(R.id.include_button_cart).findViewById(R.id.btn_action))
        waitForText(activity, "Please select or enter the required options.")
        assertTrue(cart()!!.items.isEmpty())
    }

    @Test
    fun petTagDesignGoesWithTheTagToTheCart() {
        val activity = startApp()
        openProduct(activity, "107", "Engraved Pet Name Tag")
        waitUntil(what = "a guest cart") { cart() != null }
        // "Add Tag" opens the designer. Its font field opens the font list, and saving there
        // returns to the designer with "Script" in that field.
        tapText(activity, "Add Tag")
        var tag = waitForScreen<PetTagFragment>(activity)
        tap(tag.requireView().findViewById(R.id.tv_input))
        val fonts = waitForScreen<SelectFontFragment>(activity)
        tapText(fonts.requireView(), "Script")
        tapText(fonts.requireView(), "Save")
        tag = waitForScreen<PetTagFragment>(activity)
        assertEquals("Script", tag.requireView().findViewById<android.widget.TextView>(R.id.tv_input).text.toString())
        tag.requireView().findViewById<EditText>(R.id.et_input).setText("REX")
        // Saving the design returns to the product page, whose button now reads "Edit Tag".
        tapText(tag.requireView(), "Save")

        waitForScreen<ProductDetailsFragment>(activity)
        waitForText(activity, "Edit Tag")
        // The dialog name "Rex" is filled as in the other tests, while the design text "REX" is
        // sent separately.
        val dialog = personalise(activity, "Rex")
        tap(dialog.findViewById<View>(R.id.include_button_cart).findViewById(R.id.btn_action))
        waitUntil(what = "the tag in the cart") { cart()!!.items.isNotEmpty() }
        val options = cart()!!.items.single().options
        // The design is sent as its own top-level options, `engraving_text` and
        // `engraving_text_font`, next to the dialog's option list.
        assertEquals("REX", options["engraving_text"])
        assertEquals("Script", options["engraving_text_font"])
    }
}
