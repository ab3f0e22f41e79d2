package com.app.petzoneApiCall.presentation.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.PaymentListFragmentBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.RewardDetails
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyOrdersData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.createBaseURL
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.getSelectedLanguageIdOrDefault
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.gms.wallet.PaymentData
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.delegate.SessionDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Excerpt: part 1 of the PaymentListFragment class. It shows the fields, the
// constructor setup with its activity-result launchers, view binding, and the
// click handling and payment-list calls. Members used here but declared in
// other parts:
//   private fun getAvailablePaymentMethods()
//   private fun callOrderPlaceApi()
//   private fun init()
//   private fun subscribeObservers()
//   private fun handlePaymentSuccess(paymentData: PaymentData)
//   private fun getOrderDetailsAPIBy(orderId: String)
//   fun callKNetRetrieveCharge(chargeId: String)
//   private fun callPlaceOrderForTapPay()
@AndroidEntryPoint
class PaymentListFragment : Hilt_PaymentListFragment(), OnRecyclerClickListener,
    SessionDelegate {

    /**
     * These live in the companion, so they are shared by every instance and survive the fragment
     * being destroyed and recreated; a new checkout starts with whatever the last one left here.
     */
    companion object {
        private var sessionRejected: Boolean = false
        var paymentMethod: String = ""
        var previousPaymentMethod: String = ""
        var cardPreviousPosition = -1
        private var useRewardsBalance: String = ""
        private var isFree: String? = ""
        private var couponCode: String? = ""
        private var googlePayClickable: Boolean = true
        private var rejectedSessionMessage: String = ""
    }

    private var _binding: PaymentListFragmentBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after it is cleared.
     */
    private val binding get() = _binding!!
    private var myView: View? = null
    private var placeOrderClicked: Boolean = false

    val viewModel: PaymentListViewModel by viewModels()
    private val googlePayViewModel: GooglePayViewModel by viewModels()

    var list: ArrayList<Components>? = ArrayList()
    /**
     * Built at construction with the list held at that moment; list is non-null then, so the
     * adapter gets that same list.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list ?: ArrayList(), this, "1")
    private var mList = ArrayList<Components>()
    /**
     * Captured once at construction; Calendar.MONTH is zero-based, so January is 0.
     */
    private var month: Int = Calendar.getInstance().get(Calendar.MONTH)
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)

    private var finalAmount: String = ""
    private var carrierCode: String = ""
    private var methodCode: String = ""
    private var paymentId = ""
    private var otp = ""
    private var tag = "PaymentListFragment::"
    private var startTime: Long = System.currentTimeMillis()
    /**
     * 2 * 60 * 1000 = 120000 ms, two minutes, measured against startTime, which is also set at
     * construction.
     */
    private val totalTime: Int = 2*60*1000
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private var orderData: MyOrdersData? = null

    /**
     * These URLs are built once at construction; a missing endpoint key yields the text "null" in
     * the URL, since string concatenation renders null that way.
     */
    val apiEndPoint: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("getPaymentMethods")
    val placeOrderUrl: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("placeorderv1")
    private val tabbyPreScoreUrl: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("tabbyprescore")
    private val retrieveChargeTapUrl = "https://api.tap.company/v2/charges"
    private val tamaraCheckoutUrl: String =  createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("tamaraCheckout")
    private val chargePostAPITapPay: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("chargePostAPI")

    private var isForCards: Boolean = false
    private var useStoreCredit: String? = ""
    private var rewardPoints: String? = "0"
    private var removePoints: String? = "0"
    private var action: String? = ""
    private var giftCardCode: String? = ""

    private var cardToken: String = ""
    private var cardBean: String = ""
    private var deviceId = ""
    private var publicHashKey: String? = ""
    private var saveCard: String = ""
    private var cardName: String = ""
    private var cardNumber: String = ""
    private var cardMonth: String = ""
    private var cardYear: String = ""
    private var cardCVV: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var mobileNumber: String = ""
    private var guestUserEmail: String = ""
    private var mCheckoutComTokenGeneratorURL: String = ""
    private var mCheckoutComTokenGeneratorBearerToken: String = ""
    private var orderTax: String? = ""
    private var orderShipping: String? = ""
    private var orderId: String = ""

    private var isDeliveryModuleEnable = false
    private var isDeliverySlotSelected = true
    private var selectedDateString: String = ""
    private var selectedTimeSlot: String = ""
    private var quoteAddressId: String = ""
    private var quoteIdString: String = ""
    private var timeIntervalId: String = ""
    private var isExpressDelivery = false

    var previousPosition = -1

    var isPaymentSelected = false

    var isGooglePayAvailable: Boolean = true
    var rewardDetails = RewardDetails()

    private lateinit var model: SharedViewModel
    internal var isKNetByTap: Boolean = false
    private var isOtpGenerated: Boolean = false
    internal var sdkSession: SDKSession = SDKSession()
    private val sdkRequestCode = 3001

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches STARTED; moving this into a click handler or onViewCreated after start
     * would throw.
     */
    private val resolvePaymentForResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let { paymentData -> handlePaymentSuccess(paymentData) }
                }
            }

            Activity.RESULT_CANCELED -> {
                // A cancelled payment sheet re-enables the button so the user can retry; a success
                // with no data or no PaymentData changes nothing here.
                handlePlaceOrderButtonClick(true)
            }
        }
    }
    internal val resolvePaymentForTapResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.let { intent ->
                    intent.getStringExtra("tapId")?.let {
                        callKNetRetrieveCharge(it)
                    }
                }
            }

            Activity.RESULT_CANCELED -> {
                handlePlaceOrderButtonClick(true)
            }
        }
    }
    internal val paymentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // A missing result intent or extra counts as not validated and sends the user back to
            // the cart.
            val isKnetValidate: Boolean = data?.getBooleanExtra("PD_K_NET_PAYMENT_VALIDATION", false) ?: false
            if (isKnetValidate) {
                // Order details are fetched only when the shared model already holds a place-order
                // result with an order id.
                model.getPlaceOrderData().value?.orderId?.let { getOrderDetailsAPIBy(it) }
            } else {
                findNavController().navigate(R.id.action_paymentListFragment_to_myCartFragment)
                Toast.makeText(context, Utility.getMasterLabel("errorCodes", "1046"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is not attached here; the framework attaches
        // the returned view.
        _binding = PaymentListFragmentBinding.inflate(layoutInflater)
        ArrayList<View>().add(binding.root)
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before init() and the listeners so both see the passed-in customer
        // and shipping values.
        getIntentData()
        init()
        setListener()
        subscribeObservers()
    }

    private fun getIntentData() {
        arguments?.let { arguments ->
            if (arguments.containsKey("PD_EMAIL")) {
                guestUserEmail = arguments.getString("PD_EMAIL", "")
            }
            if (arguments.containsKey("KEY_FIRST_NAME")) {
                firstName = arguments.getString("KEY_FIRST_NAME", "")
            }
            if (arguments.containsKey("KEY_LAST_NAME")) {
                lastName = arguments.getString("KEY_LAST_NAME", "")
            }
            if (arguments.containsKey("KEY_PHONE_NUMBER")) {
                mobileNumber = arguments.getString("KEY_PHONE_NUMBER", "")
            }
            if (arguments.containsKey("KEY_CARRIER_CODE")) {
                carrierCode = arguments.getString("KEY_CARRIER_CODE", "")
            }
            if (arguments.containsKey("KEY_METHOD_CODE")) {
                methodCode = arguments.getString("KEY_METHOD_CODE", "")
            }
        }
    }

    private fun setListener() {
        binding.includeButton.btnAction.setOnClickListener {
            // Ignore taps while an order placement is already in progress
            if (!placeOrderClicked) {
                // The button is disabled and the guard flag set before any branch runs, so a
                // second tap is ignored; every branch that does not go on to place an order must
                // call this again with true, or the button stays locked.
                handlePlaceOrderButtonClick(false)
                if (!sessionRejected) {
                    if (isPaymentSelected) {
                        // ANDROID_ID is read on each placement attempt, not cached from an earlier
                        // one.
                        deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
                        // The chosen method is saved before the order call starts, so it is stored
                        // even if the call fails.
                        Utility.addPreference("APPLIED_PAYMENT_METHOD", paymentMethod)
                        // Tap with KNet takes its own path first and skips the delivery-slot check
                        // below.
                        if (paymentMethod == "tap" && isKNetByTap) {
                            callPlaceOrderForTapPay()
                        } else if (Constants.getCurrentSelectedStore().websiteId == "1") {
                            if (isDeliverySlotSelected) {
                                callOrderPlaceApi()
                            } else {
                                showErrorMsg(Utility.getMasterLabel("errorCodes", "1089"), requireActivity())
                                handlePlaceOrderButtonClick(true)
                            }
                        } else {
                            callOrderPlaceApi()
                        }
                    } else {
                        // With no payment chosen, website "1" reports the missing slot (1089) in
                        // place of the missing payment (556) when the slot is also unset.
                        if (Constants.getCurrentSelectedStore().websiteId == "1") {
                            if (isDeliverySlotSelected) {
                                showErrorMsg(Utility.getMasterLabel("errorCodes", "556"), requireActivity())
                            } else {
                                showErrorMsg(Utility.getMasterLabel("errorCodes", "1089"), requireActivity())
                            }
                        } else {
                            showErrorMsg(Utility.getMasterLabel("errorCodes", "556"), requireActivity())
                        }
                        handlePlaceOrderButtonClick(true)
                    }
                } else {
                    // A rejected session blocks every payment method, including the Tap KNet flow,
                    // until the flag is cleared.
                    showErrorMsg(rejectedSessionMessage, requireActivity())
                    handlePlaceOrderButtonClick(true)
                }
            }
        }
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun handlePlaceOrderButtonClick(isEnable: Boolean) {
        if (isEnable) {
            getUiCommunicationListener().displayProgressBar(false)
            binding.includeButton.btnAction.isEnabled = true
            // isCheckable is toggled together with isEnabled so both always match the
            // placeOrderClicked guard.
            binding.includeButton.btnAction.isCheckable = true
            placeOrderClicked = false
        } else {
            getUiCommunicationListener().displayProgressBar(true)
            binding.includeButton.btnAction.isEnabled = false
            binding.includeButton.btnAction.isCheckable = false
            placeOrderClicked = true
        }
    }

    fun callApi() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
        }
        getAvailablePaymentMethods()
        getCartItems()
    }


    private fun callGetPaymentMethods() {
        // Sends the current coupon, payment method, store credit, reward and gift-card values, so
        // the list reflects whatever state is held at call time.
        viewModel.onTriggerEvent(
            PaymentListOptionEvent.GetPaymentListOption(
                apiEndPoint, couponCode, paymentMethod, useStoreCredit, rewardPoints, action, giftCardCode, removePoints
            )
        )
    }

    private fun getCartItems() {
        getUiCommunicationListener().displayProgressBar(true)
        // The cart is looked up by the quote id saved under the "cartId" preference.
        val quoteId = Utility.getPreference("cartId")
        viewModel.viewModelScope.launch {
            // Launched in the view model's scope, so the request is not cancelled when this
            // fragment's view is destroyed.
            getCartItemsAction(quoteId, this@PaymentListFragment)
        }
    }

}
