/*
 * Runs the sign-up screen: it asks the view model for its localized labels, checks the entered
 * fields on the client, and sends a sign-up request once every check passes. Data flows one way:
 * `init` and the click handlers send `SignUpEvent`s to `SignUpViewModel`, and `subscribeObservers`
 * renders each emitted state. That rendering covers labels, the loading indicator, queued messages
 * and status codes, which lead either to the success screen or to an error message. `init` must
 * run before anything reads `model`, and `binding` is valid only between `onCreateView` and
 * `onDestroyView`.
 */
package com.app.petzoneApiCall.presentation.auth.signup

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentSignUpBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.auth.BaseAuthFragment
import com.app.petzoneApiCall.presentation.base.BaseApplication
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.isValidEmail
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.regex.Pattern

class SignUpFragment :
  BaseAuthFragment() {

  /**
   * Scoped to this fragment, so it is kept across configuration changes but is separate from the
   * activity-wide `SharedViewModel`.
   */
  private val viewModel: SignUpViewModel by viewModels()

  private var _binding: FragmentSignUpBinding? = null
  /**
   * Throws if read before `onCreateView` or after `onDestroyView` has set `_binding` back to null.
   */
  private val binding get() = _binding!!
  /**
   * Password visibility flag, flipped by the eye icon; the state observer also reads it so redraws
   * keep the matching icon.
   */
  var isPasswordShow = false
  /**
   * Filled with the device's `ANDROID_ID` in `init` and sent with the sign-up request.
   */
  private var androidId=""
  /**
   * Read once, when the fragment instance is created, so a token stored later is not seen by this
   * instance.
   */
  val firebaseToken=Utility.getPreference("FirebaseToken")
    /**
     * Activity-scoped and assigned in `init`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflated with the fragment's own `layoutInflater`, without attaching to `container`.
    _binding = FragmentSignUpBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must come before the `try` block, which reads `model`; that uninitialized-property error is
    // not a `NullPointerException`, so the catch would not absorb it.
    init()
    setListener()
      subscribeObservers()
    try {
      // When the shared model holds no dashboard binding, `!!` throws, the catch ignores it, and
      // the bottom bar is left as it was.
      dashBoardBinding = model.dashBoardBinding.value!!
      dashBoardBinding.bottomNavigationView.cvBottom.isVisible = false
    } catch (e: NullPointerException) {
    }

    backNavigation()
  }
    fun backNavigation() {
        // Enabled from the start; registered against `viewLifecycleOwner` so it is removed with
        // the view, and back presses move up the nav graph instead of using the default behaviour.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,  // LifecycleOwner
            callback
        )
    }

  @SuppressLint("PrivateResource", "HardwareIds")
  private fun init() {
      androidId = Settings.Secure.getString(
          requireContext().contentResolver,
          Settings.Secure.ANDROID_ID
      )

    model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)


    // Shows the currently selected country's code; with no country selected the text is set to
    // null.
    binding.cvMobile.tvSelect.setText(Constants.selectedCountry?.countryCode)
    // Each `SetLabels` asks for one label by group and key; the resulting texts are read from the
    // state fields in `subscribeObservers`.
    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "SKIP"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "REGSIER"))
    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "REGISTER_NOTE"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "FIRST_NAME"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "FIRST_NAME_PLACEHOLDER"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "LAST_NAME"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "LAST_NAME_PLACEHOLDER"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "MOBILE"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "MOBILE_PLACEHOLDER"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "EMAIL"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "EMAIL_PLACEHOLDER"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "PASSWORD"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "PASSWORD_PLACEHOLDER"))


    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "HAVE_AN_ACCOUNT"))

    viewModel.onTriggerEvent(SignUpEvent.SetLabels("signup", "SIGNIN_BUTTON"))
    binding.btnCreateAccount.btnAction.setOnClickListener {
      // With `dynamicFlag` equal to "0", validation and the request are skipped and the user goes
      // straight to the success screen.
      if (Constants.dynamicFlag == "0") {
        findNavController().navigate(
          R.id.action_signUpFragment_to_successFragment
        )
      } else {
        val firstName=binding.etFirstName.text.toString()
        val lastName=binding.etLastName.text.toString()
        val mobileNumber=binding.cvMobile.etInput.text.toString()
        // The country code sent with the request is the selected country's, as the picker shows it.
        val otpCountryCode = Constants.selectedCountry?.countryCode
        val countryCode=otpCountryCode
        val email=binding.etEmailAddress.text.toString()
        val password=binding.inputPassword.etInput.text.toString()
        // Endpoint taken from the master JSON under "signUp"; it may be null and is passed on
        // unchanged.
        val createAccountMethod = getMasterJson().apiEndpoints?.get("signUp")
        // Requires at least 4 characters, including a lowercase letter, an uppercase letter, a
        // digit and a non-alphanumeric character; for example "Ab1!" passes, while "abc1!" fails
        // because it has no uppercase letter.
        val isPasswordValid: (String) -> Boolean = { input ->
          input.length >= 4 && Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{4,}\$").matcher(input).find()
        }
        fun showError(error: String) {
          showErrorMsg(error, requireActivity())
        }
        // The checks run in this fixed order and only the first failure is reported. Name and
        // email errors are requested as `errorCodes` labels through the view model, while mobile
        // and password errors are shown directly.
        if (firstName.length == 0) {
          viewModel.onTriggerEvent(SignUpEvent.SetLabels("errorCodes", "502"))
        } else if (firstName.isNotEmpty() && !Pattern.compile("[a-zA-Z]").matcher(firstName).find()) {
          viewModel.onTriggerEvent(SignUpEvent.SetLabels("errorCodes", "508"))
        } else if (lastName.length == 0) {
          viewModel.onTriggerEvent(SignUpEvent.SetLabels("errorCodes", "503"))
        } else if (lastName.isNotEmpty() && !Pattern.compile("[a-zA-Z]").matcher(lastName).find()) {
          viewModel.onTriggerEvent(SignUpEvent.SetLabels("errorCodes", "509"))
        } else if (email.length == 0) {
          viewModel.onTriggerEvent(SignUpEvent.SetLabels("errorCodes", "507"))
        } else if (!(email.isValidEmail())) {
          viewModel.onTriggerEvent(SignUpEvent.SetLabels("errorCodes", "519"))
        } else if(mobileNumber.length==0){
          viewModel.onTriggerEvent(SignUpEvent.SetLabels("errorCodes", "527"))
        }else if(mobileNumber.length!=Constants.getNumberValidationLength(
            Constants.selectedCountry?.countryCode
          ).toInt() && (
                Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId=="3" || Constants.currentSelectedStore.websiteId=="4")){
          showErrorMsg(Utility.getMasterLabel("editAddress","COUNTRY_MAX_MOBILE_NUMBER_ERROR"),requireActivity())
        } else if (Constants.currentSelectedStore.websiteId == "2" && !Constants.isMinMaxValidation(mobileNumber.length)){
          showErrorMsg(Utility.getMasterLabel("editAddress","COUNTRY_MAX_MOBILE_NUMBER_ERROR"),requireActivity())
        }
        else if(password.length==0){
          getDeviceErrorMessage("513")?.let { showError(it) }
        }else if (!isPasswordValid(password)) {
          Utility.getMasterLabel("errorCodes", "511")
            ?.let { showError(it) }
        }
        else if (!Pattern.compile("^.{4,}\$").matcher(password).find()) {
          showErrorMsg(Utility.getMasterLabel("errorCodes","511") , requireActivity())
        }else{
          // Clears any earlier error before sending; a null country code is sent as an empty
          // string.
          viewModel.onTriggerEvent(SignUpEvent.ResetErrorMsg)
          viewModel.onTriggerEvent(
            SignUpEvent.SignUp(
            mobileNumber,
            countryCode ?: "",
            email,
            firstName,
            lastName,
            password,
            createAccountMethod,
            "default",
            androidId,
              firebaseToken
          )
          )
        }

      }
    }
    binding.tvSkip.setOnClickListener {
      // A guest whose stored quote_id is empty gets cart_count reset to "0" before entering the
      // dashboard.
      if(Constants.isGuestUser() && Utility.getPreference("quote_id") == ""){
        Utility.addPreference("cart_count", "0")
      }
        println("SignUpFragment.init")
        Utility.registerIntercomGuestUser()
        val intent = Intent(requireActivity(), DashBoardActivity::class.java)
        // Clear the activity stack and start a new task
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Together with `FLAG_ACTIVITY_CLEAR_TOP` and the `finish()` below, the auth activity is
        // not left on the back stack behind the dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Finish the current activity
        requireActivity().finish()
    }
  }

  private fun setListener() {
    // Switches between a masked input and plain text, swapping the eye icon each time.
    binding.inputPassword.ivInput.setOnClickListener {

      if (isPasswordShow) {
        isPasswordShow=false
        binding.inputPassword.etInput.transformationMethod =
          PasswordTransformationMethod.getInstance()
        binding.inputPassword.ivInput.setImageResource(R.drawable.ic_hide_password)
        // Puts the cursor back at the end of the text after the transformation changes.
        binding.inputPassword.etInput.setSelection(binding.inputPassword.etInput.text.toString().length)
      } else {
        isPasswordShow=true
        binding.inputPassword.etInput.transformationMethod =
          HideReturnsTransformationMethod.getInstance()
        binding.inputPassword.ivInput.setImageResource(R.drawable.ic_show_password)
        binding.inputPassword.etInput.setSelection(binding.inputPassword.etInput.text.toString().length)
      }
    }
    binding.tvCreateAccount.setOnClickListener {
      viewModel.onTriggerEvent(SignUpEvent.ResetErrorMsg)
      // Navigates only while this fragment is the current destination; a second quick tap would
      // otherwise try the action from the sign-in destination, where it does not exist.
      if (findNavController().currentDestination?.id == R.id.signUpFragment) {
        findNavController().navigate(R.id.action_signUpFragment_to_signInFragment)
      }

    }
  }
    private fun subscribeObservers() {
        // Runs on every state emission and rewrites all labels each time, so a late label result
        // still reaches the screen.
        viewModel.state.observe(viewLifecycleOwner) { stateObj ->
            binding.tvSkip.setText(stateObj.skip)
            binding.ivLogo.setImageResource(com.app.petzone.R.drawable.ic_login_app_icon)


      binding.tvTitle.text=stateObj.createAccountTitle
      binding.tvTitleDetail.text=stateObj.createAccountDesc

      binding.tvFirstName.text=stateObj.firstNameLabel
      binding.etFirstName.hint=stateObj.firstNamePlaceholder

      binding.tvLastName.text=stateObj.lastNameLabel
      binding.etLastName.hint=stateObj.lastNamePlaceHolder

      binding.tvEmailAddress.text=stateObj.emailLabel
      binding.etEmailAddress.hint=stateObj.emailPlaceHolder

      binding.tvMobile.text=stateObj.mobileLabel
      binding.cvMobile.etInput.hint=stateObj.mobilePlaceHolder

      binding.tvPassword.text=stateObj.passwordLabel
      binding.inputPassword.etInput.hint=stateObj.passwordPlaceHolder
      binding.inputPassword.ivInput.setImageResource(if (isPasswordShow) R.drawable.ic_show_password else R.drawable.ic_hide_password)

      binding.btnCreateAccount.btnAction.setText(stateObj.createAccountTitle)

      binding.tvCreateAccountDesc.text=stateObj.haveAnAccount
      binding.tvCreateAccount.text=stateObj.signIn

            uiCommunicationListener.displayProgressBar(stateObj.isLoading)

            // Shows queued state messages; the callback asks the view model to drop the head of
            // the queue once a message is handled.
            processQueue(
                context = context,
                queue = stateObj.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(SignUpEvent.OnRemoveHeadFromQueue)
                    }
                }
            )

            stateObj.errorMsg?.let {
                if (it.isNotEmpty()) {
                    showErrorMsg(it, requireActivity())
                    // Clears the field on the state object itself, so a later emission of the same
                    // object does not show the error again.
                    stateObj.errorMsg = ""
                }
            }
            // Status codes 200, 201 and 202 show any mapped message, log a `sign_up` analytics
            // event with the device ID, and open the success screen. Codes 300, 302 and 303 map
            // the error code, type and message to text and clear them. Both branches return early
            // and skip the message checks below.
            when(stateObj.statusCode) {
                "200","201", "202" -> {
                    getDeviceErrorMessage(stateObj.message)?.let {
                        if (it.isNotEmpty()){
                            showErrorMsg(it, requireActivity())
                            stateObj.message = ""
                        }
                    }
                    val params = Bundle().apply {
                        putString("sign_up", "")
                        putString("deviceId", Constants.getDeviceId(BaseApplication.applicationContext()))
                    }
                    val firebaseAnalytics = activity?.application?.let { application ->
                        FirebaseAnalytics.getInstance(application)
                    }
                    firebaseAnalytics?.logEvent("sign_up", params)
                    findNavController().navigate(
                        R.id.action_signUpFragment_to_successFragment)
                    return@observe
                }
                "300","302","303"->{
                    getErrorMessageByErrorCode(stateObj.errorCode,stateObj.errorType,stateObj.message)?.let {
                        if (it.isNotEmpty()) {
                            showErrorMsg(it, requireActivity())
                            stateObj.errorCode = ""
                            stateObj.errorType = ""
                            stateObj.message = ""
                        }
                    }
                    return@observe
                }

            }
            // Reached for any other status; only messages 530, 528 and 529 are turned into device
            // error texts and shown here, and all other messages are ignored.
            if (stateObj.message=="530"){
                getDeviceErrorMessage(stateObj.message)?.let {
                    if (it.isNotEmpty()){
                        showErrorMsg(it, requireActivity())
                        stateObj.message = ""
                    }
                }
            }else if (stateObj.message=="528"){
                getDeviceErrorMessage(stateObj.message)?.let {
                    if (it.isNotEmpty()){
                        showErrorMsg(it, requireActivity())
                        stateObj.message = ""
                    }
                }

            }else if (stateObj.message=="529"){
                getDeviceErrorMessage(stateObj.message)?.let {
                    if (it.isNotEmpty()){
                        showErrorMsg(it, requireActivity())
                        stateObj.message = ""
                    }
                }
            }


        }
    }


    override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view binding so the destroyed view is not kept alive; any later read of
    // `binding` throws.
    _binding=null
  }


}
