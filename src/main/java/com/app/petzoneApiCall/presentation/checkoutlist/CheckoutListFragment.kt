/*
 * Runs the checkout screen. It loads the user's addresses and cart, lets the user choose an
 * address and a shipping method, writes those choices to the cart through hand-built GraphQL
 * requests, and shows the price breakdown before moving on to payment. Each resume calls callApi,
 * which clears the lists and requests addresses and cart items. Choosing an address sends shipping
 * and billing mutations; a successful billing reply loads the available shipping methods, the
 * first method is submitted automatically, and a successful method update reloads the cart so the
 * price labels redraw. The Retrofit callbacks and the proceed button share fields of this
 * fragment: the address and shipping flags, the shipping error, and the carrier and method codes.
 * View-model LiveData streams separately deliver the component list, the final checkout result,
 * address changes and a checkout message.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentCheckoutListBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.AddressesData
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailableShippingMethods
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailableShippingMethodsDto
import com.app.petzoneApiCall.business.datasource.network.checkout.Cart
import com.app.petzoneApiCall.business.datasource.network.checkout.CartItemsDataDto
import com.app.petzoneApiCall.business.datasource.network.checkout.CustomerAddressDto
import com.app.petzoneApiCall.business.datasource.network.checkout.SetBillingAddressesOnCartLoginCustomerDto
import com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingAddressesOnCartLoginCustomerDto
import com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingMethodsOnCartDto
import com.app.petzoneApiCall.business.datasource.network.checkout.ShippingAddressData
import com.app.petzoneApiCall.business.datasource.network.checkout.ShippingAddressDto
import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedCoupons
import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedTaxes
import com.app.petzoneApiCall.business.datasource.network.mycart.Discounts
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.SelectedTimeSot
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.addresslist.addaddress.AddAddressActivity
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.AddressesAdapterGQL
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.CartItemsAdapterGQL
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.ShippingAdapterGQL
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(BaseFragment::class)
class CheckoutListFragment : Hilt_CheckoutListFragment(), OnRecyclerClickListener {
    /**
     * _binding is assigned in onCreateView, and binding unwraps it with !!. Reading binding while
     * _binding is null throws NullPointerException, so binding may only be read while the view
     * exists.
     */
    private var _binding: FragmentCheckoutListBinding? = null
    internal val binding get() = _binding!!
    internal val viewModel: CheckoutListViewModel by viewModels()
    /**
     * Starts as an empty list. The '200' branch of the state observer later replaces it with the
     * view model's component list, and applySelectedShippingMethod searches it.
     */
    private var list: ArrayList<Components>? = arrayListOf()
    /**
     * Maps text such as "Bone (Q: 2)" to a price string. The purchasedProduct component in the
     * state observer writes it, and so does setCartRecyclerView, so the last writer wins. Its
     * value is passed to the Intercom checkout event just before navigating to payment.
     */
    private val listOfProductsNamesLiveData = MutableLiveData<HashMap<String, String>>()
    /**
     * The adapter gets fromCheckout's value at the moment the fragment is built. Kotlin strings
     * are immutable, so later assignments to the companion field do not change the value it
     * already holds.
     */
    private var adapterComponent = ComponentAdapter(list ?: arrayListOf(), this, fromCheckout, this)

    /**
     * Id of the selected shipping entry in the component list. applySelectedShippingMethod sets
     * it, and it is passed to the shared model and sent with the checkout-message request. When no
     * entry is selected and the Kuwait fallback does not apply, it keeps its previous value.
     */
    private var shippingId = ""
    private var deliveryDate = ""
    private var timeId = ""
    private var guestUserEmail = ""
    /**
     * Set true on a shipping cell tap, then set to whether the available-method list is non-empty,
     * and finally set to whether the setShippingMethodsOnCart reply carried data. While it is
     * false the proceed button shows error 553.
     */
    private var isShippingSelected = false
    /**
     * Only the '200' branch of the state observer sets this: it resets it to false and sets it
     * true when an address in the checkoutAddress component is flagged '1'. Tapping an address in
     * the list does not change it.
     */
    internal var isAddressSelected = false
    private var isTimeSlotAvaialble = false

    /**
     * Activity-scoped instance obtained in init. Time-slot data and the shipping method set here
     * can therefore be read by other screens of the same activity, such as the time-slot screen.
     * Reading it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var model: SharedViewModel

    /**
     * Details of the chosen address. firstName, lastName and mobileNumber come from the selected
     * checkoutAddress component. district, latitude, longitude, house and floor come from the
     * address tapped under CELL_CLICK_SELECT_ADDRESS. The proceed button treats both an empty
     * value and the literal text null as missing.
     */
    internal var firstName = ""
    internal var lastName = ""
    internal var district = ""
    internal var house = ""
    internal var floor = ""
    internal var latitude = ""
    internal var longitude = ""
    internal var mobileNumber = ""
    private var cityName: String? = ""
    private lateinit var shippingAdapter: ShippingAdapterGQL
    private var totalAmount = ""

    /**
     * Backs the shipping adapter. getAvailableShippingMethods replaces it with a new list and a
     * new adapter, while clearLists empties it in place and rebuilds the adapter around it.
     */
    private var shippingMethodsList: ArrayList<AvailableShippingMethods> = arrayListOf()
    /**
     * addressList holds the logged-in customer's saved addresses and addressesListGuest holds a
     * guest's cart addresses. The click handlers index them by the position the adapter reports,
     * so that position must stay within the list in use.
     */
    internal var addressList: ArrayList<AddressesData> = arrayListOf()
    internal var addressesListGuest: ArrayList<ShippingAddressData> = arrayListOf()
    internal lateinit var addressListAdapter: AddressesAdapterGQL
    /**
     * setShippingMethodsOnCart sets this when its reply contains GraphQL errors. While it is true,
     * the proceed button shows shippingMethodErrorMessage instead of continuing.
     */
    var shippingMethodSelectionError = false
    var shippingMethodErrorMessage = ""

    /**
     * Sent to the add-address activity as PD_ADDRESS_LIST_COUNT.
     */
    var checkoutAddressListCount = 0

    /**
     * Codes of the current shipping method, set by a cell tap or by the automatic choice of the
     * first method. Both are always put in the bundle for the payment screen.
     */
    internal var carrierCode = ""
    internal var methodCode = ""

    /**
     * Built during construction as base URL, then language id, then the endpoint path from the
     * master JSON. If the key is missing, get returns null, and string concatenation then appends
     * the text null.
     */
    val apiEndPoint =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
            "getCheckoutList"
        )
    /**
     * Read only after a successful billing update, when the current store's websiteId is "4".
     */
    val checkDiscountBH =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
            "discount"
        )

    /**
     * Companion fields are shared by every instance of this fragment and outlive any one of them.
     * checkoutMessage is written by the checkout-message observer and cleared in onStop.
     * fromCheckout is set to "1" in init, callApi, onStop and before navigating to payment. The
     * KEY_ constants name the bundle entries read by the payment screen.
     */
    companion object {
        var checkoutMessage = ""
        var fromCheckout = ""
        const val KEY_METHOD_CODE = "KEY_METHOD_CODE"
        const val KEY_CARRIER_CODE = "KEY_CARRIER_CODE"
        const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        const val KEY_LAST_NAME = "KEY_LAST_NAME"
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckoutListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The order matters. init reads the arguments and fetches the shared model, which the click
     * handlers and observers registered afterwards use. Loading data does not start here; it
     * starts in onResume, which runs later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        backNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Reloads addresses and cart on every resume, so changes made in the add-address activity
        // show up when the user comes back.
        callApi()
    }

    /**
     * Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
     * recreating the view does not pile up callbacks. Back always navigates up in the nav graph
     * instead of using the activity's default handling.
     */
    fun backNavigation() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        // PD_EMAIL is present only when the caller passed it, as for guest checkout. The default
        // passed to getString keeps the current empty value if the key maps to null.
        arguments?.let {
            if (it.containsKey("PD_EMAIL")) {
                guestUserEmail = it.getString("PD_EMAIL", guestUserEmail)
            }
        }
        fromCheckout = "1"

        // Using requireActivity as the owner returns the activity-wide instance, not one scoped to
        // this fragment.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ivCart.visibility = View.GONE
        binding.include.txtTitle.text = Utility.getMasterLabel("checkout", "CHECKOUT")
        binding.includeButton.btnAction.text = Utility.getMasterLabel("myCart", "PROCEED_PAYMENT")
    }

    private fun setListener() {
        binding.includeButton.btnAction.setOnClickListener {
            // Checks run in this order and the first failure wins: no selected address (554), no
            // shipping method (553), a GraphQL error from the last method update, a missing
            // district on website "2", and missing coordinates when the googleMapCheckout
            // preference is "1". For example, with an address and a method chosen, websiteId "2"
            // and district "null", the user sees label 1087 and stays on this screen.
            if (!isAddressSelected) {
                val errorMessage = getDeviceErrorMessage("554")
                showErrorMsg(errorMessage, requireActivity())
            } else if (!isShippingSelected) {
                val errorMessage = getDeviceErrorMessage("553")
                showErrorMsg(errorMessage, requireActivity())
            } else if (shippingMethodSelectionError) {
                showErrorMsg(shippingMethodErrorMessage, requireActivity())
            } else if ((Constants.currentSelectedStore.websiteId == "2") && (district.isEmpty() || district == "null")) {
                val errorMessage = Utility.getMasterLabel("errorCodes", "1087")
                showErrorMsg(errorMessage, requireActivity())
            } else if ((Utility.getPreference("googleMapCheckout")) == "1" && ((latitude.isEmpty() || longitude.isEmpty()) || latitude == "" || longitude == "" || latitude=="null" ||  longitude == "null")) {
                val errorMessage = Utility.getMasterLabel("errorCodes", "1091")
                showErrorMsg(errorMessage, requireActivity())
            } else {
                fromCheckout = "1"
                val bundle = Bundle()
                // Guest contact details go into the bundle only for a guest with a non-blank
                // email; the method and carrier codes are always added. The finalCheckoutCall
                // observer builds the same bundle for the same destination.
                if (Constants.isGuestUser() && !guestUserEmail.isNullOrBlank()) {
                    bundle.putString("PD_EMAIL", guestUserEmail)
                    bundle.putString(KEY_FIRST_NAME, firstName)
                    bundle.putString(KEY_LAST_NAME, lastName)
                    bundle.putString(KEY_PHONE_NUMBER, mobileNumber)
                }
                bundle.putString(KEY_METHOD_CODE, methodCode)
                bundle.putString(KEY_CARRIER_CODE, carrierCode)
                Utility.initiateCheckoutIntercomEvent(listOfProductsNamesLiveData.value, totalAmount)
                findNavController().navigate(R.id.action_checkoutFragment_to_paymentListFragment, bundle)
            }
        }

        binding.include.ivBack.setOnClickListener { findNavController().navigateUp() }

    }

    private fun checkIfCheckoutMessageNeedsToShown() {
        // Runs only when the selected country code is SA. The request carries the quote id,
        // shippingId and cityName, so the caller must set those first. The reply arrives through
        // checkoutMessageState.
        if (Constants.getSelectedCountry()?.code == "SA") {
            val apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("getCheckoutMessage")
            viewModel.onTriggerEvent(
                CheckoutListEvent.CheckoutMessage(apiEndPoint, Utility.getPreference("quote_id"), shippingId, cityName)
            )
        }
    }

    private fun applySelectedShippingMethod() {
        var isSelected = false
        // Searches the component list from the last state update. The loop visits every entry
        // flagged "1", so when several are flagged the last one decides shippingId and the time
        // slots. Only the first delivery-date group is passed to the shared model.
        val shippingMethodComponent =
            list?.firstOrNull { component -> component.componentId == "shippingMethod" }
        shippingMethodComponent?.let {
            it.shippingMethodData?.let { shippingDataItem ->
                shippingDataItem.list?.let { shippingList ->
                    for (data in shippingList) {
                        if (data.isSelected == "1") {
                            isSelected = true
                            shippingId = data.id ?: ""
                            val deliveryDateList = data.deliveryDateData
                            if ((deliveryDateList?.size ?: 0) > 0) {
                                model.setTimeSlotListData(deliveryDateList?.get(0)!!)
                                isTimeSlotAvaialble = true
                            } else isTimeSlotAvaialble = false
                        }
                    }
                    // Kuwait fallback: when no entry is flagged, the first entry is marked
                    // selected and its id and first delivery-date group are used. If the list is
                    // empty, get(0) throws; the catch swallows that and shippingId stays
                    // unchanged.
                    try {
                        if ((Constants.getSelectedCountry()?.name == "Kuwait") && !isSelected) {
                            shippingDataItem.list?.get(0)?.isSelected = "1"
                            shippingId = shippingDataItem.list?.get(0)?.id ?: ""
                            val deliveryDateList =
                                shippingMethodComponent.shippingMethodData!!.list?.get(0)?.deliveryDateData
                            if ((deliveryDateList?.size ?: 0) > 0) {
                                model.setTimeSlotListData(deliveryDateList?.get(0)!!)
                                isTimeSlotAvaialble = true
                            } else isTimeSlotAvaialble = false

                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

        // Runs even when nothing was selected, in which case the model receives whatever
        // shippingId already held, which starts empty.
        model.setShippingMethod(shippingId)

    }

    /**
     * position is a vararg, and every branch reads only position[0], the adapter index of the
     * tapped cell. Callers must therefore pass at least one index; getCustomerAddressData passes
     * 0.
     */
    override fun onRecyclerClick(`where`: EnumClicks?, view: View?, vararg position: Int) {
        when (`where`) {
            EnumClicks.COMPONENT_SHIPPING_CELL_CLICK -> {
                // The flag is set before any request is made. It is set again from the reply of
                // setShippingMethodsOnCart, which also redraws the adapter and marks the same
                // position again.
                isShippingSelected = true
                // Clears every flag and marks the tapped method, then sends its codes to the cart
                // in a view-model coroutine. No request is sent if either code is empty.
                if (shippingMethodsList.isNotEmpty()) {
                    for (i in shippingMethodsList.indices) {
                        shippingMethodsList[i].isSelected = "0"
                    }
                    shippingMethodsList[position[0]].isSelected = "1"

                    carrierCode = shippingMethodsList[position[0]].carrier_code.toString()
                    methodCode = shippingMethodsList[position[0]].method_code.toString()
                    if (carrierCode.isNotEmpty() && methodCode.isNotEmpty()) {
                        viewModel.viewModelScope.launch {
                            setShippingMethodsOnCart(carrierCode, methodCode, position[0])
                        }
                    }
                }
            }

            EnumClicks.CELL_CLICK_EDIT_SELECT_ADDRESS -> {

                // Copies the tapped address into strings for the edit screen. If the list in use
                // is empty, every value stays empty. The guest branch never sets addressId or
                // isDefault, so both are sent empty.
                var editFirstname = ""
                var editLastname = ""
                var editAddress = ""
                var editArea = ""
                var editDistrict = ""
                var editTelephone = ""
                var editIsDefault = ""
                var editAddressId = ""
                var editFlat = ""
                var editFloor = ""
                var editHouse = ""
                var editBlock = ""
                var editRoad = ""
                var editNotes = ""
                var editLat = ""
                var editLng = ""


                if (Constants.isGuestUser()) {
                    if (addressesListGuest.isNotEmpty()) {
                        addressesListGuest[position[0]].let { address ->
                            editFirstname = address.firstname.toString()
                            editLastname = address.lastname.toString()
                            editAddress = address.street?.get(0).toString()
                            editArea = address.city.toString()
                            editDistrict = address.district.toString()
                            editTelephone = address.telephone.toString()
                            editFlat = address.flat.toString()
                            editFloor = address.floor.toString()
                            editHouse = address.house.toString()
                            editBlock = address.block.toString()
                            editRoad = address.road.toString()
                            editNotes = address.custom_notes.toString()
                            editLat = address.lat.toString()
                            editLng = address.lng.toString()
                        }
                    }
                } else {
                    if (addressList.isNotEmpty()) {
                        addressList[position[0]].let { address ->
                            editFirstname = address.firstname.toString()
                            editLastname = address.lastname.toString()
                            editAddress = address.street?.get(0).toString()
                            editArea = address.city.toString()
                            editDistrict = address.district.toString()
                            editTelephone = address.telephone.toString()
                            editFlat = address.flat.toString()
                            editFloor = address.floor.toString()
                            editHouse = address.house.toString()
                            editBlock = address.block.toString()
                            editRoad = address.road.toString()
                            editNotes = address.custom_notes.toString()
                            editLat = address.lat.toString()
                            editLng = address.lng.toString()
                            editAddressId = address.id.toString()
                            // Maps default_shipping to a flag string: true gives "1", false gives
                            // "0", and null gives "".
                            editIsDefault = address.default_shipping?.let { isDefault ->
                                if (isDefault) {
                                    "1"
                                } else {
                                    "0"
                                }
                            } ?: ""

                        }
                    }
                }




                // Calling toString on a null value yields the text "null". These optional fields
                // are turned back into empty strings so the edit form is not prefilled with that
                // text, for example for an address with no floor.
                if (editNotes == "null") {
                    editNotes = ""
                }
                if (editFlat == "null") {
                    editFlat = ""
                }
                if (editFloor == "null") {
                    editFloor = ""
                }
                if (editHouse == "null") {
                    editHouse = ""
                }
                if (editBlock == "null") {
                    editBlock = ""
                }
                if (editRoad == "null") {
                    editRoad = ""
                }
                if (editDistrict == "null") {
                    editDistrict = ""
                }
                if (editLat == "null") {
                    editLat = ""
                }
                if (editLng == "null") {
                    editLng = ""
                }

                // Starts a separate activity in edit mode. When the user returns, onResume runs
                // callApi and reloads the addresses and cart.
                val intent = Intent(context, AddAddressActivity::class.java)
                intent.putExtra("isEdit", "1")
                intent.putExtra("is_from_checkout", "1")
                intent.putExtra("PD_EMAIL", guestUserEmail)
                intent.putExtra("firstname", editFirstname)
                intent.putExtra("lastname", editLastname)
                intent.putExtra("address", editAddress)
                intent.putExtra("area", editArea)
                intent.putExtra("district", editDistrict)
                intent.putExtra("mobilenumber", editTelephone)
                intent.putExtra("isDefault", editIsDefault)
                intent.putExtra("addressId", editAddressId)
                intent.putExtra("flat", editFlat)
                intent.putExtra("floor", editFloor)
                intent.putExtra("house", editHouse)
                intent.putExtra("block", editBlock)
                intent.putExtra("road", editRoad)
                intent.putExtra("notes", editNotes)
                intent.putExtra("latitude", editLat)
                intent.putExtra("longitude", editLng)
                context?.startActivity(intent)
            }

            EnumClicks.CELL_CLICK_SELECT_ADDRESS -> {
                // Used for logged-in addresses only. It clears every flag, marks the tapped
                // address, copies its district, coordinates, house and floor for the proceed
                // checks, and redraws the list.
                if (addressList.isNotEmpty()) {
                    for (address in addressList) {
                        address.isSelected = "0"
                    }
                    addressList[position[0]].isSelected = "1"
                    district = addressList[position[0]].district ?: ""
                    latitude = addressList[position[0]].lat ?: ""
                    longitude = addressList[position[0]].lng ?: ""
                    house = addressList[position[0]].house ?: ""
                    floor = addressList[position[0]].floor ?: ""
                    addressListAdapter.notifyDataSetChanged()

                    // The address id is sent as the cart's shipping address and, in a nested
                    // launch, as its billing address. mobileNumber is the value the state observer
                    // last read. The billing reply is what starts loading shipping methods.
                    addressList[position[0]].id?.toString()?.let { customerAddressId ->
                        viewModel.viewModelScope.launch {
                            setShippingAddressesOnCartLoginCustomer(customerAddressId)
                            viewModel.viewModelScope.launch {
                                setBillingAddressesOnCartLoginCustomer(customerAddressId, mobileNumber)
                            }
                        }

                    }

                }
            }

            EnumClicks.CELL_ADD_NEW_ADDRESS -> {
                // Both branches start the add-address activity in add mode with the current
                // address count. Only guests also pass their email.
                if (Constants.isGuestUser()) {
                    val intent = Intent(context, AddAddressActivity::class.java)
                    intent.putExtra("isEdit", "0")
                    intent.putExtra("is_from_checkout", "1")
                    intent.putExtra("PD_EMAIL", guestUserEmail)
                    intent.putExtra("PD_ADDRESS_LIST_COUNT", checkoutAddressListCount)
                    context?.startActivity(intent)

                } else {
                    val intent = Intent(context, AddAddressActivity::class.java)
                    intent.putExtra("isEdit", "0")
                    intent.putExtra("is_from_checkout", "1")
                    intent.putExtra("PD_ADDRESS_LIST_COUNT", checkoutAddressListCount)

                    context?.startActivity(intent)
                }
            }

            EnumClicks.CELL_CLICK_SELECT_TIME_SLOT -> {
                // Pushes shippingId to the shared model before navigating, so the time-slot screen
                // reads the current method.
                model.setShippingMethod(shippingId)
                findNavController().navigate(R.id.action_checkoutFragment_to_timeSlotFragment)
            }
            else -> {
                Log.d("CheckOut", "")
            }
        }
    }

    //setCart API
    internal fun setShippingAddressesOnCartLoginCustomer(customerAddressId: String) {
        // One GraphQL request carries two mutations. The first attaches the saved address to the
        // cart; the second sets default_shipping to true on that address. The query sits inside a
        // JSON string. Each backslash-escaped quote in the Kotlin source becomes \" in the JSON,
        // which decodes to the quotes around cart_id, and each \r\n becomes a line break. The
        // address id goes in without quotes, so id 42 produces customer_address_id: 42.
        uiCommunicationListener.displayProgressBar(true)
        val cartId = Utility.getPreference("cartId")
        val jsonRequestString =
            "{\"query\":" + "\"" + "mutation {\\r\\n" +
                    "  setShippingAddressesOnCart(\\r\\n" +
                    "    input: {\\r\\n" +
                    "      cart_id: \\\"" + cartId + "\\\"\\r\\n" +
                    "      shipping_addresses: [{\\r\\n" +
                    "        customer_address_id: " + customerAddressId + " \\r\\n" +
                    "      }]\\r\\n" +
                    "    }\\r\\n" +
                    "  )\\r\\n" +
                    "    {\\r\\n" +
                    "      cart {\\r\\n" +
                    "        id\\r\\n" +
                    "      }\\r\\n" +
                    "    }\\r\\n" +
                    "\\r\\n" +
                    "    updateCustomerAddress(id: " + customerAddressId + ", input: { default_shipping: true }) { id }\\r\\n" +
                    "  }" + "\"" + ",\"variables\":{}}"
        val jsonRequest = jsonRequestString.toRequestBody()
        setupRetrofit().setShippingAddressesOnCartLoginCustomer(
            getGraphqlHearder(), getMasterJson().graphqlUrl, jsonRequest
        )
            .enqueue(object : Callback<SetShippingAddressesOnCartLoginCustomerDto> {
                override fun onResponse(
                    call: Call<SetShippingAddressesOnCartLoginCustomerDto>,
                    response: Response<SetShippingAddressesOnCartLoginCustomerDto>
                ) {
                    try {
                        if (response.isSuccessful && response.body() != null) {
                            val data = response.body()?.data
                            // A successful reply is only logged; nothing else in this fragment
                            // reacts to it.
                            data?.setShippingAddressesOnCart?.let { shippingMethod ->
                                Log.d("Set shipping method", response.toString())
                            }
                        }
                    } catch (ex: Exception) {
                        uiCommunicationListener.displayProgressBar(false)
                    }
                }

                override fun onFailure(
                    call: Call<SetShippingAddressesOnCartLoginCustomerDto>, t: Throwable
                ) {
                    t.printStackTrace()
                    uiCommunicationListener.displayProgressBar(false)
                }
            })
    }

    //setBilling API
    internal fun setBillingAddressesOnCartLoginCustomer(
        customerAddressId: String,
        mobileNumber: String
    ) {
        uiCommunicationListener.displayProgressBar(true)
        val cartId = Utility.getPreference("cartId")
        // Uses the same JSON-wrapped GraphQL form as the shipping mutation: the address id goes in
        // unquoted and cartId goes in escaped quotes.
        val jsonRequestString =
            "{\"query\":" + "\"" + " mutation {\\r\\n" +
                    "      setBillingAddressOnCart(input: {billing_address: { customer_address_id: " + customerAddressId + "  } cart_id: \\\"" + cartId + "\\\" }) {\\r\\n" +
                    "        cart {\\r\\n" +
                    "          id\\r\\n" +
                    "        }\\r\\n" +
                    "      }\\r\\n" +
                    "}" + "\"" + ",\"variables\":{}}"
        val jsonRequest = jsonRequestString.toRequestBody()
        setupRetrofit().setBillingAddressesOnCartLoginCustomer(
            getGraphqlHearder(), getMasterJson().graphqlUrl, jsonRequest
        ).enqueue(object : Callback<SetBillingAddressesOnCartLoginCustomerDto> {
            override fun onResponse(
                call: Call<SetBillingAddressesOnCartLoginCustomerDto>,
                response: Response<SetBillingAddressesOnCartLoginCustomerDto>
            ) {
                uiCommunicationListener.displayProgressBar(false)
                try {
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()?.data
                        // Acts only when the reply contains a cart. It then loads the shipping
                        // methods for the cart that now has an address. On website "4" it also
                        // calls the discount endpoint with the mobile number and a
                        // CartRefreshCallback for this fragment.
                        data?.cart?.let { cartResponse ->
                            viewModel.viewModelScope.launch {
                                getAvailableShippingMethods()
                            }
                            if (Constants.currentSelectedStore.websiteId == "4") {
                                checkDiscountForCustomerOfBH(
                                    CartRefreshCallback(this@CheckoutListFragment), checkDiscountBH, mobileNumber
                                )
                            }
                            uiCommunicationListener.displayProgressBar(false)
                        }
                    }
                } catch (ex: Exception) {
                    uiCommunicationListener.displayProgressBar(false)
                }

            }

            override fun onFailure(
                call: Call<SetBillingAddressesOnCartLoginCustomerDto>, t: Throwable
            ) {
                t.printStackTrace()
                uiCommunicationListener.displayProgressBar(false)
            }
        })
    }

    //getAvailableShippingMethods API
    internal fun getAvailableShippingMethods() {
        // The progress bar shown here is hidden when the reply arrives. The query also asks for
        // selected_shipping_method, but the reply handling reads only available_shipping_methods
        // of the first shipping address.
        uiCommunicationListener.displayProgressBar(true)
        val cartId = Utility.getPreference("cartId")
        val jsonRequestString =
            "{\"query\":" + "\"" +
                    " {\\r\\n" +
                    "    cart(cart_id: \\\"" + cartId + "\\\") {\\r\\n" +
                    "      shipping_addresses {\\r\\n" +
                    "        available_shipping_methods {\\r\\n" +
                    "          carrier_code\\r\\n" +
                    "          method_code\\r\\n" +
                    "          method_title\\r\\n" +
                    "          carrier_title\\r\\n" +
                    "          delivery_text\\r\\n" +
                    "          amount {\\r\\n" +
                    "            value\\r\\n" +
                    "          }\\r\\n" +
                    "          price_excl_tax {\\r\\n" +
                    "            value\\r\\n" +
                    "            currency\\r\\n" +
                    "          }\\r\\n" +
                    "          price_incl_tax {\\r\\n" +
                    "            value\\r\\n" +
                    "            currency\\r\\n" +
                    "          }\\r\\n" +
                    "        }\\r\\n" +
                    "        selected_shipping_method {\\r\\n" +
                    "          carrier_code\\r\\n" +
                    "          method_code\\r\\n" +
                    "          method_title\\r\\n" +
                    "          carrier_title\\r\\n" +
                    "          amount {\\r\\n" +
                    "            value\\r\\n" +
                    "          }\\r\\n" +
                    "        }\\r\\n" +
                    "      }\\r\\n" +
                    "    }\\r\\n" +
                    "  }\\r\\n  " + "\"" + ",\"variables\":{}}"
        val jsonRequest = jsonRequestString.toRequestBody()
        setupRetrofit().getAvailableShippingMethods(
            getGraphqlHearder(), getMasterJson().graphqlUrl, jsonRequest
        ).enqueue(object : Callback<AvailableShippingMethodsDto> {
            override fun onResponse(
                call: Call<AvailableShippingMethodsDto>,
                response: Response<AvailableShippingMethodsDto>
            ) {
                uiCommunicationListener.displayProgressBar(false)
                try {
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()?.data
                        data?.cart?.shipping_addresses?.let { shippingAddresses ->
                            if (response.body()?.data?.cart?.shipping_addresses?.size == 0) {
                                // When the cart has no shipping addresses, this ends onResponse
                                // and the shipping section stays as it was. The return exits the
                                // callback only; the enclosing function has already returned.
                                return
                            }
                            binding.relativeShipping.visibility = View.VISIBLE
                            response.body()?.data?.cart?.shipping_addresses?.let { addressList ->
                                addressList[0].available_shipping_methods?.let { shippingList ->
                                    isShippingSelected = shippingList.isNotEmpty()
                                    shippingMethodsList = arrayListOf()
                                    shippingMethodsList.addAll(shippingList)
                                    shippingAdapter =
                                        ShippingAdapterGQL(shippingMethodsList, this@CheckoutListFragment, 0)
                                    binding.tvTitle.visibility = View.VISIBLE
                                    binding.view2.visibility = View.VISIBLE
                                    binding.tvTitle.text =
                                        Utility.getMasterLabel("checkout", "SHIPPING_METHOD")
                                    binding.rvShippingMethods.layoutManager =
                                        LinearLayoutManager(requireContext())
                                    binding.rvShippingMethods.adapter = shippingAdapter
                                    // Submits the first method automatically as position 0. For
                                    // example, when two methods come back, the first becomes the
                                    // cart's method until the user taps the other. The progress
                                    // bar shown here is hidden by the reply to
                                    // setShippingMethodsOnCart.
                                    if (shippingList.size > 0) {
                                        carrierCode = shippingList[0].carrier_code.toString()
                                        methodCode = shippingList[0].method_code.toString()
                                        if (carrierCode.isNotEmpty() && methodCode.isNotEmpty()) {
                                            uiCommunicationListener.displayProgressBar(true)
                                            viewModel.viewModelScope.launch {
                                                setShippingMethodsOnCart(carrierCode, methodCode, 0)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    uiCommunicationListener.displayProgressBar(false)
                }

            }

            override fun onFailure(
                call: Call<AvailableShippingMethodsDto>, t: Throwable
            ) {
                t.printStackTrace()
                uiCommunicationListener.displayProgressBar(false)
            }
        })
    }

    //setShippingMethods
    internal fun setShippingMethodsOnCart(carrierCode: String, methodCode: String, position: Int) {
        // Shows no progress bar itself; callers that need one show it. position indexes
        // shippingMethodsList, which is read when the reply arrives.
        val cartId = Utility.getPreference("cartId")
        val jsonRequestString =
            "{\"query\":" + "\"" +
                    "mutation {\\r\\n" +
                    "    setShippingMethodsOnCart(input: {\\r\\n" +
                    "      cart_id: \\\"" + cartId + "\\\"\\r\\n" +
                    "      shipping_methods: [\\r\\n" +
                    "        {\\r\\n" +
                    "          carrier_code: \\\"" + carrierCode + "\\\",\\r\\n" +
                    "          method_code: \\\"" + methodCode + "\\\"\\r\\n" +
                    "        }\\r\\n" +
                    "      ]\\r\\n" +
                    "    }) {\\r\\n" +
                    "      cart {\\r\\n" +
                    "        id \\r\\n" +
                    "      shipping_addresses {\\r\\n" +
                    "          selected_shipping_method {\\r\\n" +
                    "          carrier_code\\r\\n" +
                    "          method_code\\r\\n" +
                    "          method_title\\r\\n" +
                    "          carrier_title\\r\\n" +
                    "          amount {\\r\\n" +
                    "            value\\r\\n" +
                    "          }\\r\\n" +
                    "        }\\r\\n" +
                    "      }\\r\\n" +
                    "      }\\r\\n" +
                    "    }\\r\\n" +
                    "  }" + "\"" + ",\"variables\":{}}"
        val jsonRequest = jsonRequestString.toRequestBody()
        setupRetrofit().setShippingMethodsOnCart(
            getGraphqlHearder(), getMasterJson().graphqlUrl, jsonRequest
        ).enqueue(object : Callback<SetShippingMethodsOnCartDto> {
            override fun onResponse(
                call: Call<SetShippingMethodsOnCartDto>, response: Response<SetShippingMethodsOnCartDto>
            ) {
                try {
                    // Reflects only whether this reply carried data, so a network failure or an
                    // empty reply leaves the proceed button blocked with error 553.
                    isShippingSelected = response.isSuccessful && response.body()?.data != null
                    if (!isShippingSelected) uiCommunicationListener.displayProgressBar(false)
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.data != null) {
                            uiCommunicationListener.displayProgressBar(false)
                            shippingMethodSelectionError = false
                            // Resets every flag and marks the given position, then reloads the
                            // cart so the totals include the shipping price.
                            if (shippingMethodsList.size > 0) {
                                for (data in shippingMethodsList) {
                                    data.isSelected = "0"
                                }
                                shippingMethodsList[position].isSelected = "1"
                            }
                            shippingAdapter.notifyDataSetChanged()
                            getCartItems()
                            // GraphQL can return data and errors together. In that case the method
                            // is still marked and the cart reloaded, but the proceed button is
                            // blocked with the first error's message. If that error has no
                            // message, the earlier message text is kept.
                            if (response.body()?.errors == null || response.body()?.errors?.size == 0) {
                                shippingMethodSelectionError = false
                            } else {
                                response.body()?.errors?.let { errors ->
                                    val error = errors[0]
                                    shippingMethodSelectionError = true
                                    error.message?.let { errorMessage ->
                                        shippingMethodErrorMessage = errorMessage
                                    }
                                }
                            }
                        }
                    }

                } catch (ex: Exception) {
                    uiCommunicationListener.displayProgressBar(false)
                }

            }

            override fun onFailure(
                call: Call<SetShippingMethodsOnCartDto>, t: Throwable
            ) {
                t.printStackTrace()
                isShippingSelected = false
                uiCommunicationListener.displayProgressBar(false)
            }
        })
    }

    //GetCart Item Api
    internal fun getCartItems() {
        // Shows the progress bar; the reply handled in loadCartItems hides it.
        uiCommunicationListener.displayProgressBar(true)
        val cartId = Utility.getPreference("cartId")

        viewModel.viewModelScope.launch {
            loadCartItems(cartId)
        }
    }

    // Requests the cart fields read by setCartRecyclerView and the price labels
    private fun loadCartItems(cartId: String?) {
        val jsonRequestString =
            "{\"query\":" + "\"" + "{\\r\\n" +
                    "  cart(cart_id: \\\"" + cartId + "\\\") {\\r\\n" +
                    "    items {\\r\\n" +
                    "      quantity\\r\\n" +
                    "      product {\\r\\n" +
                    "        name\\r\\n" +
                    "        price_range {\\r\\n" +
                    "          minimum_price {\\r\\n" +
                    "            final_price {\\r\\n" +
                    "              value\\r\\n" +
                    "            }\\r\\n" +
                    "          }\\r\\n" +
                    "        }\\r\\n" +
                    "      }\\r\\n" +
                    "    }\\r\\n" +
                    "    prices {\\r\\n" +
                    "      grand_total {\\r\\n" +
                    "        value\\r\\n" +
                    "      }\\r\\n" +
                    "      subtotal_excluding_tax {\\r\\n" +
                    "        value\\r\\n" +
                    "      }\\r\\n" +
                    "      applied_taxes {\\r\\n" +
                    "        amount {\\r\\n" +
                    "          value\\r\\n" +
                    "        }\\r\\n" +
                    "      }\\r\\n" +
                    "      discounts {\\r\\n" +
                    "        amount {\\r\\n" +
                    "          value\\r\\n" +
                    "        }\\r\\n" +
                    "      }\\r\\n" +
                    "    }\\r\\n" +
                    "    applied_coupons {\\r\\n" +
                    "      code\\r\\n" +
                    "    }\\r\\n" +
                    "    weight\\r\\n" +
                    "    earnPoint\\r\\n" +
                    "    spendPoint\\r\\n" +
                    "    rewardDiscount\\r\\n" +
                    "    customDiscount\\r\\n" +
                    "  }\\r\\n" +
                    "}" + "\"" + ",\"variables\":{}}"
        val jsonRequest = jsonRequestString.toRequestBody()
        setupRetrofit().getCartItems(
            getGraphqlHearder(), getMasterJson().graphqlUrl, jsonRequest
        ).enqueue(object : Callback<CartItemsDataDto> {
            override fun onResponse(
                call: Call<CartItemsDataDto>, response: Response<CartItemsDataDto>
            ) {
                uiCommunicationListener.displayProgressBar(false)
                try {
                    // The view is updated only when the reply has a cart. Any other outcome just
                    // hides the progress bar or prints the stack trace.
                    if (response.isSuccessful && response.body()?.data?.cart != null) {
                        setCartRecyclerView(response)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<CartItemsDataDto>, t: Throwable) {
                t.printStackTrace()
                uiCommunicationListener.displayProgressBar(false)
            }
        })
    }

    internal fun setCartRecyclerView(response: Response<CartItemsDataDto>) {
        binding.rvCartItems.visibility = View.VISIBLE
        response.body()?.data?.cart?.items?.let { items ->
            val adapter =
                CartItemsAdapterGQL(requireContext(), items, this, 0, "productDetails")
            binding.rvCartItems.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCartItems.adapter = adapter

            // Builds one entry per cart item for the Intercom event. For example, product Bone
            // with quantity 2 and final price 12.5 gives the key "Bone (Q: 2)" and the value
            // "12.5". Items with the same name and quantity overwrite each other, and a missing
            // price is stored as the text null. The LiveData is left unchanged when the cart has
            // no items.
            val map: HashMap<String, String> = HashMap()
            if (items.isNotEmpty()) {
                for (data in items) {
                    map["${data.product?.name} (Q: ${data.quantity})"] =
                        data.product?.price_range?.minimum_price?.final_price?.value.toString()
                }
                listOfProductsNamesLiveData.value = map
            }
        }
        // The price section and the proceed button become visible once cart data has arrived.
        binding.relativePriceDetails.visibility = View.VISIBLE
        binding.includeButton.root.visibility = View.VISIBLE
        setRecyclerViewData(response)
    }


    private fun setRecyclerViewData(response: Response<CartItemsDataDto>) {
        response.body()?.data?.cart?.let { item ->
            binding.tvPriceTitle.text = Utility.getMasterLabel("general", "Price_Details")

            // Keeps the grand total as text for the Intercom event; a missing total becomes the
            // text null.
            totalAmount = item.prices?.grand_total?.value.toString()

            // Every label setter reads the same cart object. The optional sections are skipped
            // when the server omits their field, which leaves those labels as they were. The grand
            // total is written last.
            setSubtotalLabel(item)
            item.prices?.applied_taxes?.let {
                setAppliedTaxesLabel(item, it)
            }

            if (item.earnPoint != null) {
                item.earnPoint?.let {
                    setEarningPoints(item, it)
                }
            }
            if (item.spendPoint != null) {
                item.spendPoint?.let {
                    setSpendPoints(item, it)
                }
            }
            if (item.rewardDiscount != null) {
                item.rewardDiscount?.let {
                    setRewardDiscount(item, it)
                }
            }
            setDiscountAppliedCounponsLabel(item.prices?.discounts, item.applied_coupons)
            setRedeemlyDisount(item)
            setWeightLabel(item)
            setRewardPointNote()

            setGrandTotal(item)

        }
    }

    private fun setGrandTotal(item: Cart) {
        item.prices?.grand_total?.value?.let { grandTotal ->
            binding.tvSubtotalrow.text = Utility.getMasterLabel("general", "Price_Details")
            // Websites "1" and "4" show three decimals and every other website shows two. For
            // example, 12.5 becomes 12.500 on website "1" and 12.50 on website "2". String.format
            // uses the default locale, which decides the decimal separator.
            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                binding.tvSubtotalValuerow.text =
                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(
                        "%.3f", grandTotal ?: 0.0f
                    )}"
            } else {
                binding.tvSubtotalValuerow.text =
                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(
                        "%.2f", grandTotal ?: 0.0f
                    )}"
            }
        }
    }

    private fun setRewardPointNote() {
        // The reward-point note is shown only to guests.
        if (Constants.isGuestUser()) {
            binding.tvRewardPointDetail.visibility = View.VISIBLE
            binding.tvRewardPointDetail.text = Utility.getMasterLabel("general", "REWARD_POINT_NOTE")
        } else {
            binding.tvRewardPointDetail.visibility = View.GONE
        }
    }

    private fun setWeightLabel(item: Cart) {
        // Weight is shown only on website "2", and only when the cart weight is neither empty nor
        // "0".
        if (item.weight.isNullOrEmpty() || item.weight == "0" || item.weight.isNullOrEmpty() || Constants.currentSelectedStore.websiteId != "2") {
            binding.tvWeight.visibility = View.GONE
            binding.tvWeightValue.visibility = View.GONE
        } else {
            binding.tvWeight.visibility = View.VISIBLE
            binding.tvWeightValue.visibility = View.VISIBLE
            binding.tvWeight.text = Utility.getMasterLabel("general", "Total_Weight")
            binding.tvWeightValue.text = item.weight
        }
    }

    private fun setRedeemlyDisount(item: Cart?) {
        // Shown only on website "2", for logged-in users, with the RedeemlyCodeEnable preference
        // set to "1". The value is always shown with a minus sign and two decimals, so 5.0 becomes
        // "symbol -5.00". A value of zero or less hides the row.
        if ((Constants.currentSelectedStore.websiteId == "2") && !Constants.isGuestUser() && Utility.getPreference(
                "RedeemlyCodeEnable"
            ) == "1"
        ) {
            if (item?.customDiscount == null) {
                binding.tvRedeemDiscount.visibility = View.GONE
                binding.tvRedeemDiscountValue.visibility = View.GONE
            }

            item?.customDiscount?.let { value ->
                if (value > 0.0) {
                    binding.tvRedeemDiscount.visibility = View.VISIBLE
                    binding.tvRedeemDiscountValue.visibility = View.VISIBLE
                    binding.tvRedeemDiscount.text =
                        Utility.getMasterLabel("myCart", "REDEEMLY_COUPON_CODE")

                    binding.tvRedeemDiscountValue.text =
                        "${Constants.currentSelectedStore.currency?.base_currency_symbol} -${
                            String.format("%.2f", value.toFloat())
                        }"
                } else {
                    binding.tvRedeemDiscount.visibility = View.GONE
                    binding.tvRedeemDiscountValue.visibility = View.GONE
                }
            }
        } else {
            binding.tvRedeemDiscount.visibility = View.GONE
            binding.tvRedeemDiscountValue.visibility = View.GONE
        }
    }

    private fun setDiscountAppliedCounponsLabel(
        discounts: ArrayList<Discounts>?, appliedCoupons: ArrayList<AppliedCoupons>?
    ) {

        // Only the first discount and the first coupon are used. If the first discount has no
        // amount, the rows keep their previous visibility and text.
        if (!discounts.isNullOrEmpty()) {
            discounts[0].amount?.value?.let { value ->

                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscountValue.visibility = View.VISIBLE
                appliedCoupons?.let {
                    if (appliedCoupons.size != 0 && appliedCoupons[0].code != null && appliedCoupons[0].code != "") {
                        appliedCoupons[0].code?.let {
                            // Masks the last four characters of codes that start with UNIPAL.
                            // Because the prefix is already longer than four characters, the
                            // length check always passes. For example, UNIPAL1234 is shown as
                            // UNIPAL****.
                            if (it.startsWith("UNIPAL")) {
                                var updatedCoupon = ""
                                if (it.length > 4) {
                                    updatedCoupon = it.substring(0, it.length - 4) + "****"
                                }
                                binding.tvDiscount.text =
                                    Utility.getMasterLabel(
                                        "general", "Discount"
                                    ) + " " + "(" + updatedCoupon + ")"
                            } else {
                                binding.tvDiscount.text =
                                    Utility.getMasterLabel("general", "Discount") + " " + "(" + it + ")"
                            }
                        }
                    } else {
                        binding.tvDiscount.text = Utility.getMasterLabel("general", "Discount")
                    }
                } ?: run {
                    binding.tvDiscount.text = Utility.getMasterLabel("general", "Discount")
                }

                // Uses the same decimal rule as the grand total, with the value prefixed by a
                // minus sign.
                if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                    binding.tvDiscountValue.text =
                        "${Constants.currentSelectedStore.currency?.base_currency_symbol} -${
                            String.format("%.3f", value.toFloat())
                        }"
                } else {
                    binding.tvDiscountValue.text =
                        "${Constants.currentSelectedStore.currency?.base_currency_symbol} -${
                            String.format("%.2f", value.toFloat())
                        }"
                }
            }

        } else {
            binding.tvDiscount.visibility = View.GONE
            binding.tvDiscountValue.visibility = View.GONE
        }
    }

    private fun setEarningPoints(item: Cart, earnPoint: Int) {
        // Shown only for a positive point count. For example, 30 gives "30" followed by the
        // Reward_Points label; 0 hides the row.
        if (item.earnPoint != null && earnPoint > 0) {
            binding.tvYouEarn.visibility = View.VISIBLE
            binding.tvYouEarnValue.visibility = View.VISIBLE
            binding.tvYouEarn.text = Utility.getMasterLabel("general", "You_Earn")
            binding.tvYouEarnValue.text = item.earnPoint.toString() + " " + Utility.getMasterLabel(
                "general", "Reward_Points"
            )
        } else {
            binding.tvYouEarn.visibility = View.GONE
            binding.tvYouEarnValue.visibility = View.GONE
        }
    }

    private fun setAppliedTaxesLabel(item: Cart, appliedTaxes: ArrayList<AppliedTaxes>) {
        // Only the first applied tax is shown; an empty tax list hides the row.
        if (item.prices?.applied_taxes != null && appliedTaxes.size > 0) {
            val value = appliedTaxes[0].amount?.value
            binding.tvTax.visibility = View.VISIBLE
            binding.tvTaxValue.visibility = View.VISIBLE
            binding.tvTax.text = Utility.getMasterLabel("general", "Tax")

            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                binding.tvTaxValue.text =
                    "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(
                        "%.3f", value
                    )}"
            } else {
                binding.tvTaxValue.text =
                    "${Constants.currentSelectedStore?.currency?.base_currency_symbol} ${String.format(
                        "%.2f", value
                    )}"
            }

        } else {
            binding.tvTax.visibility = View.GONE
            binding.tvTaxValue.visibility = View.GONE
        }
    }

    private fun setRewardDiscount(item: Cart, rewardDiscount: Double) {
        // Shown only for a positive discount, with three decimals on websites "1" and "4" and two
        // elsewhere.
        if (item.rewardDiscount != null && rewardDiscount > 0.0) {
            binding.tvRewardDiscount.visibility = View.VISIBLE
            binding.tvRewardDiscountValue.visibility = View.VISIBLE
            binding.tvRewardDiscount.text = Utility.getMasterLabel("general", "Rewards_Discount")
            item.rewardDiscount?.let { value ->
                if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
                    binding.tvRewardDiscountValue.text =
                        "${Constants.currentSelectedStore.currency?.base_currency_symbol} -${
                            String.format("%.3f", value.toFloat())
                        }"
                } else {
                    binding.tvRewardDiscountValue.text =
                        "${Constants.currentSelectedStore.currency?.base_currency_symbol} -${
                            String.format("%.2f", value.toFloat())
                        }"
                }
            }
        } else {
            binding.tvRewardDiscount.visibility = View.GONE
            binding.tvRewardDiscountValue.visibility = View.GONE
        }
    }

    private fun setSpendPoints(item: Cart, spendPoint: Int) {
        // Shown only for a positive point count, formatted like the earned points.
        if (item.spendPoint != null && spendPoint > 0) {
            binding.tvYouSpend.visibility = View.VISIBLE
            binding.tvYouSpendValue.visibility = View.VISIBLE
            binding.tvYouSpend.text = Utility.getMasterLabel("general", "You_Spend")
            binding.tvYouSpendValue.text = item.spendPoint.toString() + " " + Utility.getMasterLabel(
                "general", "Reward_Points"
            )
        } else {
            binding.tvYouSpend.visibility = View.GONE
            binding.tvYouSpendValue.visibility = View.GONE
        }
    }

    private fun setSubtotalLabel(item: Cart) {
        val value = item?.prices?.subtotal_excluding_tax?.value
        // On websites "1" and "4" the label is plain SUBTOTAL with three decimals. Other websites
        // append the Excl_Tax label and use two decimals.
        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") {
            binding.tvSubtotal.text = Utility.getMasterLabel("general", "SUBTOTAL")
            binding.tvSubtotalValue.text = "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                String.format("%.3f", value)
            }"
        } else {
            binding.tvSubtotal.text =
                Utility.getMasterLabel("general", "SUBTOTAL") + " " + Utility.getMasterLabel(
                    "general", "Excl_Tax"
                )
            binding.tvSubtotalValue.text = "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${
                String.format("%.2f", value)
            }"
        }
    }

    private fun getCustomerAddressData() {
        binding.tvAddAddress.text = Utility.getMasterLabel("myCart", "ADD_ADDRESS")
        // The add-address row calls the click handler with position 0. That branch of the handler
        // ignores the position.
        binding.clMain.setOnClickListener {
            onRecyclerClick(EnumClicks.CELL_ADD_NEW_ADDRESS, binding.clMain, 0)
        }
        binding.relativeAddresses.visibility = View.VISIBLE
        viewModel.viewModelScope.launch {
            val cartId = Utility.getPreference("cartId")
            // Logged-in users get their saved customer addresses. Guests get the shipping
            // addresses already on the cart, and that reply goes to
            // CustomerAddressCallback.GuestShippingAddresses instead.
            if (!Constants.isGuestUser()) {
                val jsonRequestString =
                    "{\"query\":" + "\"" + "{\\r\\n" +
                            "  customer { addresses { \\r\\n" +
                            "      id\\r\\n" +
                            "      firstname\\r\\n" +
                            "      default_shipping\\r\\n" +
                            "      country_code\\r\\n" +
                            "      lastname\\r\\n" +
                            "      flat\\r\\n" +
                            "      floor\\r\\n" +
                            "      house\\r\\n" +
                            "      block\\r\\n" +
                            "      lat\\r\\n" +
                            "      lng\\r\\n" +
                            "      road\\r\\n" +
                            "      custom_notes\\r\\n" +
                            "      street\\r\\n" +
                            "      city\\r\\n" +
                            "      district\\r\\n" +
                            "      region {\\r\\n" +
                            "        region\\r\\n" +
                            "      }\\r\\n" +
                            "      country_code\\r\\n" +
                            "      telephone} } }" + "\"" + ",\"variables\":{}}"
                val jsonRequest = jsonRequestString.toRequestBody()
                setupRetrofit().getCustomerAddress(
                    getGraphqlHearder(), getMasterJson().graphqlUrl, jsonRequest
                ).enqueue(CustomerAddressCallback(this@CheckoutListFragment))
            } else {
                val jsonRequestString =
                    "{\"query\":" + "\"" + "{\\r\\n" +
                            "    cart(cart_id: \\\"" + cartId + "\\\") {\\r\\n" +
                            "      shipping_addresses {\\r\\n" +
                            "        street\\r\\n" +
                            "        firstname\\r\\n" +
                            "        lastname\\r\\n" +
                            "        flat\\r\\n" +
                            "        floor\\r\\n" +
                            "        house\\r\\n" +
                            "        lat\\r\\n" +
                            "        lng\\r\\n" +
                            "        road\\r\\n" +
                            "        block\\r\\n" +
                            "        custom_notes\\r\\n" +
                            "        city\\r\\n" +
                            "      district\\r\\n" +
                            "        telephone\\r\\n" +
                            "      }\\r\\n" +
                            "    }\\r\\n" +
                            "  }\\r\\n" + "  " + "\"" + ",\"variables\":{}}"
                val jsonRequest = jsonRequestString.toRequestBody()
                setupRetrofit().getShippingAddress(
                    getGraphqlHearder(), getMasterJson().graphqlUrl, jsonRequest
                ).enqueue(CustomerAddressCallback.GuestShippingAddresses(this@CheckoutListFragment))
            }
        }
    }

    private fun customerAddressCallback() = object : Callback<CustomerAddressDto> {
        override fun onResponse(
            call: Call<CustomerAddressDto>, response: Response<CustomerAddressDto>
        ) {
            try {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.data?.customer?.addresses?.let { addresses ->
                        addressList.clear()
                        addressList.addAll(addresses)
                        checkoutAddressListCount = addressList.size
                        binding.rvAddresses.layoutManager = LinearLayoutManager(requireContext())
                        binding.rvAddresses.adapter = addressListAdapter
                    }
                }
            } catch (ex: Exception) {
                uiCommunicationListener.displayProgressBar(false)
            }
        }

        override fun onFailure(call: Call<CustomerAddressDto>, t: Throwable) {
            t.printStackTrace()
            uiCommunicationListener.displayProgressBar(false)
        }
    }

    private fun guestShippingAddressCallback() = object : Callback<ShippingAddressDto> {
        override fun onResponse(
            call: Call<ShippingAddressDto>, response: Response<ShippingAddressDto>
        ) {
            try {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.data?.cart?.shipping_addresses?.let { addresses ->
                        addressesListGuest.clear()
                        addressesListGuest.addAll(addresses)
                        checkoutAddressListCount = addressesListGuest.size
                    }
                }
            } catch (ex: Exception) {
                uiCommunicationListener.displayProgressBar(false)
            }
        }

        override fun onFailure(call: Call<ShippingAddressDto>, t: Throwable) {
            t.printStackTrace()
            uiCommunicationListener.displayProgressBar(false)
        }
    }

    private fun subscribeObservers() {
        // Each observer first mirrors isLoading on the progress bar. It then hands queued messages
        // to processQueue, which fires OnRemoveHeadFromQueue to drop each message once it has been
        // shown.
        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            processQueue(requireContext(), dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(CheckoutListEvent.OnRemoveHeadFromQueue)
                }
            })

            when (dataState.statusCode) {
                "200" -> {
                    binding.includeButton.root.visibility = View.VISIBLE
                    // A '200' state replaces list and scans it again. isAddressSelected is reset,
                    // then set again by any address flagged "1" in the checkoutAddress component,
                    // whose names, phone and city are copied. If several addresses are flagged,
                    // the last one wins.
                    list = dataState.checkoutListComponent
                    isAddressSelected = false

                    list?.let {
                        for (each in it) {
                            when {
                                each.componentId == "checkoutAddress" -> {
                                    each.checkoutAddressData?.let { data ->
                                        data.address?.let { addresses ->
                                            for (address in addresses) {
                                                if (address.isSelected == "1") {
                                                    firstName = address.firstname ?: ""
                                                    lastName = address.lastName ?: ""
                                                    mobileNumber = address.phonenumber ?: ""
                                                    cityName = address.city
                                                    isAddressSelected = true
                                                }
                                            }
                                        }
                                    }
                                }
                                each.componentId == "purchasedProduct" -> {
                                    // The purchasedProduct map uses the same key format as
                                    // setCartRecyclerView, but is built from component titles and
                                    // selected quantities. It is written even when empty.
                                    val map: HashMap<String, String> = HashMap()
                                    each.purchasedProductData?.list?.let {
                                        if (it.isNotEmpty()) {
                                            for (data in it) {
                                                map["${data.title} (Q: ${data.selectedQuantity})"] =
                                                    data.price.toString()
                                            }
                                        }
                                    }
                                    listOfProductsNamesLiveData.value = map
                                }
                                each.componentId == "priceDetails" -> {
                                    model.setCurrency(each.priceDetailsData?.currency.toString())
                                }
                            }
                        }
                    }
                    // Order matters. applySelectedShippingMethod needs the list stored above, and
                    // the checkout-message request then reads cityName from the loop and
                    // shippingId from applySelectedShippingMethod.
                    applySelectedShippingMethod()
                    // Runs last because it reads cityName from the loop and shippingId from
                    // applySelectedShippingMethod.
                    checkIfCheckoutMessageNeedsToShown()
                }
                "300" -> {
                    dataState.message.let { message ->
                        showErrorMsg(message, requireActivity())
                    }
                    // Every '300' resets the stored cart count to "0". Only the exact message text
                    // compared below also clears the time slot, the shipping method, the stored
                    // store time and the view-model state, and then reloads. The proceed button is
                    // hidden in all '300' cases.
                    Utility.addPreference("cart_count", "0")
                    if (dataState.message == "Delivery Date Validation Failed") {
                        model.setSelectedDateTimeSlotListData(SelectedTimeSot())
                        model.setShippingMethod("")
                        Utility.removePreference("selected_store_time")
                        viewModel.clearStateData()
                        deliveryDate = ""
                        timeId = ""

                        callApi()
                    }
                    binding.includeButton.root.visibility = View.GONE
                }

                else -> {}
            }
        }

        viewModel.finalCheckoutCall.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            processQueue(requireContext(), dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(CheckoutListEvent.OnRemoveHeadFromQueue)
                }
            })

            when (dataState.statusCode) {
                "200" -> {
                    // A successful final checkout builds the same bundle as the proceed button and
                    // goes to the payment screen. A '300' maps the error code to a device error
                    // message.
                    val bundle = Bundle()
                    if (Constants.isGuestUser() && !guestUserEmail.isNullOrBlank()) {
                        bundle.putString("PD_EMAIL", guestUserEmail)
                        bundle.putString(KEY_FIRST_NAME, firstName)
                        bundle.putString(KEY_LAST_NAME, lastName)
                        bundle.putString(KEY_PHONE_NUMBER, mobileNumber)
                    }
                    bundle.putString(KEY_METHOD_CODE, methodCode)
                    bundle.putString(KEY_CARRIER_CODE, carrierCode)
                    Utility.initiateCheckoutIntercomEvent(listOfProductsNamesLiveData.value, totalAmount)
                    findNavController().navigate(R.id.action_checkoutFragment_to_paymentListFragment, bundle)
                }
                "300" -> {
                    val errorMessage = getDeviceErrorMessage(dataState.errorCode)
                    showErrorMsg(errorMessage, requireActivity())
                }

                else -> {}
            }
        }

        viewModel.addressState.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            processQueue(requireContext(), dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(CheckoutListEvent.OnRemoveHeadFromQueue)
                }
            })
            // Acts only once loading has finished. A successful address change reloads addresses
            // and cart through callApi.
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200" -> {
                        callApi()
                    }
                    "300" -> {
                        val errorMessage = getDeviceErrorMessage(dataState.errorCode)
                        showErrorMsg(errorMessage, requireActivity())
                    }
                    else -> {}
                }
            }
        }

        viewModel.checkoutMessageState.observe(viewLifecycleOwner) { dataState ->

            when (dataState.statusCode) {
                "200" -> {
                    // Stores the message in the companion field, then clears the view-model state
                    // so the same reply is not handled twice. adapterComponent is redrawn so it
                    // can read the new text; a '300' clears the text instead.
                    checkoutMessage = dataState.checkoutMessage.toString()
                    viewModel.clearCheckoutMessageState()
                    adapterComponent.notifyDataSetChanged()
                }
                "300" -> {
                    checkoutMessage = ""
                }

                else -> {}
            }
        }
    }

    fun callApi() {
        fromCheckout = "1"
        // The lists are emptied and the adapters rebuilt before the requests go out, so the
        // replies fill fresh lists. The coroutine runs on the main dispatcher because
        // getCustomerAddressData touches the view binding.
        clearLists()
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            try {
                getCustomerAddressData()
                getCartItems()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun clearLists() {
        list?.clear()
        shippingMethodsList.clear()
        addressList.clear()
        addressesListGuest.clear()
        // Both adapters are rebuilt around the emptied lists. addressList is emptied in place
        // rather than replaced, so the new address adapter shares it with the address callbacks
        // that fill it.
        shippingAdapter = ShippingAdapterGQL(shippingMethodsList, this, 0)
        addressListAdapter = AddressesAdapterGQL(addressList, 0, this)
    }

    override fun onStop() {
        super.onStop()
        // Resets the view model's LiveData and clears the companion message when the screen stops.
        // A later resume therefore starts from callApi with no stale state.
        viewModel.resetLiveData()
        checkoutMessage = ""
        fromCheckout = "1"
    }


}
