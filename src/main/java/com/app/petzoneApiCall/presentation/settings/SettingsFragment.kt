/*
 * Shows a settings screen: it fetches a list of setting components from an endpoint built from the
 * base URL, the selected language id and the master JSON's "getMySetting" path, and renders them
 * in a RecyclerView through ComponentAdapter. Clicking a general setting flips its active flag and
 * posts an update, and each 2xx or 3xx update response reloads the whole list. The fields list and
 * adapterComponent are shared between the state observer and the click handler. init must assign
 * model before onStart reads the dashboard binding from it.
 */
package com.app.petzoneApiCall.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentSettingsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.createBaseURL
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.selectedLanguageIdOrDefault
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment(), OnRecyclerClickListener {

    private var binding: FragmentSettingsBinding? = null
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    lateinit var model: SharedViewModel
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Holds the components from the last successful response; onRecyclerClick indexes into it, so
     * it must stay the list the adapter shows.
     */
    private var list: ArrayList<Components>? = arrayListOf()
    /**
     * Starts over an empty list so the RecyclerView has an adapter before any data arrives; it is
     * replaced once components are received.
     */
    private var adapterComponent = ComponentAdapter(list ?: arrayListOf(), this, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onStart() {
        super.onStart()

        // model is lateinit and set in init, which runs from onViewCreated; that call comes before
        // onStart, so model is ready here. The !! throws if the shared ViewModel holds no
        // dashboard binding yet.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setListener()
        setObservers()

    }

    private fun init() {
        // Scoped to the activity, so this is the same SharedViewModel instance that other screens
        // in that activity use.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        binding?.inSettingsToolbar?.txtTitle?.text =
            Utility.getMasterLabel("myProfile", "SETTINGS")
        binding?.inSettingsToolbar?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.inSettingsToolbar?.ivCart?.visibility = View.GONE

        getSettings()
        
    }

    private fun getSettings() {
        // The URL is plain string concatenation in the order base URL, then language id, then
        // endpoint path.
        viewModel.onTriggerEvent(
            SettingsEvent.OnComponentReceived(
                createBaseURL() + selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("getMySetting")
            )
        )
    }

    private fun setListener() {
        binding?.inSettingsToolbar?.ivBack?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setObservers() {

        // The progress bar is shown on every emission and is hidden only in the 2xx and 3xx
        // branches.
        viewModel.state.observe(viewLifecycleOwner) { state ->

            uiCommunicationListener.displayProgressBar(true)

            when (state.statusCode) {
                "200", "201", "202" -> {

                    uiCommunicationListener.displayProgressBar(false)
                    binding?.inSettingsEmpty?.root?.visibility = View.GONE
                    // The layout manager and adapter are set again on every success. A new adapter
                    // is built only when settingsComponents is non-null; otherwise the previous
                    // adapter is kept.
                    binding?.rvSettingsList?.let {
                        it.layoutManager = LinearLayoutManager(requireContext())
                        list = state.settingsComponents
                        if (list != null)
                            adapterComponent = ComponentAdapter(list as ArrayList<Components>, this, "")
                        it.adapter = adapterComponent
                    }
                    adapterComponent.notifyDataSetChanged()
                }
                "300", "301", "303" -> {

                    uiCommunicationListener.displayProgressBar(false)
                    binding?.inSettingsEmpty?.root?.visibility = View.VISIBLE

                    showErrorMsg(state.message, requireActivity())
                }
                "401" -> {

                    // Logout happens only on an exact match of this message text; any other 401
                    // message is ignored.
                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
                else -> {}
            }
        }

        // Handles the result of a toggle update. After a 2xx or 3xx response it shows the message,
        // calls clearUpdateSettings, then refetches so the list reflects what the server now
        // holds.
        viewModel.updateSettingsState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading){
                uiCommunicationListener.displayProgressBar(true)
            }

            when (state.statusCode) {
                "200", "201", "202" -> {

                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg("",state.message, requireActivity())
                    viewModel.clearUpdateSettings()

                    getSettings()
                }
                "300", "301", "303" -> {

                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg("",state.message, requireActivity())
                    viewModel.clearUpdateSettings()

                    getSettings()
                }
                "401" -> {

                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {

            EnumClicks.CELL_GENERAL_SETTINGS_ITEM_CLICKED -> {

                // position[0] picks the component in list and position[1] picks the entry in its
                // generalSettingData, so two indices are required. For example, (2, 0) selects the
                // first setting of the third component.
                val generalSettingData = list?.get(position[0])?.generalSettingData?.get(position[1])

                // Toggle the setting between active ("1") and inactive ("0")
                val status: String = if (generalSettingData?.isActive == "1") {
                    "0"
                } else {
                    "1"
                }

                // The local item is changed before the request is sent; the reload after the
                // update response then replaces it with server data.
                generalSettingData?.isActive = status

                // Sends the setting's id together with the new status, "0" or "1".
                viewModel.onTriggerEvent(
                    SettingsEvent.UpdateGeneralSettings(
                        createBaseURL() + selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                            "mySettingUpdate"
                        ),
                        generalSettingData?.settingId,
                        status
                    )
                )

            }
            else -> {}
        }
    }

}
