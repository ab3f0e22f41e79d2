/*
 * Runs the change-password and reset-password screen, switching between the two on the shared view
 * model's isFromUpdatePassword flag. Setup in onViewCreated runs in a fixed order: fill in labels,
 * attach click listeners, then observe the fragment view model's state. The save button validates
 * the fields locally and, if every check passes, sends an update or reset event to
 * ResetPasswordViewModel. Results come back through the observed state, where the status code
 * decides whether to show an error, log out or move to the success screen. The observer clears
 * message fields on the state once they are shown.
 */
package com.app.petzoneApiCall.presentation.auth.resetPassword

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentResetPasswordBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.gson.internal.LinkedTreeMap
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * Names BaseFragment as the superclass that Hilt places behind Hilt_ResetPasswordFragment, so
 * members used here but not declared here (uiCommunicationListener, showErrorMsg, getMasterJson,
 * getDeviceErrorMessage, logoutCustomer) are inherited.
 */
@AndroidEntryPoint(BaseFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter below throws if it
     * is used outside that window.
     */
    private var _binding: FragmentResetPasswordBinding? = null
    private val binding get() = _binding!!
    /**
     * Each flag tracks whether one field shows plain text. All start false, matching the masked
     * input and the hide icon.
     */
    private var isPasswordShow = false
    private var isConfirmPasswordShow = false
    private var isOldPasswordShow = false
    /**
     * Assigned in init(), so it must run before onViewCreated reads dashBoardBinding, the observer
     * reads isFromUpdatePassword or the save listener runs.
     */
    lateinit var model: SharedViewModel
    /**
     * Scoped to this fragment, unlike model, which is scoped to the activity.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()
    lateinit var dashBoardBinding: ActivityDashBoardBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a container; the view is returned and attached by the fragment system.
        _binding = FragmentResetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init comes first because it assigns model, which the dashboard lookup below, the
        // observer and the save listener all read.
        init()
        setLabel()
        setListener()
        subscribeObservers()
        backNavigation()
        try {
            // If the activity has not stored a binding, the !! throws and the catch leaves the
            // bottom bar as it was; otherwise the bar is hidden while this screen is shown.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE

        } catch (e: NullPointerException) {

        }


    }

    fun backNavigation() {
        // Enabled from the start and tied to viewLifecycleOwner, so it is removed with the view
        // and back presses navigate up instead of using the default handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        // Gets the activity-scoped instance, so values set by other fragments
        // (isFromUpdatePassword, dashBoardBinding) are visible here.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding.include.txtTitle.text =
            Utility.getMasterLabel("ChangePassword", "CHANGE_PASSWORD")
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.ivCart.visibility = View.GONE


        // Each event passes a label group and key to the view model. These run before
        // subscribeObservers, but LiveData hands the latest state to a new observer, so what they
        // set still reaches the view.
        viewModel.onTriggerEvent(ResetPasswordEvent.SetLabels("ChangePassword", "OLD_PASSWORD"))
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "CURRENT_PASSWORD_PLACEHOLDER"
            )
        )
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "CREATE_NEW_PASSWORD"
            )
        )
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "PASSWORD_CHARECTER_TITLE"
            )
        )
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "NEW_PASSWORD_TITLE"
            )
        )
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "PASSWORD_PALCEHOLDER"
            )
        )
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "CONFIRM_PASSWORD_TITLE"
            )
        )
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "SAVE"
            )
        )
        viewModel.onTriggerEvent(
            ResetPasswordEvent.SetLabels(
                "resetPassword",
                "SAVE"
            )
        )
    }

    /**
     * Fills the texts that come straight from master labels, without going through the view model.
     */
    fun setLabel() {
        binding.tvSignupTitle.text = Utility.getMasterLabel("ChangePassword", "NOTE_TITLE")
        // NOTE is read as a list of Gson maps, and each entry's "text" becomes one bullet line.
        // For example, entries "A" and "B" give "- A\n- B\n"; an entry with no "text" key gives "-
        // null".
        val data: ArrayList<LinkedTreeMap<String, String>> =
            Utility.getMasterGsonLabel("ChangePassword", "NOTE") as ArrayList<LinkedTreeMap<String, String>>
        var noteText = ""
        for (varList in data) {
            noteText += "- " + varList["text"] + "\n"
        }
        binding.tvDesc.text = noteText
        binding.apply {
            // etInput and ivInput are nullable on the included layouts, so each access is forced
            // with !!.
            inputOldPassword.etInput!!.hint =
                Utility.getMasterLabel("ChangePassword", "OLD_PASSWORD")
            includeOldPasswordText.tvForm.text =
                Utility.getMasterLabel("ChangePassword", "OLD_PASSWORD")

            inputNewPassword.etInput!!.hint =
                Utility.getMasterLabel("ChangePassword", "NEW_PASSWORD")
            inputConfirmPassword.etInput!!.hint =
                Utility.getMasterLabel("ChangePassword", "CONFIRM_PASSWORD")
        }
    }

    private fun subscribeObservers() {

        // Runs on every state emission, so all the view updates below are reapplied each time.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.apply {
                includeNewPasswordText.tvForm.text = state.newPassword
                includeConfirmPasswordText.tvForm.text = state.confirmPassword
                includeButton.btnAction.text = state.save

                // Every emission resets all three eye icons to the hide image.
                inputConfirmPassword.ivInput!!.setImageResource(R.drawable.ic_hide_password)
                inputNewPassword.ivInput!!.setImageResource(R.drawable.ic_hide_password)
                inputOldPassword.ivInput!!.setImageResource(R.drawable.ic_hide_password)
                // Shows the old-password row only in change-password mode; a null flag counts as
                // reset mode.
                if (model.isFromUpdatePassword.value == true) {
                    includeOldPasswordText.root.visibility = View.VISIBLE
                    inputOldPassword.root.visibility = View.VISIBLE
                } else {
                    includeOldPasswordText.root.visibility = View.GONE
                    inputOldPassword.root.visibility = View.GONE
                }
            }
            uiCommunicationListener.displayProgressBar(state.isLoading)

            // Shows queued messages; the callback removes the head through an event so the next
            // message can surface.
            processQueue(
                context,
                state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(ResetPasswordEvent.OnRemoveHeadFromQueue)
                    }
                }
            )

            if (!state.errorMsg.isNullOrEmpty()) {
                showErrorMsg(state.errorMsg, requireActivity())
                // Cleared on the state object after it is shown, so a later pass over this same
                // object skips it.
                state.errorMsg = ""

            }

            // A missing status code is handled like any unlisted one
            when (state.statusCode) {
                "200", "201", "202" -> {
                    // The message is looked up as a device error code, and any text found is shown
                    // before navigation.
                    var errorMessage = getDeviceErrorMessage(state.message)

                    if (!errorMessage.isNullOrEmpty()) {
                        showErrorMsg(errorMessage, requireActivity())
                        state.message = ""
                    }


                    Utility.addPreference(
                        "graphQLPassword",
                        binding.inputConfirmPassword.etInput!!.text.toString()
                    )

                    // Navigates only while this fragment is the current destination. Later
                    // emissions after leaving would otherwise try an action the new destination
                    // does not define, which makes navigate throw.
                    if (findNavController().currentDestination?.id == R.id.resetPasswordFragment) {
                        // Sets the flag on the same activity-scoped instance held in model, before
                        // the success screen opens.
                        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
                            .setIsFromPassword(true)
                        findNavController().navigate(
                            R.id.action_resetPasswordFragment_to_successFragment
                        )
                    }
                }

                "401" -> {
                    // Only this exact message logs the customer out; any other 401 message does
                    // nothing here.
                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                "300", "302", "303" -> {
                    // Prefers the server message; only when it is empty is a text built from
                    // errorCode and errorType. All three fields are cleared once something is
                    // shown.
                    var errorMessage = state.message
                    if (errorMessage.isNullOrEmpty()) {
                        errorMessage = getErrorMessageByErrorCode(
                            state.errorCode,
                            state.errorType,
                            state.message
                        )
                    }

                    if (!errorMessage.isNullOrEmpty()) {
                        showErrorMsg(errorMessage, requireActivity())
                        state.errorCode = ""
                        state.errorType = ""
                        state.message = ""

                    }
                }

                else -> {
                    // Only these three message values are turned into device error texts; any
                    // other unlisted status or message shows nothing.
                    if (state.message == "530") {

                        var errorMessage = getDeviceErrorMessage(state.message)

                        if (!errorMessage.isNullOrEmpty()) {
                            showErrorMsg(errorMessage, requireActivity())
                            state.message = ""

                        }
                    } else if (state.message == "528") {

                        var errorMessage = getDeviceErrorMessage(state.message)

                        if (!errorMessage.isNullOrEmpty()) {
                            showErrorMsg(errorMessage, requireActivity())
                            state.message = ""

                        }
                    } else if (state.message == "529") {

                        var errorMessage = getDeviceErrorMessage(state.message)

                        if (!errorMessage.isNullOrEmpty()) {
                            showErrorMsg(errorMessage, requireActivity())
                            state.message = ""

                        }

                    }
                }
            }

        }
    }

    /**
     * Wires the three show/hide toggles, the save button and the toolbar back icon.
     */
    private fun setListener() {
        binding.apply {
            // Flips the new-password field between masked and plain text and swaps the icon to
            // match. The cursor is moved back to the end after the transformation changes.
            inputNewPassword.ivInput!!.setOnClickListener {
                if (isPasswordShow) {
                    isPasswordShow = false
                    inputNewPassword.etInput!!.transformationMethod =
                        PasswordTransformationMethod.getInstance()

                    inputNewPassword.ivInput!!.setImageResource(R.drawable.ic_hide_password)
                    inputNewPassword.etInput!!.setSelection(
                        inputNewPassword.etInput!!.text.toString().length
                    )
                } else {
                    isPasswordShow = true
                    inputNewPassword.etInput!!.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    inputNewPassword.ivInput!!.setImageResource(R.drawable.ic_show_password)
                    inputNewPassword.etInput!!.setSelection(
                        inputNewPassword.etInput!!.text.toString().length
                    )
                }

            }
            // Same toggle as above, for the confirm field and its own flag.
            inputConfirmPassword.ivInput!!.setOnClickListener {
                if (isConfirmPasswordShow) {
                    isConfirmPasswordShow = false
                    inputConfirmPassword.etInput!!.transformationMethod =
                        PasswordTransformationMethod.getInstance()

                    inputConfirmPassword.ivInput!!.setImageResource(R.drawable.ic_hide_password)
                    inputConfirmPassword.etInput!!.setSelection(
                        inputConfirmPassword.etInput!!.text.toString().length
                    )
                } else {
                    isConfirmPasswordShow = true
                    inputConfirmPassword.etInput!!.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    inputConfirmPassword.ivInput!!.setImageResource(R.drawable.ic_show_password)
                    inputConfirmPassword.etInput!!.setSelection(
                        inputConfirmPassword.etInput!!.text.toString().length
                    )
                }
            }
            // Same toggle again, for the old-password field.
            inputOldPassword.ivInput!!.setOnClickListener {
                if (isOldPasswordShow) {
                    isOldPasswordShow = false
                    inputOldPassword.etInput!!.transformationMethod =
                        PasswordTransformationMethod.getInstance()

                    inputOldPassword.ivInput!!.setImageResource(R.drawable.ic_hide_password)
                    inputOldPassword.etInput!!.setSelection(
                        inputOldPassword.etInput!!.text.toString().length
                    )
                } else {
                    isOldPasswordShow = true
                    inputOldPassword.etInput!!.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    inputOldPassword.ivInput!!.setImageResource(R.drawable.ic_show_password)
                    inputOldPassword.etInput!!.setSelection(
                        inputOldPassword.etInput!!.text.toString().length
                    )
                }
            }

            includeButton.btnAction.setOnClickListener {

                // Picks the endpoint by mode from the master JSON. It is null if apiEndpoints or
                // the key is missing, and is passed on as is.
                var graphQlUrl = if (model.isFromUpdatePassword.value == true) {
                    getMasterJson().apiEndpoints?.get("changePassword")
                } else {
                    getMasterJson().apiEndpoints?.get("resetPassword")
                }

                // Read at tap time, so the checks below use what is in the fields now.
                val newPassword = binding.inputNewPassword.etInput!!.text.toString()
                val confirmPassword = binding.inputConfirmPassword.etInput!!.text.toString()
                val oldPassword = binding.inputOldPassword.etInput!!.text.toString()

                // When the flag is "0", validation and the network call are skipped and the screen
                // goes straight to success.
                if (Constants.dynamicFlag == "0") {
                    findNavController().navigate(
                        R.id.action_resetPasswordFragment_to_successFragment
                    )
                } else {
                    // The lookaheads need a lowercase letter, an uppercase letter, a digit and a
                    // character that is neither a letter nor a digit, with at least 4 characters
                    // in all. For example, "Ab1!" passes and "abc1!" fails for lack of an
                    // uppercase letter.
                    fun isPasswordValid(password: String): Boolean {
                        val passwordRegex =
                            "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{4,}\$"
                        val pattern = Pattern.compile(passwordRegex)
                        val matcher = pattern.matcher(password)
                        val minLength = 4
                        return password.length >= minLength && matcher.find()
                    }

                    // A null lookup result is dropped without any message.
                    fun showError(errorMessage: String?) {
                        errorMessage?.let { showErrorMsg(it, requireActivity()) }
                    }

                    // In change mode the old password must also meet the rule, or label 511 is
                    // shown. After that, the checks run in order (new empty, new invalid, confirm
                    // empty, mismatch), and the first failure is the only error shown.
                    if (model.isFromUpdatePassword.value == true) {
                        if (oldPassword.isEmpty()) {
                            showError(getDeviceErrorMessage("512"))
                        } else if (oldPassword.length >= 4
                            && isPasswordValid(oldPassword)
                        ) {
                            if (newPassword.isEmpty()) {
                                showError(getDeviceErrorMessage("513"))
                            } else if (!isPasswordValid(newPassword)) {
                                showError(Utility.getMasterLabel("errorCodes", "511"))
                            } else if (confirmPassword.isEmpty()) {
                                showError(getDeviceErrorMessage("514"))
                            } else if (newPassword != confirmPassword) {
                                showError(getDeviceErrorMessage("516"))
                            } else {
                                // All checks passed
                                viewModel.onTriggerEvent(
                                    ResetPasswordEvent.UpdatePasswordCall(
                                        oldPassword,
                                        newPassword,
                                        confirmPassword,
                                        graphQlUrl,
                                        "default"
                                    )
                                )
                            }
                        } else {
                            showError(Utility.getMasterLabel("errorCodes", "511"))
                        }
                    } else {
                        // Reset mode skips the old-password checks but keeps the same order for
                        // the new and confirm fields.
                        if (newPassword.isEmpty()) {
                            showError(getDeviceErrorMessage("513"))
                        } else if (!isPasswordValid(newPassword)) {
                            showError(Utility.getMasterLabel("errorCodes", "511"))
                        } else if (confirmPassword.isEmpty()) {
                            showError(getDeviceErrorMessage("514"))
                        } else if (newPassword != confirmPassword) {
                            showError(getDeviceErrorMessage("516"))
                        } else {
                            // Unlike the update call, this carries no old password; the endpoint
                            // and "default" are passed straight to the view model.
                            viewModel.onTriggerEvent(
                                ResetPasswordEvent.ResetPasswordCall(
                                    newPassword,
                                    confirmPassword,
                                    graphQlUrl,
                                    "default"
                                )
                            )
                        }
                    }
                }
            }

            // The toolbar back icon matches the system back callback.
            include.ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view go; any later use of binding throws.
        _binding = null
    }

}
