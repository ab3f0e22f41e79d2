/*
 * Lets the user view and edit profile fields (first name, last name, email, mobile number) inside
 * the dashboard activity. On view creation the fragment sends DisplayList, fills labels from
 * master labels, hides the dashboard's bottom bar, and asks the view model to fetch the profile
 * from the "getProfile" endpoint. Two LiveData observers drive the screen: profileState fills the
 * form, and state reports the update result and queued messages. The submit button validates the
 * inputs in a fixed order and, only when all pass, sends them to the "UpdateProfile" endpoint
 * through the view model. On either path, a 401 with one specific message logs the customer out.
 */
package com.app.petzoneApiCall.presentation.updateprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentUpdateProfileBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.countryCode.CountryCodeFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class UpdateProfileFragment : Hilt_UpdateProfileFragment() {
    /**
     * Built once when the fragment object is constructed, so a later language or base URL change
     * is not reflected here. If the "getProfile" key is missing, the safe call yields null and
     * string concatenation appends the text "null".
     */
    val apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
        getMasterJson().apiEndpoints?.get("getProfile")

    private var _binding: FragmentUpdateProfileBinding? = null

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var model: SharedViewModel
    private val viewModel: UpdateProfileViewModel by viewModels()
    var fragment: CountryCodeFragment = CountryCodeFragment()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent container, so the root is
        // not attached here; the fragment manager attaches the returned view.
        _binding = FragmentUpdateProfileBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy when the view is destroyed while the
        // fragment instance may live on.
        _binding = null
    }

    lateinit var dashBoardBinding: ActivityDashBoardBinding
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // DisplayList is sent before init runs, so it precedes the profile fetch that init starts.
        viewModel.onTriggerEvent(UpdateProfileEvent.DisplayList)
        init()

        setListener()
        subscribeObservers()
    }

    private fun init() {
        val views: ArrayList<View> = ArrayList()
        views.add(binding.inputMobile.etInput)
        views.add(binding.inputMobile.tvSelect)
        views.add(binding.inputMobile.llCountryCode)
        views.add(binding.inputMobile.clInput)
        // Obtained from the activity's ViewModelProvider, so this is the SharedViewModel instance
        // shared with the activity; the profile observer later reads userProfile from it.
        model =
            ViewModelProvider(requireActivity())
                .get(SharedViewModel::class.java)
        // When the shared model holds no dashboard binding, the !! throws and the catch skips
        // hiding the bottom bar instead of crashing the screen.
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        }catch ( e : NullPointerException){

        }

        binding.toolbar.txtTitle.text =
            Utility.getMasterLabel("myProfile", "MY_PROFILE_TITLE")

        binding.tvFirstName.text =Utility.getMasterLabel("myProfile", "FIRST_NAME")
        binding.tvLastName.text = Utility.getMasterLabel("myProfile", "LAST_NAME")
        binding.tvEmail.text = Utility.getMasterLabel("resetPassword" , "EMAIL_ADDRESS")
        binding.tvPhone.text =  Utility.getMasterLabel("myProfile", "MOBILE_NUMBER")



        binding.includeButtonSubmit.btnAction.text =
            Utility.getMasterLabel("myProfile", "SUBMIT_BUTTON")

        binding.toolbar.rlCart.visibility = View.GONE
            binding.toolbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
            binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        // The fetch starts last, after the labels and toolbar are set.
        callApi()
    }

    private fun callApi() {
        // The event is dispatched from an IO-dispatcher coroutine on the view model's scope, so
        // the call runs off the main thread and is tied to the view model's lifetime rather than
        // to this view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(UpdateProfileEvent.GetProfile(apiEndPoint))
        }
    }

    private fun setListener() {
        binding.toolbar.ivBack.setOnClickListener {
            activity?.apply {
                onBackPressedDispatcher?.onBackPressed()
            }
        }

        // Checks run first name, last name, email, then phone. The first failure shows its
        // master-label message and returns, so at most one error appears per tap and nothing is
        // sent.
        binding.includeButtonSubmit.btnAction.setOnClickListener { view ->
            val name = binding.etFirstName.text.toString()
            val lastName = binding.etLastName.text.toString()
            val phone = binding.inputMobile.etInput.text.toString()
            val email = binding.etEmail.text.toString()
            if (name.isEmpty()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "502"), requireActivity())
                return@setOnClickListener
            } else if (name.isNotEmpty()) {
                // find() needs only one Latin letter anywhere, so "J0hn" passes while "1234" fails
                // with code 508; the last name uses the same rule with code 509.
                val pattern: Pattern = Pattern.compile("[a-zA-Z]")
                val matcher: Matcher = pattern.matcher(name)
                if (!matcher.find()) {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "508"), requireActivity())

                    return@setOnClickListener
                }
            }

            if (lastName.isEmpty()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "503"), requireActivity())

                return@setOnClickListener
            } else if (lastName.isNotEmpty()) {
                val lastNamePattern: Pattern = Pattern.compile("[a-zA-Z]")
                val lastNameMatcher: Matcher = lastNamePattern.matcher(lastName)
                if (!lastNameMatcher.find()) {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "509"), requireActivity())

                    return@setOnClickListener
                }
            }

            // Empty email gives 507, and a value rejected by Utility.isValidEmail gives 519. The
            // phone checks sit in the same else-if chain, so they run only after the email passes.
            if (email.isEmpty()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "507"), requireActivity())

                return@setOnClickListener
            } else if (!Utility.isValidEmail(email)) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "519"), requireActivity())

                return@setOnClickListener
            } else if (phone.isEmpty()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "527"), requireActivity())

                return@setOnClickListener
            } else if ((
                    phone.length != Constants.getNumberValidationLength(Constants.selectedCountry?.countryCode)
                        .toInt()
                ) &&
                (
                    Constants.currentSelectedStore.websiteId.equals("1") ||
                        Constants.currentSelectedStore.websiteId.equals(
                            "3",
                        ) ||
                        Constants.currentSelectedStore.websiteId.equals(
                            "4",
                        )
                    )
            ) {
                // Reached when the website id is "1", "3" or "4" and the phone length differs from
                // the exact length configured for the selected country. For example, with a
                // configured length of 8, both a 7-digit and a 9-digit number are rejected.
                showErrorMsg(
                    Utility.getMasterLabel(
                        "editAddress",
                        "COUNTRY_MAX_MOBILE_NUMBER_ERROR",
                    ),
                    requireActivity(),
                )

                return@setOnClickListener
            } else if (Constants.currentSelectedStore.websiteId == "2") {
                // Website "2" checks a length range through isMinMaxValidation instead of an exact
                // length; any other website id skips the length check entirely.
                if (!Constants.isMinMaxValidation(phone.length)) {
                    showErrorMsg(
                        Utility.getMasterLabel(
                            "editAddress",
                            "COUNTRY_MAX_MOBILE_NUMBER_ERROR",
                        ),
                        requireActivity(),
                    )

                    return@setOnClickListener
                }
            }
            // Unlike apiEndPoint, this URL is built at click time, so it uses the language
            // selected at that moment.
            val endPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                getMasterJson().apiEndpoints?.get("UpdateProfile")

            // The outcome of the update arrives through the state observer, not here.
            viewModel.onTriggerEvent(UpdateProfileEvent.OnComponentReceived(endPoint, name, lastName, phone, email))
        }
    }

    private fun subscribeObservers() {
        // Each emission first shows the spinner and hands the message queue to processQueue; the
        // status code then decides whether the spinner stays.
        viewModel.state.observe(viewLifecycleOwner) {
            // The spinner is shown on every emission and hidden again once the answer is in.
            uiCommunicationListener.displayProgressBar(true)
            processQueue(
                context,
                it.queue,
                object : StateMessageCallback {
                    // Invoked through the callback given to processQueue; it asks the view model
                    // to drop the head of the queue so the next message can be shown.
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(UpdateProfileEvent.OnRemoveHeadFromQueue)
                    }
                },
            )
            // Codes 200–202 and 300–302 hide the spinner and show the response message through
            // showErrorMsg, so a success message uses the same display as errors; a null message
            // shows an empty string.
            when (it.statusCode) {
                "200",
                "201", "202",
                "300",
                "301",
                "302",
                -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(
                        it.message ?: "",
                        requireActivity(),
                    )
                }
                "401" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Logout happens only when the message equals this exact text, placeholder
                    // included; any other 401 just hides the spinner.
                    if (it.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
                else -> uiCommunicationListener.displayProgressBar(it.isLoading)
            }
        }

         // Fills the form from the fetched profile. Like the other observer, it starts the spinner
         // and stops it on 200–202 or 401.
         viewModel.profileState.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(true)
            when (it.statusCode) {
                "200",
                "201",
                "202",
                -> {
                    uiCommunicationListener.displayProgressBar(false)

                    // Prefer the profile already held by the shared model when it has an email
                    if (!model.userProfile.value?.email.isNullOrEmpty()) {
                        uiCommunicationListener.displayProgressBar(false)
                        // On this branch the country code comes from Constants.selectedCountry
                        // rather than the response, and the countryCode preference is not updated.
                        binding.etFirstName.setText(model.userProfile.value?.firstName)
                        binding.etLastName.setText(model.userProfile.value?.lastName)
                        binding.etEmail.setText(model.userProfile.value?.email)
                        binding.inputMobile.etInput.setText(model.userProfile.value?.mobileNumber)
                        binding.inputMobile.tvSelect.text = Constants.selectedCountry?.countryCode
                    } else {
                        binding.etFirstName.setText(it.firstName)
                        binding.etLastName.setText(it.lastName)
                        binding.etEmail.setText(it.email)
                        binding.inputMobile.etInput.setText(it.mobileNumber)
                        binding.inputMobile.tvSelect.text = it.countryCode
                        // A null country code is stored as an empty string.
                        Utility.addPreference("countryCode", it.countryCode ?: "")
                    }
                }
                "401" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    if (it.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
                else -> uiCommunicationListener.displayProgressBar(it.isLoading)
            }
        }
    }
}
