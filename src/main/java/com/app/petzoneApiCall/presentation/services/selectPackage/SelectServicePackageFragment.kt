/*
 * Lets the user pick a service package for a pet and then moves on to appointment slot booking.
 * When the view is created, pet details come from the fragment arguments and the header is filled
 * in. The package list is then requested through the view model, and its state is observed to show
 * either the content or a no-data panel. Tapping the package input opens a separate selection
 * activity with the current list; the chosen package comes back through the result launcher and
 * fills the details card. The Next button copies the chosen package into the activity-scoped
 * shared booking request data and navigates with a bundle of ids.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.SelectServicePackageFragmentBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ServicePackageListComponentData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel
import com.app.petzoneApiCall.presentation.util.Utility.getPreference
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose superclass chain reaches BaseFragment. It receives recycler clicks
 * through OnRecyclerClickListener, although the handler does nothing.
 */
@AndroidEntryPoint(BaseFragment::class)
class SelectServicePackageFragment : Hilt_SelectServicePackageFragment(), OnRecyclerClickListener {

    companion object {
        /**
         * Bundle key that is set to true in the arguments passed to the slot booking destination.
         */
        const val KEY_IS_SERVICE_BOOKING_FLOW = "KEY_IS_SERVICE_BOOKING_FLOW"
    }

    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    private lateinit var model: SharedViewModel
    private val viewModel: SelectServicePackageViewModel by viewModels()
    /**
     * Package list from the latest service package component in the view model state. It is sent
     * whole to the selection activity, and the result callback rewrites each item's isSelected to
     * mark the returned package.
     */
    private var arrServicePackageListComponentData: ArrayList<ServicePackageListComponentData> =
        ArrayList()
    /**
     * Starts as an empty model with no packageId, which the code treats as nothing selected. The
     * field belongs to the fragment instance, so it survives view recreation when navigating back
     * here.
     */
    private var selectedServicePackageComponentData:
            ServicePackageListComponentData = ServicePackageListComponentData()
    /**
     * Pet fields are filled by init() from the arguments; each one stays empty when its key is
     * absent.
     */
    private var petTitle: String = ""
    private var petType: String = ""
    private var petImage: String = ""
    private var petSize: String = ""
    private var petWeight: String = ""
    private var petId: String = ""
    private var storesId: String = ""
    private var serviceId: String = ""
    /**
     * Cart count taken from the API state, defaulting to "0", and copied into the booking request
     * when Next is pressed.
     */
    private var cartCount: String = ""
    /**
     * Evaluated once when the fragment object is constructed, combining base URL, selected
     * language id and the getServicePackage endpoint from master JSON.
     */
    private var apiEndPoint =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("getServicePackage")
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registers in the constructor, because activity result registration has to happen before the
     * fragment is created.
     */
    init {
        try {
            resultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        // The returned intent must carry "selected_package"; if it does not, the
                        // !! throws.
                        selectedServicePackageComponentData =
                            result.data?.getParcelableExtra("selected_package")!!

                        // Refreshes the card before the list loop, and both use the field that was
                        // just assigned.
                        updateUiData(selectedServicePackageComponentData)
                        // Mark only the returned package as selected in the list
                        for (item in arrServicePackageListComponentData) {
                            if (item.packageId == selectedServicePackageComponentData.packageId) {
                                item.isSelected = "1"
                            }else{
                                item.isSelected = "0"
                            }
                        }
                    }
                }
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectServicePackageFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * View binding that is valid only between onCreateView and onDestroyView; reading binding
     * outside that window throws at the !!.
     */
    private var _binding: SelectServicePackageFragmentBinding? = null

    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() has to run first, because it assigns model, used at the end of this method, and
        // the pet fields that setLabels() shows.
        init()
        setLabels()
        subscribeObservers()
        backNavigation()
        callApi()
        setListener()
        // If the shared view model has no dashboard binding yet, the !! throws and is caught, and
        // the bottom navigation stays as it was.
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun callApi() {
        // Sends the endpoint and pet id as a component request event on the IO dispatcher; the
        // result reaches the UI through the state observed in subscribeObservers().
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(SelectServicePackageEvent.OnComponentReceived(apiEndPoint, petId))
        }
    }


    private fun init() {
        // Each argument is read only when its key is present, so a missing key leaves the field as
        // an empty string.
        if (arguments?.containsKey("PD_PET_ID") == true) {
            petId = arguments?.getString("PD_PET_ID", "") ?: ""
        }

        if (arguments?.containsKey("KEY_PET_IMAGE") == true) {
            petImage = arguments?.getString("KEY_PET_IMAGE", "") ?: ""
        }

        if (arguments?.containsKey("PD_PET_SIZE") == true) {
            petSize = arguments?.getString("PD_PET_SIZE", "") ?: ""
        }

        if (arguments?.containsKey("PD_PET_WEIGHT") == true) {
            petWeight = arguments?.getString("PD_PET_WEIGHT", "") ?: ""
        }

        if (arguments?.containsKey("PD_PET_TYPE") == true) {
            petType = arguments?.getString("PD_PET_TYPE", "") ?: ""
        }

        if (arguments?.containsKey("KEY_PET_TITLE") == true) {
            petTitle = arguments?.getString("KEY_PET_TITLE", "") ?: ""
        }

        if (arguments?.containsKey("PD_STORES_ID") == true) {
            storesId = arguments?.getString("PD_STORES_ID", "") ?: ""
        }

        if (arguments?.containsKey("PD_SERVICE_ID") == true) {
            serviceId = arguments?.getString("PD_SERVICE_ID", "") ?: ""
        }

        // Uses the same drawable for placeholder and error, so a missing or failing pet image
        // shows the selection background.
        val options: RequestOptions =
            RequestOptions.placeholderOf(R.drawable.ic_selection_bg).error(
                R.drawable.ic_selection_bg
            )
        Glide.with(binding.root)
            .setDefaultRequestOptions(options)
            .load(petImage)
            .into(binding.ivPet)
        // Activity scope shares this view model with the dashboard and the booking screens that
        // follow.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding.include.rlCart.visibility = View.GONE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")

        // Caps the badge text, so "150" shows "99+" and "7" shows "7". A value that is not a
        // number makes toInt() throw, and the catch leaves the text unchanged.
        try {
            if (getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text = getPreference("cart_count")
            }
        } catch (e: Exception) {
        }

        // setLabels() runs right after init() and overwrites this title with the select-package
        // label.
        binding.include.txtTitle.text = getMasterLabel("homePage", "SERVICES")
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)

        // After the view is recreated, a package chosen earlier is shown again here; a fresh
        // instance hides the card.
        if (selectedServicePackageComponentData.packageId.isNullOrBlank()) {
            binding.cvData.visibility = View.GONE
        } else {
            binding.inputPackage.tvInput.text = selectedServicePackageComponentData.packageName
            binding.cvData.visibility = View.VISIBLE
        }

        binding.tvServiceDetails.commonWebView.settings.javaScriptEnabled = true
        binding.tvServiceDetails.commonWebView.settings.domStorageEnabled = true

        binding.tvServiceDetails.commonWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the loader shown by updateUiData when the page finishes. The safe calls
                // make a callback that arrives after onDestroyView do nothing.
                _binding?.tvServiceDetails?.commonWebViewLoader?.root?.visibility = View.GONE
            }
        }
    }

    private fun setLabels() {
        binding.include.txtTitle.text = getMasterLabel(
            "serviceBookingPage",
            "SELECT_PACKAGE"
        )
        binding.tvPackageTitle.text = getMasterLabel(
            "serviceBookingPage",
            "SELECT_PACKAGE"
        )
        binding.tvSubtotal.text = getMasterLabel(
            "serviceBookingPage",
            "TOTAL_PRICE"
        )
        binding.inputPackage.tvInput.hint = getMasterLabel(
            "serviceBookingPage",
            "SELECT_PACKAGE"
        )
        binding.includeButton.btnAction.text =
            getMasterLabel("serviceBookingPage", "NEXT")
        binding.tvPetName.text = petTitle
        // Example: type "Dog", size "Small" and weight "5" give "Dog | Small | 5 KG".
        binding.tvPetDesc.text = "$petType | $petSize | $petWeight KG"
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Passes the whole list, plus the current package when its id is not blank, so the
        // selection activity can preselect it.
        binding.inputPackage.root.setOnClickListener {
            val intent = Intent(requireActivity(), ServicePackageSelectionActivity::class.java)
            intent.putParcelableArrayListExtra("package_list", arrServicePackageListComponentData)
            if (!selectedServicePackageComponentData.packageId.isNullOrEmpty()) {
                if (selectedServicePackageComponentData.packageId?.trim()?.isNotEmpty() == true) {
                    intent.putExtra(
                        "previously_selected_package",
                        selectedServicePackageComponentData as Parcelable
                    )
                }
            }
            resultLauncher.launch(intent)
        }

        binding.includeButton.btnAction.setOnClickListener {
            // A null, empty or whitespace-only packageId counts as no selection and shows the
            // error label instead of navigating.
            if (selectedServicePackageComponentData.packageId.isNullOrEmpty() || selectedServicePackageComponentData.packageId?.trim()
                    ?.isEmpty() == true
            ) {
                showErrorMsg(getMasterLabel("errorCodes", "599"), requireActivity())
            } else {
                val bundle: Bundle = Bundle()
                bundle.putBoolean(KEY_IS_SERVICE_BOOKING_FLOW, true)
                bundle.putString("PD_STORES_ID", storesId)
                bundle.putString("PD_SERVICE_ID", serviceId)
                bundle.putString("PD_PET_ID", petId)
                bundle.putString(
                    "PD_SERVICE_PACKAGE_NAME",
                    selectedServicePackageComponentData.packageName
                )
                // Only the first package detail is used. Its price, or "" if there are no details,
                // goes both into the bundle and into the shared booking request.
                val serviePackagePrice =
                    selectedServicePackageComponentData.packageDetail?.getOrNull(0)?.servicePrice ?: ""
                bundle.putString("PD_SERVICE_PACKAGE_PRICE", serviePackagePrice)
                // Each assignment uses a safe call, so if getBookServiceRequestData() returns null
                // the shared request is not updated but navigation still happens.
                model.getBookServiceRequestData()?.servicePackageName =
                    selectedServicePackageComponentData.packageName
                model.getBookServiceRequestData()?.amount = serviePackagePrice
                model.getBookServiceRequestData()?.whatsIncluded =
                    selectedServicePackageComponentData.packageDetail?.getOrNull(0)?.serviceDesc ?: ""
                model.getBookServiceRequestData()?.url =
                    selectedServicePackageComponentData.packageDetail?.getOrNull(0)?.url ?: ""
                model.getBookServiceRequestData()?.productId =
                    selectedServicePackageComponentData.productId ?: ""
                model.getBookServiceRequestData()?.currentCartItemCount =
                    cartCount
                findNavController().navigate(
                    R.id.action_selectServicePackageFragment_to_manageAppointmentSlotBookingFragment,
                    bundle
                )
            }
        }
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
    }

    fun backNavigation() {
        // Back is handled the same way as the toolbar back arrow. Binding the callback to
        // viewLifecycleOwner removes it when this view is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun subscribeObservers() {
        // Shows the progress bar on every emission, including loading ones; only the non-loading
        // branches below hide it.
        viewModel.state.observe(viewLifecycleOwner, Observer { dataState ->
            uiCommunicationListener.displayProgressBar(true)
            if (!dataState.isLoading) {
                var isComponentExist = false
                // A non-empty component list means a successful response. An empty list falls
                // through to the status code handling.
                if (dataState.components.size > 0) {

                    isComponentExist = false
                    uiCommunicationListener.displayProgressBar(false)
                    binding.includeNotData.root.visibility = View.GONE
                    binding.includeButton.root.visibility = View.VISIBLE
                    binding.svSelectPet.visibility = View.VISIBLE
                    for (i in dataState.components.indices) {

                        if (dataState.components[i].componentId.equals("servicePackageListComponent")) {
                            // Replacing the list with the server's items drops any isSelected
                            // marks that the result callback set on the previous items.
                            arrServicePackageListComponentData =
                                dataState.components[i].servicePackageListComponentData as ArrayList<ServicePackageListComponentData>
                            cartCount = dataState.cartCount ?: "0"
                            // Re-applies a package chosen earlier, so a reload keeps the card
                            // filled.
                            if (!selectedServicePackageComponentData.packageId.isNullOrBlank()) {
                                updateUiData(selectedServicePackageComponentData)
                            }
                            isComponentExist = true
                        }
                    }

                    // If no component had the package list id, the no-data panel shows the state
                    // message instead of the content.
                    if (isComponentExist) {
                        binding.includeNotData.root.visibility = View.GONE
                        binding.includeButton.root.visibility = View.VISIBLE
                        binding.svSelectPet.visibility = View.VISIBLE
                    } else {
                        binding.includeNotData.root.visibility = View.VISIBLE
                        binding.includeButton.root.visibility = View.GONE
                        binding.svSelectPet.visibility = View.GONE
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                        binding.includeNotData.tvNoResult
                            .text = getDeviceErrorMessage(dataState.message)
                    }

                } else when (dataState.statusCode) {
                    "300", "302", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeNotData.root.visibility = View.VISIBLE
                        binding.svSelectPet.visibility = View.GONE
                        binding.includeButton.root.visibility = View.GONE

                        val errorMsg: String? = getErrorMessageByErrorCode(
                            dataState.errorCode,
                            dataState.errorMsg,
                            dataState.errorMsg
                        )
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                        binding.includeNotData.tvNoResult.text =
                            getDeviceErrorMessage(errorMsg)
                    }
                    else -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeNotData.root.visibility = View.VISIBLE
                        binding.svSelectPet.visibility = View.GONE
                        binding.includeButton.root.visibility = View.GONE
                        // Each of these three message values sets its own image and text. Any
                        // other message still shows the no-data panel but leaves its previous
                        // image and text.
                        if (dataState.message == "530") {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData
                                .tvNoResult.text = getDeviceErrorMessage(dataState.message)
                        } else if (dataState.message == "528") {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                            binding.includeNotData
                                .tvNoResult.text = getDeviceErrorMessage(dataState.message)
                        } else if (dataState.message == "529") {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                            binding.includeNotData
                                .tvNoResult.text = getDeviceErrorMessage(dataState.message)
                        }

                    }
                }
            }
        })
    }

    /**
     * Visibility depends on the selectedServicePackageComponentData field, while the text comes
     * from the parameter. Both callers pass that field, so the two agree.
     */
    private fun updateUiData(servicePackageComponentData: ServicePackageListComponentData?) {
        if (selectedServicePackageComponentData.packageId.isNullOrBlank()) {
            binding.cvData.visibility = View.GONE
            binding.tvServiceDetails.root.visibility = View.GONE
        } else {
            binding.cvData.visibility = View.VISIBLE
            binding.tvServiceDetails.root.visibility = View.VISIBLE
            binding.inputPackage.tvInput.text = servicePackageComponentData?.packageName
            // With at least one detail, the loader stays visible until onPageFinished. The first
            // detail's URL is loaded only when it is not null, and its price is shown as the
            // subtotal.
            if (servicePackageComponentData?.packageDetail != null && servicePackageComponentData.packageDetail!!.size > 0) {
                binding.tvServiceDetails.commonWebViewLoader.root.visibility = View.VISIBLE
                val url = servicePackageComponentData.packageDetail!![0].url
                if (url != null) {
                    binding.tvServiceDetails.commonWebView.loadUrl(url)
                }
                binding.tvSubtotalValue.text =
                    servicePackageComponentData.packageDetail!![0].servicePrice
                binding.cvData.visibility = View.VISIBLE
            }
        }
    }

}
