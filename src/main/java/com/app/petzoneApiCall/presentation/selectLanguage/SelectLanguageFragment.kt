/*
 * Lets the user pick a language for a country, either during first setup or when changing country
 * or language from the dashboard, and then routes on to the next screen. The arguments read in
 * onCreate set two mode flags and the country whose languages are listed. onViewCreated sets up
 * the screen, starts observing three view-model streams and only then asks for the list. On
 * confirm, a signed-in user changing country is logged out first; every other case saves the
 * language at once. Both paths store the matching store, and when labels are fetched, the label
 * stream picks the exit route. selectedLang is shared between the list observer, the row callback
 * and the logout observer.
 */
package com.app.petzoneApiCall.presentation.selectLanguage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentSelectLanguageBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.model.Store
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.selectLanguage.adapter.SelectLanguageAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.gson.Gson
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Hilt generates Hilt_SelectLanguageFragment as a subclass of BaseFragment, so this fragment gets
 * injection through that generated parent.
 */
@AndroidEntryPoint(BaseFragment::class)
class SelectLanguageFragment : Hilt_SelectLanguageFragment(),
    SelectLanguageAdapter.Interaction {

    /**
     * True only when the "IS_CHANGE_COUNTRY" argument is exactly "1". It sends confirm through the
     * logout path and makes the exit go through resetToAuth.
     */
    private var isChangeCountry: Boolean = false
    /**
     * True only when "IS_CHANGE_LANGUAGE_ONLY" is exactly "1". Both exit chains check it before
     * isChangeCountry, so if both flags are set, goBack is used.
     */
    private var isChangeLanguageOnly: Boolean = false
    internal val viewModel : SelectLanguageViewModel by viewModels()
    private var _binding: FragmentSelectLanguageBinding?=null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private var recyclerAdapter: SelectLanguageAdapter?=null
    /**
     * Code of the chosen language. While it is empty, confirm only shows an error. It is filled
     * from the row marked "1" in each list emission, or from onItemSelected.
     */
    private var selectedLang: String = ""
    private var selectedLocale: String = ""
    private var countryData: CountryData? = null
    /**
     * Raw JSON of the passed country. It is written to the "selectedCountry" preference only after
     * a successful logout.
     */
    private var selectedCountryJson: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if(it.containsKey("IS_CHANGE_COUNTRY"))
            {
                // The default of "0" means a missing or different value leaves the flag false.
                if(it.getString("IS_CHANGE_COUNTRY","0")=="1")
                {
                    isChangeCountry= true
                }
            }
            if(it.containsKey("IS_CHANGE_LANGUAGE_ONLY"))
            {
                if(it.getString("IS_CHANGE_LANGUAGE_ONLY","0")=="1")
                {
                    isChangeLanguageOnly= true
                }
            }
            selectedCountryJson = arguments?.getString("PD_COUNTRY_DATA", "") ?: ""
            // countryData can stay null, for example when no country JSON is passed; getLanguages
            // then falls back to Constants.selectedCountry where its condition allows.
            countryData = Gson().fromJson(selectedCountryJson, CountryData::class.java)

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding= FragmentSelectLanguageBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        subscribeObservers()
        backNavigation()
        // The list is requested last, after the observers are registered, so its result is
        // observed when it arrives.
        getLanguages()

    }
    private fun getLanguages()
    {
        // Uses countryData's name in change-country mode, or in language-only mode when
        // countryData exists; otherwise it uses Constants.selectedCountry. For example,
        // language-only mode without a country argument lists the current country's languages. In
        // change-country mode a null countryData sends "".
        viewModel.onTriggerEvent(
            SelectLanguageEvent.DisplayList(
                if (isChangeCountry || (isChangeLanguageOnly && countryData!=null)) countryData?.name ?: ""
                else Constants.selectedCountry?.name ?: ""
            )
        )

    }

    fun backNavigation() {
        // Back goes up the nav graph. Because the callback is tied to viewLifecycleOwner, it is
        // removed when the view is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        // Hides the dashboard's bottom bar in both change modes. A null dashBoardBinding throws on
        // !!, and the catch only prints the trace.
        if(isChangeCountry || isChangeLanguageOnly) {
            try {
                val sharedViewModel = ViewModelProvider(requireActivity()).get(
                    SharedViewModel::class.java
                )
                val mainBinding = sharedViewModel.dashBoardBinding.value
                mainBinding!!.bottomNavigationView.cvBottom.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if(isChangeLanguageOnly)
        {
            binding.include.txtTitle.setText(Utility.getMasterLabel("selectLanguage","CHANGE_LANGUAGE"))
            binding.btnAction.setText(Utility.getMasterLabel("selectLanguage","CONFIRM"))
        }
        else
        {
            binding.include.txtTitle.setText(Utility.getMasterLabel("selectLanguage","LANGUAGE"))
            // The save button borrows its label from the resetPassword label group.
            binding.btnAction.setText(Utility.getMasterLabel("resetPassword","SAVE"))
        }
        binding.include.ivBack.visibility = View.GONE
        binding.include.rlCart.visibility = View.GONE
    }
    private fun subscribeObservers() {
            // Each emission rebuilds the layout manager and adapter and rebinds the click
            // listener, so the listener always acts on the latest dataState.
            viewModel.state.observe(viewLifecycleOwner) { dataState ->
                binding.rvSelection.layoutManager = LinearLayoutManager(context)
                recyclerAdapter = SelectLanguageAdapter(
                    dataState.listLanguage,
                    this,
                )
                binding.rvSelection.adapter = recyclerAdapter
                // If several rows are marked "1", the last one wins. If none is marked,
                // selectedLang keeps its earlier value.
                for ((index,lang) in dataState.listLanguage.withIndex()) {
                    if(lang.isSelected=="1") {
                        selectedLang = lang.code.toString()
                        selectedLocale = lang.locale.toString()
                    }
                }
                binding.btnAction.setOnClickListener {
                    if (selectedLang.isNotEmpty()) {
                        // A signed-in user changing country must log out first; the country and
                        // language are then saved in the stateLogout observer. Guests and the
                        // other modes take the else branch.
                        if (isChangeCountry && !Constants.isGuestUser()) {
                            if (isChangeCountry)
                                viewModel.onTriggerEvent(
                                    SelectLanguageEvent.OnLogoutcall(
                                        getMasterJson().apiEndpoints?.get("logout"),
                                        Constants.getSelectedLanguageIdOrDefault()
                                    )
                                )
                        } else {
                            saveSelectedLanguage(selectedLang)
                            // The lookup uses Constants.selectedCountry, not countryData. If no
                            // store matches, the current store is left unchanged.
                            val selectedStore = Constants.findStoreByCountryAndLanguage(
                                Constants.selectedCountry?.name ?: "",
                                selectedLang
                            )
                            if (selectedStore != null) {
                                Constants.currentSelectedStore = selectedStore
                            }
                            // Shows any queued state messages; each dismissed message is cleared
                            // from the view model.
                            processQueue(
                                context = context,
                                queue = dataState.queue,
                                stateMessageCallback = object : StateMessageCallback {
                                    override fun removeMessageFromStack() {
                                        viewModel.clearStateMessage()
                                    }
                                })
                            // When Constants.uiSetting is null, the click saves the language but
                            // neither fetches labels nor navigates.
                            if (Constants.uiSetting != null) {
                                // Compares the stored "selected_lang_code" with the current
                                // language id, ignoring case. If they differ, labels are fetched
                                // and navigation waits for labelState; if they match, navigation
                                // happens right away.
                                if (!Utility.getPreference("selected_lang_code")
                                        .equals(Constants.getSelectedLanguageIdOrDefault(), true)
                                ) {

                                    viewModel.onTriggerLabelEvent(
                                        SelectLanguageEvent.GetLabelData(
                                            getMasterJson().apiEndpoints?.get("getLabelList")
                                        )
                                    )
                                } else {
                                    if (isChangeLanguageOnly) {
                                        goBack()
                                    } else if (isChangeCountry) {
                                        resetToAuth()
                                    } else {
                                        goToIntroOrAuthFlow()

                                    }
                                }
                            }
                        }
                    } else {
                        // This error text is a fixed string, not a master label.
                        showErrorMsg("Please select a language",requireActivity())
                    }
                }
            }

        // Shows progress while loading. Once labelData arrives, it hides progress, navigates by
        // mode, then asks the view model to clear its states.
        viewModel.labelState.observe(viewLifecycleOwner) { dataState ->
            if (dataState.isLoading) {
                uiCommunicationListener.displayProgressBar(dataState.isLoading)
            }
            if (!dataState.isLoading && (dataState?.labelData != null)) {
                uiCommunicationListener.displayProgressBar(false)
                if (isChangeLanguageOnly) {
                    goBack()
                } else if (isChangeCountry) {
                    resetToAuth()
                }
                else {
                    goToIntroOrAuthFlow()
                }
               viewModel.clearStates()
            }
        }

        viewModel.stateLogout.observe(viewLifecycleOwner) { dataState ->
            if (dataState.isLoading) {
                uiCommunicationListener.displayProgressBar(dataState.isLoading)
            }
            // Success needs status code "200" and a non-empty status. Only status "SUCCESS", in
            // any case, saves the choice; any other status shows errorMsg if present.
            if (dataState.statusCode == "200") { // Handle Success
                if (dataState.status != null && dataState.status.isNotEmpty()) {
                    uiCommunicationListener.displayProgressBar(false)
                    if (dataState.status.equals("SUCCESS", ignoreCase = true)) {
                        // The country is saved before the language, and both are saved before the
                        // store lookup that reads Constants.selectedCountry.
                        saveSelectedCountry(selectedCountryJson)
                        saveSelectedLanguage(selectedLang)

                        val selectedStore = Constants.findStoreByCountryAndLanguage(
                            Constants.selectedCountry?.name ?: "",
                            selectedLang
                        )
                        if (selectedStore != null) {
                            Constants.currentSelectedStore = selectedStore
                        }
                        // After logout, labels are always fetched, without the language-code
                        // comparison used on the direct path. labelState then picks the exit,
                        // which is resetToAuth unless language-only mode is also set.
                        viewModel.onTriggerLabelEvent(
                            SelectLanguageEvent.GetLabelData(
                                getMasterJson().apiEndpoints?.get("getLabelList")
                            )
                        )
                    } else {
                        if (dataState.errorMsg.isNotEmpty() && dataState.errorMsg.isNotEmpty()) {
                            showErrorMsg(dataState.errorMsg,requireActivity())
                        }
                    }
                    viewModel.clearStates()

                }
            } else if (dataState.statusCode == "401" && dataState.message == "The consumer isn't authorized to access %resources.") {
                logoutCustomer()
            } else if (!dataState.isLoading && !dataState.statusCode.isNullOrEmpty()) {
                uiCommunicationListener.displayProgressBar(false)
                if (!dataState.message.isNullOrEmpty()) {
                    showErrorMsg(dataState.message, requireActivity())
                }
                viewModel.stateLogout.value = LogoutPopupState()
            }
        }
    }

    /**
     * Starts a new DashBoardActivity. finishAffinity then closes this activity and those below it
     * in the task that share its affinity, so back does not return here.
     */
    private fun goBack()
    {
        val intent = Intent(context, DashBoardActivity::class.java)
        context?.startActivity(intent)
        try {
            requireActivity().finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun resetToAuth() {
        // Clears the back stack up to and including home_nav, so back cannot return to the
        // signed-in screens after a country change.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.home_nav, true) // Pops everything up to and including home_nav
            .build()
        findNavController().navigate(
            R.id.action_selectLanguageFragment_to_auth_nav,null,navOptions
        )
    }
    private fun goToIntroOrAuthFlow() {
        // Users who have seen the intro, marked by the flag "1", go straight to auth; all others
        // see the introduction first.
        if (Utility.getPreference("intro_visited_flag") == "1") {
            findNavController().navigate(R.id.action_selectLanguageFragment_to_auth_nav)
        } else {
                findNavController().navigate(R.id.action_selectLanguageFragment_to_introductionFragment)

        }
    }
    /**
     * Stores the code as "LanguageId" and drops any cached "LocalSearch". When a "graphQlEmail"
     * preference exists, it also pushes the language through Utility.updateLanguageToIntercom.
     */
    private fun saveSelectedLanguage(selectedLang: String?) {
        Utility.addPreference("LanguageId", selectedLang ?: "")
        if (Utility.getPreference("LocalSearch").isNotEmpty()) {
            Utility.removePreference("LocalSearch")
        }
        if (Utility.getPreference("graphQlEmail").isNotEmpty()) {
            Utility.updateLanguageToIntercom()
        }
    }

    private fun saveSelectedCountry(selectedCountryJson: String) {
        if (Utility.getPreference("LocalSearch").isNotEmpty()) {
            Utility.removePreference("LocalSearch")
        }
        // A blank JSON keeps whatever "selectedCountry" preference is already stored.
        if (!selectedCountryJson.isNullOrBlank()) {
            Utility.addPreference("selectedCountry", selectedCountryJson)
        }
    }
    /**
     * Clears every row's flag, records the code and locale, marks the tapped row "1", then posts
     * notifyDataSetChanged to the RecyclerView so it runs after the current callback. selectedLang
     * is set before the row is marked, so if marking throws, the code stays changed while no row
     * shows as selected. Any exception is reported as an error dialog event.
     */
    override fun onItemSelected(binding: SelectionRowBinding, position: Int, item: Store,langList:ArrayList<Store>) {
       try {
           for (i in 0..langList.size-1) {
               langList[i].isSelected = "0"
            }
            selectedLang = item.code.toString()
            selectedLocale = item.locale.toString()

            langList[position].isSelected = "1"
            this.binding.rvSelection.post {
                recyclerAdapter?.notifyDataSetChanged()
            }
       }
        catch (e:Exception) {
            e.printStackTrace()
            viewModel.onTriggerEvent(
                SelectLanguageEvent.Error(
                    StateMessage(
                        response = Response(
                            "",
                            "",
                            e.message,
                            UIComponentType.Dialog(),
                            MessageType.Error()
                        )
                    )
                )
            )
        }
    }

}
