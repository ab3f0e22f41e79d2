/*
 * Runs the sign-in screen. It asks SignInViewModel for its labels, checks the typed email and
 * password, and sends a SignIn event. It then reacts to each emitted state by opening
 * DashBoardActivity or by showing an error message. onViewCreated calls init, then setListener,
 * then subscribeObservers. init has to run first because it assigns the shared model that the
 * dashboard-binding lookup reads right after. The fields' contents go to the view model on every
 * sign-in tap and again in onPause, and the binding is released in onDestroyView.
 */
package com.app.petzoneApiCall.presentation.auth.sigin

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentSignInBinding
import com.app.petzoneApiCall.business.domain.model.AuthUser
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.business.domain.util.underline
import com.app.petzoneApiCall.presentation.auth.BaseAuthFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.isValidEmail
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import java.util.regex.Pattern

class SignInFragment : BaseAuthFragment() {
    /**
     * Scoped to the host activity rather than to this fragment, so other fragments of that
     * activity get the same instance; it is assigned in init().
     */
    lateinit var model: SharedViewModel

    private val viewModel: SignInViewModel by viewModels()

    private var _binding: FragmentSignInBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts false, which matches the hide-password icon that the observer sets on every state.
     */
    var isPasswordShow = false

    /**
     * Refreshed from the input fields on each sign-in tap, just before validation.
     */
    var password = ""
    var email = ""

    /**
     * Assigned only when the shared model already holds a dashboard binding; otherwise it stays
     * uninitialised.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignInBinding.inflate(layoutInflater)
        container?.run {
            arrayListOf(
                container,
                binding.inputPassword.etInput,
                binding.inputEmailAddress.etInput
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setListener()
        subscribeObservers()

        // If the shared model has no dashboard binding yet, the !! throws and the catch leaves the
        // bottom bar as it is.
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (exception: NullPointerException) {
        }
        backNavigation()
    }

    /**
     * The callback is enabled and has an empty body, so back presses are consumed and do nothing
     * while this view is alive. Tying it to viewLifecycleOwner removes it when the view is
     * destroyed.
     */
    fun backNavigation() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Each SetLabels event requests one label from the signin group. The texts come back through
     * state and are applied in subscribeObservers.
     */
    private fun init() {
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "SKIP"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "WELCOME"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "WELCOME_NOTE"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "EMAILADDRESS"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "PASSWORD"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "FORGOT_PASSWORD"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "SIGNINBUTTON"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "NEW_HERE"))
        viewModel.onTriggerEvent(SignInEvent.SetLabels("signin", "CREATE_ACCOUNT"))
    }

    private fun setListener() {
        // Switches between masked and plain-text password and swaps the icon to match the new
        // mode.
        binding.inputPassword.ivInput.setOnClickListener {
            if (isPasswordShow) {
                isPasswordShow = false
                binding.inputPassword.etInput.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.inputPassword.ivInput.setImageResource(R.drawable.ic_hide_password)
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                binding.inputPassword.etInput.setSelection(binding.inputPassword.etInput.text.toString().length);
            } else {
                isPasswordShow = true
                binding.inputPassword.etInput.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.inputPassword.ivInput.setImageResource(R.drawable.ic_show_password)
                binding.inputPassword.etInput.setSelection(binding.inputPassword.etInput.text.toString().length);
            }
        }

        // Builds the login URL from the base URL, the selected language id and the master JSON's
        // login endpoint, then validates the input. The first failing check shows its error and
        // stops, so only input that passes every check reaches the SignIn event.
        binding.includeButton.btnAction.setOnClickListener {
            cacheState()
            val deviceId = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val url =
                "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${getMasterJson().apiEndpoints?.get("login")}"
            val type = "default"
            val token = Utility.getPreference("FirebaseToken")
            email = binding.inputEmailAddress.etInput.text.toString()
            password = binding.inputPassword.etInput.text.toString()

            // When dynamicFlag is "0", no check runs: an AuthUser with empty fields is stored and
            // the dashboard opens.
            if (Constants.dynamicFlag == "0"){
                var authLogin = AuthUser("","")
                Utility.addPreference("UserLoginInfo.txt" , Gson().toJson(authLogin))
                navToDashboard()
            }else if(email.isEmpty()){
                // Email errors 507 and 519 go through the view model as labels, while password
                // errors show message 511 directly; for example, the password "abc" has length 3
                // and shows 511.
                viewModel.onTriggerEvent(SignInEvent.SetLabels("errorCodes","507"))
            }else if(!email.isValidEmail()){
                viewModel.onTriggerEvent(SignInEvent.SetLabels("errorCodes","519"))
            }else if (password.isEmpty()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "511"), requireActivity())
            }else if(password.length < 4){
                showErrorMsg(Utility.getMasterLabel("errorCodes", "511"), requireActivity())
            }
            else if (!Pattern.compile("^.{4,}$").matcher(password).find()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "511"), requireActivity())
            }else{
                viewModel.onTriggerEvent(
                    SignInEvent.SignIn(
                        email,
                        password,
                        url,
                        deviceId,
                        type,
                        token
                    )
                )
            }
        }

        // Sets the shared model's from-password flag and clears any pending error, then navigates
        // once the fragment is resumed.
        binding.tvForgotPassword.setOnClickListener {
            val model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            model.setIsFromPassword(true)
            viewModel.onTriggerEvent(SignInEvent.ResetErrorMsg)
            try {
                lifecycleScope.launchWhenResumed {
                    val navController = findNavController()
                    // Navigating only while the current destination is this fragment stops a
                    // double tap or a late click from calling an action the current destination
                    // lacks, which Navigation rejects with an exception.
                    navController.currentDestination?.id?.let {
                        if (it == R.id.signInFragment) {
                            lifecycleScope.launchWhenResumed {
                                findNavController().navigate(R.id.action_signInFragment_to_forgetPasswordFragment)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        binding.tvCreateAccount.setOnClickListener {
            viewModel.onTriggerEvent(SignInEvent.ResetErrorMsg)
            // Same destination guard as above, applied right away instead of after resume.
            if (findNavController().currentDestination?.id == R.id.signInFragment) {
                findNavController().navigate(R.id.action_signInFragment_to_signUpFragment)
            }
        }

        binding.tvSkip.setOnClickListener {
            if (Constants.isGuestUser()) {
                println("SignInFragment.setListener")
                Utility.registerIntercomGuestUser()
            }
            // Cart-related preferences are reset only for a guest who has no stored quote_id.
            if (Constants.isGuestUser() && Utility.getPreference("quote_id") == "") {
                Utility.addPreference("cart_count", "0")
                Utility.addPreference("graphQlEmail", "")
                Utility.addPreference("graphQLPassword", "")
                Utility.addPreference("graphqlToken", "")
                Utility.addPreference("quote_id", "")
                Utility.addPreference("cartId", "")
            }

            // An empty AuthUser is written under UserLoginInfo.txt, CustomerId is cleared, and
            // then that key is removed before the dashboard opens.
            var authLogin = AuthUser("","")
            Utility.addPreference("UserLoginInfo.txt" , Gson().toJson(authLogin))
          viewModel.onTriggerEvent(SignInEvent.ResetErrorMsg)
            Utility.addPreference("CustomerId", "")
            Utility.removePreference("UserLoginInfo.txt")
            navToDashboard()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the dashboard as the root of a fresh task and drops every
     * activity below it from the back stack.
     */
    private fun navToDashboard() {
        val intent =
            Intent(requireContext(), DashBoardActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Copies the current field contents into the view model state.
     */
    private fun cacheState() {
        viewModel.onTriggerEvent(SignInEvent.OnUpdateEmail(binding.inputEmailAddress.etInput.text.toString()))
        viewModel.onTriggerEvent(SignInEvent.OnUpdatePassword(binding.inputPassword.etInput.text.toString()))
    }

    private fun subscribeObservers() {
        // Runs on every state emission. It reapplies all labels and images, toggles the progress
        // bar and drains the message queue, then handles errors and status codes in that order.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            binding.tvSkip.text = state.skip

            binding.ivApp.setImageResource(R.drawable.ic_login_app_icon)
            binding.tvTitle.text = state.welcome
            binding.tvDesc.text = state.welcomeNote
            binding.inputEmailAddress.etInput.hint = state.emailAddressHint
            binding.inputPassword.etInput.hint = state.passwordHint
            binding.inputPassword.ivInput.setImageResource(R.drawable.ic_hide_password)
            binding.tvForgotPassword.underline(state.forgotPassword)
            binding.includeButton.btnAction.text = state.signInButton

            binding.tvCreateAccountDesc.text = state.newHere
            binding.tvCreateAccount.text = state.createAccount
            binding.ivBottom.setImageResource(R.drawable.ic_login_dog_image)

            uiCommunicationListener.displayProgressBar(state.isLoading)
            // When a queued message has been handled, the callback sends OnRemoveHeadFromQueue so
            // the view model drops the head of the queue.
            processQueue(
                context = context,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(SignInEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            if (!state.errorMsg.isNullOrEmpty()) {
                showErrorMsg(state.errorMsg, requireActivity())
                // Clearing the field on the state object stops the same message from showing again
                // when that object is emitted again.
                state.errorMsg = ""
            }
            // Codes 200, 201 and 202 leave the screen at once, and 300, 302 and 303 turn
            // errorCode, errorType and message into text. Both branches return early, so the
            // device-message checks below run only for other status codes.
            when (state.statusCode) {
                "200", "201", "202" -> {
                    navMainActivity()
                    return@observe
                }
                "300", "302",
                "303" -> {

                    var errorMessage = getErrorMessageByErrorCode(
                        state.errorCode,
                        state.errorType,
                        state.message
                    )

                    if (!errorMessage.isNullOrEmpty()) {

                        showErrorMsg(errorMessage, requireActivity())
                        // These fields are cleared only when a message was actually shown; if the
                        // lookup returns nothing, they keep their values.
                        state.errorCode = ""
                        state.errorType = ""
                        state.message = ""

                    }
                    return@observe

                }
            }
            // Messages 530, 528 and 529 each look up a device error text; any other message value
            // shows nothing here.
            if (state.message=="530") {
                var errorMessage = getDeviceErrorMessage(state.message)
                if (!errorMessage.isNullOrEmpty()) {
                    showErrorMsg(errorMessage, requireActivity())
                    state.message = ""
                }

            }
            else if (state.message=="528") {
                var errorMessage = getDeviceErrorMessage(state.message)
                if (!errorMessage.isNullOrEmpty()) {
                    showErrorMsg(errorMessage, requireActivity())
                    state.message = ""
                }

            }
            else if (state.message=="529") {
                var errorMessage = getDeviceErrorMessage(state.message)
                if (!errorMessage.isNullOrEmpty()) {
                    showErrorMsg(errorMessage, requireActivity())
                    state.message = ""
                }

            }

        })
    }

    /**
     * Calls Utility.loginUserFirebase, then opens the dashboard and finishes the host activity, so
     * back does not return to sign-in.
     */
    private fun navMainActivity() {

        Utility.loginUserFirebase()

        val intent = Intent(requireActivity(), DashBoardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()

    }

    override fun onPause() {

        super.onPause()
        // Keeps whatever the user typed in the view model each time the fragment pauses.
        cacheState()

    }

    override fun onDestroyView() {

        super.onDestroyView()
        // The view is gone, so the binding is dropped; the fragment-scoped view model and its
        // state outlive it.
        _binding = null

    }

}
