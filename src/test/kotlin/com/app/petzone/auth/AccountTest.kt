package com.app.petzone.auth

import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.Constants
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.petzoneApiCall.presentation.auth.forgetPassword.ForgetPasswordFragment
import com.app.petzoneApiCall.presentation.auth.resetPassword.ResetPasswordFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.auth.sigin.SignInFragment
import com.app.petzoneApiCall.presentation.auth.signup.SignUpFragment
import com.app.petzoneApiCall.presentation.auth.success.SuccessFragment
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.AuthApi

/** Sign in, skip, create an account, forgotten password, the success screen. */
class AccountTest : AuthTestBase() {

    /** The shop checks the e-mail and password; the app keeps the session and opens the dashboard. */
    @Test
    fun signInWithEmailAndPasswordOpensTheDashboardSignedIn() {
        // The account is added to the shop before the app launches, so its e-mail and password are
        // known when the form is sent; its token and id are what the preferences must hold
        // afterwards.
        val customer = account()
        val activity = reachSignIn()
        // screen is read after reachSignIn returns, so root is the sign-in fragment's view and the
        // field ids below belong to it.
        val root = screen(activity)
        type(root, R.id.input_email_address, customer.email)
        type(root, R.id.input_password, customer.password)
        // button() finds btn_action inside the include_button layout, which is the screen's main
        // button.
        tap(button(root))
        // nextActivity waits up to 20 seconds for a started intent that names a component, passing
        // over those without one, and builds that activity.
        val next = nextActivity("the dashboard")
        assertTrue(next is DashBoardActivity)
        assertEquals(customer.token, Utility.getPreference("authToken"))
        assertEquals(customer.id, Utility.getPreference("customerId"))
        assertEquals(false, Constants.isGuestUser)
    }

    /** The sign-in checks: the app's own (empty, malformed e-mail) and the shop's (wrong password). */
    @Test
    fun signInRejectsAMissingOrWrongEmailAndAWrongPassword() {
        val customer = account()
        val activity = reachSignIn()
        val root = screen(activity)
        // Each message is awaited before the next input, so every check's text is seen in turn and
        // not only the last one.
        tap(button(root))
        waitForText(activity, "Please enter your email address.")
        // A value without an at-sign passes the empty check but fails the format check.
        type(root, R.id.input_email_address, "omar.example.com")
        tap(button(root))
        waitForText(activity, "Please enter a valid email address.")
        type(root, R.id.input_email_address, customer.email)
        // The e-mail is now valid and known, so only the wrong password is left to be refused.
        type(root, R.id.input_password, "Wrong#Pass1")
        tap(button(root))
        waitForText(activity, "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.")
        // A failed sign-in keeps the sign-in fragment on screen and the guest flag set.
        assertTrue(currentFragment(activity) is SignInFragment)
        assertTrue(Constants.isGuestUser)
    }

    /** Skip opens the dashboard as a guest. */
    @Test
    fun skipContinuesAsGuest() {
        val activity = reachSignIn()
        // tapText climbs from the text view through its parents to the first one with a click
        // listener and taps that.
        tapText(activity, "Skip")
        assertTrue(nextActivity("the dashboard") is DashBoardActivity)
        assertTrue(Constants.isGuestUser)
        // A guest starts with "0" stored as the cart count.
        assertEquals("0", Utility.getPreference("cart_count"))
    }

    /** A new account (in the UAE), the success screen, then Get Started opens the dashboard signed in. */
    @Test
    fun createAnAccountThenGetStarted() {
        // The country argument picks the UAE store, whose +971 code the new customer must carry.
        val activity = reachSignIn("United Arab Emirates")
        // A quick double tap on the link opens the form once.
        val link = viewWithText(activity, "Create an Account")
        link.performClick()
        link.performClick()
        // waitForScreen returns the SignUpFragment once it is current, so root is the form's view.
        val root = waitForScreen<SignUpFragment>(activity).requireView()
        type(root, R.id.et_first_name, "Lina")
        type(root, R.id.et_last_name, "Saleh")
        type(root, R.id.et_email_address, "lina@example.com")
        // cv_mobile is not itself an EditText, so type falls back to the et_input inside it.
        type(root, R.id.cv_mobile, "501234567")
        type(root, R.id.input_password, "Paws#2024")
        tap(button(root, R.id.btn_create_account))
        waitForScreen<SuccessFragment>(activity)
        waitForText(activity, "Welcome Aboard!")
        // single fails if the e-mail is missing or stored twice, so this also shows that exactly
        // one account was created.
        val customer = shop().shop.customers.single { it.email == "lina@example.com" }
        assertEquals("Lina", customer.firstname)
        assertEquals("501234567", customer.mobile)
        // The country code is never typed; it follows from the country chosen in reachSignIn.
        assertEquals("+971", customer.countryCode)
        assertEquals("Paws#2024", customer.password)
        tapText(activity, "Get Started")
        assertTrue(nextActivity("the dashboard") is DashBoardActivity)
        // The stored token must equal the new account's token at the shop, which shows that Get
        // Started signed the user in.
        assertEquals(customer.token, Utility.getPreference("authToken"))
    }

    /** The new account's rules: the mobile number's length for the country, the password's strength, a used e-mail. */
    @Test
    fun createAccountChecksMobileLengthPasswordAndUsedEmail() {
        // The seeded customer uses the same e-mail as the form, so the last submission runs into
        // the used-address rule.
        account(email = "taken@example.com")
        val activity = reachSignIn()
        tapText(activity, "Create an Account")
        val root = waitForScreen<SignUpFragment>(activity).requireView()
        type(root, R.id.et_first_name, "Lina")
        type(root, R.id.et_last_name, "Saleh")
        type(root, R.id.et_email_address, "taken@example.com")
        // Seven digits are refused for the default country, Kuwait, with the country's
        // maximum-length message; the eight digits typed next pass.
        type(root, R.id.cv_mobile, "5550123")
        type(root, R.id.input_password, "Paws#2024")
        val create = button(root, R.id.btn_create_account)
        tap(create)
        // The expected message is read from the app's master labels rather than written out.
        waitForText(activity, Utility.getMasterLabel("editAddress", "COUNTRY_MAX_MOBILE_NUMBER_ERROR"))
        type(root, R.id.cv_mobile, "55501234")
        // This password has no uppercase letter and no special character, so it fails the strength
        // rule while the mobile number now passes.
        type(root, R.id.input_password, "paws2024")
        tap(create)
        waitForText(activity, "Password must be at least 4 characters and include an uppercase letter, a lowercase letter, a number and a special character.")
        type(root, R.id.input_password, "Paws#2024")
        tap(create)
        // Only once the app's own checks pass does the shop answer, and it refuses the used
        // address.
        waitForText(activity, "A customer with the same email address already exists in an associated website.")
        assertTrue(currentFragment(activity) is SignUpFragment)
        // The list still holds only the seeded account, so none of the three attempts created one.
        assertEquals(1, shop().shop.customers.size)
    }

    /** The forgotten-password link is mailed to a known address; an unknown one is refused. */
    @Test
    fun forgotPasswordMailsAResetLink() {
        val customer = account()
        val activity = reachSignIn()
        tapText(activity, "Forgot Password?")
        val root = waitForScreen<ForgetPasswordFragment>(activity).requireView()
        // An unknown address is sent first, and the shop's refusal names it.
        type(root, R.id.input_email_address, "nobody@example.com")
        tap(button(root))
        waitForText(activity, "No account is registered with nobody@example.com.")
        type(root, R.id.input_email_address, customer.email)
        tap(button(root))
        waitForText(activity, "We have sent a link to reset your password to ${customer.email}.")
        // The mailbox keeps mailed links per e-mail; single requires exactly one link for this
        // customer.
        val link = AuthApi.mailbox(shop().shop).links[customer.email]!!.single()
        // The link must carry the customer's id followed by a token; assertTrue shows the link
        // itself on failure.
        assertTrue(link, link.startsWith("http://localhost:8099/account/createPassword?id=${customer.id}&token="))
    }

    /**
     * The reset screen follows "Continue" of the forgotten-password screen only in the demo
     * mode of the master config (globleSettings isDynamic "0"), where neither screen calls the shop.
     */
    @Test
    fun resetPasswordInDemoModeEndsOnTheSuccessScreen() {
        val activity = reachSignIn()
        // Written after sign-in is reached and before the forgotten-password screen opens.
        Utility.addPreference("isDynamic", "0")
        tapText(activity, "Forgot Password?")
        // The e-mail field is left empty, and Continue still leads on to the reset screen.
        tap(button(waitForScreen<ForgetPasswordFragment>(activity).requireView()))
        val root = waitForScreen<ResetPasswordFragment>(activity).requireView()
        // The current-password field is hidden in this flow, whereas the signed-in change below
        // fills input_old_password.
        assertTrue(!root.findViewById<android.view.View>(R.id.input_old_password).isShown)
        type(root, R.id.input_new_password, "New#Pass2")
        type(root, R.id.input_confirm_password, "New#Pass2")
        tap(button(root))
        waitForScreen<SuccessFragment>(activity)
        waitForText(activity, "Password Reset")
        tapText(activity, "Start Exploring")
        assertTrue(nextActivity("the dashboard") is DashBoardActivity)
    }

    /** A signed-in user changes the password; the shop checks the current one first. */
    @Test
    fun changePasswordChecksTheCurrentOneThenSavesTheNewOne() {
        // signedIn runs before startApp, so the app starts with a session; the shop's stored
        // password is checked as "Secret#123" below.
        val customer = signedIn()
        val dashboard = startApp()
        val profile = openProfile(dashboard)
        // What the profile menu's "UpdatePassword" row does.
        ViewModelProvider(dashboard)[SharedViewModel::class.java].setIsFromUpdatePassword(true)
        profile.findNavController().navigate(R.id.action_profileFragment_to_resetPasswordFragment)
        val root = waitForScreen<ResetPasswordFragment>(dashboard).requireView()
        // The "Change Password" title confirms that the screen opened in change mode.
        waitForText(dashboard, "Change Password")
        type(root, R.id.input_old_password, "Wrong#123")
        type(root, R.id.input_new_password, "Better#456")
        type(root, R.id.input_confirm_password, "Better#456")
        tap(button(root))
        // A refused current password leaves the shop's stored password unchanged, as the next
        // assertion checks.
        waitForText(dashboard, "The password doesn't match this account. Verify the password and try again.")
        assertEquals("Secret#123", customer.password)
        // Only the current-password field is corrected; the new and confirm fields keep the values
        // typed before.
        type(root, R.id.input_old_password, "Secret#123")
        tap(button(root))
        waitForScreen<SuccessFragment>(dashboard)
        waitForText(dashboard, "Password Reset")
        assertEquals("Better#456", customer.password)
        // The app also keeps the new password under graphQLPassword.
        assertEquals("Better#456", Utility.getPreference("graphQLPassword"))
        tapText(dashboard, "Start Exploring")
        assertTrue(nextActivity("the dashboard") is DashBoardActivity)
    }
}
