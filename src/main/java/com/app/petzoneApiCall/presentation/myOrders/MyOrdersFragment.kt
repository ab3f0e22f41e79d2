/*
 * Shows the user's orders and opens an order's details when one is tapped. The fragment lifecycle
 * runs onViewCreated before onStart, so init assigns the activity-scoped model before onStart
 * reads the shared filter array from it. Each onStart sends one event to the view model. If the
 * filter array is non-empty it calls the filter endpoint, otherwise the plain orders endpoint,
 * with page size 30. The observed state drives the progress bar and the message queue, and its
 * status code switches between the list and the empty state. onStop clears that state, so each
 * visit renders only its own response.
 */
package com.app.petzoneApiCall.presentation.myOrders

import android.content.Intent
import android.os.Bundle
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
import com.app.petzone.databinding.FragmentMyOrdersBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

@AndroidEntryPoint(BaseFragment::class)
class MyOrdersFragment : Hilt_MyOrdersFragment(),
    OnRecyclerClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if read
     * outside that window.
     */
    private var _binding: FragmentMyOrdersBinding? = null
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private val binding get() = _binding!!
    private val viewModel: MyOrderViewModel by viewModels()
    var from = ""
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * Starts over an empty list and is replaced by a new adapter on every "200" state.
     */
    private var adapterComponent = ComponentAdapter(list ?: arrayListOf(), this, "")
    /**
     * A val initializer, so it is built once when the fragment is constructed and not rebuilt on
     * later calls.
     */
    val apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
            getMasterJson().apiEndpoints?.get("getMyOrders")
    private var filterQuery = JSONArray()
    /**
     * Nothing in this class changes it, so every request asks for page 1.
     */
    var pageNumber: Int = 1
    private var isFilterApiCall: Boolean = false
    lateinit var model: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyOrdersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Read on every start, so coming back from the filter screen re-queries with whatever
        // array is shared then. For example, an array of length 2 makes isFilterApiCall true,
        // while a null or empty array gives length 0 and the plain endpoint.
        filterQuery = model.orderFilterJsonArray.value ?: JSONArray()
        isFilterApiCall = (model.orderFilterJsonArray.value?.length() ?: 0) > 0
        callApi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        backNavigation()
    }

    private fun callApi() {
        if (isFilterApiCall) {
            // The filter endpoint is built here at call time, unlike apiEndPoint, which is fixed
            // at construction.
            viewModel.onTriggerEvent(
                MyOrdersEvent.MyOrderFilter(
                    apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                            getMasterJson().apiEndpoints?.get("applyMyOrderFilter"),
                    pageSize = 30,
                    currentPage = pageNumber,
                    filterQuery
                )
            )
        } else
            viewModel.onTriggerEvent(
                MyOrdersEvent.OnComponentReceived(
                    apiEndPoint, pageSize = 30, currentPage = pageNumber
                )
            )
    }

    private fun init() {
        // from stays "" when the argument is absent and is later passed unchanged to the details
        // screen.
        if (arguments != null && arguments?.containsKey(ProfileFragment.ORDER_DETAILS_FROM) == true) {
            from = arguments?.getString(ProfileFragment.ORDER_DETAILS_FROM, "") ?: ""
        }
        // Scoped to the activity, so the filter array and the dashboard binding are shared with
        // the activity's other fragments.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        try {
            // The !! throws when no binding has been shared. The catch then leaves
            // dashBoardBinding unassigned, and reading it in that case would throw.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
            // No dashboard binding shared yet; nothing to hide.
        }
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility = View.VISIBLE
        // The filter icon stays hidden until a successful load shows it, and the empty state hides
        // it again.
        binding.include.ivCart.visibility = View.GONE
        binding.include.ivCart.setImageResource(R.drawable.ic__filter)
        binding.includeEmptyState.includeButton.btnAction.text =
            Utility.getMasterLabel("general", "START_SHOPPING")
        binding.include.txtTitle.text =
            Utility.getMasterLabel("myProfile", "MYORDERS")
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.include.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_myOrdersFragment_to_myOrdersFilterOptionFragment)
        }
        binding.includeEmptyState.includeButton.btnAction.setOnClickListener {
            context?.startActivity(Intent(context, DashBoardActivity::class.java))
        }
    }


    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Every state emission shows the progress bar. Each status branch below hides it
            // again once loading is over.
            uiCommunicationListener.displayProgressBar(true)
            // Shows queued messages. The callback asks the view model to drop the head of the
            // queue so the next message can follow.
            processQueue(
                requireContext(),
                it.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(MyOrdersEvent.OnRemoveHeadFromQueue)
                    }
                })
            when (it.statusCode) {
                "200" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    binding.rvMyorders.visibility = View.VISIBLE
                    binding.includeEmptyState.root.visibility = View.GONE
                    binding.include.ivCart.visibility = View.VISIBLE
                    // Kept so onRecyclerClick resolves taps against the same data the adapter is
                    // showing.
                    list = it.myOrdersListComponent
                    // A new layout manager and adapter are set on every success, so the list is
                    // fully rebuilt and not updated in place.
                    binding.rvMyorders.layoutManager = LinearLayoutManager(context)
                    adapterComponent = ComponentAdapter(
                        it.myOrdersListComponent,
                        this,
                        ""
                    )
                    binding.rvMyorders.adapter = adapterComponent
                }
                "401" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Logs the customer out only on this exact message text. Any other 401 just
                    // hides the progress bar.
                    if (it.message == "The consumer isn't authorized to access %resources.") logoutCustomer()
                }
                // No orders: show the empty state
                "300" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    binding.include.ivCart.visibility = View.GONE
                    binding.rvMyorders.visibility = View.GONE
                    binding.includeEmptyState.root.visibility = View.VISIBLE
                    binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel(
                        "myOrderPage", "NO_ORDERS"
                    )
                    binding.includeEmptyState.tvEmptyDesc.text = Utility.getMasterLabel(
                        "productList",
                        "DESC"
                    )
                }
                else -> uiCommunicationListener.displayProgressBar(it.isLoading)
            }
        }
    }

    override fun onRecyclerClick(
        where: EnumClicks?,
        view: View?,
        vararg position: Int
    ) {
        if (where == EnumClicks.CELL_CLICK_VIEW_DETAILS) {
            // position[0] indexes the component in list and position[1] indexes the order inside
            // that component's myOrdersData. For example, (0, 2) is the third order of the first
            // component. A missing query becomes "".
            val orderDetailsLink = list?.get(position[0])?.myOrdersData?.get(position[1])?.query ?: ""
            val bundle = Bundle()
            bundle.apply {
                putString("PD_ORDER_DETAILS_URL", orderDetailsLink)
                putString(ProfileFragment.ORDER_DETAILS_FROM, from)
            }
            // Posted to the view, so navigation runs after the current click dispatch has
            // finished.
            view?.post {
                findNavController().navigate(
                    R.id.action_myOrdersFragment_to_orderDetailsFragment,
                    bundle
                )
            }

        }
    }

    fun backNavigation() {
        // Created enabled and registered with viewLifecycleOwner, so it is removed when this view
        // is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // navigateUp returns false when the back stack has no entry to pop, and only then
                // is the dispatcher asked to handle back.
                if (!findNavController().navigateUp()) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        // Clearing here keeps a stale status from re-rendering when the view model state is
        // observed again, and the next onStart sends a fresh request.
        viewModel.clearStateData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }
}
