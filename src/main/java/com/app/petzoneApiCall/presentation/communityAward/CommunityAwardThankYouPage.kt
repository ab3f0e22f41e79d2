/*
 * Shows a thank-you screen at the end of the community awards flow. On view creation it hides the
 * dashboard's bottom bar, reduces the shared header to a back arrow, and requests the "thank-you"
 * page content. The request is built on the IO dispatcher and enqueued with
 * SetThankYouPageDataCallback, which receives this fragment to handle the result. The toolbar
 * arrow and the system back button both navigate to the community awards screen, and only while
 * this page is the current destination.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentCommunityAwardsThankYouPageBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint(BaseFragment::class)
class CommunityAwardThankYouPage : Hilt_CommunityAwardThankYouPage(), OnRecyclerClickListener {

    private var _binding: FragmentCommunityAwardsThankYouPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private val viewModel by viewModels<CommunityAwardsViewModel>()

    /**
     * Evaluated once, when the fragment instance is constructed. It joins the base URL, the
     * selected language id and the path stored under "myPoliciesDetails" in the master JSON.
     */
    val apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("myPoliciesDetails")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityAwardsThankYouPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before the line that reads model.dashBoardBinding, because init is where
        // model is assigned.
        init()
        setListener()
        subscribeObservers()
        // Throws if the activity has not yet published its binding to the shared model.
        dashBoardBinding = model.dashBoardBinding.value!!
        // Nothing in this fragment makes the bottom bar visible again.
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        backNavigation()
        setThankYouPageData()
    }

    fun backNavigation() {
        // Passing true enables the callback, so it consumes every back press while it is
        // registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The destination check keeps a repeated press, made after navigation has already
                // left this page, from firing the action a second time.
                try {
                    // Check if the current destination is communityAwardThankYouPage
                    if (findNavController().currentDestination?.id == R.id.communityAwardThankYouPage
                    ) {
                        // Navigate back to the community awards screen
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                findNavController().navigate(
                                    R.id.action_communityAwardThankYouPage_to_communityAwardsFragment
                                )
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
        // Registering against viewLifecycleOwner removes the callback when the view is destroyed,
        // so a recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setThankYouPageData(){
        // Runs in the view model's scope, so the launch is not cancelled when this fragment's view
        // is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val defaultParameterJasonInput = Constants.getDefaultParameterJasonInput()
            // Adds the page id to the shared default request parameters to select which page
            // content the server returns.
            defaultParameterJasonInput.put("pageId", "thank-you")
            val body =
                defaultParameterJasonInput.toString().toRequestBody()
            // Sends the customer token header and the full endpoint URL; the call is enqueued, so
            // the response arrives through the callback and not inside this coroutine.
            setupRetrofit().communityAwardsThankYouPage(
                getCustomerHeaderToken(),
                apiEndPoint,
                body = body

            ).enqueue(SetThankYouPageDataCallback(this@CommunityAwardThankYouPage))
        }
    }

    private fun init() {
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // The included header is shared with other screens, so each element this page does not use
        // is hidden explicitly.
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivCart.visibility = View.GONE
        binding.include.txtTitle.visibility = View.GONE
        binding.include.txtSubTitle.visibility = View.GONE
    }

    private fun subscribeObservers() {}

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            try {
                // Check if the current destination is communityAwardThankYouPage
                if (findNavController().currentDestination?.id == R.id.communityAwardThankYouPage ) {
                    // Navigate back to the community awards screen
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            findNavController().navigate(
                                R.id.action_communityAwardThankYouPage_to_communityAwardsFragment
                            )
                        }
                    }
                }

            } catch (e: Exception) {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
        EnumClicks.DISCARD_IMAGE -> {}
        else -> {}
        }
    }

}
