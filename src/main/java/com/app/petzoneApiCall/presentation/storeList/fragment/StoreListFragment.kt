/*
 * Shows a paged list of stores, or an empty/error panel when there are none, and opens a store's
 * details on tap. onViewCreated runs init, then setListener, then subscribeObservers. init must
 * come first because it assigns the activity-scoped SharedViewModel that later steps read. init
 * also fires the first list request and attaches a scroll listener that asks the view model for
 * more as the user nears the end. The storeState observer swaps views, rebuilds the adapter and
 * stores the list in arrComponents, which the click handler later indexes into.
 */
package com.app.petzoneApiCall.presentation.storeList.fragment

import android.os.Bundle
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
import com.app.petzone.databinding.FragmentListStoreBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.StoreComponentData
import com.app.petzoneApiCall.business.domain.model.StoreListData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.EndlessRecyclerViewScrollListener
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StoreListFragment : Hilt_StoreListFragment(), OnRecyclerClickListener {
    private var _binding: FragmentListStoreBinding? = null
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    internal val viewModel: StoreListViewModel by viewModels()
    lateinit var model: SharedViewModel
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!
    private var list: ArrayList<Components> = ArrayList()
    /**
     * Starts bound to an empty list; the observer replaces it with a new adapter each time a
     * non-empty list arrives.
     */
    private var adapterComponent = ComponentAdapter(list, this, "")
    /**
     * Kept as a string; init only resets the scroll listener while this is "1". Fields outlive the
     * view, so a recreated view after paging skips that reset.
     */
    var pageNumber = "1"
    var arrComponents = java.util.ArrayList<Components>()

    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        _binding = FragmentListStoreBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        // Reads the dashboard binding shared through the activity-scoped model, which init has
        // just assigned; the !! throws if the model holds no binding yet.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        backNavigation()
    }
    fun backNavigation(){
        // Enabled from the start and tied to viewLifecycleOwner, so it is removed with the view;
        // it behaves like the toolbar back icon.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    private fun init() {
        // Scoped to the activity, so other fragments and the activity see the same instance,
        // including the query link set on click.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Begins in the empty state; only a non-empty store list from the observer reveals the
        // total and the list.
        binding.clTotal.visibility = View.GONE
        binding.rvStorelist.visibility = View.GONE
        binding.includeNotData.root.visibility = View.VISIBLE
        // May be null if the master JSON has no "storesList" entry; it is passed on unchanged to
        // every request.
        val storesListEndpoint: String? = getMasterJson().apiEndpoints?.get("storesList")
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(
            LinearLayoutManager(
                requireContext()
            )
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Called when the end of the list is reached; requests the next page.
                pageNumber = page.toString() + ""
                viewModel.onTriggerEvent(StoreListEvent.OnComponentReceived(storesListEndpoint))
            }

            override fun sendLastVisibleItemPosition(
                lastCompletelyVisibleItemPosition: Int,
                lastVisibleItemPosition: Int
            ) {
            }
        }
        binding.rvStorelist.addOnScrollListener(endlessRecyclerViewScrollListener!!)

        if (pageNumber == "1") {
            endlessRecyclerViewScrollListener!!.setInitialValues()
        }
        // Initial request; later pages come only from onLoadMore.
        viewModel.onTriggerEvent(StoreListEvent.OnComponentReceived(storesListEndpoint))

        binding.toolbar.txtTitle.text = Utility.getMasterLabel("general", "STORES")
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)

        binding.toolbar.rlCart.visibility = View.GONE

    }

    private fun setListener() {

        binding.ivInfo.setOnClickListener {
        }
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun subscribeObservers() {
        // Bound to the view lifecycle, so no updates reach a destroyed binding.
        viewModel.storeState.observe(viewLifecycleOwner) { storeListState ->
            if (storeListState.mStoreList.isNotEmpty()) {
                binding.clTotal.visibility = View.VISIBLE
                binding.rvStorelist.visibility = View.VISIBLE
                binding.includeNotData.root.visibility = View.GONE
                if(Constants.isLogEnabled){
                    Log.e("mStoreList",storeListState.mStoreList.toString())
                }

                // Replaced below by the state's own list, which onRecyclerClick reads to resolve a
                // tapped position.
                arrComponents = ArrayList()

                binding.tvTotalCount.text = viewModel.numItemsCount
                binding.rvStorelist.layoutManager = LinearLayoutManager(
                    context
                )
                arrComponents = storeListState.mStoreList
                adapterComponent = ComponentAdapter(storeListState.mStoreList, this, "")
                binding.rvStorelist.adapter = adapterComponent
                if(Constants.isLogEnabled){
                    Log.e("numItemsCount",""+viewModel.numItemsCount)
                }

            } else {
                binding.clTotal.visibility = View.GONE
                binding.rvStorelist.visibility = View.GONE
                binding.includeNotData.root.visibility = View.VISIBLE

                // Empty or failed state: the status code, message and error fields are handed to
                // Utility to fill the no-result image, text and action button.
                Utility.errorResponseMessageFragment(
                    this@StoreListFragment,
                    storeListState.statusCode,
                    binding.includeNotData.ivNoResult,
                    binding.includeNotData.tvNoResult,
                    binding.includeNotData.includeButton.btnAction,
                    storeListState.message,
                    storeListState.errorCode,
                    storeListState.errorMsg,
                    this
                )
            }

            // Runs for both branches, so the spinner follows isLoading even when the list is
            // empty.
            uiCommunicationListener.displayProgressBar(storeListState.isLoading)
            // The callback drops the head of the view model's message queue once it has been
            // handled, so the next queued message can be shown.
            processQueue(context, storeListState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(StoreListEvent.OnRemoveHeadFromQueue)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding must not be touched after this.
        _binding = null
    }

    /**
     * Only the first vararg value is used, as the index of the tapped store.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_STORES -> {

                // Assumes the first component's first entry holds the store list and that the
                // clicked position indexes into it; a different shape throws on the
                // indexing. arrComponents must already hold the latest list from the observer.
                var storesData = arrComponents[0].storeComponentData[0].list[position[0]]

                // Set before navigating so the details screen can read the query from the shared
                // model.
                model.setQueryLink(storesData.query)


                val bundle = Bundle()
                // The destination reads the store id under this key.
                bundle.putString("PD_STORES_ID",storesData.id )
                findNavController().navigate(R.id.action_storelistFragment_to_storeDetailsFragment,bundle)
            }
            EnumClicks.ADD_ITEM -> {
                // Navigates without a bundle, so no store id or query link is set for this path.
                findNavController().navigate(R.id.action_storelistFragment_to_storeDetailsFragment)

            }
            else -> {}
        }
    }

}
