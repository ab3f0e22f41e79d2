/*
 * Shows a list of redeemed gift cards and lets the user add a gift code or remove a redeemed card.
 * onViewCreated builds the endpoints and starts the first load through init, then sets labels, the
 * click listener and three observers on RedeemedGiftCardViewModel. Every request is sent to the
 * view model as a RedeemedGiftCardEvent, and each observer drives the progress bar and drains the
 * message queue. After a successful add or remove, callApi runs again so the list reloads. Row
 * clicks from ComponentAdapter come back through onRecyclerClick, which looks up the card id in
 * the stored list.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentRedeemedBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard.GiftCardTabFragment
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased.PurchasedFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnRecyclerClickListener so the adapter can report row actions, such as removing a
 * card, back to this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class RedeemedFragment : Hilt_RedeemedFragment(), OnRecyclerClickListener {
    private var _binding: FragmentRedeemedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Stays uninitialized when the shared view model holds no dashboard binding, because
     * onViewCreated swallows that case.
     */
    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Assigned in onViewCreated after the observers are attached, so nothing earlier in that
     * method may use it.
     */
    private lateinit var model: SharedViewModel
    private val viewModel: RedeemedGiftCardViewModel by viewModels()

    /**
     * Must hold the same components the adapter shows, because onRecyclerClick indexes into it
     * with adapter positions.
     */
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * Starts as an adapter over an empty list; the list observer replaces it whenever card data
     * arrives.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list ?: ArrayList(), this,"")

    /**
     * Filled from the fragment arguments in init and stays empty when the argument is missing.
     */
    private var apiEndPoint: String = ""
    private var apiEndPointRemoveGiftCard: String = ""
    var applyCodeEndPoint: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, so the returned root is attached by the fragment framework.
        _binding = FragmentRedeemedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init already triggers the first load, before subscribeObservers attaches the observers
        // below.
        init()
        setLabels()
        setListener()
        subscribeObservers()
        // Holds the activity in PurchasedFragment's static field through a weak reference, so the
        // activity can still be collected.
        PurchasedFragment.fragment_activity = WeakReference(requireActivity())
        // Activity-scoped, so it is the same instance the dashboard and sibling fragments use.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        try {
            // The non-null assertion throws when no binding has been published; the catch then
            // leaves the bottom navigation unchanged.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (_: NullPointerException) {}
    }

    private fun init() {
        // The tab's query URL comes from the arguments, with an empty string when it is absent.
        apiEndPoint = arguments?.getString(GiftCardTabFragment.TAB_QUERY_URL, "") ?: ""
        // Endpoints are built as base URL plus language id plus the path named in the master
        // JSON's apiEndpoints map.
        apiEndPointRemoveGiftCard =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("removeGiftCardCode")
        applyCodeEndPoint =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("addGiftCardCode")
        callApi()
    }

    private fun setLabels() {
        binding.tvApplyCodeTitle.text = Utility.getMasterLabel("giftCardDetail", "APPLY_GIFT_CODE")
        binding.etGiftCardCode.hint = Utility.getMasterLabel("myCart", "ENTER_CODE")
        binding.tvApply.text = Utility.getMasterLabel("giftCardDetail", "ADD_CODE")
    }

    private fun subscribeObservers() {
        // Main list observer: it picks between the recycler, the empty-state view and error
        // images, based on the components and the status.
        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            // processQueue shows queued messages; the callback removes the head of the queue so
            // the next message can show.
            processQueue(context = context, dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(RedeemedGiftCardEvent.OnRemoveHeadFromQueue)
                }
            })
            if (!dataState.isLoading) {
                if (dataState.arrComponents.size > 0) {
                    var hasData = false
                    try {
                        // Only the first component is checked. For example, three components whose
                        // first has two redeemed cards give hasData true.
                        if (dataState.arrComponents[0].myRedeemedGiftCardsData != null) {
                            hasData = dataState.arrComponents[0].myRedeemedGiftCardsData?.size!! > 0
                        }
                    } catch (e: Exception) {
                        // A failure while reading the card data is only logged, and hasData stays
                        // false.
                        e.printStackTrace()
                    }
                    if (hasData) {
                        // Keeps list in step with the adapter so click positions resolve to the
                        // right cards.
                        list = dataState.arrComponents
                        binding.includeNotData.root.visibility = View.GONE
                        binding.rvRedeemGiftCard.visibility = View.VISIBLE

                        // A new layout manager and adapter are created on every emission that has
                        // data.
                        binding.rvRedeemGiftCard.layoutManager = LinearLayoutManager(requireContext())
                        adapterComponent = ComponentAdapter(dataState.arrComponents,this@RedeemedFragment,"")
                        binding.rvRedeemGiftCard.adapter = adapterComponent
                    } else {
                        binding.rvRedeemGiftCard.visibility = View.GONE
                        binding.includeNotData.root.visibility = View.GONE
                    }
                    uiCommunicationListener.displayProgressBar(false)
                } else {
                    uiCommunicationListener.displayProgressBar(false)
                    // Statuses 300, 302 and 303 show the empty view with a message mapped from the
                    // error code, then return early.
                    when (dataState.statusCode) {
                        "300", "302", "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeNotData.root.visibility = View.VISIBLE
                            binding.rvRedeemGiftCard.visibility = View.GONE
                            val msg = getErrorMessageByErrorCode(
                                dataState.errorCode,
                                dataState.errorMsg,
                                dataState.errorMsg
                            )
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(msg)
                            return@observe
                        }
                    }
                    // Any other status also shows the empty view; message 530, 528 or 529 picks
                    // the image and text, and other messages leave them unchanged.
                    uiCommunicationListener.displayProgressBar(false)
                    binding.includeNotData.root.visibility = View.VISIBLE
                    binding.rvRedeemGiftCard.visibility = View.GONE
                    if (dataState.message == "530") {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                        binding.includeNotData.tvNoResult.text =
                            getDeviceErrorMessage(dataState.message)
                    } else if (dataState.message == "528") {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                        binding.includeNotData.tvNoResult.text =
                            getDeviceErrorMessage(dataState.message)
                    } else if (dataState.message == "529") {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                        binding.includeNotData.tvNoResult.text =
                            getDeviceErrorMessage(dataState.message)
                    }
                }
            }
        }
        // Remove result: 200 to 202 shows the message and reloads, 300 to 301 and 302 shows the
        // message only, and other statuses fall through to the checks below.
        viewModel.removeGiftCardState.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            processQueue(context = context, dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(RedeemedGiftCardEvent.OnRemoveHeadFromQueue)
                }
            })
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(
                            dataState.message,
                            requireActivity()
                        )
                        // Reloading the list makes the removed card disappear from the recycler.
                        callApi()
                        return@observe
                    }
                    "300", "301", "302" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(
                            dataState.message,
                            requireActivity()
                        )
                        return@observe
                    }
                }
                uiCommunicationListener.displayProgressBar(false)

                // Only messages 528 and 529 update the empty-state image and text; this observer
                // does not change the view's visibility.
                if (dataState.message == "528") {
                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                    binding.includeNotData.tvNoResult.text =
                        getDeviceErrorMessage(dataState.message)
                } else if (dataState.message == "529") {
                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                    binding.includeNotData.tvNoResult.text =
                        getDeviceErrorMessage(dataState.message)
                }
            }
        }
        // Add-code result, handled the same way as the remove result above.
        viewModel.applyGiftCardCodeState.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            processQueue(context = context, dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(RedeemedGiftCardEvent.OnRemoveHeadFromQueue)
                }
            })
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(
                            dataState.message,
                            requireActivity()
                        )
                        // Reloading lets the newly added card appear.
                        callApi()
                        return@observe
                    }
                    "300", "301", "302" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(
                            dataState.message,
                            requireActivity()
                        )
                        return@observe
                    }
                }
                uiCommunicationListener.displayProgressBar(false)

                if (dataState.message == "528") {
                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                    binding.includeNotData.tvNoResult.text =
                        getDeviceErrorMessage(dataState.message)
                } else if (dataState.message == "529") {
                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                    binding.includeNotData.tvNoResult.text =
                        getDeviceErrorMessage(dataState.message)
                }
            }
        }
    }

    private fun setListener() {
        binding.tvApply.setOnClickListener {
            // An empty field shows master label 604 and sends no request; any non-empty text, even
            // blank spaces, is sent as it is.
            if (binding.etGiftCardCode.text.toString().isEmpty()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "604"), requireActivity())
            } else {
                // The event is triggered from the view model's scope on the IO dispatcher, the
                // same way callApi does it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onTriggerEvent(
                        RedeemedGiftCardEvent.OnApplyGiftCardCode(
                            applyCodeEndPoint,
                            binding.etGiftCardCode.text.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Public entry for reloading the list from apiEndPoint, also called after a successful add or
     * remove.
     */
    fun callApi() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(RedeemedGiftCardEvent.OnComponentReceived(apiEndPoint))
        }
    }

    /**
     * position[0] is the component index and position[1] is the card index inside it; for example,
     * (0, 2) means the third card of the first component.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_REMOVE_REDEEMED_GIFT_CARD_CLICK -> {
                // Yields null when list or that component's card data is null; an index out of
                // range throws instead.
                val giftCardCode = list?.get(position[0])?.myRedeemedGiftCardsData?.get(position[1])?.id
                // Unlike loading and adding a code, this event is triggered directly on the
                // calling thread, not in a launched coroutine.
                viewModel.onTriggerEvent(
                    RedeemedGiftCardEvent.OnRemoveRedeemedGiftCard(
                        apiEndPointRemoveGiftCard,
                        giftCardCode
                    )
                )
            }
            else -> {}
        }
    }
}
