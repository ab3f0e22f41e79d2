/*
 * Shows a paged list of influencer components for the query passed in the fragment arguments, and
 * opens the product list when a grid item is tapped. On view creation it sends DisplayList to
 * InfluencerViewModel, then init() sets up the toolbar, shows the empty view, attaches an endless
 * scroll listener and requests the first components with the device id and stored token. The state
 * observer shows progress, drains queued messages through processQueue and swaps between the list
 * and the error view. init() must run before onViewCreated reads model, because model is lateinit
 * and only assigned there.
 */
package com.app.petzoneApiCall.presentation.influancers

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentInfluancersBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.EndlessRecyclerViewScrollListener
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InfluencersFragment : Hilt_InfluencersFragment(), OnRecyclerClickListener {

    /**
     * Empty list used only to build the first adapter; the observer later replaces the adapter
     * with one built on the state's list.
     */
    private val list: ArrayList<Components> = ArrayList()

    private val viewModel: InfluencerViewModel by viewModels()

    private var adapterComponent: ComponentAdapter = ComponentAdapter(list, this,"")
    /**
     * Non-null view of _binding; reading it while _binding is null throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentInfluancersBinding? = null

    /**
     * Kept as a string and set from the scroll listener's page; init only compares it with "1" to
     * decide whether to reset the listener.
     */
    var pageNumber: String = "1"
    var influencerQuery: String? = ""

    /**
     * Holds the list last shown by the observer, so click positions index into the same data the
     * adapter displays.
     */
    var arrComponent = arrayListOf<Components>()
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null when the key is absent, so influencerQuery may be null when it
        // reaches the view model events.
        arguments?.let {
            influencerQuery = it.getString("pdInfluencerQuery")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set up the binding object
        _binding = FragmentInfluancersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onTriggerEvent(InfluencersEvent.DisplayList)
        // Must come before the line that reads model.dashBoardBinding, since init assigns the
        // lateinit model.
        init()
        setListener()
        subscribeObservers()

        // Throws if the shared view model's dashBoardBinding has no value yet; the dashboard's
        // bottom bar is then hidden for this screen.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        backNavigation()
    }

    fun backNavigation() {
        // Enabled from the start and registered with viewLifecycleOwner, so the dispatcher drops
        // it when this view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    /**
     * init() - This method is used to initialize your UI components or other class-level variables.
     */
    private fun init() {

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding.toolsbar.ivBack.setImageResource(R.drawable.ic_back_button)

        binding.rvInfluancerslist.visibility = View.GONE
        binding.includeNotData.root.visibility = View.VISIBLE
        binding.toolsbar.rlCart.visibility = View.VISIBLE
        binding.toolsbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
        binding.toolsbar.ctvToolbarCartCount.text = Utility.getPreference("cart_count")

        // deviceId is forced non-null in both requests below, so a null ANDROID_ID would throw
        // there.
        val deviceId =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        val firebaseToken = Utility.getPreference("FirebaseToken")

        val linearLayoutManager = LinearLayoutManager(requireContext())

        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(
                linearLayoutManager,
            ) {
                // Each further page sends the same OnComponentReceived event as the first request;
                // the page number is only stored in pageNumber.
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                ) {
                    pageNumber = page.toString()
                    viewModel.onTriggerEvent(
                        InfluencersEvent.OnComponentReceived(
                            influencerQuery,
                            deviceId!!,
                            "default",
                            firebaseToken,
                        ),
                    )
                }

                // Not used by this screen.
                override fun sendLastVisibleItemPosition(
                    lastCompletelyVisibleItem: Int,
                    lastVisible: Int,
                ) {
                }
            }
        binding.rvInfluancerslist.addOnScrollListener(endlessRecyclerViewScrollListener!!)
        // Resets the listener only while pageNumber is still "1". The field belongs to the
        // fragment instance, so it keeps its value when only the view is recreated.
        if (pageNumber == "1") endlessRecyclerViewScrollListener!!.setInitialValues()

        // First request for components; later pages come from onLoadMore.
        viewModel.onTriggerEvent(
            InfluencersEvent.OnComponentReceived(
                influencerQuery,
                deviceId!!,
                "default",
                firebaseToken,
            ),
        )

        binding.toolsbar.txtTitle.text = Utility.getMasterLabel(
            "general",
            "INFLUENCER",
        )

        binding.toolsbar.rlCart.visibility = View.VISIBLE
        binding.toolsbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
        binding.toolsbar.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
        binding.toolsbar.ivBack.setImageResource(R.drawable.ic_back_button)
    }

    private fun setListener() {
        binding.toolsbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.toolsbar.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_influancersFragment_to_myCartFragment)
        }
    }

    /**
     * Observes the view model state: shows progress, processes queued messages and
     * either shows the influencer list or the empty/error view.
     */
    private fun subscribeObservers() {
        // Runs on every state emission while the view is alive, so progress, messages and list
        // visibility always follow the latest state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            processQueue(
                context = context,
                queue = state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        // Called by processQueue once a message has been handled, so the view
                        // model drops the head and the next queued message can show.
                        viewModel.onTriggerEvent(InfluencersEvent.OnRemoveHeadFromQueue)
                    }
                },
            )
            // A non-empty list builds a new layout manager and adapter each time instead of
            // updating the existing adapter.
            if (state.influencerComponents.isNotEmpty()) {
                binding.rvInfluancerslist.visibility = View.VISIBLE
                binding.includeNotData.root.visibility = View.GONE
                binding.rvInfluancerslist.layoutManager = LinearLayoutManager(context)
                arrComponent = state.influencerComponents
                adapterComponent = ComponentAdapter(
                    state.influencerComponents,
                    this,
                    "",
                )
                binding.rvInfluancerslist.adapter = adapterComponent
            } else {
                // Empty state hides the list and fills the no-data view with the status code,
                // message, error code and error type.
                binding.rvInfluancerslist.visibility = View.GONE
                binding.includeNotData.root.visibility = View.VISIBLE
                Utility.errorResponseMessageFragment(
                    this,
                    state.statusCode,
                    binding.includeNotData.ivNoResult,
                    binding.includeNotData.tvNoResult,
                    binding.includeNotData.includeButton.btnAction,
                    state.message,
                    state.errorCode,
                    state.errorType,
                    this,
                )
            }
        }
    }

    /**
     * position[0] is the component index and position[1] the item inside that component's grid.
     * For example, (2, 0) reads arrComponent[2].gridData.list[0].
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        try {
            when (where) {
                EnumClicks.COMPONENT_GRID -> {
                    val bundle = Bundle()
                    // A null grid list or null query sends an empty string rather than skipping
                    // navigation.
                    bundle.putString(
                        "PD_QUERY",
                        arrComponent[position[0]].gridData.list?.get(position[1])?.query ?: "",
                    )
                    bundle.putString(
                        "PD_URL_KEY",
                        arrComponent[position[0]].gridData.list?.get(position[1])?.urlKey ?: "",
                    )
                    findNavController().navigate(
                        R.id.action_influancersFragment_to_productListFragment,
                        bundle,
                    )
                }
                else -> {}
            }
        } catch (e: Exception) {
            // An out-of-range position or a navigation failure is caught here, and it is logged
            // only when Constants.isLogEnabled is true.
            if (Constants.isLogEnabled) Log.e("Exception", e.message.toString())
        }
    }
}
