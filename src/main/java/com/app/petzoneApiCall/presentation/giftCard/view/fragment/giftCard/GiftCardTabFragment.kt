/*
 * Shows the gift card screen: a list of tabs from the server at the top and a child container
 * (fl_tabs) below it that holds one tab fragment at a time. onViewCreated sets up the toolbar,
 * starts the request, and then observes GiftCardTabViewModel.state. A non-empty state rebuilds the
 * tab list and, the first time, puts the Buy fragment into fl_tabs. An empty state shows the
 * no-data panel. Tab clicks go to onRecyclerClick, which moves the selection using
 * previousPosition. It then swaps in the fragment for the tab, passing that tab's query under
 * TAB_QUERY_URL.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentGiftCardTabBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.TabComponent
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard.BuyGiftCardFragment
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased.PurchasedFragment
import com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed.RedeemedFragment
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class GiftCardTabFragment : Hilt_GiftCardTabFragment(), OnRecyclerClickListener {
    private var _binding: FragmentGiftCardTabBinding? = null
    private lateinit var model: SharedViewModel
    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    private val viewModel: GiftCardTabViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Index of the selected tab inside the first component's tab list. It is a field of the
     * fragment, not the view, so it survives view recreation and is reused when a restored tab is
     * marked selected.
     */
    private var previousPosition: Int = 0
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * Starts with an empty list. subscribeObservers replaces it with a new adapter for each
     * non-empty state, so clicks must notify the current adapterComponent.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list ?: ArrayList(), this, "")
    private val apiEndPoint: String

    companion object {
        /**
         * Static, so it is shared by all instances. It holds the child manager of the instance
         * whose view was created most recently and is overwritten in each onViewCreated.
         */
        lateinit var fm: FragmentManager
        /**
         * Bundle key under which every tab fragment receives the data query of its tab.
         */
        val TAB_QUERY_URL = "TAB_QUERY_URL"
    }

    /**
     * Runs at construction, before any view exists. The master JSON and selected language must
     * already be available, and the endpoint is fixed for this instance's lifetime.
     */
    init {
        apiEndPoint =
            Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                "giftTitle"
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftCardTabBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before init() so that fm is assigned before anything else runs.
        fm = childFragmentManager
        // init() ends by calling callApi. The state observer is attached afterwards, and LiveData
        // still delivers the latest value when observation starts.
        init()
        setListener()
        subscribeObservers()
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        try {
            // If the shared binding is null, the !! throws and is caught. The bottom bar is then
            // left as it is and dashBoardBinding stays uninitialized.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
            // ignored: dashboard binding is not available
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and one is
        // registered per view creation.
        backNavigation()
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // The progress bar follows isLoading directly, and only a finished state is
            // interpreted below.
            uiCommunicationListener.displayProgressBar(it.isLoading)
            if (!it.isLoading) {
                if (it.arrComponents.size > 0) {
                    binding.includeNotData.root.visibility = View.GONE
                    //============================== cart value added in toolbar ===================================
                    try {
                        // Counts above 99 are capped in the label, for example "120" shows "99+"
                        // and "5" shows "5". A non-numeric preference makes toInt throw, and the
                        // catch leaves the label unchanged.
                        if (Utility.getPreference("cart_count").toInt() > 99) {
                            binding.include.ctvToolbarCartCount.text = "99+"
                        } else {
                            binding.include.ctvToolbarCartCount.text = Utility.getPreference(
                                "cart_count"
                            )
                        }
                    } catch (e: Exception) {
                    }
                    list = it.arrComponents
                    // Every non-empty state builds a fresh adapter. The Buy tab is added only when no tab is shown.
                    binding.rvGiftCard.layoutManager = LinearLayoutManager(requireContext())
                    adapterComponent = ComponentAdapter(it.arrComponents, this, "")
                    binding.rvGiftCard.adapter = adapterComponent
                    val bundle = Bundle()
                    bundle.putString(
                        TAB_QUERY_URL, list!!.get(0).list[0].tabDataListQuery
                    )
                    val buyGiftCardFragment = BuyGiftCardFragment()
                    buyGiftCardFragment.arguments = bundle
                    // A fragment already in fl_tabs, for example after the view is recreated, is
                    // not replaced.
                    if (childFragmentManager.findFragmentById(R.id.fl_tabs) == null) {
                        addFragment(
                            R.id.fl_tabs, buyGiftCardFragment, "BuyGiftCardFrgament"
                        )
                    } else {
                        // The restored tab stays shown, so it is marked selected in the new list too.
                        list!!.get(0).list.getOrNull(previousPosition)?.isSelected = true
                    }
                } else {
                    uiCommunicationListener.displayProgressBar(false)
                    // Status codes 300, 302 and 303 get a message mapped from errorCode. Every
                    // other status is handled by its message value.
                    when (it.statusCode) {
                        "300",
                        "302",
                        "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeNotData.root.visibility = View.VISIBLE

                            val errorMsg = getErrorMessageByErrorCode(it.errorCode, it.errorMsg, it.errorMsg)
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(errorMsg)
                        }

                        else -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeNotData.root.visibility = View.VISIBLE
                            // 530 shows the no-data image, 528 the no-internet image and 529 the
                            // server-error image. Any other message shows the panel without
                            // changing its image or text.
                            if (it.message == "530") {
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(it.message)
                            } else if (it.message == "528") {
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(it.message)
                            } else if (it.message == "529") {
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(it.message)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setListener() {
        // The back arrow and the system back button both call navigateUp. Neither pops fragments
        // inside fl_tabs first.
        binding.include.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.include.tvSkip.setOnClickListener {
            val bundle = Bundle()
            // The cast succeeds for null, which is then put into the bundle. A non-null value that
            // is not Parcelable throws ClassCastException here.
            bundle.putParcelable("faqData", Constants.getCategoryIdFromWebSettingsByType("gift-card") as Parcelable?)
            // Navigate to the FAQFragment
            findNavController().navigate(R.id.action_fragmentGifCardTab_to_faqFragment, bundle)
        }
    }

    fun backNavigation() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Must run after onCreateView because it reads binding. It also starts the request.
     */
    private fun init() {
        binding.includeNotData.root.visibility = View.GONE
        binding.include.rlCart.visibility = View.GONE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")

        binding.include.txtTitle.visibility = View.VISIBLE
        binding.include.txtTitle.text =
            Utility.getMasterLabel("giftCardDetail", "GIFT_CARDS")

        binding.include.tvSkip.visibility = View.VISIBLE
        binding.include.tvSkip.text =
            Utility.getMasterLabel("general", "FAQ")
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))

        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        callApi()
    }

    fun callApi() {
        // Runs the event on the IO dispatcher inside the view model's scope, so it is not
        // cancelled when the view is destroyed. The result reaches the screen only through state.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(
                GiftCardEvent.OnComponentReceived(
                    apiEndPoint
                )
            )
        }
    }

    /**
     * position[0] is the component index and position[1] is the tab index within it. Other click
     * types are ignored.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        if (where == EnumClicks.CELL_CLICK_TAB) {
            if (previousPosition == -1) {
                list!![position[0]].list[position[1]].isSelected = true
                previousPosition = position[1]
            } else {
                // Clears the old tab, then selects the new one. For example, with previousPosition
                // 0 and a click on tab 2, tab 0 becomes false, tab 2 becomes true and
                // previousPosition becomes 2.
                list!![position[0]].list[previousPosition].isSelected = false
                list!![position[0]].list[position[1]].isSelected = true
                previousPosition = position[1]
            }
            // Rebinds the whole list so that both the old and the new tab redraw.
            adapterComponent.notifyDataSetChanged()
            // The tab's name chooses the fragment. A name other than these three changes the
            // highlight but leaves fl_tabs as it is.
            when (list!![position[0]].list[position[1]].tabName) {
                "Purchased" -> {
                    val bundle = Bundle()
                    bundle.putString(
                        TAB_QUERY_URL,
                        list!![position[0]].list[position[1]].tabDataListQuery
                    )
                    val purchasedFragment = PurchasedFragment()
                    purchasedFragment.arguments = bundle
                    // Replaces whatever is in fl_tabs. Re-clicking the current tab builds a fresh
                    // fragment with the same query.
                    replaceFragment(
                        R.id.fl_tabs,
                        purchasedFragment, "PurchasedFragment", null
                    )
                }

                "Buy" -> {
                    val bundle = Bundle()
                    bundle.putString(
                        TAB_QUERY_URL,
                        list!![position[0]].list[position[1]].tabDataListQuery
                    )
                    val buyGiftCardFragment = BuyGiftCardFragment()
                    buyGiftCardFragment.arguments = bundle
                    replaceFragment(
                        R.id.fl_tabs,
                        buyGiftCardFragment, "BuyGiftCardFrgament", null
                    )
                }

                "Redeemed" -> {
                    val bundle = Bundle()
                    bundle.putString(
                        TAB_QUERY_URL,
                        list!![position[0]].list[position[1]].tabDataListQuery
                    )
                    val redeemedFragment =
                        RedeemedFragment()
                    redeemedFragment.arguments = bundle
                    replaceFragment(
                        R.id.fl_tabs,
                        redeemedFragment, "RedeemedFragment", null
                    )
                }
            }
        }
    }
}
