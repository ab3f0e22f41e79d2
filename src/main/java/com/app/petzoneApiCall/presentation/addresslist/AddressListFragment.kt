/*
 * Shows the signed-in customer's saved addresses and lets them add, edit or delete one. The
 * address list is fetched through AddressListViewModel on view creation and again on every resume.
 * Its state LiveData drives the screen: either a RecyclerView of addresses or an empty panel with
 * an add button. A row's menu either opens AddAddressActivity with that address copied into intent
 * extras, or asks for confirmation and fires a delete event. The delete result arrives on a second
 * LiveData, which reloads the list when it succeeds.
 */
package com.app.petzoneApiCall.presentation.addresslist

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.DialogAppointmentCancelBinding
import com.app.petzone.databinding.FragmentAddressListBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AddressList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.addresslist.adapter.AddresssesListAdapter
import com.app.petzoneApiCall.presentation.addresslist.addaddress.AddAddressActivity
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends Hilt's entry-point base, which in turn extends BaseFragment, so injected members are
 * ready before onViewCreated runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddressListFragment : Hilt_AddressListFragment(), OnRecyclerClickListener {

    private var _binding: FragmentAddressListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Size of the last list passed to setupAddressList, sent to AddAddressActivity as
     * PD_ADDRESS_LIST_COUNT; it stays 0 until a non-empty list arrives and is not reset by
     * showEmptyState.
     */
    private var listCount: Int = 0
    lateinit var model: SharedViewModel
    internal val viewModel: AddressListViewModel by viewModels()
    /**
     * Replaced wholesale by setupAddressList, so row positions from the adapter index the same
     * list that popupMenus reads.
     */
    private var list: ArrayList<AddressList>? = ArrayList()
    private var adapterAddresses: AddresssesListAdapter =
        AddresssesListAdapter(context, list, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddressListBinding.inflate(layoutInflater)
        binding.includeNotData.root.visibility = View.GONE
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first, because it assigns model, which is read at the dashboard step
        // below.
        init()
        getAddressList()
        setListener()
        subscribeObservers()
        try {
            // If the shared dashboard binding has not been set, the !! throws, the catch swallows
            // it, and the bottom navigation keeps its current visibility.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
        }
    }

    override fun onResume() {
        super.onResume()
        binding.includeNotData.root.visibility = View.GONE
        // Also runs right after onViewCreated on first display, and again on every return from
        // AddAddressActivity, so added or edited addresses show up without manual refresh.
        getAddressList()
    }

    private fun getAddressList() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // URL is the base URL, then the selected language id, then the getAllAddress path read
            // from the master JSON's endpoint map.
            val getAllAddressURL =
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                    "getAllAddress"
                )
            // The result arrives asynchronously on viewModel.state and is handled in
            // subscribeObservers.
            viewModel.onTriggerEvent(
                AddressListEvent.OnComponentReceived(
                    getAllAddressURL
                )
            )
        }
    }

    private fun init() {
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility = View.VISIBLE
        // The toolbar's cart slot is reused as the add-address button for this screen.
        binding.include.ivCart.setImageResource(R.drawable.ic_add_new)
        binding.include.txtTitle.text = Utility.getMasterLabel("general", "MY_ADDRESSES")
    }

    private fun setListener() {

        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Opens AddAddressActivity without an isEdit extra, unlike the empty-state button below,
        // which sends "0".
        binding.include.ivCart.setOnClickListener {
            binding.includeNotData.root.visibility = View.GONE
            val intent = Intent(context, AddAddressActivity::class.java)
            intent.putExtra("PD_ADDRESS_LIST_COUNT", listCount)
            context?.startActivity(intent)
        }

        binding.includeNotData.includeButton.btnAction.setOnClickListener {
            binding.includeNotData.root.visibility = View.GONE
            val intent = Intent(context, AddAddressActivity::class.java)
            intent.putExtra("isEdit", "0")
            intent.putExtra("PD_ADDRESS_LIST_COUNT", listCount)
            context?.startActivity(intent)
        }
    }

    private fun subscribeObservers() {

        // The progress bar is shown on every emission and hidden once a status code or an error
        // arrives.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(true)
            processQueue(
                context,
                state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {

                    }
                }
            )

            // Codes are matched as strings. For example, "201" takes the success branch, and "301"
            // shows the error text with the address description.
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // A success with an empty list falls through to the empty panel, without the
                    // description line.
                    if (state.addressListComponent.isNotEmpty()) {
                        setupAddressList(state.addressListComponent)
                    } else {
                        getErrorMessageByErrorCode(state.errorCode, state.errorType, "")?.let {
                            showEmptyState(
                                it, false
                            )
                        }
                    }
                }

                "300", "301", "302" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    getErrorMessageByErrorCode(state.errorCode, state.errorType, "")?.let {
                        showEmptyState(
                            it, true
                        )
                    }
                }

                "401" -> {
                    uiCommunicationListener.displayProgressBar(false)

                    // Logout happens only on this exact message text; any other 401 only hides the
                    // progress bar.
                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                else -> if (!state.statusCode.isNullOrEmpty() || !state.isLoading) {
                    uiCommunicationListener.displayProgressBar(false)
                }
            }
        }

        // Delete results are kept apart from the list state so a delete reply does not replace the
        // displayed addresses.
        viewModel.deleteAddressState.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(true)
            processQueue(
                context,
                state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {

                    }
                }
            )

            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                    // Reloads the list from the server after a successful delete instead of
                    // removing the row locally.
                    getAddressList()
                }

                "300", "301", "302" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                }

                "401" -> {
                    uiCommunicationListener.displayProgressBar(false)

                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                else -> if (!state.statusCode.isNullOrEmpty()) {
                    uiCommunicationListener.displayProgressBar(false)
                }
            }
        }

    }

    /**
     * Builds a fresh layout manager and adapter on each call rather than updating the existing
     * adapter.
     */
    private fun setupAddressList(addressList: ArrayList<AddressList>) {
        this.list = addressList
        this.listCount = addressList.size
        // Restores the toolbar add button that showEmptyState hides.
        binding.include.rlCart.visibility = View.VISIBLE
        binding.includeNotData.root.visibility = View.GONE
        binding.rvAddressList.visibility = View.VISIBLE
        with(binding.rvAddressList) {
            layoutManager = LinearLayoutManager(context)
            adapterAddresses =
                AddresssesListAdapter(
                    context, addressList, this@AddressListFragment
                )
            adapter = adapterAddresses
        }
    }

    /**
     * it is the title text. showTitleDesc is true only for 3xx replies, which adds the ADDRESS_DEC
     * label below it; an empty list on success shows the title alone.
     */
    private fun showEmptyState(
        it: String, showTitleDesc: Boolean
    ) {
        // The toolbar add button is hidden because the empty panel provides its own add button.
        binding.include.rlCart.visibility = View.GONE
        binding.rvAddressList.visibility = View.GONE
        binding.includeNotData.root.visibility = View.VISIBLE
        binding.includeNotData.includeButton.root.visibility = View.VISIBLE
        binding.includeNotData.includeButton.btnAction.text = Utility.getMasterLabel(
            "myCart",
            "ADD_ADDRESS"
        )
        binding.includeNotData.ivEmpty.setImageResource(R.drawable.ic_email_pet)
        binding.includeNotData.tvEmptyTitle.text = it
        binding.includeNotData.tvEmptyDesc.text =
            if (showTitleDesc) Utility.getMasterLabel("general", "ADDRESS_DEC") else ""
    }

    /**
     * Only the delete/select cell event is handled; all other click kinds are ignored.
     */
    override fun onRecyclerClick(
        where: EnumClicks?,
        view: View?,
        vararg position: Int
    ) {
        when (where) {
            EnumClicks.CELL_CLICK_DELETE_SELECT_ADDRESS -> {
                // Assumes the adapter passes at least one position; position[0] is the row index
                // into list.
                view?.let { v -> popupMenus(v, position[0], requireContext()) }
            }
            else -> {}
        }
    }

    /**
     * The context parameter is forwarded to the edit and delete actions, while the menu itself is
     * built on requireContext().
     */
    private fun popupMenus(
        v: View,
        position: Int,
        context: Context
    ) {
        val popupMenus = PopupMenu(requireContext(), v)
        popupMenus.menuInflater.inflate(R.menu.show_menu, popupMenus.menu)
        // The address whose isSelected is "1" cannot be deleted from this menu; only Edit is
        // offered for it.
        if (list?.get(position)?.isSelected == "1") {
            popupMenus.menu.findItem(R.id.delete)?.isVisible = false
        }

        popupMenus.menu.findItem(R.id.editText)?.title = Utility.getMasterLabel("editAddress", "EDIT")
        popupMenus.menu.findItem(R.id.delete)?.title = Utility.getMasterLabel("general", "Delete")

        // Fields are read when an item is clicked, not when the menu opens, so they reflect list
        // as it is at click time.
        popupMenus.setOnMenuItemClickListener { item ->
            val fName = list?.get(position)?.firstname
            val lName = list?.get(position)?.lastName
            val address = list?.get(position)?.streetName
            val area = list?.get(position)?.city
            val region = list?.get(position)?.region
            val stateId = list?.get(position)?.stateId
            val zip = list?.get(position)?.postCode
            val makani = list?.get(position)?.makaniCode
            val mobileNumber = list?.get(position)?.phonenumber
            // Both isDefault and isSelected come from the same isSelected field.
            val isDefault = list?.get(position)?.isSelected
            val isSelected = list?.get(position)?.isSelected
            val addressId = list?.get(position)?.addressId
            val district = list?.get(position)?.district
            // Latitude, longitude, house and floor default to empty strings, while the other
            // fields may be null.
            val latitude = list?.get(position)?.lat ?: ""
            val longitude = list?.get(position)?.lng ?: ""
            val house = list?.get(position)?.house ?: ""
            val floor = list?.get(position)?.floor ?: ""
            val websiteId = Constants.currentSelectedStore.websiteId

            when (item.itemId) {
                R.id.editText -> {
                    setIntentData(
                        context,
                        fName,
                        lName,
                        address,
                        area,
                        region,
                        stateId,
                        zip,
                        makani,
                        mobileNumber,
                        isDefault,
                        isSelected,
                        addressId,
                        district,
                        latitude,
                        longitude,
                        websiteId,
                        position,
                        floor,
                        house
                    )
                }

                // Uses !! on list and an empty id fallback; the id is passed to the confirmation
                // dialog and is not deleted yet.
                R.id.delete -> showDeleteDialog(
                    context,
                    list!![position].addressId ?: ""
                )

                else -> {}
            }
            // Returning true marks every menu click as handled, including unmatched items.
            true
        }
        popupMenus.show()
    }

    /**
     * Launches AddAddressActivity in edit mode ("isEdit" = "1"), with every extra key matching the
     * names the add screen reads.
     */
    private fun setIntentData(
        context: Context?,
        fName: String?,
        lName: String?,
        address: String?,
        area: String?,
        region: String?,
        stateId: String?,
        zip: String?,
        makani: String?,
        mobileNumber: String?,
        isDefault: String?,
        isSelected: String?,
        addressId: String?,
        district: String?,
        latitude: String?,
        longitude: String?,
        websiteId: String?,
        position: Int,
        floor: String?,
        house: String?,
    ) {
        val intent = Intent(context, AddAddressActivity::class.java)
        intent.putExtra("isEdit", "1")
        intent.putExtra("firstname", fName)
        intent.putExtra("lastname", lName)
        intent.putExtra("address", address)
        intent.putExtra("area", area)
        intent.putExtra("region", region)
        intent.putExtra("stateId", stateId)
        intent.putExtra("zip", zip)
        intent.putExtra("makani", makani)
        intent.putExtra("mobilenumber", mobileNumber)
        intent.putExtra("isDefault", isDefault)
        intent.putExtra("isSelected", isSelected)
        intent.putExtra("addressId", addressId)
        // Also sends the current listCount, as the add flow does.
        intent.putExtra("PD_ADDRESS_LIST_COUNT", listCount)
        intent.putExtra("district", district)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        // The flat, block, road and notes extras are added only when the store's websiteId is "4";
        // they are read directly from list at position.
        if (websiteId == "4") {
            intent.putExtra("flat", list?.get(position)?.flat)
            intent.putExtra("block", list?.get(position)?.block)
            intent.putExtra("road", list?.get(position)?.road)
            intent.putExtra("notes", list?.get(position)?.custom_notes)
        }
        intent.putExtra("floor", floor)
        intent.putExtra("house", house)
        context?.startActivity(intent)
    }

    /**
     * The local binding shadows the fragment's binding and belongs to the dialog layout only.
     */
    private fun showDeleteDialog(context: Context?, addressId: String) {
        val builder = AlertDialog.Builder(context)
        // The dialog is created before its view is set, so the custom layout replaces the
        // builder's default content.
        val dialog = builder.create()
        val binding = DialogAppointmentCancelBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.imageView11.setImageResource(R.drawable.ic_component_228___1)
        binding.textView3.text = Utility.getMasterLabel(
            "myProfile",
            "DELETE_ADDRESS"
        )
        binding.textView2.text = Utility.getMasterLabel(
            "myProfile",
            "DELETE_CONFIRM"
        )
        binding.textView4.visibility = View.GONE
        binding.btnCancel.textSize = 12f
        binding.btnConfirm.textSize = 12f
        binding.btnConfirm.text = Utility.getMasterLabel("myCart", "REMOVE")
        binding.btnCancel.text = Utility.getMasterLabel("general", "Cancel")

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The URL is built from the deleteaddress endpoint, despite the variable name; the outcome
        // is handled by the deleteAddressState observer.
        binding.btnConfirm.setOnClickListener {
            val getAllAddressURL =
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                    "deleteaddress"
                )
            viewModel.onTriggerEvent(
                AddressListEvent.DeleteAddress(
                    getAllAddressURL, addressId
                )
            )
            // Dismisses at once without waiting for the server, and progress is shown by the
            // observer.
            dialog.dismiss()
        }
        // Taps outside the dialog do not close it, so it closes only through close, cancel or
        // confirm.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
