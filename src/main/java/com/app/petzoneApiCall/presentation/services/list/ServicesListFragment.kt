/*
 * Shows a list of service components fetched from an API endpoint and reacts to the state LiveData
 * of ServicesListViewModel. onViewCreated sets up the toolbar and the activity-wide
 * SharedViewModel, wires the toolbar clicks, registers the state observer and then fires the fetch
 * event. The observer switches between the RecyclerView and an empty or error panel, based on the
 * loading flag, the components returned, the status code and the message. A click on a service
 * cell stores its query and title in SharedViewModel and navigates with a bundle; the target
 * screen depends on the item's urlKey. The dashboard binding held in SharedViewModel is used to
 * hide the bottom navigation bar while this screen is shown.
 */
package com.app.petzoneApiCall.presentation.services.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentServicesListBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ServiceData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ServicesListFragment : Hilt_ServicesListFragment(), OnRecyclerClickListener {
    companion object {
        lateinit var fm: FragmentManager
        /**
         * Bundle key for the image URL that onRecyclerClick passes to the next destination.
         */
        const val KEY_IMAGE_URL = "KEY_IMAGE_URL"
        /**
         * Bundle key for the selected item's urlKey that onRecyclerClick passes to the next
         * destination.
         */
        const val PD_STORE_DETAILS_URL_KEY = "PD_STORE_DETAILS_URL_KEY"
    }

    private val viewModel: ServicesListViewModel by viewModels()
    private var _binding: FragmentServicesListBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in init(), so onStart and onRecyclerClick rely on init having run first in
     * onViewCreated.
     */
    private lateinit var model: SharedViewModel
    /**
     * Replaced by the full homeComponents list once a non-empty service list arrives;
     * onRecyclerClick indexes into it with position[0].
     */
    private var arrComponent: ArrayList<Components>? = ArrayList()
    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Built once when the fragment instance is created, so it uses the language id that is
     * selected at that moment.
     */
    private var apiEndPoint = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("serviceList")
    /**
     * Starts with an empty list and is replaced in the state observer when data arrives.
     */
    private var adapterComponent = ComponentAdapter(arrComponent ?: ArrayList(), this, "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the returned root becomes the fragment view.
        _binding = FragmentServicesListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first because it creates the shared model, which the try block below and
        // onStart read.
        init()
        setListener()
        subscribeObservers()
        backNavigation()
        // Runs after subscribeObservers, so the observer is already registered when the fetch
        // updates the state.
        callApi()

        try {
            // A null shared binding makes !! throw, and the catch below swallows it, leaving the
            // bottom bar as it was.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {}
    }

    private fun callApi() {
        // Runs on the IO dispatcher in the view model's scope, so the work is tied to the view
        // model's lifetime rather than to the view's.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(ServiceListEvent.OnComponentReceived(apiEndPoint))
        }
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.include.ivCart.setOnClickListener {
            // Posted to the view's message queue, so navigation runs after the current click has
            // been handled.
            view?.post { navigate(R.id.action_service_list_to_mycartFragment) }
        }
    }

    fun backNavigation() {
    }

    override fun onStart() {
        super.onStart()
        // Runs again each time the fragment returns to the started state, so the bottom bar is
        // hidden again after coming back from another screen.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
    }

    fun init() {
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        // Scoped to the activity, so this is the same SharedViewModel instance that other
        // fragments in the activity use.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        try {
            // A stored count of "150" shows "99+", and "7" is shown as is; a missing or
            // non-numeric count throws, and the catch leaves the badge text unchanged.
            if (Utility.getPreference("cart_count")?.toInt()!! > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
            }
        }catch (e:Exception){}

        // The toolbar title comes from the master labels under the homePage group.
        binding.include.txtTitle.text = Utility.getMasterLabel("homePage","SERVICES")
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(true)
            // Each emission first resets the screen to the list view; the branches below may then
            // switch to the empty or error panel.
            binding.rvService.visibility = View.VISIBLE
            binding.includeNotData.root.visibility = View.GONE
            // While loading, nothing below runs, and the progress bar shown above stays visible.
            if (!state.isLoading) {
                if (state.homeComponents.isNotEmpty()) {
                    state.homeComponents.forEach {
                        uiCommunicationListener.displayProgressBar(false)
                        // Only components whose id is "serviceComponent" change the view; all
                        // other components are skipped.
                        if (it.componentId == "serviceComponent") {
                            // Only a non-null list of size 0 shows the no-service panel; a null
                            // list falls through to the else branch and builds the adapter.
                            if (it.serviceComponentData?.list != null && it.serviceComponentData.list?.size == 0) {
                                binding.includeNotData.root.visibility = View.VISIBLE
                                binding.rvService.visibility = View.GONE
                                uiCommunicationListener.displayProgressBar(false)
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                                binding.includeNotData.tvNoResult.text =
                                    Utility.getMasterLabel("serviceDetails", "NOSERVICETITLE")
                                binding.includeNotData.tvEmptyDesc.visibility = View.VISIBLE
                                binding.includeNotData.tvEmptyDesc.text =
                                    Utility.getMasterLabel("serviceDetails", "NOSERVICEDESCRIPTION")
                            } else {
                                binding.rvService.visibility = View.VISIBLE
                                binding.includeNotData.root.visibility = View.GONE
                                binding.rvService.layoutManager = LinearLayoutManager(requireContext())
                                // Holds every component, not only the service ones, so click
                                // positions refer to indices in this full list.
                                arrComponent = state.homeComponents
                                adapterComponent =
                                    ComponentAdapter(state.homeComponents, this, "")
                                binding.rvService.adapter = adapterComponent
                            }
                        }
                    }
                } else {
                    uiCommunicationListener.displayProgressBar(false)
                    binding.rvService.visibility = View.GONE
                    // For status codes 300, 302 and 303, the text comes from mapping the error
                    // code; for all other codes it comes from the message.
                    if (state.statusCode == "300" || state.statusCode == "302" || state.statusCode == "303") {
                        uiCommunicationListener.displayProgressBar( false)
                        binding.includeNotData.root.visibility = View.VISIBLE
                        val errorMessage = getErrorMessageByErrorCode(state.errorCode, state.errorMsg, state.errorMsg)
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(errorMessage)
                    } else {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeNotData.root.visibility = View.VISIBLE
                        // Compared with ignoreCase false; 528 shows the no-internet icon and 529
                        // the server-error icon, while 530 and any other message show the no-data
                        // icon.
                        if (state.message.equals(
                                "528",
                                false
                            )
                        ) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        } else if (state.message.equals(
                                "529",
                                false
                            )
                        ) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        } else if (state.message.equals(
                                "530",
                                false
                            )
                        ) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        } else {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(state.message)
                        }
                    }
                }
            }
        }

    }

    /**
     * position[0] is the component index in arrComponent, and position[1] is the item index in
     * that component's service list.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {

        if (where == EnumClicks.CELL_CLICK_SERVICE_LIST) {
            val data: ServiceData? = arrComponent?.get(position[0])?.serviceComponentData?.list?.get(position[1])

            // if query or title is null then it will pass the empty string and it should not crash the app
            model.setQueryLink(arrComponent?.get(position[0])?.serviceComponentData?.list?.get(position[1])?.query ?: "")
            // The title falls back to "" when the item or its title is null, just as the query
            // does above.
            model.setProductName(arrComponent?.get(position[0])?.serviceComponentData?.list?.get(position[1])?.title ?: "")

            val bundle = Bundle()
            bundle.putString(KEY_IMAGE_URL, arrComponent?.get(position[0])?.serviceComponentData?.list?.get(position[1])?.image ?: "")
            // urlKey may be null, in which case a null value is stored under this key.
            bundle.putString(PD_STORE_DETAILS_URL_KEY, data?.urlKey)

            // Only the urlKey "pet-relocation" opens the relocation form; every other item,
            // including one with a null urlKey, opens the service details screen.
            if (data?.urlKey=="pet-relocation"){
                findNavController().navigate( R.id.action_servicelistFragment_to_RelocationFormFragment, bundle)
            }else {
                findNavController().navigate(R.id.action_service_list_to_service_details, bundle)
            }

        }
    }

}
