/*
 * Shows countries from SelectCountryViewModel's state in a three-column grid and, when one is
 * picked, serializes it to JSON, blanks the quote and cart ids and moves on to language selection.
 * onViewCreated calls init, then subscribeObservers, then backNavigation, so isChangeCountry is
 * read from the arguments before a selection or back press uses it. In change-country mode the
 * dashboard's bottom bar is hidden, back pops the stack and the JSON travels in the bundle.
 * Otherwise back calls finishAffinity. Each state emission also toggles the progress bar and hands
 * queued messages to processQueue.
 */
package com.app.petzoneApiCall.presentation.selectCountry

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentSelectCountryBinding
import com.app.petzone.databinding.SelectCountryRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.selectCountry.adapter.SelectCountryAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SelectCountryFragment : Hilt_SelectCountryFragment(),
    SelectCountryAdapter.Interaction, OnRecyclerClickListener {

    private var _binding: FragmentSelectCountryBinding? = null
    /**
     * Non-null view of _binding. It throws if read while _binding is null, so use it only after
     * onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Becomes true in init only when the argument IS_CHANGE_COUNTRY equals "1". It then controls
     * back handling, whether the selection is saved, and what goes in the navigation bundle.
     */
    private var isChangeCountry = false
    private var recyclerAdapter: SelectCountryAdapter? = null
    private val viewModel: SelectCountryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectCountryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        subscribeObservers()
        backNavigation()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view. It is enabled
     * from the start and overrides the default back behaviour.
     */
    fun backNavigation() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // Change-country mode returns to the previous screen. First-time selection
                        // finishes this activity and those below it in the task.
                        if (isChangeCountry)
                            findNavController().popBackStack()
                        else
                            requireActivity().finishAffinity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Fallback when popping or finishing throws.
                        requireActivity().finish()
                    }
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * JSON of the last tapped CountryData. It stays empty until onItemSelected runs.
     */
    private var selectedCountryJson = ""

    private fun init() {
        if (arguments != null) {
            val bundle = arguments
            // A missing key or a value like "0" leaves this false. Only the exact string "1"
            // enables change-country mode.
            isChangeCountry = bundle?.containsKey("IS_CHANGE_COUNTRY") == true &&
                    bundle.getString("IS_CHANGE_COUNTRY", "0") == "1"
        }
        if (isChangeCountry) {
            try {
                val sharedViewModel: SharedViewModel =
                    ViewModelProvider(requireActivity())[SharedViewModel::class.java]
                // The !! throws if the shared dashboard binding is not set yet. The catch absorbs
                // that, so the titles below are still set.
                val dashBoardBinding = sharedViewModel.dashBoardBinding.value!!
                dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvTitle.text = Utility.getMasterLabel("selectCountry", "SELECT_COUNTRY")
        binding.tvDesc.text = Utility.getMasterLabel("selectCountry", "TITLE")

    }

    private fun subscribeObservers() {
        // Each emission replaces the layout manager and adapter with the full listCountry.
        viewModel.state.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it.isLoading)
            // When a message is handled, the callback has the view model clear it from its queue.
            processQueue(
                context = context,
                queue = it.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearStateMessage()
                    }

                }
            )

            binding.rvCountry.layoutManager = GridLayoutManager(context, 3)
            recyclerAdapter = SelectCountryAdapter(it.listCountry, this@SelectCountryFragment)
            binding.rvCountry.adapter = recyclerAdapter
        }
    }


    override fun onItemSelected(
        binding: SelectCountryRowBinding,
        position: Int,
        item: CountryData
    ) {
        selectedCountryJson = Gson().toJson(item)
        // Guests and first-time users get the country saved under selectedCountry. A signed-in
        // user changing country only passes it forward in the bundle.
        if (Constants.isGuestUser() || !isChangeCountry) {
            Utility.addPreference("selectedCountry", selectedCountryJson)
        }
        // Any country pick blanks the stored quote and cart ids.
        Utility.addPreference("quote_id", "")
        Utility.addPreference("cartId", "")
        // Navigation happens only while the current destination is still this fragment. This keeps
        // a second tap from firing the action after navigation has already moved on.
        if (findNavController().currentDestination?.id == R.id.selectCountryFragment) {
            // Defers navigation until the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                val bundle = Bundle()
                if (isChangeCountry) {
                    bundle.putString("IS_CHANGE_COUNTRY", "1")
                    bundle.putString("PD_COUNTRY_DATA", selectedCountryJson)
                }
                // The local cart is removed just before leaving for language selection.
                Utility.removePreference("LocalCart")
                findNavController().navigate(
                    R.id.action_selectCountryFragment_to_selectLanguageFragment,
                    bundle
                )
            }
        }
    }

    override fun onRecyclerClick(
        where: EnumClicks?,
        view: View?,
        vararg position: Int,
    ) {
        try {
            when (where) {
                EnumClicks.CELL_SELECT_COUNTRY -> {

                }
                else -> {}
            }
        } catch (e: Exception) {
            if (Constants.isLogEnabled())
                Log.e("Exception", e.message.toString())
        }
    }


}
