/*
 * Shows one award's details. It reads AWARD_ID from the arguments, builds a content URL and sends
 * it to AwardListViewModel, then renders the first returned item's HTML in a WebView or shows a
 * no-data view. init must run before subscribeObservers and before model.dashBoardBinding is read,
 * since init assigns the activity-scoped SharedViewModel. The toolbar back button and the hardware
 * back button both navigate up, and the activity's bottom navigation is hidden while this screen
 * shows.
 */
package com.app.petzoneApiCall.presentation.awardlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentAwardDetailsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AwardData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(BaseFragment::class)
class AwardDetailsFragment : Hilt_AwardDetailsFragment(), OnRecyclerClickListener {
    private var _binding: FragmentAwardDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is set to null
     * throws.
     */
    private val binding get() = _binding!!

    lateinit var dashBoardBinding: ActivityDashBoardBinding
    lateinit var model: SharedViewModel
    internal val viewModel: AwardListViewModel by viewModels()
    var arrComponents = ArrayList<Components>()
    /**
     * Stays empty when the arguments lack AWARD_ID, and the request is then sent with no award id
     * value.
     */
    private var awardID = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAwardDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        // The cast throws if the shared model holds no activity binding at this point.
        dashBoardBinding = model.dashBoardBinding.value as ActivityDashBoardBinding
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        backNavigation()

    }

    /*
    * To handle the hardware back navigation
    * */
    fun backNavigation(){
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and a
        // recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
               findNavController().navigateUp()
            }
        })
    }
    private fun init() {
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // The no-data view is shown up front and hidden only once at least one content item
        // arrives.
        binding.includeNotData.root.visibility =  View.VISIBLE
        if (arguments != null && arguments?.containsKey("AWARD_ID") == true)
            awardID = arguments?.getString("AWARD_ID", "") ?: ""
        // Example: with awardID 12 the URL ends in ?awardId=12&storeId= followed by the current
        // store and website ids. The path before it joins the base URL, the language id and the
        // master JSON's awardsContent endpoint, which becomes the text null if the endpoint is
        // missing.
        val url = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("awardsContent") + "?awardId=$awardID&storeId=${Constants.currentSelectedStore.storeId}&websiteId=${Constants.currentSelectedStore.websiteId}"
        viewModel.onTriggerEvent(AwardListEvent.OnComponentReceived( url))

        binding.toolbar.txtTitle.text = Utility.getMasterLabel("footer", "OUR_ACHIEVEMENTS")
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.rlCart.visibility = View.GONE

    }

    private fun setListener() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun subscribeObservers() {
        viewModel.awardState.observe(viewLifecycleOwner) {
            // Only the first item is shown.
            if (it.contentTabData.size > 0) {
                binding.includeNotData.root.visibility = View.GONE
                // An item with null or empty content keeps the no-data view hidden and loads
                // nothing into the WebView.
                if (it.contentTabData[0].content != null && it.contentTabData[0].content!!.isNotEmpty()) {
                    // These settings are applied before loading so they take effect for this page.
                    binding.webviewDetails.settings.javaScriptEnabled = true
                    binding.webviewDetails.settings.domStorageEnabled = true
                    val content = it.contentTabData[0].content
                    content?.let { html ->
                        binding.webviewDetails.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    }
                }
            } else {
                binding.includeNotData.root.visibility = View.VISIBLE
                Utility.errorResponseMessageFragment(this, "",binding.includeNotData.ivNoResult, binding.includeNotData.tvNoResult, binding.includeNotData.includeButton.btnAction, "", "", "", this)
            }
            // Runs on every state emission, after the content branch, so the progress bar follows
            // isLoading in both cases.
            uiCommunicationListener.displayProgressBar(it.isLoading)
            // Queued messages are shown in turn; when one is dismissed, OnRemoveHeadFromQueue asks
            // the view model to drop the queue's head.
            processQueue(
                context,
                it.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(AwardListEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }


    /**
     * Required by OnRecyclerClickListener; the fragment passes itself to
     * errorResponseMessageFragment, but clicks do nothing here.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {}
}
