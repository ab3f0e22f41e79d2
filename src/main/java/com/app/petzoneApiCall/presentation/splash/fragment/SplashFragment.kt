/*
 * Runs the startup screen: it requests master data, then label data, then navigates to the next
 * screen based on the user's guest status and saved language. Each request is an event sent to
 * SplashViewModel on an IO coroutine, and its results come back through two LiveData observers.
 * The master-data observer starts the label request, and the label observer schedules navigation
 * one second later. The view model is cleared when the screen starts and again when its view is
 * destroyed, so each visit begins from fresh state.
 */
package com.app.petzoneApiCall.presentation.splash.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.FragmentSplashBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates the Hilt_SplashFragment superclass, which itself extends BaseFragment, so members
 * such as uiCommunicationListener and getMasterJson come through that chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment() {

    private val viewModel: SplashViewModel by viewModels()

    private var _binding: FragmentSplashBinding? = null
    /**
     * Valid only between onCreateView and the end of the view's life; reading it while _binding is
     * null throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utility.getFirebaseToken(requireContext())
        callMasterAPI()
        subscribeObservers()
    }

    private fun callMasterAPI() {
        // Clears any earlier state first, so the observers do not act on master or label results
        // left over from a previous visit.
        viewModel.clearViewModels()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(SplashEvent.GetMasterData)
        }
    }

    private fun callLabelApi() {
        Constants.uiSettings = null
        // The request runs in the view model's scope, so it continues even if this view is
        // destroyed mid-request.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The label request is sent only when Constants.uiSetting is non-null; otherwise
            // nothing fires and navigation never starts.
            if (Constants.uiSetting != null) {
                viewModel.onTriggerLabelEvent(
                    LabelEvent.GetLabelData(
                        getMasterJson().apiEndpoints?.get("getLabelList")
                    )
                )
            }
        }
    }

    private fun subscribeObservers() {
      viewModel.state.observe(viewLifecycleOwner, { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // Shows queued messages; the callback pops the head of the queue once a message has
            // been handled.
            processQueue(context, state.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(SplashEvent.OnRemoveHeadFromQueue)
                }
            })
            if (!state.isLoading) {
                state.masterData?.let {
                    // Status "200" and "300" both lead to the label request; any other code leaves
                    // the user on this screen. Every non-loading emission carrying one of these
                    // codes triggers another label call.
                    when (it.statusCode) {
                        "200" -> {
                            callLabelApi()
                        }
                        "300" -> {
                            callLabelApi()
                        }
                    }
                }
            }
        })

        viewModel.labelState.observe(viewLifecycleOwner, { state ->
            processQueue(context, state.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerLabelEvent(LabelEvent.OnRemoveHeadFromQueue)
                }
            })
            if (!state.isLoading) {
                if (state.statusCode == "200") {
                    state.labelData.let {
                        // The one-second delay is posted to the main looper, not tied to the
                        // lifecycle, so navMainActivity can run after the view is gone; its
                        // view?.post calls then do nothing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            navMainActivity()
                        }, 1000)
                    }
                }
            }
        })
    }

    private fun navMainActivity() {
        // Users who are not guests go straight to the dashboard.
        if (!Constants.isGuestUser) {
            view?.post {
                // Navigating with an action from a different destination throws
                // IllegalArgumentException. This check stops a repeated callback from navigating
                // twice.
                if (findNavController().currentDestination?.id == R.id.splashFragment) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            findNavController().navigate(
                                R.id.action_splashFragment_to_dashBoardActivity
                            )
                        }
                    }
                }
            }
        } else {
            // A guest with no saved language is sent to country selection first.
            if (Constants.selectedLanguageIdOrBlank.isEmpty()) {
                view?.post {
                    if (findNavController().currentDestination?.id == R.id.splashFragment) {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                findNavController().currentDestination?.apply {
                                    if (id == R.id.splashFragment) {
                                        findNavController().navigate(
                                            R.id.action_splashFragment_to_selectCountryFragment
                                        )
                                    }
                                }

                            }
                        }
                    }
                }
            } else {
                println("SplashFragment.navMainActivity")
                // A failure to register the guest is only logged, so navigation still goes ahead.
                try {
                    Utility.registerIntercomGuestUser()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity?.apply {
                    intent?.apply {
                        // A launch with neither an action nor data opens the dashboard with no
                        // extra arguments.
                        if (intent.action.isNullOrEmpty() && intent.data?.toString().isNullOrEmpty()) {
                            view?.post {
                                if (findNavController().currentDestination?.id == R.id.splashFragment) {
                                    this@SplashFragment.lifecycleScope.launch {
                                        withContext(Dispatchers.Main) {
                                            findNavController().navigate(
                                                R.id.action_splashFragment_to_dashBoardActivity
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            val bundle = Bundle()
                            // String templates turn a null value into the text "null". For
                            // example, an intent with data but no action passes intentAction =
                            // "null".
                            bundle.putString("intentAction", "${intent.action}")
                            bundle.putString("intentData", "${intent.data}")
                            view?.post {
                                if (findNavController().currentDestination?.id == R.id.splashFragment) {
                                    this@SplashFragment.lifecycleScope.launch {
                                        withContext(Dispatchers.Main) {
                                            findNavController().navigate(
                                                R.id.action_splashFragment_to_dashBoardActivity,
                                                bundle
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the view model so the next visit to this screen starts without stale results.
        viewModel.clearViewModels()
    }

}
