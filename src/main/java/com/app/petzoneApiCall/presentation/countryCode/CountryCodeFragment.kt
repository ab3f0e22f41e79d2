/*
 * Lets the user pick a country from a list, saves the choice as preferences, then leaves the
 * screen. The FROM_ADD_ADDRESS argument is read once in onCreateView. With "1", save and back
 * relaunch AddAddressActivity with CLEAR_TOP. With "0", the system back button is routed to
 * navigateUp. With any other value, both buttons use the navigation controller. The list comes
 * from CountryCodeViewModel state, and the adapter calls back into onItemSelected. The
 * activity-scoped SharedViewModel supplies the profile that decides where save goes.
 */
package com.app.petzoneApiCall.presentation.countryCode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentCountryCodeBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AddressList
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.model.GetProfileInfoData
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.presentation.addresslist.addaddress.AddAddressActivity
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.countryCode.adapter.CountryCodeAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.Utility.addPreference
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows country code list for selection
 * Handles: country selection, returns to calling screen
 */
@AndroidEntryPoint(BaseFragment::class)
class CountryCodeFragment : Hilt_CountryCodeFragment(), CountryCodeAdapter.Interaction,
    OnRecyclerClickListener {


    private var _binding: FragmentCountryCodeBinding? = null
    private val viewModel: CountryCodeViewModel by viewModels()
    private var recyclerAdapter: CountryCodeAdapter? = null
    lateinit var model: SharedViewModel
    /**
     * Starts empty so the "0" and "1" string comparisons below never meet null.
     */
    private var isFromAddress: String? = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


            // A missing argument yields null, which is turned back into an empty string just
            // below.
            isFromAddress = arguments?.getString("FROM_ADD_ADDRESS")
            if (isFromAddress == null) {
                isFromAddress = "";
            }
            _binding = FragmentCountryCodeBinding.inflate(layoutInflater)
            return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        // The system back button is redirected to navigateUp only when the screen is opened with
        // "0"; otherwise the activity's default back handling stays in place.
        if(isFromAddress == "0") {
            backNavigation()
        }
    }

    fun backNavigation(){
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                findNavController().navigateUp()

            }
        }
        // Because the callback is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed and is not stacked up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        // Scoped to the activity, so userProfile is the same instance seen by other fragments in
        // that activity.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        binding.include.txtTitle.setText(Utility.getMasterLabel("general", "Country"))
        binding.includeButton.btnAction.setText(Utility.getMasterLabel("resetPassword", "SAVE"))
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility=View.GONE
    }

    private fun setListener() {
        binding.includeButton.btnAction.setOnClickListener {
            if (isFromAddress == "1") {
                // The address passed in as tmp_address is forwarded as addressData, and is null if
                // the argument was not given.
                val data = arguments?.getParcelable<AddressList>("tmp_address")
                startActivity(Intent(requireContext(), AddAddressActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("addressData", data)
                )
            } else {
                val data = model.userProfile.value
                // Only a loaded profile with a non-empty email goes on to update profile. For
                // example, an email of "" has length 0 and simply pops back.
                if (data != null && (data.email ?: "").length > 0) {
                    findNavController().navigate(R.id.action_countryCodeFragment_to_updateProfileFragment)
                } else {
                    findNavController().navigateUp()
                }
            }

        }

    }

    private fun subscribeObservers() {
        // Each state emission builds a new adapter over state.listCountry, so recyclerAdapter
        // always refers to the current list that onItemSelected refreshes.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding.rvSelection) {
                layoutManager = LinearLayoutManager(requireContext())
                recyclerAdapter = CountryCodeAdapter(state.listCountry, this@CountryCodeFragment)
                adapter = recyclerAdapter
            }

        }
        binding.include.ivBack.setOnClickListener {
            if (isFromAddress == "1") {
                // Unlike save, the back path relaunches the address screen without passing any
                // address extra.
                startActivity(Intent(requireContext(), AddAddressActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                )
            } else {
                findNavController().navigateUp()
            }


        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding: FragmentCountryCodeBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment no longer references the destroyed view hierarchy.
        _binding = null
    }

    override fun onItemSelected(
        binding: SelectionRowBinding, position: Int, item: CountryData,
        countryList: ArrayList<CountryData>,
    ) {
        try {
            // Selection is a string flag. Every row is reset to "0", then the tapped position is
            // set to "1", so exactly one row stays selected. For example, tapping position 2 of 5
            // leaves only index 2 at "1". The list is changed in place.
            for (i in countryList.indices)
                countryList[i].selected="0"
            countryList[position].selected = "1"
            // A full refresh is needed because both the old and the new selected rows change.
            recyclerAdapter?.notifyDataSetChanged()
            // Stores the item's countryCode and code as strings under two separate preference
            // keys.
            addPreference("countryCode", item.countryCode.toString())
            addPreference("selectedCountryCode", item.code.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.onTriggerEvent(
                CountryCodeEvent.Error(
                    StateMessage(
                        Response(
                            "",
                            "",
                            e.message,
                            UIComponentType.Dialog(), MessageType.Error(),
                        )

                    )
                )
            )
        }
    }

    /**
     * Intentionally empty; clicks on this screen arrive through onItemSelected.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
    }
}
