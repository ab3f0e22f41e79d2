/*
 * Builds the awards request URL from the selected store and sends it to AwardListViewModel, then
 * redraws from awardState on each change: the progress bar, one component wrapping the returned
 * awards, or the empty view. Row taps are resolved against that same component's contentTabData,
 * so arrComponents must hold the list last shown. Queued messages go through processQueue, which
 * calls back to drop the head once it is shown.
 */
package com.app.petzoneApiCall.presentation.awardlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentListAwardsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shop's awards (awardsContent without an awardId), shown as their award list component;
 * a tapped award opens its details page with AWARD_ID.
 */
@AndroidEntryPoint(BaseFragment::class)
class AwardListFragment : Hilt_AwardListFragment(), OnRecyclerClickListener {
    private var _binding: FragmentListAwardsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, assigned in onViewCreated before any use.
     */
    lateinit var model: SharedViewModel
    internal val viewModel: AwardListViewModel by viewModels()
    /**
     * The one component last handed to the adapter; onRecyclerClick looks taps up in it, so it is
     * replaced together with the adapter.
     */
    private var arrComponents = ArrayList<Components>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentListAwardsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope gives the same SharedViewModel that the dashboard holds, which is how
        // this screen reaches and hides the bottom navigation.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        model.dashBoardBinding.value?.bottomNavigationView?.cvBottom?.visibility = View.GONE
        binding.toolbar.txtTitle.text = Utility.getMasterLabel("footer", "OUR_ACHIEVEMENTS")
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.rlCart.visibility = View.GONE
        binding.toolbar.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.rvStorelist.layoutManager = LinearLayoutManager(requireContext())
        val store = Constants.currentSelectedStore
        // The path is the base URL, then the language id, then the awardsContent endpoint from the
        // master JSON; awardId is sent empty, so the request asks for the whole list, narrowed by
        // store id and website id.
        val url = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("awardsContent") +
            "?awardId=&storeId=${store.storeId}&websiteId=${store.websiteId}"
        viewModel.onTriggerEvent(AwardListEvent.OnComponentReceived(url))
        // Observed with viewLifecycleOwner, so no update arrives after onDestroyView has nulled
        // the binding.
        viewModel.awardState.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it.isLoading)
            if (it.contentTabData.isNotEmpty()) {
                binding.includeNotData.root.visibility = View.GONE
                // A fresh component and adapter are built on every non-empty emission;
                // viewModel.isActive fills both isActive and isActiveApp.
                arrComponents = arrayListOf(Components(componentId = viewModel.componentId, isActive = viewModel.isActive,
                    isActiveApp = viewModel.isActive, contentTabData = it.contentTabData))
                binding.rvStorelist.adapter = ComponentAdapter(arrComponents, this, "")
            } else if (!it.isLoading) {
                binding.includeNotData.root.visibility = View.VISIBLE
            }
            // Runs on every emission, so a message still queued is handed to processQueue again
            // until the view model removes it.
            processQueue(context, it.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(AwardListEvent.OnRemoveHeadFromQueue)
                }
            })
        }
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        if (where == EnumClicks.CELL_STORES) {
            // position[0] is the tapped row; with no component yet or a row past the end of the
            // list, the tap returns without navigating.
            val award = arrComponents.firstOrNull()?.contentTabData?.getOrNull(position[0]) ?: return
            val bundle = Bundle()
            bundle.putString("AWARD_ID", award.id)
            findNavController().navigate(R.id.action_awardListFragment_to_awardDetailsFragment, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the views.
        _binding = null
    }
}
