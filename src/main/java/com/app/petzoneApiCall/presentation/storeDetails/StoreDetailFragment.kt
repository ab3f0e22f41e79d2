/*
 * Shows a store's details as a list of components, loaded from an endpoint taken from the
 * activity-wide shared view model. On view creation it reads the store id argument, fills the
 * toolbar and fires the load event. It then observes the fragment's view model: each state toggles
 * the progress bar, drains its message queue and rebuilds the list adapter. The store description
 * component in that state is kept, and its map link is saved as a preference. Adapter clicks open
 * a map link in an external app or, for signed-in users, start the service booking flow with the
 * store id and name placed in the shared view model.
 */
package com.app.petzoneApiCall.presentation.storeDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentStoreDetailBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.interfaces.ShowMapStoreDetails
import com.app.petzoneApiCall.business.domain.model.BookServiceRequestData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.StoreDescriptionData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint

/**
 * With a base class given to the Hilt annotation, the generated Hilt_StoreDetailFragment extends
 * BaseFragment, so this fragment inherits BaseFragment's members through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class StoreDetailFragment : Hilt_StoreDetailFragment(), OnRecyclerClickListener, ShowMapStoreDetails {
    private var _binding: FragmentStoreDetailBinding? = null

    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Valid only between onCreateView and onDestroyView; reading it after onDestroyView has nulled
     * the backing field throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, unlike model, which is scoped to the activity and shared with other
     * fragments.
     */
    internal val viewModel: StoreDetailViewModel by viewModels()
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * Placeholder adapter over an empty list; the observer replaces it with a new adapter each
     * time components arrive.
     */
    private var adapterComponent = ComponentAdapter(list ?: ArrayList(), this, "", this, true)
    /**
     * Holds the StoreDescription data from the latest state; VIEW_MAP clicks act only when its map
     * link is non-empty.
     */
    private var localStoreDescriptionData: StoreDescriptionData? = null
    lateinit var model: SharedViewModel
    var apiEndPoint = ""
    var storeId = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        // Must run after init(), which assigns model; the shared view model must already hold the
        // dashboard binding, or the non-null assertion throws.
        dashBoardBinding = model.dashBoardBinding.value!!
        // Hides the activity's bottom navigation card while this screen is shown.
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        backNavigation()
    }
    fun backNavigation(){
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registered against the view lifecycle, so the callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    private fun init() {
        arguments?.let {
            // A missing argument leaves storeId empty; it is later sent into the booking flow.
            storeId = it.getString("PD_STORES_ID", "")
        }
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        binding.rvStoreDetail.visibility = View.GONE
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.rlCart.visibility = View.VISIBLE
        binding.toolbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
        try {
            // A count such as 150 shows as "99+", while 7 shows as "7"; an empty or non-numeric
            // preference makes toInt throw, and the empty catch leaves the badge text as it was.
            if (Utility.getPreference("cart_count").toInt() > 99) {
                binding.toolbar.ctvToolbarCartCount.text = "99+"
            } else {
                binding.toolbar.ctvToolbarCartCount.text =
                    Utility.getPreference("cart_count")
            }
        }catch (e: java.lang.Exception){}


        // A null query becomes an empty endpoint, which is still sent to the view model.
        apiEndPoint = ViewModelProvider(requireActivity())[SharedViewModel::class.java].query.value ?: ""
        viewModel.onTriggerDetailEvent(StoreDetailEvent.OnComponentReceived(apiEndPoint))
        binding.toolbar.txtTitle.text = Utility.getMasterLabel("general", "STORE_DETAILS_TITLE")
    }

    private fun setListener() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_storeDetailsFragment_to_myCartFragment)
        }
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner,
            Observer { state ->
                uiCommunicationListener.displayProgressBar(state.isLoading)

                // Each message shown is removed through the callback, which sends
                // OnRemoveHeadFromQueue so the next state carries the rest of the queue.
                processQueue(
                    context,
                    state.queue,
                    object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.onTriggerDetailEvent(StoreDetailEvent.OnRemoveHeadFromQueue)
                        }
                    }
                )
                // An empty component list hides the RecyclerView instead of showing an empty one.
                if (state.storeDetailComponent.isNotEmpty()) {
                    binding.rvStoreDetail.visibility = View.VISIBLE
                    // list keeps the latest components, so click positions index into the same
                    // data the adapter shows.
                    state.storeDetailComponent.let { storeDetailComponent ->
                        list = storeDetailComponent

                        for (components in storeDetailComponent) {
                            // If several components have this id, the last one wins for both the
                            // stored data and the MAPURL preference.
                            if (components.componentId == "StoreDescription") {
                                localStoreDescriptionData = components.storeDescriptionData
                                components.storeDescriptionData?.storeGoogleUrl?.let {
                                    Utility.addPreference(
                                        "MAPURL",
                                        it
                                    )
                                }
                            }
                        }
                    }
                    binding.rvStoreDetail.let {
                        // Every new state builds a fresh layout manager and adapter, so the list
                        // is rebuilt from scratch on each emission.
                        it.layoutManager = LinearLayoutManager(context)
                        adapterComponent = ComponentAdapter(state.storeDetailComponent, this, "", this, true, this)
                        it.adapter = adapterComponent
                    }
                } else {
                    binding.rvStoreDetail.visibility = View.GONE
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    /**
     * position[0] is the clicked index into list; an empty vararg or an out-of-range index throws,
     * and that branch's catch handles it.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {

            EnumClicks.VIEW_MAP -> {
                try {
                    // Checks the stored description's link but opens the link of the component at
                    // the clicked position, falling back to an empty string when that component
                    // has none.
                    if (list != null && !localStoreDescriptionData?.storeGoogleUrl.isNullOrEmpty()) {
                        openGoogleMap(
                            (list?.get(position[0])?.storeDescriptionData?.storeGoogleUrl ?: "")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            EnumClicks.COMPONENT_SINGLE_IMAGE -> {
                try {
                    // Unlike VIEW_MAP, no link check is made here, so an empty string can reach
                    // openGoogleMap.
                    if (list != null) {
                        openGoogleMap(
                            (list?.get(position[0])?.storeDescriptionData?.storeGoogleUrl ?: "")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            EnumClicks.CELL_STORE_BOOK_APPOINTMENT_CLICKED -> {
                try {
                    // Guests get a sign-in prompt instead of entering the booking flow.
                    if(Constants.isGuestUser()){
                        requestLoginDialog(this,"Sign In to your account to book a service")
                    }else{
                        val bundle = Bundle()
                        bundle.putBoolean("KEY_IS_SERVICE_FLOW", true)
                        bundle.putString("PD_STORES_ID", storeId)
                        // A new BookServiceRequestData replaces any earlier one in the shared view
                        // model, so booking data from a previously viewed store does not carry
                        // over.
                        model.bookServiceRequestData = BookServiceRequestData()
                        model.bookServiceRequestData?.optionStoresId = storeId
                        // The store name comes from the StoreDescription component's title;
                        // without that component, the field keeps whatever the new object started
                        // with.
                        list?.forEach { components ->
                            if (components.componentId == "StoreDescription") {
                                model.bookServiceRequestData?.optionStoresName = components.storeDescriptionData?.title
                            }
                        }
                        findNavController().navigate(
                            R.id.action_storeDetailsFragment_to_myPetsFragment,
                            bundle
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    private fun openGoogleMap(mapUrl: String) {
        try {
            // The URL is handed to whatever app handles ACTION_VIEW; if none does, startActivity
            // throws ActivityNotFoundException, which is caught and printed.
            val gmmIntentUri = Uri.parse(mapUrl)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            requireActivity().startActivity(mapIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showMap(view: View, latitude: String, longitude: String, title: String) {
    }
}
