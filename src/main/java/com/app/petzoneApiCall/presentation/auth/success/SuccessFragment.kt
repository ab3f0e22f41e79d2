/*
 * Shows a success screen after sign-up or a password reset, then sends the user to the dashboard.
 * On view creation it gets the activity-scoped SharedViewModel and asks SuccessViewModel for three
 * signupSuccess labels. It then observes that view model's state and chooses which labels to show
 * from the shared isFromPassword flag. If a dashboard binding has been shared, it hides the
 * dashboard's bottom bar, and it consumes back presses. The button starts DashBoardActivity and
 * finishes the host activity.
 */
package com.app.petzoneApiCall.presentation.auth.success

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentSuccessBinding
import com.app.petzoneApiCall.presentation.auth.BaseAuthFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.Utility

class SuccessFragment : BaseAuthFragment() {
    var isPasswordShow = false
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private var _binding: FragmentSuccessBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so use it only after onCreateView has
     * set it.
     */
    private val binding get() = _binding!!
    private val viewModel: SuccessViewModel by viewModels()
    lateinit var model: SharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSuccessBinding.inflate(layoutInflater)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so it holds the same flags and dashboard binding that other
        // fragments in that activity set.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        init()
        setListener()
        subscribeObservers()
        try {
            // The !! turns a missing dashboard binding into the NullPointerException caught below,
            // so the screen still loads when no binding was shared.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (ex: NullPointerException) {
            // No dashboard binding available; nothing to hide.
        }
        backNavigation()
    }

    fun backNavigation() {
        // Back presses are consumed on this screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        // While it is registered and enabled, the default back action does not run.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Each event asks for one label under the signupSuccess key. The results arrive through the
     * state that subscribeObservers watches.
     */
    private fun init() {
        viewModel.onTriggerEvent(SuccessEvent.SetLabels("signupSuccess",
            "TITLE"))
        viewModel.onTriggerEvent(SuccessEvent.SetLabels("signupSuccess",
            "SUB_TITLE"))
        viewModel.onTriggerEvent(SuccessEvent.SetLabels("signupSuccess",
            "GETSTARTED_BUTTON"))
    }

    private fun setListener() {
        binding.btnExplore.btnAction.setOnClickListener {
            val model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
            if (model.isFromUpdatePassword.getValue() == true) {
                navDashboardActivity()
            } else {
                navDashboardActivity()
            }
        }
    }

    private fun navDashboardActivity() {
        val intent = Intent(requireActivity(), DashBoardActivity::class.java)
        // With NEW_TASK and CLEAR_TOP, and finish() on the next lines, back from the dashboard
        // does not return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
            // A value of false shows the sign-up labels from state. A value of true shows the
            // forgotPassword labels from Utility. A null value, for example when no flag was set,
            // also shows the sign-up labels through the inner else.
            if (model.isFromPassword.getValue() == false) {
                binding.ivSuccessImage.setImageResource(R.drawable.signupsuccess)
                binding.tvSuccessTitle.text = state.title
                binding.tvSuccessDesc.text = state.subTitle
                binding.btnExplore.btnAction.text = state.button
            } else {
                // Reaching this point means the flag is true or null, so a non-null value here is
                // true.
                if (model.isFromPassword.getValue() != null) {
                    binding.ivSuccessImage.setImageResource(R.drawable.ic_reset_password_image)
                    binding.tvSuccessTitle.text =
                        Utility.getMasterLabel("forgotPassword", "PASSWORD_RESET")
                    binding.tvSuccessDesc.text =
                        Utility.getMasterLabel("forgotPassword",
                            "PASSWORD_SUCCESS")
                    binding.btnExplore.btnAction.text =
                        Utility.getMasterLabel("forgotPassword",
                            "EXPLORE_BUTTON")
                    // Only the password branch sets a text colour, so the other branches keep the
                    // button's current colour.
                    binding.btnExplore.btnAction.setTextColor(Color.parseColor("#103386"))
                } else {
                    binding.ivSuccessImage.setImageResource(R.drawable.signupsuccess)
                    binding.tvSuccessTitle.text = state.title
                    binding.tvSuccessDesc.text = state.subTitle
                    binding.btnExplore.btnAction.text = state.button
                }
            }
        }
    }
}
