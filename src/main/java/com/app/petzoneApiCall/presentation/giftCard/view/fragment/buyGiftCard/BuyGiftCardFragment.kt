/*
 * Shows a list of components for a gift card tab, loaded from a query URL taken from the fragment
 * arguments. On view creation it reads the URL, sends the view model event on the IO dispatcher,
 * and then observes the view model state. When loading ends, a non-empty component list replaces
 * the recycler adapter. An empty one shows the no-data panel, with the image and text picked from
 * the status code or from a device code in the message. It also hides the dashboard's bottom bar
 * through an activity-scoped shared view model, and gift cell clicks look up the stored list to
 * open the detail destination with the card id.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class BuyGiftCardFragment : Hilt_BuyGiftCardFragment(), OnRecyclerClickListener {
    private val viewModel: BuyGiftCardViewModel by viewModels()
    private var _binding: FragmentBuyGiftCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private lateinit var dashBoardBinding: ActivityDashBoardBinding
    private lateinit var model: SharedViewModel
    /**
     * Replaced with each non-empty state list; click handling indexes into it, so it must match
     * what the adapter currently shows.
     */
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * Starts over an empty list with an empty tag and is not attached to the recycler; it is
     * swapped for a new adapter when data arrives.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list ?: ArrayList(), this, "")
    private var apiEndPoint = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyGiftCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs first so apiEndPoint is set from the arguments before the load is launched.
        init()
        setListener()
        subscribeObservers()

        // Reassigned on every view creation, so it holds the current host activity; weakly, so
        // that a destroyed activity is not kept.
        fragment_activity = WeakReference(requireActivity())

        // Scoped to the activity, so this is the same SharedViewModel instance the host activity
        // holds.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // If the shared binding was never set, the assertion throws NullPointerException, which is
        // swallowed; the bottom bar then keeps its visibility and dashBoardBinding stays
        // uninitialized.
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The progress bar mirrors isLoading on every emission.
            uiCommunicationListener.displayProgressBar(it.isLoading)


            if (!it.isLoading) {
                // A new layout manager and an adapter tagged with this class name are set on each
                // non-empty emission.
                if (it.arrComponents.size > 0) {
                    list = it.arrComponents
                    binding.includeNotData.root.visibility = View.GONE
                    binding.rvBuyGiftCard.visibility = View.VISIBLE
                    binding.rvBuyGiftCard.layoutManager = LinearLayoutManager(requireContext())
                    adapterComponent = ComponentAdapter(
                        it.arrComponents, this, BuyGiftCardFragment::class.java.name
                    )
                    binding.rvBuyGiftCard.adapter = adapterComponent

                } else {
                    uiCommunicationListener.displayProgressBar(false)

                    // An empty result with status 300, 302 or 303 shows the error message from the
                    // response; any other status uses the device code carried in message.
                    when (it.statusCode) {
                        "300", "302", "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeNotData.root.apply {
                                visibility = View.VISIBLE
                            }
                            binding.rvBuyGiftCard.visibility = View.GONE
                            val errorMessage =
                                getErrorMessageByErrorCode(it.errorCode, it.errorMsg, it.errorMsg)
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text =
                                getDeviceErrorMessage(errorMessage)
                        }

                        else -> {
                            uiCommunicationListener.displayProgressBar(false)
                            // The panel is shown before the code check, so a message other than
                            // 528, 529 or 530 leaves it visible with whatever image and text it
                            // already held.
                            binding.includeNotData.root.visibility = View.VISIBLE
                            binding.rvBuyGiftCard.visibility = View.GONE
                            // The message holds a device error code that picks the image shown
                            if (it.message.equals("530")) {
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(it.message)
                            } else if (it.message.equals("528")) {
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(it.message)
                            } else if (it.message.equals("529")) {
                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                                binding.includeNotData.tvNoResult.text =
                                    getDeviceErrorMessage(it.message)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun init() {
        binding.includeNotData.root.visibility = View.GONE
        // Missing arguments or a missing key both give an empty string.
        apiEndPoint = arguments?.getString(GiftCardTabFragment.TAB_QUERY_URL, "") ?: ""
        callApi()
    }

    fun callApi() {
        // The work belongs to the view model's scope, so it outlives this fragment's view and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(BuyGiftCardEvent.OnComponentReceived(queryUrl = apiEndPoint))
        }
    }

    // Back press closes the whole task
    fun backNavigation() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        })
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_Gift_CLICK -> {

                // position[0] picks the component and position[1] picks the gift card inside it;
                // null data at either level gives an empty id, but an index out of range throws.
                val giftCardId = list?.get(position[0])?.myGiftCardsData?.get(position[1])?.id ?: ""

                var bundle = Bundle()
                bundle.putString("giftCardId", giftCardId)
                findNavController().navigate(
                    R.id.action_activityGiftCardDetail_to_activityGiftCardDetail,
                    bundle
                )
            }
            else -> {}
        }
    }

    private fun setListener() {
    }

    companion object {
        /**
         * Shared by every instance, so it holds the activity of the most recently created view;
         * reading it before any onViewCreated throws UninitializedPropertyAccessException.
         */
        lateinit var fragment_activity: WeakReference<FragmentActivity>
    }
}
