/*
 * Runs a contact-us form screen inside the dashboard activity. When the view is created, init
 * labels every field from master labels, limits the phone field and asks the view model for the
 * inquiry-type list. The state observer stores that list, and the list is handed to a selection
 * activity whose result sets inquiryType. Pressing Send validates the inputs in a fixed order, and
 * only a fully valid form triggers SendContactUs. On success, the sendContactUsState observer
 * shows the server message and empties the form. The activity-scoped SharedViewModel supplies the
 * dashboard binding, which is used to hide the bottom bar.
 */
package com.app.petzoneApiCall.presentation.contactus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentContactUsBinding
import com.app.petzoneApiCall.business.domain.model.InquiryList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.contactus.inquiryTypeSelection.ContactUsInquirySelectionActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ContactUsFragment : Hilt_ContactUsFragment() {

    /**
     * Assigned in onCreateView, and every use goes through safe calls, so updates made while it is
     * null are skipped instead of throwing.
     */
    private var binding: FragmentContactUsBinding? = null
    private val viewModel: ContactUsViewModel by viewModels()
    /**
     * Read from the shared view model in onStart and used only to hide the bottom navigation card.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Empty until a 2xx state arrives, then replaced whole and sent to the selection activity;
     * tapping the selector earlier passes an empty list.
     */
    private var list = ArrayList<InquiryList>()
    /**
     * These fields hold the form values: name, email, telephone and description are read from the
     * inputs on each Send tap, while inquiryType changes only in onActivityResult and
     * clearTextFields.
     */
    private var inquiryName: String? = ""
    private var inquiryEmail: String? = ""
    private var inquiryType: String? = ""
    private var inquiryTelephone: String? = ""
    private var inquiryDescription: String? = ""
    /**
     * Assigned in init, which runs from onViewCreated; the fragment lifecycle reaches that before
     * onStart reads it.
     */
    private lateinit var model: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onStart() {
        super.onStart()
        // The `!!` throws if the shared view model holds no binding yet, so the activity must post
        // it before this fragment starts.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactUsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        setObservers()
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        // Scoping to requireActivity() gives the same instance the hosting activity uses, which is
        // how the dashboard binding reaches this fragment.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding?.inContactUsToolbar?.txtTitle?.text = getMasterLabel("footer", "CONTACT_US")
        binding?.inContactUsToolbar?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.inContactUsToolbar?.ivCart?.visibility = View.GONE
        binding?.includeContactUsName?.tvForm?.text = getMasterLabel("contactUs", "NAME")

        // Shows the selected country's dialling code beside the phone input; with no selected
        // country the text becomes null.
        binding?.spContactUsTelephone?.tvSelect?.text = Constants.selectedCountry?.countryCode

        binding?.tvContactUsTitle?.text = getMasterLabel("contactUs", "LOVE_TO_HEAR")
        binding?.tvContactUsDescription?.text =
            getMasterLabel("contactUs", "CUSTOMER_SERVICE")

        binding?.includeContactUsEmail?.tvForm?.text = getMasterLabel("contactUs", "EMAIL")
        binding?.includeContactUsInquiryType?.tvForm?.text =
            getMasterLabel("contactUs", "INQUIRY_TYPE")
        binding?.includeContactUsDescription?.tvForm?.text =
            getMasterLabel("contactUs", "DESCRIPTION")
        binding?.includeContactUsTelephone?.tvForm?.text =
            getMasterLabel("myProfile", "MOBILE_NUMBER")
        binding?.inContactUsBt?.btnAction?.text = getMasterLabel("contactUs", "SEND")
        binding?.spContactUsInquiryType?.tvInput?.text =
            getMasterLabel("contactUs", "INQUIRY_TYPE")

        binding?.inpContactUsName?.etInput?.hint =
            getMasterLabel("contactUs", "NAME_PLACEHOLDER")
        binding?.inpContactUsEmail?.etInput?.hint =
            getMasterLabel("contactUs", "EMAIL_PLACEHOLDER")
        binding?.inpContactUsDescription?.etInput?.hint =
            getMasterLabel("contactUs", "ENTER_YOUR_INQUIRY")


        binding?.spContactUsTelephone?.etInput?.hint =
            getMasterLabel("myProfile", "MOBILE_NUMBER_PLACEHOLDER")
        // Restricts the soft keyboard to digits.
        binding?.spContactUsTelephone?.etInput?.inputType = EditorInfo.TYPE_CLASS_NUMBER
        binding?.spContactUsTelephone?.etInput?.let {
            // With maxMobileCharacters "9" this is 9, and typing stops after nine characters; with
            // no selected country it is null.
            val maxLength = Constants.selectedCountry?.maxMobileCharacters?.toInt()
            // Without a known maximum the field gets no length limit
            it.filters =
                if (maxLength != null) arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)) else arrayOf()
        }
        // Runs last, after every label is set, so the list request starts with the screen already
        // labelled.
        getContactUs()

    }

    private fun setListener() {
        binding?.inContactUsToolbar?.ivBack?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.spContactUsInquiryType?.cvMain?.setOnClickListener {
            // Request code 1011 must match the check in onActivityResult, or the chosen type is
            // ignored.
            startActivityForResult(
                Intent(context, ContactUsInquirySelectionActivity::class.java)
                    .putParcelableArrayListExtra("inquirySelectionData", list),
                1011
            )
        }

        binding?.inContactUsBt?.btnAction?.setOnClickListener {
            // Trimming makes whitespace-only input count as empty in the checks below.
            inquiryName = binding?.inpContactUsName?.etInput?.text?.toString()?.trim()
            inquiryEmail = binding?.inpContactUsEmail?.etInput?.text?.toString()?.trim()
            inquiryDescription =
                binding?.inpContactUsDescription?.etInput?.text?.toString()?.trim()
            inquiryTelephone = binding?.spContactUsTelephone?.etInput?.text?.toString()?.trim()

            // Only the first failing check shows its label, in this order: name, email present,
            // email format, phone present, phone length, inquiry type and description.
            if (inquiryName.isNullOrEmpty()) {
                showErrorMsg(
                    getMasterLabel(
                        "errorCodes", "567"
                    ), requireActivity()
                )
            } else if (inquiryEmail.isNullOrEmpty()) {
                showErrorMsg(
                    getMasterLabel(
                        "errorCodes", "507"
                    ), requireActivity()
                )
            } else if (!Utility.isValidEmail(inquiryEmail!!)) {
                showErrorMsg(
                    getMasterLabel(
                        "errorCodes", "519"
                    ), requireActivity()
                )
            } else if (inquiryTelephone.isNullOrEmpty()) {
                showErrorMsg(getMasterLabel("errorCodes", "527"), requireActivity())
            } else if (inquiryTelephone?.length != Constants.getNumberValidationLength(
                    Constants.selectedCountry?.countryCode
                ).toInt()
            ) {
                showErrorMsg(
                    Constants.getNumberValidationErrorLabel(Constants.selectedCountry?.code),
                    requireActivity()
                )
            } else if (inquiryType.isNullOrEmpty()) {
                showErrorMsg(
                    getMasterLabel(
                        "errorCodes", "1060"
                    ), requireActivity()
                )
            } else if (inquiryDescription.isNullOrEmpty()) {
                showErrorMsg(getMasterLabel("errorCodes", "617"), requireActivity())
            } else {
                // The URL is built as base URL, then language id, then the sendContactUs endpoint
                // from the master JSON, so both requests on this screen share one pattern.
                viewModel.onTriggerEvent(
                    ContactUsEvent.SendContactUs(
                        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                            "sendContactUs"
                        ), inquiryName,
                        inquiryEmail,
                        inquiryDescription,
                        inquiryType,
                        inquiryTelephone
                    )
                )
            }
        }
    }

    private fun setObservers() {
        // This observer handles the inquiry-type list response.
        viewModel.state.observe(viewLifecycleOwner) {
            // The bar is shown on every state emission and hidden again once a 2xx, 3xx, 4xx or
            // 5xx code arrives.
            uiCommunicationListener.displayProgressBar(true)
            when (it.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Replaces the list rather than merging, so a repeated response does not
                    // duplicate entries.
                    list = it.list
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(it.message, requireActivity())
                }

                "401" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Only this exact message logs the customer out; any other 401 just hides the
                    // bar.
                    if (it.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                else -> {
                    // A null status code, or one such as "100", leaves the bar showing.
                    if (it.statusCode?.startsWith("4") == true || it.statusCode?.startsWith("5") == true) {
                        uiCommunicationListener.displayProgressBar(false)
                    }
                }

            }

        }

        viewModel.sendContactUsState.observe(viewLifecycleOwner) {
            // Unlike the list observer, the bar is shown here only while isLoading is true.
            if (it.isLoading)
                uiCommunicationListener.displayProgressBar(true)
            when (it.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // On success the server's message is shown through the same dialog used for
                    // errors.
                    showErrorMsg(it.message, requireActivity())
                    clearTextFields()
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(it.message, requireActivity())
                }

                "401" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    if (it.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                else -> {
                    if (it.statusCode?.startsWith("4") == true || it.statusCode?.startsWith("5") == true) {
                        uiCommunicationListener.displayProgressBar(false)
                    }
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun clearTextFields() {
        // inquiryType is cleared as well, so the next Send fails validation until a new type is
        // picked.
        inquiryName = ""
        inquiryEmail = ""
        inquiryType = ""
        inquiryDescription = ""
        inquiryTelephone = ""
        viewModel.clearSendContactUsState()
        binding?.inpContactUsEmail?.etInput?.setText("")
        binding?.inpContactUsName?.etInput?.setText("")
        binding?.inpContactUsDescription?.etInput?.setText("")
        binding?.spContactUsTelephone?.etInput?.setText("")
        // Puts the placeholder label back, because the selector shows the last chosen type until
        // this point.
        binding?.spContactUsInquiryType?.tvInput?.text = getMasterLabel("contactUs", "INQUIRY_TYPE")
    }

    private fun getContactUs() {
        // Uses the same URL pattern as Send with the contactus endpoint; the response reaches the
        // state observer.
        viewModel.onTriggerEvent(
            ContactUsEvent.OnComponentReceived(
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("contactus")
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or differently coded result leaves the current selection untouched.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // If no parcelable comes back, inquiryType becomes null and the selector text is
            // blanked, so the inquiry-type check blocks sending.
            val obj: InquiryList? = data?.getParcelableExtra("pdArttributeSelectionData")
            inquiryType = obj?.inquiryType
            binding?.spContactUsInquiryType?.tvInput?.text = obj?.inquiryType
        }
    }
}
