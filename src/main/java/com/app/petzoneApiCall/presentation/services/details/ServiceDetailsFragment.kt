/*
 * Shows the details of one service as a list of components, and lets a signed-in user start
 * booking it. onViewCreated reads the service key from the arguments, registers an observer on
 * ServiceDetailsViewModel's state and then sends the viewModel a load event with the endpoint and
 * that key. The observer either fills the RecyclerView with a ComponentAdapter or shows an
 * empty-state panel, picking its image and text from the status or message code. The
 * activity-scoped SharedViewModel supplies the dashboard binding and receives a fresh booking
 * request when Book Now is pressed.
 */
package com.app.petzoneApiCall.presentation.services.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentServiceDetailsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BookServiceRequestData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ServiceDetailsFragment: Hilt_ServiceDetailsFragment(), OnRecyclerClickListener {

    // For Binding with xml views.
    private var _binding: FragmentServiceDetailsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // DashBoard View Binding
    private lateinit var dashBoardBinding: ActivityDashBoardBinding

    /**
     * Scoped to the activity in init, so it is the same instance the dashboard uses, and it must
     * be set before anything in onViewCreated reads it.
     */
    private lateinit var model: SharedViewModel

    // For loading the service details
    private val viewModel: ServiceDetailsViewModel by viewModels()

    /**
     * The observer replaces this reference with the state's list rather than adding to it.
     */
    private var arrComponent = ArrayList<Components>()

    // API End Point Controller URL
    private var apiEndPoint = Constants.createBaseURL(). // Common Base url
        plus(Constants.selectedLanguageIdOrDefault). // Language Id
        plus(getMasterJson().apiEndpoints?.get("serviceDetail")) // Controller url

    // Key Image Url
    private var imageUrl = ""

    // URL Key name get of store details
    private var serviceUrlKey: String? = ""

    // For setting Component
    private var adapterComponent = ComponentAdapter(arrComponent, this,"",this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // getting binding
        _binding = FragmentServiceDetailsBinding.inflate(layoutInflater)
        // The inflated layout is not attached to container here; the fragment framework attaches
        // the returned root.
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener, so it is detached from the RecyclerView
        // before the binding is released.
        binding.rvServiceDetails.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // call to initialize
        init()

        // call for SetLabels
        setLabels()

        // Observes the changes and can be seen using message
        subscribeObservers()

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        backNavigation()

        // Runs after init, which is where serviceUrlKey is read from the arguments.
        callApi()

        setListener()

        // A null dashboard binding makes the !! throw, which also skips the image URL read and
        // leaves imageUrl empty.
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
            // The observer gets values only once the view lifecycle is started, after this method
            // returns, so the adapter it builds sees this URL.
            imageUrl = arguments?.getString("KEY_IMAGE_URL", "") ?: ""
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    // For Getting data
    private fun callApi() {

        // For Call api with parameters
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs in viewModelScope on the IO dispatcher, so the request outlives this view;
            // serviceUrlKey is null when the argument is missing.
            viewModel.onTriggerEvent(ServiceDetailsEvent.OnComponentReceived(apiEndPoint, serviceUrlKey))
        }
    }

    // initialize views and variables
    private fun init() {
        model =
            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java) // For DashBoard

        // The cart icon is hidden, but its count text is still set below.
        binding.include.rlCart.visibility = View.GONE

        // Set Cart View Solid Color
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")

        // A cart_count that is not a number throws NumberFormatException, which is swallowed and
        // leaves the text unchanged. For example, "150" shows "99+" and "42" shows "42".
        try {
            // Get Cart Count
            if (Utility.getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
            }
        } catch (e: Exception) {
        }

        binding.include.txtTitle.text = Utility.getMasterLabel("homePage", "SERVICES")
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        arguments?.let {
            serviceUrlKey = it.getString("PD_STORE_DETAILS_URL_KEY")
        }
    }

    // set labels on UI elements
    private fun setLabels() {
        binding.includeButton.btnAction.text = Utility.getMasterLabel("serviceDetails", "BOOK_NOW")
    }

    // Set Listener on components
    private fun setListener() {

        // Book now: guests are asked to sign in, others go on to pick a pet
        binding.includeButton.btnAction.setOnClickListener {
            if(Constants.isGuestUser){
                // Guests stay on this screen and see a sign-in prompt instead.
                requestLoginDialog(this,"Sign In to your account to book a service")
            }else{
                val myPetBundle = Bundle()
                // The service id is sent empty; KEY_IS_SERVICE_FLOW marks the pet screen as part
                // of booking.
                myPetBundle.putString("PD_SERVICE_ID", "")
                myPetBundle.putBoolean("KEY_IS_SERVICE_FLOW", true)
                // Resets any earlier booking data in the shared model so the new booking starts
                // empty.
                model.setBookServiceRequestData(BookServiceRequestData())
                findNavController().navigate(R.id.action_service_details_to_myPetsFragment, myPetBundle)
            }

        }
        binding.include.ivBack.setOnClickListener {
            // Does the same as the system back callback registered in backNavigation.
            findNavController().navigateUp()
        }
    }

    // To Handle Back
    fun backNavigation(){
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(true)
            if (!state.isLoading) {
                if (state.homeComponents.size > 0) {
                    uiCommunicationListener.displayProgressBar(false)

                    binding.includeNotData.root.visibility = View.GONE
                    binding.includeButton.root.visibility = View.VISIBLE
                    binding.rvServiceDetails.visibility = View.VISIBLE

                    // A new layout manager and adapter are built on every non-empty emission,
                    // carrying the current imageUrl.
                    binding.rvServiceDetails.layoutManager = LinearLayoutManager(requireContext())
                    arrComponent = state.homeComponents

                    adapterComponent = ComponentAdapter(arrComponent, this,imageUrl,this)
                    binding.rvServiceDetails.adapter = adapterComponent
                } else {
                    // for No data found
                    uiCommunicationListener.displayProgressBar(false)

                    // Status codes 300, 302 and 303 take their text from the error code and
                    // message, then return before the message-code checks below.
                    if(state.statusCode == "300" || state.statusCode ==  "302" || state.statusCode ==  "303"){
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeNotData.root.visibility = View.VISIBLE
                        binding.includeButton.root.visibility = View.GONE
                        binding.rvServiceDetails.visibility = View.GONE

                        val stateErrorMsg = getErrorMessageByErrorCode(state.errorCode, state.errorMsg, state.errorMsg)
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(stateErrorMsg)

                        return@observe
                    }


                    // Any other empty result: the message code picks the image, 530 no data, 528
                    // no internet, 529 server error; any other message leaves the panel's previous
                    // image and text.
                    uiCommunicationListener.displayProgressBar(false)
                    binding.includeNotData.root.visibility = View.VISIBLE
                    binding.includeButton.root.visibility = View.GONE
                    binding.rvServiceDetails.visibility = View.GONE
                    if (state.message.equals("530")) {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.message)
                    } else if (state.message.equals("528")) {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.message)
                    } else if (state.message.equals("529")) {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.message)
                    }
                }
            }
        }
    }

    /**
     * Component clicks are received but cause no action.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
    }
}
