/*
 * Shows the reward points screen. On view creation it hides the dashboard's bottom bar and sets up
 * the toolbar. It then builds a request URL on an IO coroutine and hands it to RewardsViewModel,
 * whose observed state drives the rest of the screen. A 2xx status fills the RecyclerView through
 * ComponentAdapter, while 3xx and unmatched statuses show the no-data panel with a message. One
 * exact 401 message logs the customer out. The toolbar back icon and the system back press both
 * leave through the nav controller, and the FAQ label opens FAQActivity.
 */
package com.app.petzoneApiCall.presentation.rewards

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.RewardsFragmentBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.faq.FAQActivity
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class RewardsFragment : Hilt_RewardsFragment(), OnRecyclerClickListener {

    private var _binding: RewardsFragmentBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Taken from the activity scope in init, so it is shared with the hosting activity and its
     * other fragments.
     */
    lateinit var model: SharedViewModel
    /**
     * Assigned only when the shared value is non-null, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Replaced with a new adapter on every success state.
     */
    lateinit var adapterComponent: ComponentAdapter

    private val viewModel: RewardsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RewardsFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init starts the load before the observer attaches, but LiveData hands its latest value
        // to a new observer, so an early result is still rendered.
        init()
        setListener()
        subscribeObservers()
        backNavigation()
    }

    private fun subscribeObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // not read after onDestroyView.
        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(true)

            // Every emission first shows the progress bar, and only an emission that is no longer
            // loading hides it and renders a result.
            if(!dataState.isLoading){
                uiCommunicationListener.displayProgressBar(false)

                when(dataState.statusCode){

                    "200","201","202" -> {
                        binding.apply {
                            rvRewardList.layoutManager = LinearLayoutManager(requireContext())
                            adapterComponent = ComponentAdapter(dataState.component, this@RewardsFragment,"")
                            rvRewardList.adapter = adapterComponent
                        }
                    }

                    "300", "301", "303" -> {
                        binding.apply {
                            rvRewardList.visibility=View.GONE
                            includeNotData.root.visibility = View.VISIBLE
                            // A null errorCode throws here. An empty code shows the server message
                            // as is, and any other code is turned into text by
                            // getDeviceErrorMessage.
                            if (dataState.errorCode!!.isEmpty()){
                                includeNotData.tvNoResult.text = dataState.message
                            }else{
                                includeNotData.tvNoResult.text = getDeviceErrorMessage(dataState.errorCode)
                            }
                        }
                    }

                    "401" -> {
                        // Only this exact text logs out, so any other 401 leaves the screen as it
                        // was, with the progress bar still showing.
                        if (dataState.message == "The consumer isn't authorized to access %resources.") {
                            logoutCustomer()
                        }
                    }

                    else -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeNotData.root.visibility = View.VISIBLE
                        // For other statuses the message carries a code. "530", "528" and "529"
                        // each choose their own icon, and any other message shows the panel with
                        // its existing image and text.
                        if (dataState.message.equals("530")) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(dataState.message)
                        } else if (dataState.message.equals("528")) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                            binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(dataState.message)
                        } else if (dataState.message.equals("529")) {
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                            binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(dataState.message)
                        }
                    }
                }
            }
        }
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.include.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_rewardListFragment_to_mycartFragment)
        }

        binding.include.tvSkip.setOnClickListener {
            // The category is looked up by the "reward-points" type and sent to FAQActivity as a
            // Parcelable extra under "faqData".
            val faqCategory = Constants.getCategoryIdFromWebSettingsByType("reward-points")
            val intent = Intent(requireActivity(), FAQActivity::class.java)
            intent.putExtra("faqData",faqCategory as Parcelable)
            startActivity(intent)
        }
    }

    private fun init() {
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        try {
            // If the activity has not yet published its binding, the NullPointerException is
            // swallowed and the bottom bar stays visible.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
        }

        binding.include.rlCart.visibility = View.GONE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.tvSkip.text = Utility.getMasterLabel("general","FAQ")
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))
        binding.include.tvSkip.setTypeface(binding.include.tvSkip.typeface, Typeface.BOLD)
        binding.include.tvSkip.visibility = View.VISIBLE

        binding.includeNotData.root.visibility = View.GONE
        binding.include.txtTitle.visibility = View.VISIBLE
        binding.include.txtTitle.text = Utility.getMasterLabel("homePage","REWARD_POINTS")
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")

        try {
            // For example, "150" shows "99+" and "7" shows "7". A missing or non-numeric value
            // throws, is caught, and leaves the label unchanged.
            if (Utility.getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text =
                    Utility.getPreference("cart_count")
            }
        } catch (e: Exception){
            /*Do nothing*/
        }

        callApi()
    }

    private fun callApi() {
        // Runs in the view model's scope on IO, so the request outlives this view, and the result
        // comes back through the observed state.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val baseUrl = Constants.createBaseURL()
            val storeId = Constants.getSelectedLanguageIdOrDefault()
            // The URL is plain concatenation: the base URL, then the selected language or store
            // id, then the "rewardspolicy" endpoint from the master JSON.
            val url =
                baseUrl + storeId + getMasterJson().apiEndpoints?.get("rewardspolicy")
            viewModel.onTriggerEvent(RewardsEvent.GetRewardsComponent(url))
        }
    }

    fun backNavigation() {
        // Enabled from the start and registered with viewLifecycleOwner, so the callback is
        // removed together with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
    }
}
