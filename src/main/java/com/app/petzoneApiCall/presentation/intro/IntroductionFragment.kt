/*
 * Shows the intro slide pager and sends the user on from it. On view creation it stores
 * first-visit preferences, then observes the view model's state to set the skip and start labels
 * from the first slide's map and to build the pager adapter with its tab indicator. The start
 * button goes into the auth graph. Skip registers guest users with Intercom, may reset the cart
 * count, and replaces this screen with the dashboard activity.
 */
package com.app.petzoneApiCall.presentation.intro

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.R
import com.app.petzone.databinding.FragmentIntroductionBinding
import com.app.petzone.databinding.SelectCountryRowBinding
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzone.intro.adapter.IntroSliderPagerAdapter
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.selectCountry.adapter.SelectCountryAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class IntroductionFragment : Hilt_IntroductionFragment(), SelectCountryAdapter.Interaction {

    private var _binding: FragmentIntroductionBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView sets it, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<IntroductionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroductionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so init rewrites the visited flag each time the view is
        // rebuilt, and the other two steps can rely on binding already being set.
        init()
        subscribeObservers()
        setListener()
    }

    private fun init() {

        if (Constants.isLogEnabled) {
            Log.e("DynamicFlag", "" + Constants.dynamicFlag)
        }

        Utility.firstTimeUserFirebase()

        //set intro_visited_flag flag to 1
        Utility.addPreference("intro_visited_flag", "1")
    }

    private fun subscribeObservers() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; each emission
        // rebuilds labels, adapter and indicator from the whole state, and a null context makes
        // the also block set the adapter to null.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.tvSkip.text = state.listIntro?.get(0)?.get("SKIP") as CharSequence?
            binding.includeButton.btnAction.text =
                state.listIntro?.get(0)?.get("GETSTARTED_BUTTON") as CharSequence?
            /* Adding Intro Screen Fragment Data */
            context?.let { IntroSliderPagerAdapter(it, state.listIntro) }
                .also { binding.vpIntro.adapter = it }

            // Keeps one page on each side of the visible one alive.
            binding.vpIntro.offscreenPageLimit = 1
            // Links indicator tabs to pager pages; the empty callback leaves the tabs without
            // text.
            TabLayoutMediator(binding.tlIndicator, binding.vpIntro) { tab, pos -> }.attach()

        }
    }

    private fun setListener() {

        binding.vpIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Keeps the indicator's selected tab in step with the page shown, including pages
                // reached by swiping.
                binding.tlIndicator.selectTab(binding.tlIndicator.getTabAt(position))

                if (Constants.isLogEnabled) {
                    Log.e("CurrentPage", "onPageSelected")
                }
            }
        })
        binding.includeButton.btnAction.setOnClickListener {
            val navController: NavController = findNavController()
            // Navigates only from this destination; a second quick tap after leaving would
            // otherwise ask for an action the new destination lacks and throw.
            if (navController.currentDestination?.id == R.id.introductionFragment) {
                navController.navigate(R.id.action_introductionFragment_to_auth_nav2)
            }
        }

        binding.tvSkip.setOnClickListener {
            // Integrate Intercom Guest User
            if (Constants.isGuestUser) {
                // Caught so a failed Intercom registration still lets the skip go on to the
                // dashboard.
                try {
                    println("--IntroductionFragment.setListener")

                    // Register a new user.
                    Utility.registerIntercomGuestUser()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only guests whose quote_id preference is empty get cart_count reset to zero.
            if (Constants.isGuestUser && Utility.getPreference("quote_id") == "") {
                Utility.addPreference("cart_count", "0")
            }

            val intent = Intent(requireActivity(), DashBoardActivity::class.java)
            // CLEAR_TOP with NEW_TASK, plus finish() below, keeps back navigation from returning
            // to the intro.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    override fun onItemSelected(
        binding: SelectCountryRowBinding,
        position: Int,
        item: CountryData
    ) {
    }

}
