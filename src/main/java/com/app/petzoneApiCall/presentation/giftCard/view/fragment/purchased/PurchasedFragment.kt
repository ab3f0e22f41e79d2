/*
 * Shows the purchased gift cards for one tab. Once the view exists, it reads an endpoint from the
 * fragment arguments, asks the view model to load it on the IO dispatcher, and observes the
 * resulting state. A non-empty result fills the RecyclerView. Otherwise a shared "no data" panel
 * is shown, with an image and text chosen by the status and message codes. It also records the
 * hosting activity in the companion and hides the dashboard's bottom bar through the
 * activity-scoped SharedViewModel.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentBuyGiftCardBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard.GiftCardTabFragment
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class PurchasedFragment : Hilt_PurchasedFragment(), OnRecyclerClickListener {
    private var _binding: FragmentBuyGiftCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!
    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    private lateinit var model: SharedViewModel
    private val viewModel: PurchasedGiftCardViewModel by viewModels()
    private var list: ArrayList<Components> = ArrayList()
    /**
     * Starts out bound to the empty list. It is replaced by a new adapter whenever purchased cards
     * arrive, not updated in place.
     */
    private var adapterComponent = ComponentAdapter(list, this, "")
    private var apiEndPoint = ""

    companion object {
        /**
         * Holds the hosting activity weakly so the companion does not keep it alive. It is
         * reassigned on every onViewCreated, and reading it before the first assignment throws
         * because it is lateinit.
         */
        lateinit var fragment_activity: WeakReference<FragmentActivity>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBuyGiftCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init starts the request before subscribeObservers registers, so a result is only shown
        // if the state still holds it when observation begins.
        init()
        setListener()
        subscribeObservers()
        fragment_activity = WeakReference(requireActivity())
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        try {
            // If the shared model has no dashboard binding, the !! throws and the catch below
            // swallows it, leaving the bottom bar unchanged.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (ex: NullPointerException) {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun init() {
        binding.includeNotData.root.visibility = View.GONE
        // A missing argument becomes an empty endpoint, and the request is still sent with it.
        apiEndPoint = arguments?.getString(GiftCardTabFragment.TAB_QUERY_URL, "") ?: ""
        callApi()
    }

    fun callApi() {
        // The coroutine runs in the view model's scope, so destroying the view does not cancel a
        // load already in flight.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(PurchasedGiftCardEvent.OnComponentReceived(apiEndPoint))
        }
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            if (!state.isLoading) {
                // Decides by whether the first component holds purchased cards. For example, one
                // component whose myPurchasedGiftCardsData is null counts as 0, so the panel shows
                // the 540 label. An empty component list instead goes to the status-code branch.
                if (state.arrComponents.size > 0) {
                    // A failing check is treated like an empty list
                    val hasPurchasedCards = try {
                        (state.arrComponents[0].myPurchasedGiftCardsData?.size
                            ?: 0) > 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (hasPurchasedCards) {
                        // Each qualifying emission replaces the list and sets a fresh layout
                        // manager and adapter, rather than diffing against what is already shown.
                        list = state.arrComponents
                        binding.includeNotData.root.visibility = View.GONE
                        binding.rvBuyGiftCard.visibility = View.VISIBLE
                        binding.rvBuyGiftCard.layoutManager =
                            LinearLayoutManager(requireContext())
                        adapterComponent =
                            ComponentAdapter(state.arrComponents, this, "")
                        binding.rvBuyGiftCard.adapter = adapterComponent
                    } else {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeNotData.root.visibility = View.VISIBLE
                        binding.rvBuyGiftCard.visibility = View.GONE
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_purchased_gift_card)
                        binding.includeNotData.tvNoResult.text =
                            Utility.getMasterLabel("errorCodes", "540")
                    }
                } else {
                    uiCommunicationListener.displayProgressBar(false)
                    // For these status codes the panel text comes from errorCode and errorMsg. Any
                    // other status falls through to matching state.message against 530, 528 or
                    // 529.
                    when (state.statusCode) {
                        "200", "300", "302", "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeNotData.root.visibility = View.VISIBLE
                            binding.rvBuyGiftCard.visibility = View.GONE
                            // The resolved message is passed through getDeviceErrorMessage before
                            // display, just as in the branches below.
                            val message = getErrorMessageByErrorCode(
                                state.errorCode,
                                state.errorMsg,
                                state.errorMsg
                            )
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(message)
                        }

                        else -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeNotData.root.visibility = View.VISIBLE
                            binding.rvBuyGiftCard.visibility = View.GONE
                            // The comparison is case-sensitive because ignoreCase is false. A
                            // message other than the three codes shows the panel but leaves its
                            // image and text as they were.
                            if (state.message.equals("530", false)) {
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(state.message)
                            } else if (state.message.equals("528", false)) {
                                // 528 selects the no-internet image, while 530 uses the generic
                                // no-data image.
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(state.message)
                            } else if (state.message.equals("529", false)) {
                                // 529 selects the server-error image. Its text, like the other two
                                // codes here, comes from getDeviceErrorMessage.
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


    private fun setListener() {

    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
    }

}
