/*
 * Robolectric tests that drive the support screens of the dashboard with taps on their texts and
 * check what the app shows, which intents it starts and what reaches the shop state. Each test
 * starts the app, opens the profile or More tab, and waits for the expected fragment or text
 * before it asserts. startedIntents() pops the intents it returns, so a call just before a tap
 * drains older ones, and a later call returns only what that tap started. The contact form's
 * inquiry type comes from a selection activity started for a result. The test builds that activity
 * from the request and hands its result back to the dashboard.
 */
package com.app.petzone.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.contactus.ContactUsFragment
import com.app.petzoneApiCall.presentation.contactus.inquiryTypeSelection.ContactUsInquirySelectionActivity
import com.app.petzoneApiCall.presentation.faq.FAQFragment
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard.GiftCardTabFragment
import com.app.petzoneApiCall.presentation.help.HelpFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.more.MoreFragment
import com.app.petzoneApiCall.presentation.termsAndConditions.TermsAndConditionsFragment
import com.app.petzoneApiCall.presentation.termsAndConditions.details.TermsAndConditionDetailsFragment
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shop.ProfileApi

/** FAQ, terms and privacy, the contact form, help, the hotline, the live chat and the More menu. */
class SupportTest : ProfileTestBase() {

    /** The gift cards' FAQ lists the questions of their FAQ category; a tap on a question shows its answer. */
    @Test
    fun faqListsTheQuestionsAndATapShowsTheAnswer() {
        signedIn()
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "Gift Cards")
        waitForScreen<GiftCardTabFragment>(dashboard)
        tapText(dashboard, "FAQ")
        waitForScreen<FAQFragment>(dashboard)
        waitForText(dashboard, "How do I send a gift card?")
        // The answer is held before the tap so it can be checked both ways: hidden first, then
        // shown.
        val answer = "A gift card can be used for one year from the day it is sent."
        assertTrue(visibleTexts(dashboard).containsAll(listOf("Frequently Asked Questions", "How long is a gift card valid?",
            "Can I use a gift card with other payment methods?")))
        // Absent before the tap, so the later wait proves that the tap reveals the answer and that
        // the list did not already show it.
        assertFalse(visibleTexts(dashboard).contains(answer))
        tapText(dashboard, "How long is a gift card valid?")
        waitForText(dashboard, answer)
        // A different answer text stays hidden, so the tap opens only the chosen question.
        assertFalse(visibleTexts(dashboard).contains("Pick an amount, enter the receiver's name and e-mail and a message, then pay. We e-mail the card."))
    }

    /** Terms & Privacy lists the shop's policies; a tap shows the policy's page. */
    @Test
    fun termsAndPrivacyListThePoliciesAndShowTheChosenPage() {
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "Terms & Privacy")
        waitForScreen<TermsAndConditionsFragment>(dashboard)
        waitForText(dashboard, "Privacy Policy")
        assertTrue(visibleTexts(dashboard).containsAll(listOf("Terms & Privacy", "Terms & Conditions", "Return & Refund Policy")))

        tapText(dashboard, "Privacy Policy")
        val details = waitForScreen<TermsAndConditionDetailsFragment>(dashboard)
        val web = details.view!!.findViewById<WebView>(R.id.web_view)
        // lastLoadedUrl stays null until the WebView is asked to load, so the test polls for it
        // instead of sleeping a fixed time.
        waitUntil(20000, "the policy page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://localhost:8099/pages/default/privacy-policy.html", shadowOf(web).lastLoadedUrl)
        assertTrue(visibleTexts(dashboard).contains("Privacy Policy"))
    }

    /** The contact form: the inquiry type is picked on its own screen, and the message reaches the shop. */
    @Test
    fun contactUsSendsTheMessageWithItsInquiryType() {
        val dashboard = startApp()
        val root = openContactUs(dashboard)
        type(root, R.id.inp_contact_us_name, "Sara Ali")
        type(root, R.id.inp_contact_us_email, "sara@example.com")
        type(root, R.id.sp_contact_us_telephone, "55512345")
        type(root, R.id.inp_contact_us_description, "Do you sell cat trees?")
        // The inquiry type is not typed: it is set through the selection screen's result, so it is
        // picked after the text fields.
        pickInquiryType(dashboard, root, "Products")
        assertTrue(visibleTexts(dashboard).contains("Products"))

        tap(root.findViewById<View>(R.id.in_contact_us_bt).findViewById(R.id.btn_action))
        waitForText(dashboard, "Thanks for contacting us with your comments and questions. We'll respond to you very soon.")
        // single() fails on zero or on several messages, so the send must post exactly one.
        val sent = ProfileApi.contactMessages(shop().shop).single()
        assertEquals(listOf("Sara Ali", "sara@example.com", "55512345", "Products", "Do you sell cat trees?"),
            listOf(sent.name, sent.email, sent.mobile, sent.inquiryType, sent.message))
        // The form is cleared for the next message.
        assertEquals("", root.findViewById<View>(R.id.inp_contact_us_name).findViewById<android.widget.EditText>(R.id.et_input).text.toString())
    }

    /** The form asks for a mobile number of the country's length and for an inquiry type before it sends anything. */
    @Test
    fun contactUsChecksTheMobileNumberAndTheInquiryType() {
        val dashboard = startApp()
        val root = openContactUs(dashboard)
        type(root, R.id.inp_contact_us_name, "Sara Ali")
        type(root, R.id.inp_contact_us_email, "sara@example.com")
        // Seven digits, one fewer than the eight the passing test uses, so the length check
        // rejects the number.
        type(root, R.id.sp_contact_us_telephone, "5551234")
        type(root, R.id.inp_contact_us_description, "Do you sell cat trees?")
        val send = root.findViewById<View>(R.id.in_contact_us_bt).findViewById<View>(R.id.btn_action)
        tap(send)
        // The error is read through getMasterLabel, so the test expects whatever text the app's
        // labels hold for that key.
        waitForText(dashboard, Utility.getMasterLabel("editAddress", "COUNTRY_MAX_MOBILE_NUMBER_ERROR"))
        type(root, R.id.sp_contact_us_telephone, "55512345")
        tap(send)
        // Once the number is accepted, the missing inquiry type is the next error, so the mobile
        // check runs before the inquiry type check.
        waitForText(dashboard, Utility.getMasterLabel("errorCodes", "1060"))
        // Neither rejected send may reach the shop.
        assertTrue(ProfileApi.contactMessages(shop().shop).isEmpty())
    }

    private fun openContactUs(dashboard: DashBoardActivity): View {
        openProfile(dashboard)
        tapText(dashboard, "Contact Us")
        val root = waitForScreen<ContactUsFragment>(dashboard).view!!
        waitForText(dashboard, "We'd love to hear from you")
        // The heading can show before the form's fields are laid out, so there is a short settle
        // before typing.
        settle(500)
        return root
    }

    /** Taps the inquiry type field, picks the type on the selection screen, Done, and hands its result back. */
    private fun pickInquiryType(dashboard: DashBoardActivity, root: View, inquiry: String) {
        // The tap goes to the card inside the field, which starts the selection screen for a
        // result.
        tap(root.findViewById<View>(R.id.sp_contact_us_inquiry_type).findViewById(R.id.cv_main))
        // Read right after the tap with no wait, so the request must already be queued; reading it
        // also removes it from the queue.
        val request = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(ContactUsInquirySelectionActivity::class.java.name, request.intent.component!!.className)
        // Robolectric does not start the activity by itself, so it is built from the request's own
        // intent to get the same extras.
        val selection = Robolectric.buildActivity(ContactUsInquirySelectionActivity::class.java, request.intent).setup().get()
        settle(300)
        assertTrue(visibleTexts(selection).containsAll(listOf("Orders and delivery", "Products", "Grooming and services", "Feedback")))
        tapText(selection, inquiry)
        tapText(selection, "Done")
        // Finishing shows that Done set a result and closed the screen.
        assertTrue(selection.isFinishing)
        // The result code is given as RESULT_OK here, and only the data intent comes from the
        // selection screen.
        shadowOf(dashboard).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(selection).resultIntent)
        settle(300)
    }

    /** Help shows the store's help lines; the number opens the dialer, the address a mail app. */
    @Test
    fun helpCallsOrMailsTheShop() {
        val dashboard = startApp()
        openProfile(dashboard)
        tapText(dashboard, "Help")
        waitForScreen<HelpFragment>(dashboard)
        waitForText(dashboard, "Business Inquiries")
        assertTrue(visibleTexts(dashboard).containsAll(listOf("Need Help?", "Head Office", "Head Office, Kuwait City, Kuwait",
            "Customer Service", "Business Inquiries")))
        // Drains intents started earlier, so the single() below counts only the number's tap.
        startedIntents()
        tapText(dashboard, "+96500000000")
        val dial = startedIntents().single()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+96500000000", dial.dataString)

        tapText(dashboard, "care.kw@shop.example")
        // The mail address is sent through a chooser, so the ACTION_SEND intent sits inside it
        // under EXTRA_INTENT.
        val chooser = startedIntents().single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("care.kw@shop.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /** The profile's Call Us dials the hotline; Message Us opens the live chat. */
    @Test
    fun profileCallsTheHotlineAndOpensTheLiveChat() {
        val dashboard = startApp()
        openProfile(dashboard)
        // Drains intents started by the profile screen, so that Call Us must start exactly one.
        startedIntents()
        tapText(dashboard, "Call Us")
        val dial = startedIntents().single()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+96500000000", dial.dataString)

        tapText(dashboard, "Message Us")
        waitForTheLiveChat()
    }

    /** The messenger's screen, once the messenger has opened it. */
    private fun waitForTheLiveChat() {
        // Each poll pops the intents it reads, so they are kept across polls; an intent popped in
        // an earlier poll would otherwise be lost.
        val started = ArrayList<Intent>()
        waitUntil(10000, "the live chat") {
            started.addAll(startedIntents())
            // An intent with no component counts as an empty name and never matches the
            // messenger's package.
            started.any { it.component?.className.orEmpty().startsWith("io.intercom.") }
        }
    }

    /** The More menu opens brands, services, community awards and (signed in) the wishlist. */
    @Test
    fun moreMenuOpensItsEntries() {
        signedIn()
        val dashboard = startApp()
        val nav = navController(dashboard)
        // linkedMapOf keeps insertion order, so the entries are tried in the order listed.
        val routes = linkedMapOf("Brands" to R.id.brandListFragment, "Services" to R.id.service_list,
            "Community Awards" to R.id.communityAwardsFragment, "Wishlist" to R.id.wishListFragmentGraphql)
        for ((entry, destination) in routes) {
            // The previous entry navigated away from More, so the tab is opened again for each
            // entry.
            openMore(dashboard)
            tapText(dashboard, entry)
            settle(500)
            // Resource entry names are compared instead of ids, so a failure shows readable names,
            // with the menu entry as its message.
            assertEquals(entry, dashboard.resources.getResourceEntryName(destination),
                dashboard.resources.getResourceEntryName(nav.currentDestination!!.id))
            // With inclusive set to false, More stays on the back stack, ready for the next entry.
            nav.popBackStack(R.id.moreFragment, false)
            settle(300)
        }
    }

    /** A guest's Message Us opens the live chat; the wishlist entry asks a guest to sign in instead. */
    @Test
    fun moreMenuOpensTheLiveChatAndAsksAGuestToSignInForTheWishlist() {
        // Without signedIn() the app starts as a guest, which the wishlist check below relies on.
        val dashboard = startApp()
        openMore(dashboard)
        startedIntents()
        tapText(dashboard, "Message Us")
        waitForTheLiveChat()

        tapText(dashboard, "Wishlist")
        // For a guest the wishlist shows a dialog instead of navigating.
        waitUntil(10000, "the sign-in request") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = ShadowDialog.getLatestDialog().window!!.decorView.all<android.widget.TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains(Utility.getMasterLabel("general", "WISHLIST_POPUP")))
        // The guest stays on the More screen behind the dialog.
        assertTrue(currentFragment(dashboard) is MoreFragment)
    }

    private fun openMore(dashboard: DashBoardActivity) {
        tap(dashboard.binding.bottomNavigationView.llMore)
        waitForScreen<MoreFragment>(dashboard)
    }
}
