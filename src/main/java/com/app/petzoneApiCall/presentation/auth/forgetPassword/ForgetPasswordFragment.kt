/*
 * Runs the forgot-password screen. It asks the view model for three labels, checks the typed
 * email, sends a reset request, and draws whatever state the view model emits. onViewCreated wires
 * things up in a fixed order: label events, click listeners, the state observer, then back
 * handling. The fragment and view model share one LiveData state. The observer writes labels, a
 * progress flag and queued messages from it, and clears message fields on that same object once
 * they are shown. The view binding exists only between onCreateView and onDestroyView.
 */
package com.app.petzoneApiCall.presentation.auth.forgetPassword

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.FragmentForgetPasswordBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.auth.BaseAuthFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.isValidEmail
import com.app.petzoneApiCall.presentation.util.processQueue

class ForgetPasswordFragment : BaseAuthFragment() {

    private var _binding: FragmentForgetPasswordBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * callbacks tied to the view lifecycle may use it.
     */
    private val binding get() = _binding!!
    private val viewModel: ForgetPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the fragment's own layoutInflater and without the container, so the
        // root is not attached here; the framework adds it.
        _binding = FragmentForgetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init fires its label events before the observer exists, which still works because
        // LiveData hands the latest value to an observer when it becomes active.
        init()
        setListener()
        subscribeObservers()
        setupBackPressedCallback()
    }
    private fun setupBackPressedCallback() {
        // Created enabled, so it handles system back for as long as it is registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init(){
        // Each event names a section and a key; the three calls differ only in the key.
        viewModel.onTriggerEvent(ForgetPasswordEvent.SetLabels("forgotPassword","EMAIL_TITLE"))
        viewModel.onTriggerEvent(ForgetPasswordEvent.SetLabels("forgotPassword","EMAIL_TITLE_PLACEHOLDER"))
        viewModel.onTriggerEvent(ForgetPasswordEvent.SetLabels("forgotPassword","CONTINUE_BUTTON"))

    }

    private fun subscribeObservers(){
        // Runs on every emission, so the labels and progress bar are reapplied each time, not just
        // once.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.tvFrgtPswrdTitle.setText(state.title)
            binding.inputEmailAddress.etInput.hint = state.emailHint
            binding.includeButton.btnAction.text = state.buttonLabel


            uiCommunicationListener.displayProgressBar(state.isLoading)

            processQueue(
                    context = context,
                    queue = state.queue,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            // Dropping the head of the queue causes a new emission, and
                            // processQueue then shows the next message.
                            viewModel.onTriggerEvent(ForgetPasswordEvent.OnRemoveHeadFromQueue)
                        }
                    }
                )
            //Post-API Handling utilities
            if (state.isLoading == false) {

                // Status codes are compared as strings, so "200" matches but a numeric-looking
                // value with spaces or another format would fall to else.
                when (state.statusCode) {
                    "200", "201", "202" -> {
                        val msg = state.message
                        if (msg != null && msg.isNotEmpty()) {
                            showErrorMsg(state.message,requireActivity(),state.status)
                            // Blanking the message on the received state object stops the same
                            // message from showing again when that object is redelivered, for
                            // example after the view is recreated.
                            state.message = ""
                        }

                    }

                    "300", "302", "303" -> {
                        val errorMsg = getErrorMessageByErrorCode(
                            state.errorCode,
                            state.errorType,
                            state.message
                        )
                        if (errorMsg != null && errorMsg.isNotEmpty()) {
                            showErrorMsg(errorMsg, requireActivity())
                            state.errorCode = ""
                            state.errorType = ""
                            state.message = ""
                        }

                    }

                    else -> {
                        // For any other status, only the messages "530", "528" and "529" are
                        // turned into device error text; any other message is not shown here.
                        if (state.message.equals("530")) {
                            val errorMsg = getDeviceErrorMessage(state.message)
                            if (errorMsg != null && errorMsg.isNotEmpty()) {
                                showErrorMsg(errorMsg, requireActivity())
                                state.message = ""

                            }
                        } else if (state.message.equals("528")) {
                            val errorMsg = getDeviceErrorMessage(state.message)
                            if (errorMsg != null && errorMsg.isNotEmpty()) {
                                showErrorMsg(errorMsg, requireActivity())
                                state.message = ""

                            }
                        } else if (state.message.equals("529")) {
                            val errorMsg = getDeviceErrorMessage(state.message)
                            if (errorMsg != null && errorMsg.isNotEmpty()) {
                                showErrorMsg(errorMsg, requireActivity())
                                state.message = ""

                            }
                        }

                    }
                }
            }
        }
    }

    private fun setListener(){

        binding.includeButton.btnAction.setOnClickListener {
            // Evaluates to null if the master JSON has no endpoints map or no forgetPassword key,
            // and is passed on as is.
            val url = getMasterJson().apiEndpoints?.get("forgetPassword")
            val email = binding.inputEmailAddress.etInput.text.toString()
            // A flag of "0" skips validation and the request and goes straight to the reset
            // screen. The destination check stops a second tap from firing the action after
            // navigation has already left this screen.
            if (Constants.dynamicFlag == "0") {
                if (findNavController().currentDestination?.id == R.id.forgetPasswordFragment)
                    findNavController().navigate(R.id.action_forgetPasswordFragment_to_resetPasswordFragment2)
            } else {
                // The empty check comes first, so blank input shows label 507 rather than the
                // invalid-format label 519.
                if (email.isEmpty()) {
                    val msg = Utility.getMasterLabel("errorCodes","507")
                    showErrorMsg(msg, requireActivity())
                    return@setOnClickListener
                }
                if (!email.isValidEmail()) {
                    val msg = Utility.getMasterLabel("errorCodes","519")

                    showErrorMsg(msg, requireActivity())
                    return@setOnClickListener
                }
                viewModel.onTriggerEvent(ForgetPasswordEvent.ForgetPasswordCall(email, url))
            }
        }

        //Back Btn Click
        binding.ivBack.setOnClickListener {
            safeNavigateUp()
        }

    }
    /**
     * Tries three steps in turn: navigateUp, then popBackStack, then a direct jump to sign-in;
     * each runs only if the previous one reported false.
     */
    private fun safeNavigateUp() {
        try {
            // Try to navigate up first
            if (!findNavController().navigateUp()) {
                // If navigateUp fails, try to pop back stack
                if (!findNavController().popBackStack()) {
                    // If both fail, navigate to a specific destination
                    findNavController().navigate(R.id.signInFragment)
                }
            }
        } catch (e: Exception) {
            // After any exception the sign-in jump is tried once more, and a second failure is
            // only logged.
            Log.e("Navigation", "Navigation error: ${e.message}")
            // Fallback navigation - go to sign in screen
            try {
                findNavController().navigate(R.id.signInFragment)
            } catch (e2: Exception) {
                Log.e("Navigation", "Fallback navigation also failed: ${e2.message}")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment, which can
        // outlive its view.
        _binding = null
    }
}
