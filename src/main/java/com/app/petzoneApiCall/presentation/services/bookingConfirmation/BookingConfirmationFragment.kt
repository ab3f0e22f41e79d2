/*
 * Shows a booking summary for a pet service and, on confirmation, adds the booked service to the
 * cart before moving on to payment. Text comes from navigation arguments and master labels, and
 * the package details come from the activity-scoped SharedViewModel. A web page named in that
 * shared data loads into an embedded WebView. Confirming with an empty cart sends an add-to-cart
 * event straight away; otherwise a clear-cart dialog comes first, and a successful removal then
 * triggers add-to-cart from the removal observer. A successful add-to-cart opens the payment list
 * and pops the whole service_nav graph.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentBookingConfirmationBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class BookingConfirmationFragment : Hilt_BookingConfirmationFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window, which is why late callbacks such as onPageFinished use _binding with safe calls
     * instead.
     */
    private var _binding: FragmentBookingConfirmationBinding? = null
    private val binding get() = _binding!!
    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    private lateinit var model: SharedViewModel
    private val viewModel: BookingConfirmationViewModel by viewModels()
    private var imageUrl = ""
    private var petId = ""
    private var serviceId = ""
    private var servicePackageName = ""
    private var servicePackagePrice = ""
    private var appointmentDate = ""
    private var appointmentTime = ""
    /**
     * Compared as a string in setListener, so only the exact value "0" counts as an empty cart; it
     * is set only in init from the shared request data.
     */
    private var cartCount = "0"
    /**
     * Built once when the fragment instance is constructed by joining the base URL, the selected
     * language id and the "addtocart" entry of the master endpoint map, with no separator added
     * here.
     */
    private var apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("addtocart")
    /**
     * Built the same way from the "removeAllCartItems" entry and sent with every RemoveCartItems
     * event.
     */
    private var removeAllCartItemsApiEndpoint =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("removeAllCartItems")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookingConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing key falls back to ""; the keys must match the caller's keys exactly as
        // written, including the double underscore in the time key.
        arguments?.let { bundle ->
            petId = bundle.getString("PD_PET_ID", "") ?: ""
            servicePackageName = bundle.getString("PD_SERVICE_PACKAGE_NAME", "") ?: ""
            serviceId = bundle.getString("PD_SERVICE_ID", "") ?: ""
            servicePackagePrice = bundle.getString("PD_SERVICE_PACKAGE_PRICE", "") ?: ""
            appointmentTime = bundle.getString("PD_SERVICE__TIME", "") ?: ""
            appointmentDate = bundle.getString("PD_SERVICE_DATE", "") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it assigns model, which setLabels and the dashboard lookup
        // below read.
        init()
        setLabels()
        subscribeObservers()
        backNavigation()
        setListener()
        try {
            // If the shared dashboard binding has not been posted yet, the !! throws, the catch
            // below swallows it, and both the bottom bar hiding and the imageUrl read are skipped,
            // so imageUrl stays "".
            dashBoardBinding =
                model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE

            imageUrl = arguments?.getString("KEY_IMAGE_URL", "") ?: ""
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     *  call api for add to cart
     */
    private fun callApiForAddToCart() {
        val bookServiceRequestData = model.getBookServiceRequestData()
        // Nothing is sent when the shared request data is null.
        bookServiceRequestData?.let { it ->
            val optionsIds = JSONArray()
            // Holds six title/value objects in a fixed order: store id, store name, pet id, pet
            // name, date, time slot. The values come from the shared request data, not from this
            // fragment's argument fields.
            val dynamicLabels = JSONArray()

            val storeIdOption = JSONObject()
            storeIdOption.put("title", "Stores Id")
            storeIdOption.put("value", it?.getOptionStoresId())

            val storeNameOption = JSONObject()
            storeNameOption.put("title", "Stores Name")
            storeNameOption.put("value", it?.getOptionStoresName())

            dynamicLabels.put(storeIdOption)
            dynamicLabels.put(storeNameOption)

            val petIdOption = JSONObject()
            petIdOption.put("title", "PetId")
            petIdOption.put("value", it?.getOptionPetId())

            val petNameOption = JSONObject()
            petNameOption.put("title", "Pet Name")
            petNameOption.put("value", it?.getOptionPetName())

            dynamicLabels.put(petIdOption)
            dynamicLabels.put(petNameOption)

            val dateOption = JSONObject()
            dateOption.put("title", "dateTime")
            dateOption.put("value", it?.getOptionAppointmentDate())

            val timeSlotOption = JSONObject()
            timeSlotOption.put("title", "timeSlot")
            timeSlotOption.put("value", it?.getOptionAppointmentTime())

            dynamicLabels.put(dateOption)
            dynamicLabels.put(timeSlotOption)
            viewModel.onTriggerEvent(
                BookingConfirmationEvent.AddToCart(
                    it.getProductId() ?: "",
                    "",
                    "1",
                    "1",
                    optionsIds,
                    dynamicLabels,
                    url = apiEndPoint
                )
            )
        }
    }

    /**
     * Internal so classes elsewhere in the module can start the removal; its success response
     * leads to callApiForAddToCart in subscribeObservers.
     */
    internal fun callApiToRemoveCartItems() {
        viewModel.onTriggerEvent(BookingConfirmationEvent.RemoveCartItems(removeAllCartItemsApiEndpoint))
    }

    private fun init() {
        // Scoped to the activity, so this is the same SharedViewModel instance that earlier
        // booking screens filled.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        binding.include.rlCart.visibility = View.GONE
        binding.include.txtTitle.text = Utility.getMasterLabel("serviceBookingPage", "CONFIRM_BOOKING")
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        // Falls back to "0" when either the request data or its count is null, which sends the
        // confirm button straight to add-to-cart.
        cartCount = model.getBookServiceRequestData()?.currentCartItemCount ?: "0"
        // JavaScript and DOM storage are enabled for the page that setLabels loads.
        binding.includeWebView.commonWebView.settings.javaScriptEnabled = true
        binding.includeWebView.commonWebView.settings.domStorageEnabled = true
        binding.includeWebView.commonWebView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the loader that setLabels shows before loadUrl; the safe calls cover a
                // page that finishes after the view is destroyed.
                _binding?.includeWebView?.commonWebViewLoader?.root?.visibility = View.GONE
            }
        }
    }

    private fun setLabels() {
        binding.tvDesc1.text =
            Utility.getMasterLabel("serviceBookingPage", "BOOKING_CONFIRMATION_DESC")
        // Joins date and time with one space; if both arguments are missing the text is a single
        // space.
        binding.tvDesc2.text = "$appointmentDate $appointmentTime"
        binding.tvDetailTitle.text = servicePackageName
        binding.tvDetailValueTitle.text = Utility.getMasterLabel("serviceBookingPage", "TOTAL_PRICE")
        val bookServiceRequestData = model.getBookServiceRequestData()
        // The loader and the page load happen only when the request data has a non-null URL.
        bookServiceRequestData?.let { it ->
            it.getUrl()?.let { url ->
                binding.includeWebView.commonWebViewLoader.root.visibility = View.VISIBLE
                binding.includeWebView.commonWebView.loadUrl(url)
            }
        }
        binding.tvDetailValue.text = servicePackagePrice
        binding.includeButtonBookingDark.btnAction.text =
            Utility.getMasterLabel("manageAppointments", "EDIT_APPOINTMENT")
        binding.includeButtonBookingWhite.btnAction.text =
            Utility.getMasterLabel("manageAppointments", "CONFIRM")
    }

    private fun setListener() {
        binding.includeButtonBookingDark.btnAction.setOnClickListener {
            // Editing simply returns to the previous screen, where the appointment was chosen.
            findNavController().popBackStack()
        }
        binding.includeButtonBookingWhite.btnAction.setOnClickListener {
            // A non-"0" count makes the user confirm clearing the cart first, so the cart never
            // mixes this service with existing items through this path.
            if (cartCount == "0") {
                callApiForAddToCart()
            } else {
                requestClearCartDialog(
                    this,
                    Utility.getMasterLabel("myCart", "EMPTY_YOUR_CART_DESC_SERVICE"),
                    BookingConfirmationDialogListener(this)
                )
            }
        }
        binding.include.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    fun backNavigation() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /** true means that the callback is enabled */) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun subscribeObservers() {
        viewModel.removeCartItemsState.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // Messages in the state queue are processed on every emission, before the status is
            // checked.
            processQueue(
                context = context,
                queue = state.queue,
                stateMessageCallback = RemoveCartStateCallback(this),
            )
            if (!state.isLoading) {
                // Status codes arrive as strings and are matched exactly.
                when (state.statusCode) {
                    "200", "201", "202" -> {
                        // Successful removal moves straight on to add-to-cart, so one confirm tap
                        // after clearing ends in a single add-to-cart request.
                        callApiForAddToCart()
                    }
                    "300", "301", "303" -> {
                        showErrorMsg(
                            state.message,
                            requireActivity()
                        )
                    }
                    else -> {
                        // For any other status, the message "528" selects the no-internet image
                        // and "529" the server-error image; any other message leaves the no-data
                        // view unchanged.
                        uiCommunicationListener.displayProgressBar(false)
                        if (state.message.equals(
                                "528",
                                ignoreCase = false
                            )
                        ) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        } else if (state.message.equals(
                                "529",
                                ignoreCase = false
                            )
                        ) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        }
                    }
                }
            }
        }
        viewModel.stateAddToCart.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            processQueue(
                context = context,
                queue = state.queue,
                stateMessageCallback = AddToCartStateCallback(this),
            )
            if (!state.isLoading) {
                when (state.statusCode) {
                    "200", "201", "202" -> {
                        // The success message is shown through the same helper the error branch
                        // uses.
                        showErrorMsg(
                            state.message,
                            requireActivity()
                        )
                        // Popping service_nav inclusively removes the whole booking flow from the
                        // back stack, so back from the payment list does not return to this
                        // screen.
                        val options = NavOptions.Builder()
                            .setPopUpTo(R.id.service_nav, true).build()
                        findNavController().navigate(
                            R.id.action_bookingConfirmationFragment_to_paymentListFragment,
                            null,
                            options
                        )
                    }
                    "300", "301", "303" -> {
                        showErrorMsg(
                            state.message,
                            requireActivity()
                        )
                    }
                    else -> {
                        if (state.message.equals(
                                "528",
                                ignoreCase = false
                            )
                        ) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        } else if (state.message.equals(
                                "529",
                                ignoreCase = false
                            )
                        ) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        }
                    }
                }
            }
        }
    }
}
