/*
 * Drives the payment step. onViewCreated reads the buyer details and shipping codes from the
 * arguments. init() then sends a GraphQL mutation that sets the shipping method and returns the
 * payment methods, card config, reward and delivery details, plus a cart query that fills the
 * price rows and configures the Tap session. A row tap stores the method in the shared companion
 * fields and sets it on the server cart. The place-order button then hands off to a view-model
 * event, a Tap charge, a web payment activity or the STC Pay OTP flow, and the LiveData observers
 * carry each reply on to order details and navigation.
 */
package com.app.petzoneApiCall.presentation.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.PaymentListFragmentBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailablePaymentMethods
import com.app.petzoneApiCall.business.datasource.network.checkout.Cart
import com.app.petzoneApiCall.business.datasource.network.checkout.CartItemsDataDto
import com.app.petzoneApiCall.business.datasource.network.checkout.DeliveryDetails
import com.app.petzoneApiCall.business.datasource.network.checkout.Prices
import com.app.petzoneApiCall.business.datasource.network.checkout.RewardDetails
import com.app.petzoneApiCall.business.datasource.network.checkout.SetPaymentMethodOnCartDto
import com.app.petzoneApiCall.business.datasource.network.checkout.SetShippingMethodsOnCartDto
import com.app.petzoneApiCall.business.datasource.network.checkout.TimeIntervalCollection
import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedCoupons
import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedTaxes
import com.app.petzoneApiCall.business.datasource.network.mycart.Discounts
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyOrdersData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.createBaseURL
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.getSelectedLanguageIdOrDefault
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.CartItemsAdapterGQL
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.payment.knet.KNetPaymentActivity
import com.app.petzoneApiCall.presentation.payment.tabby.TabbyPaymentActivity
import com.app.petzoneApiCall.presentation.payment.tamara.GooglePayWebviewActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.utils.loadUrl
import com.app.utils.loadUrlForPayments
import com.app.utils.remove
import com.app.utils.show
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import company.tap.gosellapi.GoSellSDK
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.enums.PaymentType
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.PhoneNumber
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.controllers.PaymentDataSource
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.AppearanceMode
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.CardsList
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.TapCurrency
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Payment step of checkout: lists the cart's payment methods, takes the delivery slot, coupon,
 * gift card and reward points, and places the order (cash, bank transfer, Tap card / KNET /
 * BENEFIT, Google Pay, Tabby, Tamara, STC Pay). It also acts as the GoSell SessionDelegate, so the
 * card SDK reports its payment flow back to this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentListFragment : Hilt_PaymentListFragment, OnRecyclerClickListener,
    SessionDelegate {

    /**
     * Kotlin runs the property initializers before this body, so tag first holds its literal value
     * and initializeView then replaces it with the class name plus " API Response". Every Log call
     * in the SDK delegate methods below uses that replaced text.
     */
    constructor() : super() {
        initializeView()
    }

    // Shared payment selection, coupon, rewards and session state.
    companion object {
        /**
         * These live in the companion, so they are shared by every instance and survive the
         * fragment being destroyed and recreated, until reassigned; onDestroyView resets the
         * payment selection so that a new payment screen does not inherit it.
         */
        var sessionRejected: Boolean = false
        /**
         * Holds the code that the place-order flow branches on. Cash, Tamara, Tabby, STC Pay,
         * free, bank transfer and bbipay rows store the raw server code; every Tap-backed row
         * (card, KNET, BENEFIT) stores the literal "tap". Rows set it before calling
         * onRecyclerClick so that paymentClick sends the new value, and onDestroyView empties it.
         */
        var paymentMethod: String = ""
        var previousPaymentMethod: String = ""
        /**
         * Index of the saved card last marked selected inside a component's card list, or -1 when
         * none has been; existingCardPaymentClick reads it to set the old card back to "0" and
         * then stores the new index.
         */
        var cardPreviousPosition: Int = -1
        /**
         * Holds the server's isRewardPointsApplied as text when reward details arrive, so a null
         * value becomes "null". Both applyRewardPointClick and cencelRewardPointCall later force
         * it to "1", and onDestroyView empties it.
         */
        var useRewardsBalance: String = ""
        /**
         * Set to false when the Google Pay button click reaches onRecyclerClick, and back to true
         * by initiateGooglePay once the payment task has been started or has thrown.
         */
        var googlePayClickable: Boolean = true
        /**
         * Shown by the place-order button while sessionRejected is true; every payment row tap
         * sets sessionRejected back to false, so it only blocks until another method is picked.
         */
        var rejectedSessionMessage: String = ""
        /**
         * Sent with every GetPaymentListOption request and as the coupon of the purchase event
         * after an order; unlike the payment fields, onDestroyView leaves it untouched.
         */
        var couponCode: String = ""
        var isFree: String = ""

    }

    /**
     * View binding assigned in onCreateView; the rest of the class reads it only through binding
     * below.
     */
    private var _binding: PaymentListFragmentBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView has run, and every network
     * callback that touches views reads it.
     */
    internal val binding get() = _binding!!
    private var myView: View? = null
    /**
     * True from handlePlaceOrderButtonClick(false) until the matching
     * handlePlaceOrderButtonClick(true). The place-order listener ignores taps while it is set, so
     * a second tap cannot start a second order.
     */
    private var placeOrderClicked: Boolean = false

    /**
     * Fragment-scoped ViewModel. Every request here goes out as a PaymentListOptionEvent through
     * onTriggerEvent, and its result comes back on the LiveData that subscribeObservers watches:
     * state, placeOrder, placeOrderStcPay, addNewCard and the rest.
     */
    val viewModel: PaymentListViewModel by viewModels()
    /**
     * Supplies canUseGooglePay, observed to set isGooglePayAvailable, and the load-payment-data
     * task that initiateGooglePay starts.
     */
    private val googlePayViewModel: GooglePayViewModel by viewModels()

    /**
     * Replaced with orderDetailsListComponent when the placed order's details load; the products
     * and prices for the purchase event are read from it.
     */
    var list: ArrayList<Components>? = ArrayList()
    /**
     * Built once, at construction, from the list held at that moment; this fragment only calls
     * notifyDataSetChanged on it.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list ?: ArrayList(), this, "1")
    /**
     * Indexed by the click positions in existingCardPaymentClick and giftCardClick, so those
     * handlers throw IndexOutOfBoundsException when a position is beyond its size.
     */
    private var mList = ArrayList<Components>()
    /**
     * Zero-based month, as Calendar gives it, and year that the card-expiry picker opens on; each
     * pick stores the chosen month and year back here.
     */
    private var month: Int = Calendar.getInstance().get(Calendar.MONTH)
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Grand total from the cart, held as the text of a Float, so a value of 10 gives "10.0". It
     * feeds the Tap SDK amount, the Google Pay cents, the KNET charge, the Tamara and Tabby info
     * pages and the purchase event. It stays "" until a cart with a grand total has loaded.
     */
    private var finalAmount: String = ""
    /**
     * Carrier and method codes from the arguments, spliced into the setShippingMethodsOnCart
     * mutation; they stay empty when the arguments lack them.
     */
    private var carrierCode: String = ""
    private var methodCode: String = ""
    /**
     * STC Pay payment id returned by the first reply, the OTP request, and sent back with the OTP
     * in the second request.
     */
    private var paymentId = ""
    /**
     * OTP typed by the user in the second STC Pay phase; empty during the first.
     */
    private var otp = ""
    private var tag = "PaymentListFragment::"
    internal var startTime: Long = System.currentTimeMillis()
    /**
     * Two minutes in milliseconds: 2*60*1000 = 120000, the same length as the OTP countdown in
     * showOtpTimer.
     */
    internal val totalTime: Int = 2*60*1000
    internal val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * First order of the myOrders component in the placed-order details; its textOrderId supplies
     * orderId.
     */
    private var orderData: MyOrdersData? = null

    /**
     * Each endpoint URL is joined once, when the fragment object is built: base URL, then the
     * selected language id, then the path stored under the named key of the master JSON. A missing
     * key or apiEndpoints map gives null, which string concatenation writes as the text "null".
     */
    val apiEndPoint: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("getPaymentMethods")
    val placeOrderUrl: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("placeorderv1")
    private val tabbyPreScoreUrl: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("tabbyprescore")
    /**
     * A getter, so the string resource is read on each use. That needs the fragment attached to a
     * context; otherwise getString throws IllegalStateException.
     */
    private val tapChargesUrl: String get() = getString(R.string.tap_charges_url)
    private val tamaraCheckoutUrl: String =  createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("tamaraCheckout")
    private val chargePostAPITapPay: String = createBaseURL() + getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("chargePostAPI")

    /**
     * When true, a successful place-order opens KNetPaymentActivity with the redirect URL, the
     * same as the knet, checkoutcom_apm and bbipay codes.
     */
    private var isForCards: Boolean = false
    /**
     * Together with rewardPoints, removePoints, action, giftCardCode and couponCode, these make up
     * the GetPaymentListOption request in callGetPaymentMethods. applyRewardPointClick and
     * cencelRewardPointCall set the reward fields; giftCardClick sets action and giftCardCode.
     */
    private var useStoreCredit: String? = ""
    /**
     * Points to redeem, as typed text; "0" when none are applied or after a cancel.
     */
    private var rewardPoints: String? = "0"
    /**
     * "1" asks the server to remove applied points, "0" when applying them.
     */
    private var removePoints: String? = "0"
    private var action: String? = ""
    private var giftCardCode: String? = ""

    /**
     * Card token and BIN returned by a token request, for a new card or Google Pay. Both result
     * observers copy them here just before callOrderPlaceApi, which sends them with the order.
     */
    private var cardToken: String? = ""
    private var cardBin: String? = ""
    /**
     * Device ANDROID_ID, read on each place-order tap and sent with the order events.
     */
    private var deviceId = ""
    /**
     * Public hash of the saved card picked in existingCardPaymentClick; empty for a new card.
     */
    private var publicHashKey: String? = ""
    /**
     * "1" or "0" from the save-card checkbox, sent as the save flag with the order.
     */
    private var saveCard: String = ""
    /**
     * Card form values. onRecyclerClick copies each one from its EditText as the user edits, and
     * pushTokenizationAPI sends them for a token; cardMonth is one-based and has no padding.
     */
    private var cardName: String = ""
    private var cardNumber: String = ""
    private var cardMonth: String = ""
    private var cardYear: String = ""
    private var cardCVV: String = ""
    /**
     * Buyer details from the arguments. The customer getter and the KNET charge body use them for
     * guests, and tokenizeUserCard overwrites the names and email from preferences.
     */
    private var firstName: String = ""
    private var lastName: String = ""
    private var mobileNumber: String = ""
    private var guestUserEmail: String = ""
    /**
     * Token-service URL and bearer token from the cart's credit_payment_config. They are also
     * written to preferences under keys ending in "!", which is where handlePaymentSuccess and
     * pushTokenizationAPI read the URL.
     */
    private var mCheckoutComTokenGeneratorURL: String? = ""
    private var mCheckoutComTokenGeneratorBearerToken: String? = ""
    /**
     * Tax and shipping amounts cleaned from the order's price rows, digits and dots only; the
     * purchase event reads them.
     */
    private var orderTax: String? = ""
    private var orderShipping: String = ""
    /**
     * Written by the STC Pay replies, by the non-redirect place-order success and by the order
     * details reply; callTapPostChargeAPI sends whatever it holds at that moment.
     */
    var orderId: String = ""

    /**
     * True once any delivery_detail entry reports isEnableModule "true"; callSetDeliveryDate sends
     * nothing while it is false.
     */
    private var isDeliveryModuleEnable = false
    /**
     * Starts true, so checkouts without slot choice are not blocked. showTimeSlots sets it from
     * whether any slot survives filtering, and callSetDeliveryDate sets it false when a required
     * value is missing.
     */
    private var isDeliverySlotSelected = true
    /**
     * Chosen delivery date as MM/dd/yyyy with English digits. setCurrentDate sets it to today and
     * the picker replaces it; it is compared as text with the reformatted keys of
     * disabledDaysByLimit.
     */
    private var selectedDateString: String = ""
    private var selectedTimeSlot: String = ""
    /**
     * Quote ids from the first delivery_detail entry, stored as text. A null id becomes the text
     * "null", which still passes the emptiness check in callSetDeliveryDate.
     */
    private var quoteAddressId: String = ""
    private var quoteIdString: String = ""
    /**
     * interval_id of the chosen time slot, as text; "0" means no slot could be offered.
     */
    private var timeIntervalId: String = ""
    /**
     * True when the delivery detail had empty time and date collections; callSetDeliveryDate then
     * sends nothing.
     */
    private var isExpressDelivery = false

    /**
     * Index into mList of the component selected earlier, -1 for none; existingCardPaymentClick
     * resets that entry's flag.
     */
    var previousPosition = -1

    /**
     * Cleared by getAvailablePaymentMethods and set by each payment row tap; the place-order
     * button shows an error while it is false.
     */
    var isPaymentSelected = false

    /**
     * Result of the Google Pay readiness check; while it is false, initiateGooglePay shows a toast
     * instead of paying.
     */
    var isGooglePayAvailable: Boolean = true
    /**
     * Reward entry from the last payment-methods reply that had a positive balance;
     * applyRewardPointClick checks the typed points against its maximumPointsToUse.
     */
    var rewardDetails = RewardDetails()

    /**
     * Activity-scoped SharedViewModel, assigned in init(), that carries the place-order result.
     * Reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var model: SharedViewModel
    /**
     * True only after the KNET row is tapped. With paymentMethod "tap", it sends the place-order
     * button to callPlaceOrderForTapPay and makes manageTapPayVisibility keep the normal button
     * instead of the Tap pay layout.
     */
    internal var isKNetByTap: Boolean = false
    /**
     * Tracks which STC Pay phase the submit button is in: false sends the mobile number to get an
     * OTP, true sends the OTP. The timer's end and an error reply set it back to false.
     */
    private var isOtpGenerated: Boolean = false
    /**
     * GoSell session object. configureSDKSession fills it after each cart load, and the card and
     * BENEFIT rows set its payment type or allowed methods when tapped.
     */
    internal var sdkSession: SDKSession = SDKSession()
    internal val sdkRequestCode = 3001

    /**
     * List scanned by onRecyclerItemClick to clear the selection of "checkmo" entries.
     */
    var paymentMethodData: ArrayList<AvailablePaymentMethods> = ArrayList()

    private var paymentAPIResponse: GetPaymentDto? = null


    private var tapPaymentFlag = true
    private var isCreateChargeApiCalled = false
    private var isRetrieveChargeApiCalled = false
    private var isSavedCardEnableForTap: Boolean = false
    private var isSavedCardLiveEnableForTap: Boolean = false
    var isTapPaymentRunning: Boolean = false


    private var isCartVisible = true
    private var isMyOrdersVisible = false
    private var isMainActivityStop = false
    private  var customAlertDialog: CustomAlertDialog? = null
    /**
     * Starts as "tap"; onRecyclerItemClick replaces it with the tapped item's message.
     */
    private var selectedMethod ="tap"
    var threeDSecureID: String? = null
    var thePaymentItem: PaymentItem? = null
    var transactionMode = TransactionMode.PURCHASE
    var cardType: TapCardType? = null
    private var tapEnvironment = TapEnvinronment.LIVE
    private var tapCountryCode = TapCountryCodes.OTHER_COUNTRIES
    var isSavedCardEnable: Boolean = false
    var isSavedCardLiveEnable: Boolean = false
    private var amount: String = ""
    private var discountedPrice: Double?=null
    private var openUrlPopUp: Boolean = true
    private var paymentItemList: java.util.ArrayList<PaymentItem> = java.util.ArrayList()
    private var cartList: java.util.ArrayList<Cart> = java.util.ArrayList()
    private var weight: String? = null

    private var paymentTokenData: PaymentDataSource? = null
    private var dataChanger: Boolean = false
    private var count: Int = 0

    /**
     * Rebuilt on every read. Guests get the email, names and mobile passed in the arguments;
     * signed-in users get the graphQlEmail, firstname, lastname and mobile_number preferences. The
     * phone's country code comes from the selected country and is null when none is set.
     */
    private val customer: Customer
        get() = if (Constants.isGuestUser()) {
            Customer.CustomerBuilder(null).email(guestUserEmail).firstName(firstName)
                .lastName(lastName).metadata("")
                .phone(
                    PhoneNumber(
                        (Constants.getSelectedCountry()
                            ?.countryCode), mobileNumber
                    )
                )
                .build()
        } else {
            Customer.CustomerBuilder(null).email(Utility.getPreference("graphQlEmail"))
                .firstName(
                    Utility.getPreference(
                        "firstname"
                    )
                ).lastName(Utility.getPreference("lastname")).metadata("")
                .phone(
                    PhoneNumber(
                        (Constants.getSelectedCountry()
                            ?.countryCode), Utility.getPreference("mobile_number")
                    )
                ).build()
        }
    private val postTapUrl = ""

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. It receives the result of the Google Pay resolution screen.
     */
    private val resolvePaymentForResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A successful resolution carries the PaymentData in the intent; its token goes to
                // handlePaymentSuccess for validation.
                result.data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let { paymentData -> handlePaymentSuccess(paymentData) }
                }
            }

            Activity.RESULT_CANCELED -> {
                // Cancelling the sheet re-enables the place-order button; any other result code
                // matches neither branch.
                handlePlaceOrderButtonClick(true)
            }
        }
    }
    /**
     * Receives the Tap payment screen's result; the returned charge id is looked up with
     * callKNetRetrieveCharge to learn its status.
     */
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
                // Backing out of the Tap screen re-enables the place-order button.
                handlePlaceOrderButtonClick(true)
            }
        }
    }
    /**
     * Receives the result of the KNET, Tabby and Google Pay web screens launched after a
     * place-order success. Only RESULT_OK is handled. A true validation flag fetches the details
     * of the order kept in the shared model; anything else returns to the cart with an error
     * toast.
     */
    internal val paymentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or extra counts as false.
            val isKnetValidate: Boolean = result.data?.getBooleanExtra("PD_K_NET_PAYMENT_VALIDATION", false) ?: false
            if (isKnetValidate) {
                // Nothing is fetched when the shared model holds no orderId.
                model.placeOrderData.value?.orderId?.let { getOrderDetailsAPIBy(it) }
            } else {
                findNavController().navigate(R.id.action_paymentListFragment_to_myCartFragment)
                Toast.makeText(context, Utility.getMasterLabel("errorCodes", "1046"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater, not the one passed in, and does not
        // attach to container.
        _binding = PaymentListFragmentBinding.inflate(layoutInflater)
        ArrayList<View>().add(binding.root)
        return binding.root
    }

    /**
     * Order matters. getIntentData must run before init(), because init() fires the requests that
     * splice in the carrier and method codes, and the customer getter reads the buyer details.
     * Observers are attached after the requests start; LiveData hands a new observer its latest
     * value, so an earlier result is not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getIntentData()
        init()
        setListener()
        subscribeObservers()
    }

    /**
     * Copies each argument only when its key is present; an absent key keeps the field's empty
     * default.
     */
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
        // Disables the button first, then either starts one order path or shows an error and
        // re-enables it. A rejected session wins over everything, then a missing selection. With a
        // selection, Tap KNET goes to callPlaceOrderForTapPay, website "1" also needs a delivery
        // slot, and every other case calls callOrderPlaceApi.
        binding.includeButton.btnAction.setOnClickListener {
            // Ignore taps while an order placement is already in progress
            if (!placeOrderClicked) {
                // Disabling happens before any check, so a fast second tap already sees
                // placeOrderClicked set.
                handlePlaceOrderButtonClick(false)
                if (!sessionRejected) {
                    if (isPaymentSelected) {
                        // Read here, just before ordering, so the order events carry the current
                        // device id.
                        deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
                        // onStop writes this preference back to empty.
                        Utility.addPreference("APPLIED_PAYMENT_METHOD", paymentMethod)
                        // Checked before the website test, so Tap KNET skips the
                        // isDeliverySlotSelected check here; callPlaceOrderForTapPay still calls
                        // callSetDeliveryDate on website "1".
                        if (paymentMethod == "tap" && isKNetByTap) {
                            callPlaceOrderForTapPay()
                        } else if (Constants.getCurrentSelectedStore().websiteId == "1") {
                            // False only after showTimeSlots found no slot or callSetDeliveryDate
                            // found a required value missing.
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
                        // No method chosen: on website "1", the errorCodes label 1089 replaces 556
                        // while no delivery slot is available; other websites always get 556.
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
                    // Shows the rejection message until a payment row tap clears sessionRejected.
                    showErrorMsg(rejectedSessionMessage, requireActivity())
                    handlePlaceOrderButtonClick(true)
                }
            }
        }
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Single switch for the busy state: false shows the progress bar, disables the button and sets
     * placeOrderClicked; true undoes all three. The error and result handlers call it with true so
     * the button works again; a path that never does leaves the button disabled.
     */
    private fun handlePlaceOrderButtonClick(isEnable: Boolean) {
        if (isEnable) {
            uiCommunicationListener.displayProgressBar(false)
            binding.includeButton.btnAction.isEnabled = true
            binding.includeButton.btnAction.isCheckable = true
            placeOrderClicked = false
        } else {
            uiCommunicationListener.displayProgressBar(true)
            binding.includeButton.btnAction.isEnabled = false
            binding.includeButton.btnAction.isCheckable = false
            placeOrderClicked = true
        }
    }

    /**
     * Reloads both the payment methods and the cart; init, existingCardPaymentClick and
     * giftCardClick call it.
     */
    fun callApi() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
        }
        getAvailablePaymentMethods()
        getCartItems()
    }


    /**
     * Sends the current coupon, method, store-credit, reward and gift-card values in one
     * GetPaymentListOption event. The reply arrives on viewModel.state, whose "200" branch reloads
     * the cart and methods so the new totals show.
     */
    private fun callGetPaymentMethods() {
        viewModel.onTriggerEvent(
            PaymentListOptionEvent.GetPaymentListOption(
                apiEndPoint, couponCode, paymentMethod, useStoreCredit, rewardPoints, action, giftCardCode, removePoints
            )
        )
    }

    private fun getCartItems() {
        // Shows the shared progress bar and reads the cart id saved in preferences before
        // fetching.
        uiCommunicationListener.displayProgressBar(true)
        val cartId = Utility.getPreference("cartId")
        // The cart request itself is asynchronous (enqueue), so this coroutine only starts it.
        viewModel.viewModelScope.launch {
            getCartItems(cartId)
        }
    }


    /*
       Fetches the cart through the GraphQL API and fills the item list and the price details
   */

    private fun getCartItems(cartId: String) {
        lifecycleScope.launch {
            // GraphQL query text with the cart id spliced in. It asks for the items with their
            // bundle and configurable variant details, prices and images, plus the reward and
            // discount fields, weight, applied coupons, the selected shipping method and the price
            // totals.
            val cartQueryBody =
                "{\"query\":\"{\\r\\n   cart(cart_id: \\\"${cartId}\\\") {\\r\\n    id\\r\\n    total_quantity\\r\\n        items_count\\r\\n      items {\\r\\n                ... on BundleCartItem {\\r\\n          bundle_options {\\r\\n            uid\\r\\n            label\\r\\n            type\\r\\n            values {\\r\\n              id\\r\\n              label\\r\\n              price\\r\\n              quantity\\r\\n              salable_quantity\\r\\n              sku\\r\\n            }\\r\\n          }\\r\\n        }\\r\\n        ... on ConfigurableCartItem{\\r\\n          configured_variant {\\r\\n            sku\\r\\n            salable_quantity\\r\\n            price_range {\\r\\n            minimum_price {\\r\\n              discount {\\r\\n                amount_off\\r\\n                percent_off\\r\\n              }\\r\\n              regular_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n              final_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n            }\\r\\n          }\\r\\n          }\\r\\n          configurable_options {\\r\\n            option_label\\r\\n            value_label\\r\\n          }\\r\\n        }\\r\\n        uid\\r\\n        engraving_text\\r\\n        engraving_text_font\\r\\n        engraving_text_back\\r\\n        engraving_text_font_back\\r\\n        prices {\\r\\n          row_total_including_tax {\\r\\n            value\\r\\n          }\\r\\n        }\\r\\n        uid\\r\\n        quantity\\r\\n        product{\\r\\n          uid\\r\\n          sku\\r\\n          url_key\\r\\n          name\\r\\n          salable_quantity\\r\\n          stock_status\\r\\n          __typename\\r\\n          rewardPoint\\r\\n          price_range {\\r\\n            minimum_price {\\r\\n              discount {\\r\\n                amount_off\\r\\n                percent_off\\r\\n              }\\r\\n              regular_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n              final_price {\\r\\n                value\\r\\n                currency\\r\\n              }\\r\\n            }\\r\\n          }\\r\\n          small_image {\\r\\n            label\\r\\n            url(width: 424, height: 312)\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n\\r\\n    earnPoint\\r\\n    spendPoint\\r\\n    rewardDiscount\\r\\n    customDiscount\\r\\n    weight\\r\\n    applied_coupons{\\r\\n      code\\r\\n    }\\r\\n    shipping_addresses {\\r\\n      selected_shipping_method {\\r\\n        method_title\\r\\n         amount {\\r\\n          value\\r\\n        }\\r\\n      }\\r\\n    }\\r\\n    prices {\\r\\n      discounts {\\r\\n        label\\r\\n        amount {\\r\\n          value\\r\\n        }\\r\\n      }\\r\\n      subtotal_excluding_tax {\\r\\n        value\\r\\n        currency\\r\\n      }\\r\\n      grand_total {\\r\\n        value\\r\\n        currency\\r\\n      }\\r\\n      applied_taxes {\\r\\n        label\\r\\n        amount {\\r\\n          value\\r\\n        }\\r\\n      }\\r\\n    }\\r\\n  }\\r\\n}\",\"variables\":{}}"
                    .toRequestBody()
            // Retrofit on Android runs enqueue callbacks on the main thread, so the callback below
            // can touch views directly.
            setupRetrofit().getCartItemsListing(
                getGraphqlHearder(),
                getMasterJson().graphqlUrl,
                cartQueryBody
            )
                .enqueue(object : Callback<CartItemsDataDto?> {
                    override fun onResponse(
                        call: Call<CartItemsDataDto?>,
                        response: Response<CartItemsDataDto?>
                    ) {
                        // Any exception inside, including a binding read after the view is gone,
                        // only hides the progress bar and skips configureGoSellSDK.
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val mResponse: Cart? = response.body()?.data?.cart
                                // An empty or missing item list leaves the price section as it
                                // was; configureGoSellSDK still runs below.
                                if (mResponse != null && mResponse.items != null && mResponse.items.size != 0) {
                                    binding.rvCartItems.visibility = View.VISIBLE
                                    val adapter = CartItemsAdapterGQL(
                                        requireContext(),
                                        mResponse.items,
                                        this@PaymentListFragment as OnRecyclerClickListener,
                                        0,
                                        "productDetails"
                                    )
                                    binding.rvCartItems.layoutManager =
                                        LinearLayoutManager(requireContext())
                                    binding.rvCartItems.adapter = adapter

                                    val shippingAddresses = mResponse.shipping_addresses
                                    if (shippingAddresses != null && shippingAddresses.size != 0) {
                                        // Only the first shipping address is read.
                                        shippingAddresses[0].selected_shipping_method?.method_title?.let {
                                            binding.tvFreeDeliveryText
                                                .setText(it)
                                        }
                                        shippingAddresses[0].selected_shipping_method?.amount?.value?.let {
                                            val amt = it
                                            binding.tvDeliveryPrice
                                                .setText(shippingAddresses.toString())
                                            // Websites "1" and "4" show three decimals
                                            if (Constants.currentSelectedStore.websiteId != "1" && Constants.currentSelectedStore.websiteId != "4") {
                                                // Outside websites "1" and "4", an amount of 1.5
                                                // shows as the symbol followed by " 1.50"; on those
                                                // two websites it shows " 1.500".
                                                binding.tvDeliveryPrice.setText(Constants.currentSelectedStore.currency?.base_currency_symbol
                                                        + " " + String.format(
                                                    "%.2f",
                                                    amt.toFloat()
                                                )
                                                )
                                            } else {
                                                binding.tvDeliveryPrice.setText(Constants.currentSelectedStore.currency?.base_currency_symbol
                                                        + " " + String.format(
                                                    "%.3f",
                                                    amt.toFloat()
                                                )
                                                )
                                            }
                                        }
                                    }
                                    binding.relativePriceDetails.visibility = View.VISIBLE
                                    binding.includeButton.root.visibility = View.VISIBLE
                                    if (mResponse != null) {
                                        binding.tvPriceTitle.text =
                                            Utility.getMasterLabel("general", "Price_Details")
                                        setSubTotalData(mResponse)
                                        val prices: Prices? = mResponse.prices
                                        if (prices != null) {
                                            // Each row helper shows or hides its own rows when it
                                            // is called; a helper whose data is null in this reply
                                            // is not called, so its rows keep their previous
                                            // state.
                                            val appliedTaxes: ArrayList<AppliedTaxes>? = prices.applied_taxes
                                            if (appliedTaxes != null) {
                                                setAppliedTaxes(mResponse, appliedTaxes)
                                            }
                                        }

                                        if (mResponse.earnPoint != null) {
                                            setEarnPointData(mResponse, mResponse.earnPoint)
                                        }
                                        if (mResponse.spendPoint != null) {
                                            setSpendPointData(mResponse, mResponse.spendPoint)
                                        }
                                        if (mResponse.rewardDiscount != null) {
                                            setRewardDiscountData(
                                                mResponse,
                                                mResponse.rewardDiscount
                                            )
                                        }
                                        setDiscountAppliedCounponsLabel(
                                            mResponse.prices?.discounts,
                                            mResponse.applied_coupons
                                        )
                                        // The redeem row appears only on website "2", for a
                                        // signed-in user, when the RedeemlyCodeEnable preference
                                        // is "1"; every other case hides it.
                                        if (Constants.currentSelectedStore.websiteId == "2" && !Constants.isGuestUser() && Utility.getPreference(
                                                "RedeemlyCodeEnable"
                                            ) == "1"
                                        ) {
                                            // redeem
                                            if (mResponse.customDiscount == null) {
                                                binding.tvRedeemDiscount.visibility = View.GONE
                                                binding.tvRedeemDiscountValue.visibility = View.GONE
                                            }
                                            mResponse.customDiscount?.let { customDiscount ->
                                                if (customDiscount > 0) {
                                                    binding.tvRedeemDiscount.visibility = View.VISIBLE
                                                    binding.tvRedeemDiscountValue.visibility = View.VISIBLE
                                                    binding.tvRedeemDiscount.text = Utility.getMasterLabel(
                                                        "myCart",
                                                        "REDEEMLY_COUPON_CODE"
                                                    )
                                                    // Always two decimals here, whatever the website: a
                                                    // customDiscount of 5 shows as the symbol, " -",
                                                    // then "5.00".
                                                    binding.tvRedeemDiscountValue.text =
                                                        "${Constants.currentSelectedStore.currency?.base_currency_symbol}" + " -" + String.format(
                                                            "%.2f",
                                                            customDiscount.toFloat()
                                                        )
                                                } else {
                                                    binding.tvRedeemDiscount.visibility = View.GONE
                                                    binding.tvRedeemDiscountValue.visibility = View.GONE
                                                }

                                            }

                                        } else {
                                            binding.tvRedeemDiscount.visibility = View.GONE
                                            binding.tvRedeemDiscountValue.visibility = View.GONE
                                        }
                                        // With a null weight, setWeightData is not called and the
                                        // weight rows keep their previous visibility.
                                        mResponse.weight?.let { setWeightData(mResponse, it) }
                                        setRewardPointData()
                                        // Runs before configureGoSellSDK because it sets
                                        // finalAmount, which the SDK session turns into its
                                        // amount.
                                        setGrandTotalData(mResponse)
                                    }
                                }
                            }
                            configureGoSellSDK()
                            binding.progressBar.visibility = View.GONE
                        } catch (e: Exception) {
                            binding.progressBar.visibility = View.GONE
                        }

                    }

                    override fun onFailure(call: Call<CartItemsDataDto?>, t: Throwable) {
                        // A network failure only logs and hides this screen's own progress bar.
                        t.printStackTrace()
                        binding.progressBar.visibility = View.GONE
                    }
                })
        }


    }



    /**
     * Listener for Tap payment option events: a selection marks a Tap payment as running, the load
     * callbacks hide the shared progress bar, and the two delete callbacks do nothing.
     */
    private val paymentOptionsDelegate = object : PaymentOptionsDelegate {
        override fun paymentOptionsDidLoad(paymentOptions: List<PaymentOption>) {
            uiCommunicationListener.displayProgressBar(false)

        }

        override fun paymentOptionsDidFailToLoad() {
            uiCommunicationListener.displayProgressBar(false)
        }

        override fun paymentDidSelect(paymentOption: PaymentOption)
        {
            isTapPaymentRunning = true
            uiCommunicationListener.displayProgressBar(false)

        }

        override fun paymentOptionDidSelectDeleteCard(
            deleteCard: CardInfo,
            cardAsJsonString: String,
        ) {
        }

        override fun featureChargeDidSelectDelete(cardAsJsonString: String) {}
    }






    /**
     * Adds 100 raw pixels, not dp, to the payment list's height on each call, so repeated calls
     * keep growing it.
     */
    private fun updateScrollViewHeight()
    {

        val layoutParams: ViewGroup.LayoutParams = binding.listPayments.layoutParams
        layoutParams.height += 100
        binding.listPayments.layoutParams = layoutParams

    }
    /**
     * Websites "1" and "4" show the subtotal with three decimals and a plain label; the others add
     * the Excl_Tax label and two decimals. String.format rounds half up, so 12.3456 gives "12.346"
     * or "12.35".
     */
    private fun setSubTotalData(item: Cart) {
        val subTotal = item.prices?.subtotal_excluding_tax?.value
        if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4")   binding.tvSubtotal.text = Utility.getMasterLabel("general", "SUBTOTAL")
        else binding.tvSubtotal.text = Utility.getMasterLabel("general", "SUBTOTAL") + " " + Utility.getMasterLabel("general", "Excl_Tax")
        if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvSubtotalValue.text = Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.3f", subTotal)
        else
        binding.tvSubtotalValue.text = Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.2f", subTotal)
    }
    /**
     * Only the first applied tax is shown, with the same three- or two-decimal rule as the
     * subtotal; an empty list hides both tax views.
     */
    private fun setAppliedTaxes(item: Cart, appliedTax: java.util.ArrayList<AppliedTaxes>) {
        if(item.prices?.applied_taxes != null && appliedTax.size >0)
        {
            val taxValue = appliedTax.get(0).amount?.value
            binding.tvTax.visibility = View.VISIBLE
            binding.tvTaxValue.visibility = View.VISIBLE
            binding.tvTax.setText(Utility.getMasterLabel("general", "Tax"))
            if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvTaxValue.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.3f", taxValue))
            else
            binding.tvTaxValue.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.2f", taxValue))
        } else {
            binding.tvTax.visibility = View.GONE
            binding.tvTaxValue.visibility = View.GONE
        }
    }
    /**
     * Shown only for a positive count: 40 earned points read as "40" followed by the Reward_Points
     * label; zero or less hides the row.
     */
    private fun setEarnPointData(cart: Cart, earnPoints: Int)
    {
        if(cart.earnPoint != null && earnPoints > 0) {
            binding.tvYouEarn.visibility = View.VISIBLE
            binding.tvYouEarnValue.visibility = View.VISIBLE
            binding.tvYouEarn.setText(Utility.getMasterLabel("general", "You_Earn"))

            val points : Int = cart.earnPoint!!
            val pointString = Utility.getMasterLabel("general", "Reward_Points")
            binding.tvYouEarnValue.setText(points.toString() + " " +pointString)
        } else {
            binding.tvYouEarn.visibility = View.GONE
            binding.tvYouEarnValue.visibility = View.GONE
        }

    }

    /**
     * Same rule as earned points: a positive spend shows the count and label, anything else hides
     * the row.
     */
    private fun setSpendPointData(cart: Cart, spendPoints: Int) {
        if (cart.spendPoint != null && spendPoints > 0) {
            binding.tvYouSpend.visibility = View.VISIBLE
            binding.tvYouSpendValue.visibility = View.VISIBLE
            binding.tvYouSpend.setText(Utility.getMasterLabel("general", "You_Spend"))
            val points: Int = cart.spendPoint!!
            val pointString = Utility.getMasterLabel("general", "Reward_Points")
            binding.tvYouSpendValue.setText("" + points + " " + pointString)
        } else {
            binding.tvYouSpend.visibility = View.GONE
            binding.tvYouSpendValue.visibility = View.GONE
        }
    }
    /**
     * Only a positive discount is shown, after conversion to Float, with a leading minus and the
     * website's number of decimals; zero hides the row.
     */
    private fun setRewardDiscountData(cart: Cart, rewardDiscount: Double) {
        if(cart.rewardDiscount != null && rewardDiscount > 0.0) {
            binding.tvRewardDiscount.visibility = View.VISIBLE
            binding.tvRewardDiscountValue.visibility = View.VISIBLE
            binding.tvRewardDiscount.setText(Utility.getMasterLabel("general", "Rewards_Discount"))
            val rewardDiscountValue = cart.rewardDiscount!!
            if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvRewardDiscountValue.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + "-" + String.format("%.3f", rewardDiscountValue.toFloat()))
            else
            binding.tvRewardDiscountValue.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + "-" + String.format("%.2f", rewardDiscountValue.toFloat()))
        } else {
            binding.tvRewardDiscount.visibility = View.GONE
            binding.tvRewardDiscountValue.visibility = View.GONE
        }
    }

    /**
     * Uses only the first discount and the first applied coupon; a null or empty discount list
     * hides both discount views.
     */
    private fun setDiscountAppliedCounponsLabel(discount: java.util.ArrayList<Discounts>?, appliedCoupons: java.util.ArrayList<AppliedCoupons>?) {
        if(discount == null ||discount.size == 0)
        {
            binding.tvDiscount.visibility = View.GONE
            binding.tvDiscountValue.visibility = View.GONE
        }else {

            // Without an amount the discount rows are left as they are
            val discountValue = discount[0].amount?.value?.toFloat() ?: return
            binding.tvDiscount.visibility = View.VISIBLE
            binding.tvDiscountValue.visibility = View.VISIBLE
            var code: String = ""
            // A null or empty coupon list, or a blank first code, gives the plain Discount label
            // with no code.
            if (appliedCoupons == null || appliedCoupons?.size == 0 || appliedCoupons!![0]?.code == null || appliedCoupons!![0]?.code == "") {
                binding.tvDiscount.setText(Utility.getMasterLabel("general", "Discount"))
            } else {
                code = appliedCoupons!![0].code!!
                // Codes with this prefix are shown with their last four characters masked: a
                // ten-character code keeps its first six characters and ends in "****".
                if (code.startsWith("UNIPAL")) {
                    var trimCounponWord = ""
                    if (code.length > 4) trimCounponWord =
                        code.substring(0, code.length - 4) + "****"
                    binding.tvDiscount.setText(
                        Utility.getMasterLabel(
                            "general",
                            "Discount"
                        ) + " " + "(" + trimCounponWord + ")"
                    )
                } else {
                    binding.tvDiscount.setText(
                        Utility.getMasterLabel(
                            "general",
                            "Discount"
                        ) + " " + "(" + code + ")"
                    )
                }
            }
            // The amount is shown negative after the currency symbol: 2.5 reads as "-2.500" on
            // websites "1" and "4" and as "-2.50" elsewhere.
            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvDiscountValue.setText(
                Constants.currentSelectedStore.currency?.base_currency_symbol + " " + "-" + String.format(
                    "%.3f",
                    discountValue
                )
            )
            else
                binding.tvDiscountValue.setText(
                    Constants.currentSelectedStore.currency?.base_currency_symbol + " " + "-" + String.format(
                        "%.2f",
                        discountValue
                    )
                )
        }
    }
    /**
     * Shown only on website "2", and only for a non-empty weight other than the exact text "0"; a
     * value such as "0.0" still shows.
     */
    private fun setWeightData(cart: Cart, weight: String)
    {
        if(cart.weight != null && weight.length > 0  && cart.weight != "0"   && Constants.currentSelectedStore.websiteId == "2") {
            binding.tvWeight.visibility = View.VISIBLE
            binding.tvWeightValue.visibility = View.VISIBLE
            binding.tvWeight.setText(Utility.getMasterLabel("general", "Total_Weight"))
            binding.tvWeightValue.setText(cart.weight)
        } else {
            binding.tvWeight.visibility = View.GONE
            binding.tvWeightValue.visibility = View.GONE
        }
    }
    /**
     * Guests see the reward note; signed-in users do not.
     */
    private fun setRewardPointData()
    {
        if(Constants.isGuestUser()) {
            binding.tvRewardPointDetail.visibility = View.VISIBLE
            binding.tvRewardPointDetail.setText(Utility.getMasterLabel("general", "REWARD_POINT_NOTE"))
        }
        else  binding.tvRewardPointDetail.visibility = View.GONE
    }
    /**
     * Returns without touching finalAmount when the cart has no grand total. The value goes
     * through Float, so finalAmount holds Float text: 25.5 becomes "25.5" and 10 becomes "10.0".
     */
    private fun setGrandTotalData(item: Cart) {
        if(item.prices?.grand_total == null || item.prices?.grand_total?.value == null) return
        val grandTotal = item.prices?.grand_total?.value!!.toFloat()
        finalAmount = grandTotal.toString()
        binding.tvSubtotalrow.setText(Utility.getMasterLabel("general", "Price_Details"))
        if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvSubtotalValuerow.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.3f", grandTotal))
        else
        binding.tvSubtotalValuerow.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.2f", grandTotal))
    }
    fun onHederInfoClick(item: PaymentHeaderInfo?) {

    }


    /**
     * Sets the chosen method on the server cart. The Tap layout is switched at once, before the
     * reply, and again together with the Tamara and STC Pay views when the reply has data; a
     * failed call leaves only the first switch in place.
     */
    private fun setPaymentMethodOnCart(code : String) {
        manageTapPayVisibility(code)

        uiCommunicationListener.displayProgressBar(true)

        //create api call
        var cartId: String? = Utility.getPreference("cartId");

                  // GraphQL mutation text with the cart id and method code spliced in; it asks
                  // only for the cart id back.
                  val body: RequestBody = ("{\"query\":\"mutation {\\r\\n    setPaymentMethodOnCart(input: { \\r\\n      cart_id: \\\"" + cartId+ "\\\"\\r\\n      payment_method: {code: \\\"" + code +
                  "\\\"\\r\\n    }\\r\\n  }) \\r\\n  {\\r\\n    cart {\\r\\n      id\\r\\n    }\\r\\n  }\\r\\n}\",\"variables\":{}}").toRequestBody()

        val call: Call<SetPaymentMethodOnCartDto> = setupRetrofit().setPaymentMethodOnCart(
            getGraphqlHearder(),getMasterJson().graphqlUrl,body )
        call.enqueue(object : Callback<SetPaymentMethodOnCartDto> {
            override fun onResponse(call: Call<SetPaymentMethodOnCartDto>, response: Response<SetPaymentMethodOnCartDto>) {
                uiCommunicationListener.displayProgressBar(false)
                // Parsing errors are swallowed; the progress bar was already hidden above.
                try {
                    if (response.isSuccessful && response.body() != null) {
                        val paymentMethodResponse: SetPaymentMethodOnCartDto? = response.body()
                        if (paymentMethodResponse?.data != null) {
                            manageTapPayVisibility(code)
                            manageTamaraPayVisibility(code)
                            manageSTCPay(code)

                        }
                    }
                } catch (e: java.lang.Exception) {

                }
            }
            override fun onFailure(call: Call<SetPaymentMethodOnCartDto>, t: Throwable) {
                t.printStackTrace()
                uiCommunicationListener.displayProgressBar(false)

            }
        })
    }

    /**
     * STC Pay orders are placed through the OTP sublayout's own button, so the main place-order
     * button is hidden while an STC code is set and shown for any other code.
     */
    private fun manageSTCPay(code: String) {
        if(code.contains("stcpay"))
        {
            binding.stcSubLayout.visibility = View.VISIBLE
            binding.includeButton.root.visibility = View.GONE
        }
        else{
            binding.stcSubLayout.visibility = View.GONE
            binding.includeButton.root.visibility = View.VISIBLE
        }
    }

    /**
     * The Tamara code shows the widget frame and hides the Tamara logo; any other code does the
     * reverse.
     */
    private fun manageTamaraPayVisibility(code: String) {
        if(code.contains("tamara_pay_by_instalments_4"))
        {

            binding.frameLayoutTamaraInfo.visibility = View.VISIBLE
            binding.btTamaraPay.visibility = View.GONE
        }
        else{
            binding.frameLayoutTamaraInfo.visibility = View.GONE
            binding.btTamaraPay.visibility = View.VISIBLE
        }
    }


    /**
     * Tap card and BENEFIT pay from the llTapPay layout, so the main button is hidden for them;
     * Tap KNET (isKNetByTap) and every non-Tap code keep the main button.
     */
    private fun manageTapPayVisibility(code: String) {
        if (code.contains("tap") && !isKNetByTap) {
            binding.includeButton.root.visibility = View.GONE
            binding.llTapPay.visibility = View.VISIBLE
        } else {
            binding.includeButton.root.visibility = View.VISIBLE
            binding.llTapPay.visibility = View.GONE
        }

    }

    /**
     * Marks the tapped method selected, clears the flag of every entry whose message is "checkmo",
     * sets the method on the server cart and refreshes the list. item.message must not be null, or
     * the !! throws.
     */
    fun onRecyclerItemClick(item: AvailablePaymentMethods, position: Int) {
        dataChanger = true
        count = 0
        for (singleModel in paymentMethodData) {
            if (singleModel.message =="checkmo")
            { singleModel.isSelected = false
                paymentAPIResponse?.paymentMethodModel = item
            }
        }


        item.isSelected = true

        setPaymentMethodOnCart(item.message!!)
        binding.listPayments.adapter?.notifyDataSetChanged()
        paymentAPIResponse?.paymentMethodModel = item
        selectedMethod = item.message

        if (item.message!!.contains(Constants.PAYMENT_MESSAGE_COD)) {

            uiCommunicationListener.showRightBagMenu(true)
        }
         else if (item.message!!.contains(Constants.PAYMENT_MESSAGE_CHECK) || item.message.contains(
                Constants.PAYMENT_MESSAGE_PAYPAL
            ) || item.code.contains(Constants.PAYMENT_CODE_NETBANKING)
        ) {
            uiCommunicationListener.showRightBagMenu(true)
        } else if (item.message.contains(Constants.PAYMENT_TYPE_CHUKKUN) || item.title.contains(
                Constants.PAYMENT_TYPE_CHUKKUN
            )
        ) {
            uiCommunicationListener.showRightBagMenu(true)
        } else {

            uiCommunicationListener.showRightBagMenu(true)

        }

    }


    /**
     * Clears every radio button and the selection flag before the request, so no method from an
     * earlier reply can be ordered; the reply then rebuilds the visible rows.
     */
    private fun getAvailablePaymentMethods() {
        binding.progressBar.visibility = View.VISIBLE
        isPaymentSelected = false
        binding.rbTabbyPay.isChecked = false
        binding.rbTamaraPay.isChecked = false
        binding.rbSTCPay.isChecked = false
        binding.rbGooglePay.isChecked = false
        binding.rbCod.isChecked = false
        binding.rbAddCard.isChecked = false
        binding.rbKnet.isChecked = false
        binding.rbFree.isChecked = false
        binding.rbBenefitPay.isChecked = false
        binding.rbBenefitPayTap.isChecked = false
        binding.rbTapCard.isChecked = false
        binding.rbTapKnet.isChecked = false
        binding.llAddCard.remove()

        val cartId = Utility.getPreference("cartId")

        // The cart id and the shipping carrier and method codes are spliced straight into the
        // mutation text.
        // The one call both sets the shipping method and returns the payment methods, card config,
        // reward details and delivery details.
        val body = "{\"query\":\"mutation {\\r\\n    setShippingMethodsOnCart(input: {\\r\\n      cart_id: \\\"$cartId\\\"\\r\\n      shipping_methods: [\\r\\n        {\\r\\n          carrier_code: \\\"$carrierCode\\\",\\r\\n          method_code: \\\"$methodCode\\\"\\r\\n        }\\r\\n      ]\\r\\n    }) {\\r\\n      cart {\\r\\n        id\\r\\n        available_payment_methods {\\r\\n        code\\r\\n        title\\r\\n        icon\\r\\n      }\\r\\n      credit_payment_config {\\r\\n        checkoutComTokenGeneratorBearerToken\\r\\n        checkoutComTokenGeneratorURL\\r\\n        mode\\r\\n        googleCurrency\\r\\n        country\\r\\n      }\\r\\n      reward_detail {\\r\\n        rewardTitle\\r\\n        isRewardPointsApplied\\r\\n        availableBalancePoints\\r\\n        maxAvailablePointToUse\\r\\n        userEnterdRewardPoint\\r\\n        maximumPointsToUse\\r\\n      }\\r\\n      delivery_detail {\\r\\n        isEnableModule\\r\\n        quoteAddressId\\r\\n        quoteId\\r\\n        moduleBlockName\\r\\n        isEnabledTimeSelectComponent\\r\\n        isEnabledCommentComponent\\r\\n        isDateRequired\\r\\n        isTimeRequired\\r\\n        isCommentRequired\\r\\n        datePlaceholderText\\r\\n        timePlaceholderText\\r\\n        disabledDaysByLimit\\r\\n        timeIntervalCollection {\\r\\n        interval_id\\r\\n        limit_id\\r\\n        from\\r\\n      to\\r\\n      label\\r\\n      position\\r\\n      }\\r\\n        dateScheduleCollection {\\r\\n        schedule_id\\r\\n        name\\r\\n        limit_id\\r\\n      type\\r\\n      from\\r\\n      to\\r\\n      is_available\\r\\n      }        channelConfigCollection {\\r\\n        id\\r\\n        name\\r\\n        min\\r\\n      max\\r\\n      is_same_day_available\\r\\n      same_day_cutoff\\r\\n      order_time\\r\\n      backorder_time\\r\\n      }\\r\\n      }\\r\\n      earnPoint    \\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}".toRequestBody()
        // Callbacks arrive on the main thread, so the module helpers can set views directly.
        setupRetrofit().getAvailablePaymentMethods(
            getGraphqlHearder(),
            getMasterJson().graphqlUrl,
            body
        ).enqueue(object : Callback<SetShippingMethodsOnCartDto> {
            override fun onResponse(
                call: Call<SetShippingMethodsOnCartDto>, response: Response<SetShippingMethodsOnCartDto>
            ) {

                // All method rows are hidden first, so only the methods in this reply end up
                // visible.
                hidePaymentMethod()
                try {
                    if (response.isSuccessful && response.body() != null) {
                        // A reply without data, cart or methods leaves every row hidden and the
                        // progress bar as it was.
                        if (response.body()?.data != null) {
                            if (response.body()?.data?.setShippingMethodsOnCart?.cart != null) {
                                if (response.body()?.data?.setShippingMethodsOnCart?.cart?.available_payment_methods != null) {
                                    // Methods first, then the card config, then the reward
                                    // details.
                                    setShippingMethodsOnCartAvailablePaymentMethods(response)
                                    setShippingMethodsOnCartCreditPaymentConfig(response)
                                    setShippingMethodOnCart(response)
                                    uiCommunicationListener.displayProgressBar(false)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    uiCommunicationListener.displayProgressBar(false)
                }
            }

            override fun onFailure(call: Call<SetShippingMethodsOnCartDto>, t: Throwable) {
                t.printStackTrace()
                uiCommunicationListener.displayProgressBar(false)
            }
        })
    }

    /**
     * Hides the rows that the reply handler then shows again method by method.
     */
    private fun hidePaymentMethod() {
        binding.layoutFree.visibility = View.GONE
        binding.layoutTabbyPay.visibility = View.GONE
        binding.layoutTamaraPay.visibility = View.GONE
        binding.layoutGooglePay.visibility = View.GONE
        binding.layoutKnet.visibility = View.GONE
        binding.layoutCOD.visibility = View.GONE
        binding.layoutCardOnDelivery.visibility = View.GONE
        binding.layoutPayByCreditCard.visibility = View.GONE
        binding.layoutSTCPay.visibility = View.GONE
    }

    /**
     * An empty list returns at once; a null list runs nothing, since forEach is reached through a
     * safe call.
     */
    private fun setShippingMethodsOnCartAvailablePaymentMethods(response: Response<SetShippingMethodsOnCartDto>) {
        val availablePaymentMethodsList =
            response.body()?.data?.setShippingMethodsOnCart?.cart?.available_payment_methods
        if (availablePaymentMethodsList != null && availablePaymentMethodsList.size == 0) return
        // Each module checks the entry's code and does nothing for a code it does not match.
        // deliveryDetailsModule and googlePayModule ignore the entry, so with five methods they
        // run five times on the same reply.
        availablePaymentMethodsList?.forEach { dtoModel ->
            cashOnDeliveryModule(dtoModel)
            deliveryDetailsModule(response)
            googlePayModule()
            tamaraPayByInstalments4(dtoModel)
            tabbyInstallmentsModule(dtoModel)
            stcPayModule(dtoModel)
            bankTransferModule(dtoModel)
            freeModule(dtoModel)
            bbiPayModule(dtoModel)
            cardPaymentByTapModule(dtoModel)
            kNetPaymentByTapModule(dtoModel)
            benefitPaymentByTapModule(dtoModel)
        }
    }

    /**
     * Only the first config entry is used; with none, the earlier values and preferences stay.
     */
    private fun setShippingMethodsOnCartCreditPaymentConfig(response: Response<SetShippingMethodsOnCartDto>) {
        val creditPaymentConfigList =
            response.body()?.data?.setShippingMethodsOnCart?.cart?.credit_payment_config
        if (creditPaymentConfigList != null && creditPaymentConfigList.size > 0) {
            mCheckoutComTokenGeneratorBearerToken =
                creditPaymentConfigList[0].checkoutComTokenGeneratorBearerToken
            mCheckoutComTokenGeneratorURL =
                creditPaymentConfigList[0].checkoutComTokenGeneratorURL
            Utility.addPreference(
                "checkoutComTokenGeneratorBearerToken!",
                mCheckoutComTokenGeneratorBearerToken.orEmpty()
            )
            Utility.addPreference(
                "checkoutComTokenGeneratorURL!",
                mCheckoutComTokenGeneratorURL.orEmpty()
            )
        }
    }

    /**
     * Builds the reward section from the first reward entry, and only when its balance is above
     * zero. availableBalancePoints must be non-null integer text: null throws at !! and text such
     * as "12.5" throws at toInt, both caught by the reply handler's try.
     */
    private fun setShippingMethodOnCart(response: Response<SetShippingMethodsOnCartDto>) {
        val rewardDetailList = response.body()?.data?.setShippingMethodsOnCart?.cart?.reward_detail
        if (rewardDetailList == null || rewardDetailList.size
            == 0
        ) return
        // Only the first reward entry is shown
        val dtoModel = rewardDetailList[0]
        if (dtoModel.availableBalancePoints!!.toInt() > 0) {
            // rewardDetails is only assigned here; until then it holds empty details.
            rewardDetails = dtoModel
            binding.layoutUseRewardPoints.visibility = View.VISIBLE
            binding.txtYourRewardLabel.text =
                "${dtoModel.maxAvailablePointToUse} ( ${dtoModel.rewardTitle} )"
            binding.includeRewardPointTitle.tvForm.text =
                Utility.getMasterLabel("myCart", "ENTER_AMOUNT_POINTS")
            binding.txtUseLabel.text =
                "${dtoModel.maxAvailablePointToUse} ( ${dtoModel.rewardTitle} )"
            binding.inputRewardPoint.etInput.hint =
                Utility.getMasterLabel("myCart", "ENTER_AMOUNT_POINTS")
            binding.includeApplyRewardButton.btnAction.text =
                Utility.getMasterLabel("myCart", "REDEEM")
            binding.includeCancelRewardButton.btnAction.text =
                Utility.getMasterLabel("myCart", "NO_THANKS")
            // Mirrors the server state: the outer check follows isRewardPointsApplied == "1", and
            // the use-maximum check is on when the maximum equals the points the user entered.
            useRewardsBalance = dtoModel.isRewardPointsApplied.toString()
            binding.ivYourRewardCheck.isChecked = dtoModel.isRewardPointsApplied == "1"
            binding.ivCheck.isChecked =dtoModel.maximumPointsToUse==dtoModel.userEnterdRewardPoint

            // Applied points show the section with the entered amount; otherwise the field is
            // cleared and the section hidden.
            if (dtoModel.isRewardPointsApplied == "1") {
                binding.csRewardTopComponent.visibility = View.VISIBLE
                binding.inputRewardPoint.etInput.setText(dtoModel.userEnterdRewardPoint.toString())
            } else {
                binding.inputRewardPoint.etInput.setText("")

                binding.csRewardTopComponent.visibility = View.GONE
            }
            // Listeners are attached after the initial checked states are set, so those
            // assignments do not fire them.
            binding.ivYourRewardCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.csRewardTopComponent.visibility = View.VISIBLE
                } else {
                    binding.csRewardTopComponent.visibility = View.GONE
                }
            }
            // Checking use-maximum fills the field with maximumPointsToUse; unchecking clears it.
            binding.ivCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.inputRewardPoint.etInput.setText(
                        dtoModel.maximumPointsToUse.toString()
                    )
                } else {
                    binding.inputRewardPoint.etInput.setText("")
                }
            }
            // Both buttons go through onRecyclerClick, the same path the component list uses.
            binding.includeCancelRewardButton.btnAction.setOnClickListener {
                onRecyclerClick(EnumClicks.COMPONENT_CANCEL_REWARD_POINTS, binding.ivCheck, 0)
            }
            binding.includeApplyRewardButton.btnAction.setOnClickListener {
                onRecyclerClick(EnumClicks.COMPONENT_APPLY_REWARD_POINTS, binding.inputRewardPoint.etInput, 0)
            }
            Utility.updateRewardPointsForUser(
                dtoModel.availableBalancePoints ?: ""
            )
        }
    }


    /**
     * Shows the cash row for any code containing "cashondelivery", and loads its first icon when
     * that is not blank.
     */
    private fun cashOnDeliveryModule(data: AvailablePaymentMethods) {
        if (data.code?.contains("cashondelivery") == true) {
            binding.layoutCOD.visibility = View.VISIBLE
            binding.tvCodTitle.text = data.title
            val icon = data.icon
            if (icon != null && icon.isNotEmpty()) {
                if (icon[0].isNotBlank()) {
                    binding.btCod.visibility = View.VISIBLE
                    binding.btCod.loadUrl(
                        binding.root, icon[0]
                    )
                }
            }
            // Each row's tap does the same steps. It clears sessionRejected, marks a method chosen
            // and stores its code, then calls onRecyclerClick(CELL_CLICK_PAYMENT) so paymentClick
            // sets that code on the server cart. Finally it checks this row's radio and clears the
            // others.
            binding.layoutCOD.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = "${data.code}"
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTabbyPay.isChecked = false
                binding.rbTamaraPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = true
                binding.rbCardOnDelivery.isChecked = false
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.rbFree.isChecked = false
                binding.rbBenefitPay.isChecked = false
                binding.rbBenefitPayTap.isChecked = false
                binding.rbSTCPay.isChecked = false
                binding.rbTapCard.isChecked = false
                binding.rbTapKnet.isChecked = false
                binding.llAddCard.remove()
            }
        }
    }


    /**
     * Only website "1" has delivery slots; an empty detail list returns early, and other websites
     * hide the section.
     */
    private fun deliveryDetailsModule(response: Response<SetShippingMethodsOnCartDto>){
        if(Constants.currentSelectedStore.websiteId == "1"){
            if(response.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail != null && response.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.size == 0){
                return
            }
            // Every enabled entry runs the same setup, so the last one's slots and date listener
            // remain.
            response.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.forEach { deliveryDetails ->
                if(deliveryDetails.isEnableModule == "true"){
                    isDeliveryModuleEnable = true
                    if(response.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail != null && response.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.size != 0){
                        // The quote ids come from the first entry even when a later entry is the
                        // enabled one.
                        quoteAddressId = "${response.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.get(0)?.quoteAddressId}"
                        quoteIdString = "${response.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.get(0)?.quoteId}"
                    }
                    val timeIntervalCollection = deliveryDetails.timeIntervalCollection
                    val dateScheduleCollection = deliveryDetails.dateScheduleCollection
                    // Empty time and date collections mean express delivery without slot selection
                    if(timeIntervalCollection != null && timeIntervalCollection.size == 0 && dateScheduleCollection != null && dateScheduleCollection.size == 0) {
                        binding.layoutFreeDelivery.isVisible = true
                        binding.rlSelectDeliverySlot.isVisible = false
                        isExpressDelivery = true
                        isDeliverySlotSelected = true
                    } else {
                        binding.layoutFreeDelivery.isVisible = true
                        binding.rlSelectDeliverySlot.isVisible = true
                        isExpressDelivery = false
                        // Today's date is set before the slots are built, so the lead-time filter
                        // for today applies.
                        setCurrentDate()
                        showTimeSlots(deliveryDetails)
                    }
                    binding.rlDeliverySlot.isVisible = true
                    binding.tvDeliveryDesc.text = Utility.getMasterLabel("checkout","DELIVERY_DESC")
                    binding.tvDeliveryDetails.text = Utility.getMasterLabel("checkout","DELIVERY_DETAILS")
                    binding.tvDeliveryDesc.text = Utility.getMasterLabel("checkout","DELIVERY_DESC")
                    binding.tvDeliveryDateTitle.text = Utility.getMasterLabel("checkout","DELIVERY_DATE_TITLE")
                    binding.tvDeliveryTimeIntervalTitle.text = Utility.getMasterLabel("checkout","DELIVERY_TIME_TITLE")
                    binding.tvDeliveryCommentsTitle.text = Utility.getMasterLabel("checkout","DELIVERY_COMMENTS_TITLE")
                    binding.edtDeliveryComments.hint = Utility.getMasterLabel("checkout","DELIVERY_COMMENTS_HINT")
                    // The date row opens a picker bound to this entry, whose limits and slots it
                    // uses.
                    binding.rlDeliveryDateSlot.setOnClickListener { showCalendarDialog( deliveryDetails) }
                }

            }
        }else{
            binding.rlDeliverySlot.isVisible = false
        }
    }

    private fun tamaraPayByInstalments4(data: AvailablePaymentMethods) {
        // Shown only on websites "1", "2" and "3".
        if (data.code?.contains("tamara_pay_by_instalments_4") == true && (Constants.currentSelectedStore.websiteId == "2" || Constants.currentSelectedStore.websiteId == "3" || Constants.currentSelectedStore.websiteId == "1") ) {
            binding.layoutTamaraPay.isVisible = true
            binding.tvTamaraPayTitle.text = data.title
            // The logo loads only from a first icon URL that is neither null nor blank.
            if (data.icon != null && data.icon.isNotEmpty() && !data.icon[0].isNullOrEmpty() && !data.icon[0].isNullOrBlank()) {
                val resImage = data.icon[0]
                binding.btTamaraPay.isVisible = true
                binding.btTamaraPay.loadUrl(binding.root, resImage)

            }
            binding.btInfoTamara.setOnClickListener {
                onRecyclerClick(EnumClicks.CELL_TAMARA_PAYMENT_INFO, binding.root, 0)
            }
            binding.layoutTamaraPay.setOnClickListener {
                paymentMethod = data.code
                isPaymentSelected = true
                sessionRejected = false
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTamaraPay.isChecked = true
                binding.rbTabbyPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = false
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.rbFree.isChecked = false
                binding.rbBenefitPay.isChecked = false
                binding.rbBenefitPayTap.isChecked = false
                binding.rbSTCPay.isChecked = false
                binding.rbTapCard.isChecked = false
                binding.rbTapKnet.isChecked = false
                binding.llAddCard.remove()
            }
            // JavaScript and DOM storage are enabled before the widget script is loaded into the
            // WebView.
            val settings: WebSettings = binding.tamaraWebView.getSettings()
            settings.setJavaScriptEnabled(true)

// this will enable the Dom storage API for the WebView to use:
            settings.setDomStorageEnabled(true)
            Constants.getScriptForTamaraWidget("0",binding.tamaraWebView,binding.frameLayoutTamaraInfo,"3",75)
            // Taps on the info area open the same Tamara dialog as the info button.
            binding.relativeClick.setOnClickListener { onRecyclerClick(EnumClicks.CELL_TAMARA_PAYMENT_INFO, binding.root, 0) }
        }
    }

    private fun tabbyInstallmentsModule(data: AvailablePaymentMethods) {
        if (data.code?.contains("tabby_installments") == true) {
            // Tabby is offered only on websites "2", "3" and "4"; elsewhere its row is hidden.
            if (Constants.currentSelectedStore.websiteId != "2" && Constants.currentSelectedStore.websiteId != "3" && Constants.currentSelectedStore.websiteId != "4") {
                binding.layoutTabbyPay.isVisible = false
            } else {
                binding.layoutTabbyPay.isVisible = true
                binding.tvTabbyPayTitle.text = data.title
                if (data.icon != null && data.icon.isNotEmpty() && !data.icon[0].isNullOrEmpty() && !data.icon[0].isNullOrBlank()) {
                    val resImage = data.icon[0]
                    binding.btTabbyPay.isVisible = true
                    binding.btTabbyPay.loadUrl(binding.root, resImage)

                }
                binding.btInfo.setOnClickListener {
                    onRecyclerClick(EnumClicks.CELL_TABBY_PAYMENT_INFO, binding.root, 0)
                }
                binding.layoutTabbyPay.setOnClickListener {
                    paymentMethod = data.code
                    isPaymentSelected = true
                    sessionRejected = false
                    onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                    binding.rbTabbyPay.isChecked = true
                    binding.rbTamaraPay.isChecked = false
                    binding.rbGooglePay.isChecked = false
                    binding.rbCod.isChecked = false
                    binding.rbAddCard.isChecked = false
                    binding.rbKnet.isChecked = false
                    binding.rbFree.isChecked = false
                    binding.rbBenefitPay.isChecked = false
                    binding.rbBenefitPayTap.isChecked = false
                    binding.rbSTCPay.isChecked = false
                    binding.rbTapCard.isChecked = false
                    binding.rbTapKnet.isChecked = false
                    binding.llAddCard.remove()
                }
            }

        }
    }

    private fun stcPayModule(data: AvailablePaymentMethods) {
        if (data.code?.contains("stcpay") == true) {

           // STC Pay is offered only on website "2".
           if (Constants.currentSelectedStore.websiteId == "2") {
                binding.layoutSTCPay.isVisible = true
                binding.tvStcPayTitle.text = data.title
               binding.inputMobileNumber.etInput.hint = Utility.getMasterLabel("editAddress","MOBILE_NUMBER_PLACEHOLDER")
                binding.tvStcPayDesc.text = Utility.getMasterLabel("checkout", "EMPTY_GENERATE_OTP")
                binding.inputMobileNumber.etInput.hint = "05**********"
                // The mobile number field takes at most ten characters; checkValidation also
                // requires the "05" prefix.
                binding.inputMobileNumber.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                binding.btnSubmitMobileNumber.text = Utility.getMasterLabel("communityAward", "SUBMIT")
                binding.tvTimer.text = Utility.getMasterLabel("checkout","OTP_EXPIRATION")
                binding.inputMobileNumber.etInput.inputType = InputType.TYPE_CLASS_PHONE
               // Submit runs checkValidation, which requests an OTP or places the order depending
               // on isOtpGenerated.
               binding.btnSubmitMobileNumber.setOnClickListener {
                   checkValidation()
               }
                if (data.icon != null && data.icon.isNotEmpty() && !data.icon[0].isNullOrEmpty() && !data.icon[0].isNullOrBlank()) {
                    val resImage = data.icon[0]
                    binding.btStcPay.isVisible = true
                    binding.btStcPay.loadUrl(binding.root, resImage)
                }
                binding.layoutSTCPay.setOnClickListener {
                    paymentMethod = data.code
                    isPaymentSelected = true
                    sessionRejected = false
                    onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                    binding.rbTabbyPay.isChecked = false
                    binding.rbSTCPay.isChecked = true
                    binding.rbTamaraPay.isChecked = false
                    binding.rbGooglePay.isChecked = false
                    binding.rbCod.isChecked = false
                    binding.rbAddCard.isChecked = false
                    binding.rbKnet.isChecked = false
                    binding.rbFree.isChecked = false
                    binding.rbBenefitPay.isChecked = false
                    binding.rbBenefitPayTap.isChecked = false
                    binding.rbTapCard.isChecked = false
                    binding.rbTapKnet.isChecked = false
                    binding.llAddCard.remove()

                }

            }
        }
    }

    private fun freeModule(data: AvailablePaymentMethods) {
        // Matches any code containing "free".
        if (data.code?.contains("free") == true) {
            binding.layoutFree.isVisible = true
            binding.tvFreeTitle.text = data.title
            binding.layoutFree.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = data.code
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTabbyPay.isChecked = false
                binding.rbTamaraPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = false
                binding.rbCardOnDelivery.isChecked = false
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.llAddCard.remove()
                binding.rbBenefitPay.isChecked = false
                binding.rbBenefitPayTap.isChecked = false
                binding.rbFree.isChecked = true
                binding.rbSTCPay.isChecked = false
                binding.rbTapCard.isChecked = false
                binding.rbTapKnet.isChecked = false
            }
        }
    }

    private fun bankTransferModule(data: AvailablePaymentMethods) {
        if (data.code?.contains("banktransfer") == true) {
            // Bank transfer uses the card-on-delivery row, with all its icons in a horizontal
            // list.
            binding.layoutCardOnDelivery.isVisible = true
            binding.tvCardOnDeliveryTitle.text = data.title
            binding.rvCardOnDeliveryImage.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvCardOnDeliveryImage.adapter = data.icon?.let { CardImagesAdapter(it, 0) }
            binding.rvCardOnDeliveryImage.isVisible = true
            binding.layoutCardOnDelivery.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = data.code
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTabbyPay.isChecked = false
                binding.rbTamaraPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = false
                binding.rbCardOnDelivery.isChecked = true
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.rbFree.isChecked = false
                binding.rbBenefitPay.isChecked = false
                binding.rbBenefitPayTap.isChecked = false
                binding.rbSTCPay.isChecked = false
                binding.rbTapCard.isChecked = false
                binding.rbTapKnet.isChecked = false
                binding.llAddCard.remove()
            }
        }
    }

    private fun bbiPayModule(data: AvailablePaymentMethods) {
        // No website check applies to bbipay.
        if (data.code?.contains("bbipay") == true) {
            binding.layoutBenefitPay.visibility = View.VISIBLE
            binding.tvBenefitPayTitle.text = data.title
            binding.layoutBenefitPay.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = data.code
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTabbyPay.isChecked = false
                binding.rbTamaraPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = false
                binding.rbCardOnDelivery.isChecked = false
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.llAddCard.remove()
                binding.rbFree.isChecked = false
                binding.rbBenefitPay.isChecked = true
                binding.rbBenefitPayTap.isChecked = false
                binding.rbSTCPay.isChecked = false
                binding.rbTapCard.isChecked = false
                binding.rbTapKnet.isChecked = false
            }
        }
    }

    /**
     * function to show card payment module
     * */
    private fun cardPaymentByTapModule(data: AvailablePaymentMethods) {
        // Tap card row, shown for codes containing "cardsdk".
        if (data.code?.contains("cardsdk") == true) {
            binding.layoutTapPayCard.visibility = View.VISIBLE
            binding.tvTapCardTitle.text = data.title
            if (data.icon?.isNotEmpty() == true) {
                if (!data.icon[0].isBlank()) {
                    val logoUrl = data.icon[0]
                    binding.btCardSdk.visibility = View.VISIBLE
                    binding.btCardSdk.loadUrl(binding.root, logoUrl)
                }
            }
            // The Tap pay layout places an order only once paymentMethod is "tap"; the BENEFIT
            // module sets an identical listener on the same view.
            binding.llTapPay.setOnClickListener {
                if (paymentMethod.isNotEmpty() && paymentMethod == "tap") {
                    callPlaceOrderForTapPay()
                } else {
                    showErrorMsg(
                        Utility.getMasterLabel(
                            "errorCodes", "556"
                        ), requireActivity()
                    )
                }
            }
            binding.layoutTapPayCard.setOnClickListener {
                // Clears any method restriction left by the BENEFIT row and sets the card payment
                // type before marking Tap chosen.
                sdkSession.setSupportedPaymentMethods(arrayListOf())
                sdkSession.setPaymentType(PaymentType.CARD.toString())
                sessionRejected = false
                isPaymentSelected = true
                // Clearing isKNetByTap makes manageTapPayVisibility show the Tap pay layout
                // instead of the main button.
                isKNetByTap = false
                paymentMethod = "tap"
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTapCard.isChecked = true
                binding.rbTapKnet.isChecked = false
                binding.rbTabbyPay.isChecked = false
                binding.rbTamaraPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = false
                binding.rbCardOnDelivery.isChecked = false
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.llAddCard.remove()
                binding.rbFree.isChecked = false
                binding.rbBenefitPay.isChecked = false
                binding.rbSTCPay.isChecked = false
            }
        }
    }

    /**
     * function to show Benefit payment module
     * */
    private fun benefitPaymentByTapModule(data: AvailablePaymentMethods) {
        // BENEFIT through Tap is offered only on website "4".
        if (data.code?.contains("benefit") == true && Constants.currentSelectedStore.websiteId == "4") {
            binding.layoutBenefitPayTap.visibility = View.VISIBLE
            binding.tvBenefitPayTitleTap.text = data.title
            // isKNetByTap is cleared as soon as the row is built, not only on a tap.
            isKNetByTap = false
            if (data.icon?.isNotEmpty() == true) {
                if (!data.icon[0].isBlank()) {
                    val logoUrl = data.icon[0]
                    binding.btBeneFitTap.visibility = View.VISIBLE
                    binding.btBeneFitTap.loadUrl(binding.root, logoUrl)
                }
            }
            binding.llTapPay.setOnClickListener {
                if (paymentMethod.isNotEmpty() && paymentMethod == "tap") {
                    callPlaceOrderForTapPay()
                } else {
                    showErrorMsg(
                        Utility.getMasterLabel(
                            "errorCodes", "556"
                        ), requireActivity()
                    )
                }
            }
            binding.layoutBenefitPayTap.setOnClickListener {
                val payList = arrayListOf("BENEFIT")
                // Restricts the Tap session's supported methods to BENEFIT.
                sdkSession.setSupportedPaymentMethods(payList)
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = "tap"
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTapCard.isChecked = false
                binding.rbTapKnet.isChecked = false
                binding.rbTabbyPay.isChecked = false
                binding.rbTamaraPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = false
                binding.rbCardOnDelivery.isChecked = false
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.llAddCard.remove()
                binding.rbFree.isChecked = false
                binding.rbBenefitPay.isChecked = false
                binding.rbBenefitPayTap.isChecked = true
                binding.rbSTCPay.isChecked = false
            }
        }
    }

    /**
     * function to show kNet payment module
     * */
    private fun kNetPaymentByTapModule(data: AvailablePaymentMethods) {
        // KNET through Tap is offered only on website "1".
        if (data.code?.contains("knet") == true && Constants.currentSelectedStore.websiteId == "1") {
            binding.layoutTapPayKnet.visibility = View.VISIBLE
            binding.tvTapKnetTitle.text = data.title
            if (data.icon?.isNotEmpty() == true) {
                if (!data.icon[0].isBlank()) {
                    val logoUrl = data.icon[0]
                    binding.btKnetTap.visibility = View.VISIBLE
                    binding.btKnetTap.loadUrlForPayments(binding.root, logoUrl)
                }
            }
            binding.layoutTapPayKnet.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                // Makes the main button place the order through callPlaceOrderForTapPay.
                isKNetByTap = true
                paymentMethod = "tap"
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                binding.rbTapCard.isChecked = false
                binding.rbTapKnet.isChecked = true
                binding.rbTabbyPay.isChecked = false
                binding.rbTamaraPay.isChecked = false
                binding.rbGooglePay.isChecked = false
                binding.rbCod.isChecked = false
                binding.rbCardOnDelivery.isChecked = false
                binding.rbAddCard.isChecked = false
                binding.rbKnet.isChecked = false
                binding.llAddCard.remove()
                binding.rbFree.isChecked = false
                binding.rbBenefitPay.isChecked = false
                binding.rbBenefitPayTap.isChecked = false
                binding.rbSTCPay.isChecked = false
            }
        }
    }

    /**
     * Two phases share one field and one button. Without an OTP, the field holds the mobile
     * number, which must be non-empty, pass the length check and start with "05"; it is saved and
     * sent to request an OTP. With an OTP, the field holds the code, which is sent with the
     * paymentId and orderId from the first reply.
     */
    private fun checkValidation() {
        if (isOtpGenerated) {
            if (binding.inputMobileNumber.etInput.text.isEmpty()) {
                showErrorMsg(
                    Utility.getMasterLabel("errorCodes", "1048"),
                    requireActivity()
                )
            } else {
                otp = binding.inputMobileNumber.etInput.text.toString()
                // Both phases send the same event; the phase is carried by isOtpGenerated and by
                // the otp, paymentId and orderId values.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onTriggerEvent(
                        PaymentListOptionEvent.PlaceOrderStcPay(
                            placeOrderUrl,
                            paymentMethod,
                            deviceId,
                            guestUserEmail,
                            firstName,
                            lastName,
                            mobileNumber,
                            otp,
                            paymentId,
                            isOtpGenerated,
                            orderId
                        )
                    )
                }
            }
        } else {
            if (binding.inputMobileNumber.etInput.text.isEmpty()) {
                showErrorMsg(
                    Utility.getMasterLabel("errorCodes", "1048"),
                    requireActivity()
                )
            } else if (!Constants.maxValidationStcPay(binding.inputMobileNumber.etInput.text.length)) {
                showErrorMsg(
                    Utility.getMasterLabel("editAddress", "COUNTRY_MAX_MOBILE_NUMBER_ERROR"),
                    requireActivity()
                )
            } else if (!binding.inputMobileNumber.etInput.text.startsWith("05")) {
                showErrorMsg(
                    Utility.getMasterLabel("checkout", "STC_MOBILE_VALIDATION"),
                    requireActivity()
                )
            } else {
                mobileNumber = binding.inputMobileNumber.etInput.text.toString()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onTriggerEvent(
                        PaymentListOptionEvent.PlaceOrderStcPay(
                            placeOrderUrl,
                            paymentMethod,
                            deviceId,
                            guestUserEmail,
                            firstName,
                            lastName,
                            mobileNumber,
                            otp,
                            paymentId,
                            isOtpGenerated,
                            orderId
                        )
                    )
                }
            }
        }
    }


    /**
     * Selectable dates run from today to today plus max minus one days, taking max from the first
     * channel config. A max of 3 allows today and the next two days; without a config or max, the
     * last selectable date is today.
     */
    private fun showCalendarDialog(deliveryDetail: DeliveryDetails) {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val maxCalendar = Calendar.getInstance(Locale.ENGLISH)
        if (deliveryDetail.channelConfigCollection?.isNotEmpty() == true) {
            val configCollection = deliveryDetail.channelConfigCollection[0]
            if (configCollection.max != null) {
                maxCalendar.add(Calendar.DATE, configCollection.max!!.toInt() - 1)
            }
        }
        // A pick is stored as MM/dd/yyyy and the slot list is rebuilt for that day.
        val datePickerDialog: DatePickerDialog = DatePickerDialog.newInstance(
            { _: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val newDate: Calendar = Calendar.getInstance(Locale.ENGLISH)
                newDate.set(year, monthOfYear, dayOfMonth)
                val formattedDate =
                    SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(newDate.time)
                binding.tvDateSlotPlaceholder.text = formattedDate
                selectedDateString = formattedDate
                showTimeSlots(deliveryDetail)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        datePickerDialog.setLocale(Locale.ENGLISH)
        // Dates before today and after the computed limit cannot be chosen.
        datePickerDialog.minDate = calendar
        datePickerDialog.maxDate = maxCalendar
        datePickerDialog.isThemeDark = false
        datePickerDialog.show(parentFragmentManager, "DatePickerDialog")
    }

    /**
     * Resets the chosen date to today; deliveryDetailsModule calls it before building slots.
     */
    private fun setCurrentDate() {
        // This uses Locale.ENGLISH, the same as the picker.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        val formattedDate = dateFormat.format(Date())
        binding.tvDateSlotPlaceholder.text = formattedDate
        selectedDateString = formattedDate
    }

    /**
     * Turns a yyyy-MM-dd key into MM/dd/yyyy so it can be compared with selectedDateString; text
     * it cannot parse is returned unchanged.
     */
    private fun changeDateFormat(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val parsedDate: Date? = inputFormat.parse(inputDate)
            parsedDate?.let { outputFormat.format(it) } ?: inputDate
        } catch (e: Exception) {
            inputDate // Return the original string if parsing fails
        }
    }

    /**
     * Parses and reformats the text, then compares it with today's date. parse throws
     * ParseException on unreadable text, so callers set selectedDateString first.
     */
    private fun isCurrentDate(formattedDate: String): Boolean {
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        val currentDate = dateFormat.format(Date())
        val inputDate: Date? = dateFormat.parse(formattedDate)
        return inputDate?.let { dateFormat.format(it) == currentDate} ?: false
    }


    /**
     * Keeps a slot only if now plus the lead time is before both its start and its end, all
     * counted as minutes since midnight. With a shifted time of 985, a slot starting at 1020 is
     * kept and one starting at 960 is dropped.
     */
    private fun checkIfIntervalGreaterThanCurrent(
        timeAddValue: Int,
        start: String,
        end: String,
    ): Boolean {
        val currentTimeInMinutes = getCurrentTimeInMinutes(timeAddValue)
        // from and to must be integer text, or toInt throws NumberFormatException.
        val startTimeInMinutes = start.toInt()
        val endTimeInMinutes = end.toInt()
        return currentTimeInMinutes < startTimeInMinutes && currentTimeInMinutes < endTimeInMinutes
    }

    private fun getCurrentTimeInMinutes(timeAddValue: Int): Int {
        val cal = Calendar.getInstance()
        // Minutes since midnight plus the lead time in minutes, not wrapped past midnight. For
        // example, 14:25 shifted by 120 gives 14*60+25+120 = 985, and a lead of 90 adds 1 hour 30
        // minutes.
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) + timeAddValue
    }

    /**
     * Builds the spinner texts and, in the same order, the list of kept slots, so a spinner
     * position indexes filteredTimeIntervalList. For today, a slot must start after the lead time
     * and be available; for other days, availability alone decides.
     */
    private fun showTimeSlots(data: DeliveryDetails) {
        val slots = ArrayList<String>()
        val filteredTimeIntervalList = ArrayList<TimeIntervalCollection>()

        // Lead time in minutes from the first channel config's order_time; 0 when there is none.
        val orderTime = data.channelConfigCollection
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()?.order_time
            ?.toInt() ?: 0

        val isCurrentDate = isCurrentDate(selectedDateString)
        if (isCurrentDate) {
            data.timeIntervalCollection?.forEach { timeIntervalData ->
                val startTime =
                    if (timeIntervalData.from != null) convertMinutesToTime(timeIntervalData.from!!.toInt()) else ""
                val endTime =
                    if (timeIntervalData.to != null) convertMinutesToTime(timeIntervalData.to!!.toInt()) else ""

                // A slot missing either bound gives null here and is dropped when the date is
                // today.
                val startsAfterLeadTime = if (timeIntervalData.from != null && timeIntervalData.to != null)
                    checkIfIntervalGreaterThanCurrent(orderTime, timeIntervalData.from!!, timeIntervalData.to!!)
                else null

                val isSlotAvailable = isSlotAvailable(timeIntervalData, data)

                if (startsAfterLeadTime == true && isSlotAvailable) {
                    val label = timeIntervalData.label
                    // A slot from 600 to 720 minutes reads "10:00 AM - 12:00 PM" followed by the
                    // slot label, with the AM/PM marker in the default locale.
                    slots.add("$startTime - $endTime $label")
                    filteredTimeIntervalList.add(timeIntervalData)
                }
            }
        } else {
            data.timeIntervalCollection?.forEach { timeIntervalData ->
                val startTime =
                    if (timeIntervalData.from != null) convertMinutesToTime(timeIntervalData.from!!.toInt()) else ""
                val endTime =
                    if (timeIntervalData.to != null) convertMinutesToTime(timeIntervalData.to!!.toInt()) else ""

                val isSlotAvailable = isSlotAvailable(timeIntervalData, data)

                if (isSlotAvailable) {
                    val label = timeIntervalData.label
                    slots.add("$startTime - $endTime $label")
                    filteredTimeIntervalList.add(timeIntervalData)
                }
            }
        }
        // With no slot left, the spinner shows one error entry, timeIntervalId becomes "0" and
        // isDeliverySlotSelected becomes false, which blocks the place-order button on website
        // "1".
        if(filteredTimeIntervalList.size == 0) {
            var errorMessage = Utility.getMasterLabel("errorCodes", "1090")
            timeIntervalId = "0"
            isDeliverySlotSelected = false
            slots.add(errorMessage)
        } else {
            isDeliverySlotSelected = true
            // The first kept slot is preselected, matching spinner position 0.
            timeIntervalId = filteredTimeIntervalList[0].interval_id.toString()
        }

        val spinnerAdapter = CustomSpinnerAdapter(requireContext(), slots)
        binding.spinnerTime.adapter = spinnerAdapter

        binding.spinnerTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (view != null) {
                    selectedTimeSlot = parent.getItemAtPosition(position).toString()

                    // With only the error entry the list is empty, so timeIntervalId stays "0".
                    if (filteredTimeIntervalList.isNotEmpty() && position < filteredTimeIntervalList.size) {
                        timeIntervalId = filteredTimeIntervalList[position].interval_id.toString()
                    } else {
                        Log.w("PaymentListFragment", "Invalid position or empty timeIntervalList")
                    }
                } else {
                    Log.w("PaymentListFragment", "Selected item view is null")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.d("PaymentListFragment", "No item selected")
            }
        }
    }

    /**
     * disabledDaysByLimit is a JSON object keyed by yyyy-MM-dd dates, each holding an array of
     * from/to pairs. The text "[]" is replaced by an empty object because the JSONObject
     * constructor throws on array text; any other invalid JSON still throws.
     */
    private fun isSlotAvailable(data: TimeIntervalCollection, deliveryDetail: DeliveryDetails): Boolean {
        val disabledSlotsByDate = deliveryDetail.disabledDaysByLimit?.let { jsonString ->
            if (jsonString == "[]") JSONObject() else JSONObject(jsonString)
        }
        disabledSlotsByDate?.let { jsonObject ->
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val dateKey = keys.next()
                if (Constants.isLogEnabled)
                    Log.d("disableSlotArray--", " $dateKey")
                // getJSONArray throws JSONException when a date's value is not an array.
                val value = jsonObject.getJSONArray(dateKey)
                val serverDate = changeDateFormat(dateKey)
                if (serverDate == selectedDateString) {
                    for (j in 0 until value.length()) {
                        val item = value.getJSONObject(j)
                        // getInt throws JSONException when a pair lacks from or to.
                        val fromData = item.getInt("from")
                        val toData = item.getInt("to")
                        if (data.from != null && data.from!!.toInt() == fromData) {
                            if (data.to != null && data.to!!.toInt() == toData) {
                                // A slot counts as disabled only when both from and to match a
                                // blocked pair on the selected date.
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }


    /**
     * Sends the chosen date, time slot and comment for the quote, but only for a non-express
     * checkout with the delivery module on. A missing date, slot (or slot "0") or quote id sets
     * isDeliverySlotSelected to false and sends nothing.
     */
    private fun callSetDeliveryDate() {
        if(!isExpressDelivery) {
            if(isDeliveryModuleEnable) {
                if (selectedDateString.isEmpty() || timeIntervalId.isEmpty() || timeIntervalId == "0" || quoteIdString.isEmpty() || quoteAddressId.isEmpty()) {
                    isDeliverySlotSelected = false
                    return
                } else {
                    // Sent at once on the main thread, so the order that follows waits for it.
                    viewModel.viewModelScope.launch {
                        viewModel.onTriggerEvent(
                            PaymentListOptionEvent.SetDeliveryDate(
                                quoteIdString,
                                binding.edtDeliveryComments.text.toString(),
                                selectedDateString,
                                quoteAddressId,
                                timeIntervalId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns minutes since midnight into 12-hour text on today's calendar: 810 gives hour 13,
     * minute 30 and prints "01:30 PM". A value of 1440 sets hour 24, which the lenient Calendar
     * rolls to 00:00, printed as "12:00 AM".
     */
    private fun convertMinutesToTime(minutes: Int): String {
        val hour = minutes / 60
        val minute = minutes % 60
        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        return formatter.format(calendar.time)
    }

    /**
     * On website "1", the delivery date request is sent first. The PlaceOrder event carries
     * paymentMethod in three places plus the card token, BIN, save flag, saved-card hash and CVV;
     * its reply comes back on viewModel.placeOrder.
     */
    private fun callOrderPlaceApi() {
        if (Constants.currentSelectedStore.websiteId == "1")
            callSetDeliveryDate()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(
                PaymentListOptionEvent.PlaceOrder(
                    placeOrderUrl,
                    paymentMethod,
                    deviceId,
                    paymentMethod,
                    cardToken,
                    cardBin,
                    saveCard,
                    paymentMethod,
                    publicHashKey,
                    cardCVV,
                    firstName,
                    lastName,
                    guestUserEmail,
                    mobileNumber
                )
            )
        }
    }
    private fun callTamaraCheckoutApi(orderId: String?) {
        // A null orderId ends the URL in "/null".
        val url = tamaraCheckoutUrl + "/" + orderId
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The reply is handled by TamaraCheckoutCallback, which is given this fragment.
            setupRetrofit().tamaraCheckoutAPI(getCustomerHeaderWithToken(), url).enqueue(TamaraCheckoutCallback(this@PaymentListFragment))
        }
    }
    /**
     * The SharedViewModel comes from the activity, so every fragment of that activity gets the
     * same instance and sees the place-order result. After the header labels are set, callApi
     * starts the first loads.
     */
    private fun init() {
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ivCart.visibility = View.GONE
        binding.include.txtTitle.text =
            Utility.getMasterLabel("myProfile", "PAYMENT_METHOD")

        binding.includeButton.btnAction.text =
            Utility.getMasterLabel("checkout", "PLACE_ORDER")

        callApi()
    }


    /**
     * Configure the GoSell SDK and its theme, then the SDK session.
     */
    internal fun configureGoSellSDK() {
        val secretKey =
            if (Utility.getPreference("LanguageId").contains("ar")) {
                Utility.getTapSecretKey()
            } else {
                Utility.getTapSecretKey()
            }

        GoSellSDK.init(context, secretKey, "com.app.petzone")
        val themeObject = ThemeObject.getInstance()
            .setPayButtonResourceId(R.drawable.btn_pay_selector)
            .setAppearanceMode(AppearanceMode.FULLSCREEN_MODE)
            .setHeaderFont(context?.let { ResourcesCompat.getFont(it, R.font.lato_bold) })
            .setHeaderBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.background_color)
            )
            .setCardInputTextColor(
                ContextCompat.getColor(requireContext(), R.color.dialog_text_color)
            )
            .setCardInputInvalidTextColor(
                ContextCompat.getColor(requireContext(), R.color.red)
            )
            .setCardInputPlaceholderTextColor(
                ContextCompat.getColor(requireContext(), R.color.dialog_text_color)
            )
            .setSaveCardSwitchOffThumbTint(
                ContextCompat.getColor(requireContext(), R.color.indigo_900)
            )
            .setSaveCardSwitchOnThumbTint(
                ContextCompat.getColor(requireContext(), R.color.indigo_900)
            )
            .setSaveCardSwitchOffTrackTint(
                ContextCompat.getColor(requireContext(), R.color.indigo_900)
            )
            .setSaveCardSwitchOnTrackTint(
                ContextCompat.getColor(requireContext(), R.color.indigo_900)
            )
            .setPayButtonFont(context?.let { ResourcesCompat.getFont(it, R.font.lato_bold) })
            .setPayButtonDisabledTitleColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            .setPayButtonEnabledTitleColor(
                ContextCompat.getColor(requireContext(), R.color.White)
            )
            .setPayButtonLoaderVisible(true)
            .setPayButtonSecurityIconVisible(true)
            .setPayButtonText(Utility.getMasterLabel("checkout", "PLACE_ORDER"))
            .setDialogTextColor(ContextCompat.getColor(requireContext(), R.color.dialog_text_color))
            .setDialogTextSize(17)
        // Session setup comes last, after the SDK and the theme.
        configureSDKSession()
    }

    /**
     * Configure SDK Session with the payment data
     */
    private fun configureSDKSession() {
        // Instantiate SDK Session
        if (sdkSession == null) {
            sdkSession = SDKSession()
        }

        // The currency code is the store's base currency, or empty when the store has none.
        val currency = Constants.currentSelectedStore.currency
        val baseCurrencyCode = currency?.base_currency_code ?: ""
        // pass this fragment as a session delegate to listen to SDK internal payment process flow
        sdkSession!!.addSessionDelegate(this)
        sdkSession!!.instantiatePaymentDataSource()
        sdkSession!!.setTransactionCurrency(TapCurrency(baseCurrencyCode))
        sdkSession!!.setMerchantID(Utility.getTapMerchantId())
        // Reads the customer getter now, so the buyer details must already be set.
        sdkSession!!.setCustomer(customer)
        sdkSession!!.setPostURL(Utility.getCardPaymentPostURL())
        // Two decimals, rounded half up: a finalAmount of "12.345" becomes 12.35. An empty
        // finalAmount throws NumberFormatException here.
        sdkSession!!.setAmount(BigDecimal.valueOf(finalAmount.toDouble()).setScale(2, RoundingMode.HALF_UP))
        sdkSession!!.isUserAllowedToSaveCard(true)
        sdkSession!!.isRequires3DSecure(true)
        // Metadata labels the charge as an Android Tap card payment.
        val paymentMetadata = HashMap<String, String>().apply {
            put("orderFrom", "android")
            put("paymentType", "Tap Card Payment")
        }
        sdkSession!!.setPaymentMetadata(paymentMetadata)
        sdkSession!!.setTransactionMode(TransactionMode.PURCHASE)
    }

    /**
     * Shows Tamara's instalment widget for finalAmount in a dialog WebView. The page language is
     * "ar" when the language id contains "ar_", else "en". The public key depends on the website
     * and stays empty outside websites "1" to "3"; any exception is only printed.
     */
    private fun tamaraPaymentInfoCall() {
        try {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                requireContext()
            )
            val webView = WebView(requireContext())

            val code = Constants.getSelectedCountry()?.code
            val language =
                if (Constants.getSelectedLanguageIdOrDefault().contains("ar_")) "ar" else "en"
            val price = finalAmount
            var publicKey = ""
            when (Constants.getCurrentSelectedStore().websiteId) {
                "1" -> {
                    publicKey = "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_1"
                }

                "2" -> {
                    publicKey = "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_2"
                }

                "3" -> {
                    publicKey = "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_3"
                }
            }
            val currencySymbol = Constants.getCurrentSelectedStore().currency?.base_currency_symbol
            val url =
                "https://cdn.tamara.co/widget-v2/tamara-widget.html?lang=$language&public_key=$publicKey&country=$code&amount=$price&inline_type="
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
            webView.webViewClient = object : WebViewClient() {}
            alertDialog.setView(webView)

            alertDialog.setNegativeButton(
                Utility.getMasterLabel(
                    "general",
                    "CLOSE"
                )
            ) { dialog, _ -> dialog.dismiss() }
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows Tabby's instalment promo for finalAmount in a dialog WebView, using the Arabic page
     * when the language id contains "ar_". The currency parameter carries the store's currency
     * symbol, and any exception is only printed.
     */
    private fun tabbyPaymentInfoClick() {
        try {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                requireContext()
            )
            val webView = WebView(requireContext())

            val price = finalAmount
            val currencySymbol = Constants.getCurrentSelectedStore().currency?.base_currency_symbol

            var url = ""
            url = if (Constants.getSelectedLanguageIdOrDefault().contains("ar_")) {
                "https://checkout.tabby.ai/promos/product-page/installments/ar/?price=$price&currency=$currencySymbol"
            } else {
                "https://checkout.tabby.ai/promos/product-page/installments/en/?price=$price&currency=$currencySymbol"
            }
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
            webView.webViewClient = object : WebViewClient() {}
            alertDialog.setView(webView)

            alertDialog.setNegativeButton(
                Utility.getMasterLabel(
                    "general",
                    "CLOSE"
                )
            ) { dialog, _ -> dialog.dismiss() }
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Central handler for row taps and component events; the view is kept in myView. Card field
     * events copy the text of the matching EditText; when view is null, the safe calls yield null
     * and toString turns it into the text "null".
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        myView = view
        when (where) {
            EnumClicks.CELL_CLICK_GIFT_CARD -> giftCardClick(view, position)
            EnumClicks.CELL_CLICK_PAYMENT -> paymentClick()
            EnumClicks.CELL_CLICK_EXISTING_CARD_PAYMENT -> existingCardPaymentClick(position)
            EnumClicks.COMPONENT_APPLY_REWARD_POINTS -> applyRewardPointClick(view)
            EnumClicks.COMPONENT_CANCEL_REWARD_POINTS -> cencelRewardPointCall()
            EnumClicks.COMPONENT_GIFT_CARD_BALANCE -> giftCardBalanceClick(view)
            EnumClicks.CELL_TABBY_PAYMENT_INFO -> tabbyPaymentInfoClick()
            EnumClicks.CELL_TAMARA_PAYMENT_INFO -> tamaraPaymentInfoCall()
            EnumClicks.CELL_CARD_HOLDER_NAME -> cardName = view?.findViewById<EditText>(R.id.et_name_on_card)?.text.toString().trim()
                .also {
                    Log.i("card holder Name", it)
                }
            EnumClicks.CELL_CARD_NUMBER -> cardNumber = view?.findViewById<EditText>(R.id.et_card_number)?.text.toString().trim()
            // The view must be a TextView here, or the cast throws ClassCastException.
            EnumClicks.CELL_CARD_EXP_DATE -> showDatePicker(view as TextView)

            EnumClicks.CELL_CARD_CVV -> cardCVV = view?.findViewById<EditText>(R.id.et_card_cvv)?.text.toString().trim()
            EnumClicks.CELL_CARD_SAVE -> {
                // Throws when the view or its checkbox is missing.
                saveCard = if (view?.findViewById<CheckBox>(R.id.cb_save_card)!!.isChecked) "1" else "0"
                Log.i("card save", saveCard!!)
            }
            EnumClicks.CELL_GOOGLE_PAY_BUTTON_CLICKED -> {
                googlePayClickable=false
                initiateGooglePay()
            }
            else -> {

            }
        }

    }

    /**
     * For Tabby, the pre-score request is sent first; then the code is set on the server cart, as
     * for every other non-empty code.
     */
    private fun paymentClick() {
        if (paymentMethod == "tabby_installments") {
            callTabbyPreScoreAPI()
        }
        if (paymentMethod.isNotEmpty()) {
            setPaymentMethodOnCart(paymentMethod)
        }
        adapterComponent.notifyDataSetChanged()
    }

    /**
     * position[0] indexes the component in mList and position[1] the card in its list. The new
     * card is marked "1", and a different card chosen earlier is set back to "0".
     */
    private fun existingCardPaymentClick(position: IntArray) {
        mList[position[0]].existingCardsListData?.cardsList?.get(position[1])!!.selected =
            "1"
        // paymentId must not be null here, or the !! throws.
        paymentMethod = mList[position[0]].paymentId!!
        // Deselect the previously selected saved card, if it differs
        if (cardPreviousPosition == -1)
            cardPreviousPosition = position[1]
        else if (cardPreviousPosition != position[1]) {
            mList[position[0]].existingCardsListData?.cardsList?.get(
                cardPreviousPosition
            )!!.selected = "0"
            cardPreviousPosition = position[1]
        }
        // A stale previousPosition beyond mList's size is ignored.
        try {
            if (previousPosition >= 0)
                mList[previousPosition].selected = "0"
        }  catch (e: IndexOutOfBoundsException) {
        }

        paymentMethod = mList[position[0]].paymentId.orEmpty()
        publicHashKey = mList[position[0]].existingCardsListData?.cardsList!![position[1]].publicHashKey.orEmpty()
        // Reloads methods and cart, now with the saved card's hash set.
        callApi()
        adapterComponent.notifyDataSetChanged()
    }

    /**
     * Checks the typed points against rewardDetails and, if they pass, requests the methods again
     * with them applied. Points over the maximum show maxAvailablePointToUse as the error: with a
     * maximum of 100, "150" is refused and "80" is sent. Non-numeric text makes toFloat throw
     * NumberFormatException.
     */
    private fun applyRewardPointClick(view: View?) {
        val rewardPoints =
            view?.findViewById<EditText>(R.id.et_input)?.text.toString().trim()
        // A missing view gives the text "null", which is not empty and so reaches toFloat.
        if (rewardPoints == "") {
            showErrorMsg(Utility.getMasterLabel("errorCodes", "1073"), requireActivity())
            return
        }

        // Without loaded reward details, the method returns silently.
        val maximumPointsToUse = rewardDetails.maximumPointsToUse ?: return
        if (rewardPoints.toFloat() <= maximumPointsToUse.toFloat()) {
            useRewardsBalance = "1"
            removePoints = "0"
            useStoreCredit = "1"

            // this. is needed because the local val shadows the field.
            this.rewardPoints = rewardPoints
            callGetPaymentMethods()
        } else {
            showErrorMsg(rewardDetails.maxAvailablePointToUse, requireActivity())
        }
    }


    /**
     * Asks the server to remove applied points: remove flag "1", store credit "0", points "0". It
     * then hides the reward section and requests the methods again.
     */
    private fun cencelRewardPointCall() {
        useRewardsBalance = "1"
        removePoints = "1"
        useStoreCredit = "0"
        rewardPoints = "0"
        binding.ivYourRewardCheck.isChecked = false
        binding.csRewardTopComponent.visibility= View.GONE
        callGetPaymentMethods()
    }

    /**
     * Shows the gift card entry layout when its checkbox is checked and hides it otherwise.
     */
    private fun giftCardBalanceClick(view: View?) {
        val giftCard = view?.findViewById<CheckBox>(R.id.cb_gift_card)
        val llGiftCard = view?.findViewById<LinearLayout>(R.id.ll_gift_card)
        if (giftCard?.isChecked == true) {
            llGiftCard?.show()
        } else {
            llGiftCard?.remove()
        }
    }

    /**
     * An enabled number field means the code is being added, a disabled one that it is being
     * removed; a null code becomes the text "null". callApi reloads methods and cart, while action
     * and giftCardCode go out only with the next callGetPaymentMethods.
     */
    private fun giftCardClick(view: View?, position: IntArray) {
        action = if (view?.findViewById<EditText>(R.id.et_gift_card_number)?.isEnabled == true)
            "add"
        else "remove"
        giftCardCode = mList[position[0]].giftCardData?.code.toString()
        callApi()
    }

    /**
     * Runs on the IO dispatcher, so the progress bar is shown through runOnUiThread. The body
     * holds the store id and quote id, and only the reply's success is used, not its body.
     */
    private fun callTabbyPreScoreAPI() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // isAdded guards requireActivity, which throws once the fragment is detached.
            if (isAdded) {
                requireActivity().runOnUiThread {
                    uiCommunicationListener.displayProgressBar(true)
                }
            }
            val storeId = Constants.getCurrentSelectedStore().storeId
            val quoteId = Utility.getPreference("quote_id")
            val jsonObject = JSONObject()
            jsonObject.put("storeId", storeId)
            jsonObject.put("quoteId", quoteId)
            val requestBody = jsonObject.toString().toRequestBody()

            setupRetrofit().tabbyPreScoreAPI(
                getCustomerTokenHeader(),
                tabbyPreScoreUrl,
                requestBody
            ).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // The callbacks switch to the main dispatcher and check isAdded, since the
                    // fragment may have left its activity while the request ran.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isAdded) {
                            uiCommunicationListener.displayProgressBar(false)
                            if (response.isSuccessful) {
                                adapterComponent.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isAdded) {
                            uiCommunicationListener.displayProgressBar(false)
                            showErrorMsg(t.message, requireActivity())
                        }
                    }
                }
            })
        }
    }

    /**
     * Starts the Google Pay sheet for finalAmount when Google Pay is available; otherwise shows
     * the unavailable toast. googlePayClickable is reset right after the listener is attached,
     * before the task finishes.
     */
    private fun initiateGooglePay(){
        if(isGooglePayAvailable) {
           try {
               // An empty finalAmount throws NumberFormatException here, which is caught below.
               val price = finalAmount.toDouble()
               // The amount goes in cents, so a finalAmount of "99.75" is sent as 9975. Country
               // and currency are always "AE" and "AED" here.
               val task: Task<PaymentData>  = googlePayViewModel.getLoadPaymentDataTask(Math.round(price * 100),"AE","AED")
               task.addOnCompleteListener {
                   if (it.isSuccessful){
                       handlePaymentSuccess(it.result)
                   }
                   else{
                       when (val exception = it.exception) {
                           is ResolvableApiException -> {
                               resolvePaymentForResult.launch(
                                   IntentSenderRequest.Builder(exception.resolution).build())
                           }
                           is ApiException -> {
                               // Other API and non-API failures are only logged by handleError.
                               handleError(exception.statusCode, exception.message)
                           }
                           else -> {
                               handleError(
                                   CommonStatusCodes.INTERNAL_ERROR,
                                   "Unexpected non API" +
                                           " exception when trying to deliver the task result to an activity!"
                               )
                           }
                       }
                   }
               }
               googlePayClickable=true
           }catch (exception: Exception) {
               googlePayClickable=true
               exception.printStackTrace()
           }
        }
        else
            Toast.makeText(requireContext(), Utility.getMasterLabel("errorCodes","1080"), Toast.LENGTH_LONG).show()
    }

    //----------------------------  Show Calendar  -----------------------------
    private fun showDatePicker(tvExpDate: TextView) {
        // Month-and-year picker for card expiry, opening on the last month and year chosen.
        // cardMonth is one-based and has no padding, so picking the third month gives "3" and the
        // label reads "3/" followed by the year.
        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, _ ->
                this.month = monthOfYear
                this.year = year
                cardMonth = (monthOfYear + 1).toString()
                cardYear = this.year.toString()
                tvExpDate.text = "$cardMonth/$cardYear"
            },
            year,
            month,
            1
        )

        // The lower limit is January of the current year, so earlier months of this year can still
        // be picked.
        val min = Calendar.getInstance()
        min[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
        min[Calendar.MONTH] = Calendar.JANUARY
        min[Calendar.DAY_OF_MONTH] = 1

        val max = Calendar.getInstance()
        max[Calendar.YEAR] = 2090
        max[Calendar.MONTH] = Calendar.DECEMBER
        max[Calendar.DAY_OF_MONTH] = 31

        datePickerDialog.minDate = min
        datePickerDialog.maxDate = max
        datePickerDialog.showYearPickerFirst(true)
        // Set after newInstance, with the same body as the callback passed there.
        datePickerDialog.setOnDateSetListener { datePicker, year, monthOfYear, _ ->
            this.month = monthOfYear
            this.year = year
            cardMonth = (monthOfYear + 1).toString()
            cardYear = this.year.toString()
            tvExpDate.text = "$cardMonth/$cardYear"


        }
        datePickerDialog.show(parentFragmentManager, "MonthYearPickerDialog")
    }


    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again for a new view.
     */
    private fun subscribeObservers(){

        googlePayViewModel.canUseGooglePay.observe(viewLifecycleOwner, { isPaySupported ->
            setGooglePayAvailable(isPaySupported)
        })

        // Reply of GetPaymentListOption. processQueue shows the queued messages and pops each
        // through removeHeadFromQueue. 401 logs out only for the exact unauthorized message, 300
        // hides the button and shows the error, and 200 shows any reward message and reloads the
        // cart and methods.
        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            if(dataState.isLoading){
                uiCommunicationListener.displayProgressBar(true)
            }
            dataState.run {
                processQueue(
                    context = requireContext(),
                    queue = dataState.queue,
                    object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.removeHeadFromQueue()
                        }
                    }
                )
            }
            when(dataState.statusCode) {
                "401" -> {
                    // Compared with the exact text, including its literal %resources placeholder,
                    // so any other 401 message is ignored.
                    if (dataState.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
                "300" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    binding.includeButton.root.visibility = View.GONE
                    showErrorMsg(dataState.message, requireActivity())
                    handlePlaceOrderButtonClick(true)
                }
                "200" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    var rewardmesage = ""
                    // Only the reward component's message is read; if there are several, the last
                    // one wins.
                    dataState.paymentListComponent.forEach { components ->
                        when(components.componentId){
                            "reward" ->{
                                rewardmesage = components.rewardsData?.rewardmesage ?: ""
                            }
                        }
                    }
                    if (rewardmesage.length > 0){
                        showErrorMsg(rewardmesage, requireActivity())
                    }
                    getCartItems()
                    getAvailablePaymentMethods()
                    handlePlaceOrderButtonClick(true)
                }
            }
        }
        // Result of PlaceOrder. On success, the state goes to the shared model first, then the
        // method decides what follows. Redirect methods open their web activity through
        // paymentResultLauncher, Tamara asks for its checkout, and every other method fetches the
        // order details.
        viewModel.placeOrder.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        model.setPlaceOrder(dataState)
                        handlePlaceOrderButtonClick(true)
                        // These codes, and isForCards, use KNetPaymentActivity with the redirect
                        // URL.
                        if (paymentMethod == "knet" || paymentMethod == "checkoutcom_apm" || paymentMethod == "bbipay" || isForCards) {
                            val intent = Intent(context, KNetPaymentActivity::class.java)
                            intent.putExtra("PD_K_NET_REDIRECTION_URL", dataState.redirectHref)
                            paymentResultLauncher.launch(intent)
                        } else if (paymentMethod == "tabby_installments") {
                            val intent = Intent(context, TabbyPaymentActivity::class.java)
                            intent.putExtra("PD_TABBY_REDIRECTION_URL", dataState.redirectHref)
                            paymentResultLauncher.launch(intent)
                        }else if(paymentMethod == "checkoutcom_google_pay") {
                            val intent = Intent(context, GooglePayWebviewActivity::class.java)
                            intent.putExtra("GOOGLE_PAY_REDIRECTION_URL", dataState.redirectHref)
                            paymentResultLauncher.launch(intent)
                        } else if (paymentMethod == "tamara_pay_by_instalments_4") {
                            dataState.orderId?.let { callTamaraCheckoutApi(it) }
                        } else {
                            // The order id is taken from the shared model, not from dataState. A
                            // missing value gives the string "null".
                            val purchaseData = model.placeOrderData.value
                            this@PaymentListFragment.orderId = purchaseData?.orderId.toString()
                            getOrderDetailsAPIBy(this@PaymentListFragment.orderId)
                        }
                    }
                    "300" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeButton.root.visibility = View.VISIBLE
                        handlePlaceOrderButtonClick(true)
                        // These two exact messages log the customer out; any other message is
                        // shown.
                        if (dataState.message == "Invalid Token" || dataState.message == "Unable to place order: Invalid state change requested") {
                            logoutCustomer()
                        }else {
                            showErrorMsg(dataState.message, requireActivity())
                        }
                    }
                    "401" -> {
                        // Other 401 messages, and any 400, are ignored.
                        if (dataState.message == "The consumer isn't authorized to access %resources." || dataState.message == "Unable to place order: Invalid state change requested") {
                            logoutCustomer()
                        }
                    }
                    "400" -> {

                    }
                }
            }
        }

        // Both STC Pay phases reply here. Phase one success turns the field into a six-character
        // OTP input, starts the timer and keeps paymentId and orderId. Phase two succeeds only
        // with otpstatus "1", which clears the stored cart ids and count and fetches the order
        // details; anything else shows the message.
        viewModel.placeOrderStcPay.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        model.setPlaceOrder(dataState)
                        if (!isOtpGenerated) {
                            showErrorMsg(dataState.message, requireActivity())
                            isOtpGenerated = true
                            binding.btnSubmitMobileNumber.text = Utility.getMasterLabel("checkout", "PLACE_ORDER")
                            binding.inputMobileNumber.etInput.setText("")
                            binding.inputMobileNumber.etInput.hint = "******"
                            binding.inputMobileNumber.etInput.filters = arrayOf(InputFilter.LengthFilter(6))
                            binding.inputMobileNumber.etInput.maxEms = 6
                            showOtpTimer()
                            dataState.paymentId?.let {
                                this@PaymentListFragment.paymentId = it
                            }
                            dataState.orderId?.let {
                                this@PaymentListFragment.orderId = it
                            }
                            viewModel.clearSTCPayPlaceOrderState()
                        }else {
                            val otpstatus = dataState.otpstatus ?: ""
                            if (otpstatus.isNotEmpty() && otpstatus == "1"){
                                this@PaymentListFragment.orderId = dataState.orderId ?: ""
                                // The stored quote id, cart id and cart count are emptied once the
                                // order is confirmed.
                                Utility.addPreference("quote_id", "")
                                Utility.addPreference("cartId", "")
                                Utility.addPreference("cart_count", "0")
                                getOrderDetailsAPIBy(this@PaymentListFragment.orderId)
                            }else {
                                showErrorMsg(dataState.message, requireActivity())
                            }
                        }
                    }
                    "300" -> {
                        // A failure in either phase resets the form to phase one: empty field,
                        // submit text, ten-character limit and hidden timer.
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(dataState.message, requireActivity())
                        handlePlaceOrderButtonClick(true)
                        binding.inputMobileNumber.etInput.setText("")
                        isOtpGenerated = false
                        binding.tvTimerText.text = "00:00"
                        binding.btnSubmitMobileNumber.text = Utility.getMasterLabel("communityAward", "SUBMIT")
                        binding.inputMobileNumber.etInput.hint = "05**********"
                        binding.inputMobileNumber.etInput.maxEms = 10
                        binding.inputMobileNumber.etInput.filters = arrayOf(InputFilter.LengthFilter(10))
                        binding.timerLayout.visibility = View.GONE
                        viewModel.clearSTCPayPlaceOrderState()
                        if (dataState.message == "Invalid Token" || dataState.message == "Unable to place order: Invalid state change requested") {
                            logoutCustomer()
                        }
                    }
                    "401" -> {
                        if (dataState.message == "The consumer isn't authorized to access %resources." || dataState.message == "Unable to place order: Invalid state change requested") {
                            logoutCustomer()
                        }
                    }
                    "400" -> {

                    }
                }
            }
        }

        // Result of the card token request. A non-empty token and its BIN are kept and the order
        // is placed; a null token throws at !!. A failure shows an error and re-enables the
        // button.
        viewModel.addNewCard.observe(viewLifecycleOwner) { dataState ->
            if(dataState.isLoading){ uiCommunicationListener.displayProgressBar(true) }
            dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        if (dataState.token!!.isNotEmpty()) {
                            cardBin = dataState.bin
                            cardToken = dataState.token
                            callOrderPlaceApi()
                        }
                    }
                    "300" -> {
                        handlePlaceOrderButtonClick(true)
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "1044"), requireActivity())
                        viewModel.clearAddNewCardStateData()
                    }
                }
            }
        }
        // Delivery date reply: it only touches the progress bar, plus logout for the exact
        // unauthorized message.
        viewModel.setDeliveryDate.observe(viewLifecycleOwner) { dataState ->
            if(dataState.isLoading){ uiCommunicationListener.displayProgressBar(false) }
            dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                    }
                    "300" -> {
                        uiCommunicationListener.displayProgressBar(false)
                    }
                    "401" -> {
                        if (dataState.message == "The consumer isn't authorized to access %resources.") {
                            logoutCustomer()
                        }
                    }
                }
            }
        }

        // Google Pay token validation reply, handled like a new-card token, so success places the
        // order with the returned token and BIN.
        viewModel.googlePayTokenValidation.observe(viewLifecycleOwner) { dataState ->
            if(dataState.isLoading){ uiCommunicationListener.displayProgressBar(true) }
            dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        if (dataState.token!!.isNotEmpty()) {
                            cardBin = dataState.bin
                            cardToken = dataState.token
                            callOrderPlaceApi()
                        }
                    }
                    "300" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "1044"), requireActivity())
                        viewModel.clearAddNewCardStateData()
                        handlePlaceOrderButtonClick(true)
                    }
                }
            }
        }

        // Order details reply. Products are collected as "name (Q: qty)" mapped to price, and
        // orderId becomes the text after the first ":" in textOrderId, or the whole text when
        // there is none. Shipping and tax come from price rows whose left text contains those
        // words.
        viewModel.getPlacedOrderDetails.observe(viewLifecycleOwner, Observer {
            dataState ->
            if (dataState.isLoading) uiCommunicationListener.displayProgressBar(true)
            dataState.run {
                when(statusCode) {
                    "200" -> {
                        handlePlaceOrderButtonClick(true)
                        uiCommunicationListener.displayProgressBar(false)
                        list = orderDetailsListComponent
                        list?.let {
                            val products: HashMap<String, String> = HashMap()
                            it.forEach {
                                when(it.componentId){
                                    "myOrders" -> {
                                        this@PaymentListFragment.orderData = it.myOrdersData?.get(0)
                                        it.myOrdersData?.get(0)?.items?.forEach { item ->
                                            val productName: String = "${item.itemName} (Q: ${item.qty})"
                                            val price = "${item.price}"
                                            products[productName] = price
                                        }
                                        this@PaymentListFragment.orderId = this@PaymentListFragment.orderData?.textOrderId.toString().substringAfter(":")
                                    }
                                    "priceDetails" -> {

                                        it.priceDetailsData?.listData?.forEach { data ->
                                            val cleanedPrice = (data.rightText ?: "").replace(Regex("[^\\d.]"), "").ifEmpty { "0.0" }
                                            when {
                                                // Price text is reduced to digits and dots: "abc
                                                // 1.250" gives "1.250", and text with neither gives
                                                // "0.0".
                                                data.leftText?.contains("Shipping", ignoreCase = true) == true -> {
                                                    orderShipping = cleanedPrice
                                                }
                                                data.leftText?.contains("Tax", ignoreCase = true) == true -> {
                                                    orderTax = cleanedPrice
                                                }
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            try {
                                if (orderShipping.length > 0 && orderShipping != "0.0") {
                                    orderShipping = orderShipping.substringAfter(" ")
                                }

                                val baseCurrencySymbol = Constants.currentSelectedStore.currency?.base_currency_symbol
                                // Any exception while building the purchase event, such as a
                                // missing currency symbol or an empty finalAmount, is caught so
                                // that navigation still happens.
                                Utility.orderPurchasedIntercomEvent(
                                    this@PaymentListFragment.orderId,
                                    finalAmount.toFloat(),
                                    baseCurrencySymbol!!,
                                    orderTax!!,
                                    orderShipping.toFloatOrNull() ?: 0.0f,
                                    couponCode,
                                    products,
                                    paymentMethod)
                            }catch (exception: Exception) {
                                exception.printStackTrace()
                                if (Constants.isLogEnabled()) {
                                    Log.d("exception_ar--", " ${exception.printStackTrace()}")
                                }
                            }
                            // The local cart copy is removed before the order-placed screen opens.
                            Utility.removePreference("LocalCart")
                            findNavController().navigate(R.id.action_paymentListFragment_to_orderPlaceFragment)
                        }
                    }
                    "300" -> {
                        handlePlaceOrderButtonClick(true)
                        uiCommunicationListener.displayProgressBar(false)
                        viewModel.clearOrderDetailsState()
                    }
                }
            }
        })

        // Reply of the Tap charge post. On success, the order-placed screen opens with the charge
        // status; on failure, only the progress bar is hidden.
        viewModel.chargePostApiTap.observe(viewLifecycleOwner, Observer {
                dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) dataState.run {
                when(statusCode) {
                    "200" -> {
                        // Tap charges get a state holding the order placed for them (its number,
                        // GraphQL's orderV2.number). The charge status goes to the next screen in
                        // the bundle, empty when absent.
                        model.setPlaceOrder(PlaceOrderState(orderId = this@PaymentListFragment.orderId, orderIncreamentId = this@PaymentListFragment.orderId))
                        Utility.removePreference("LocalCart")
                        val bundle = Bundle()
                        bundle.putString("orderStatus", data?.status ?: "")
                        findNavController().navigate(
                            R.id.action_paymentListFragment_to_orderPlaceFragment,
                            bundle
                        )
                    }
                    "300" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        viewModel.clearOrderDetailsState()
                    }
                }
            }
        })
    }

    private fun initializeView() {
        // Called from the constructor, so the tag is replaced before any delegate callback can
        // log.
        this.tag = this.javaClass.name + " API Response"
    }

    /**
     * Starts a two-minute countdown, shown each second as mm:ss, so 95000 ms left reads "01:35".
     * When it ends, the form returns to phase one and the STC Pay state is cleared; each call
     * starts a separate timer.
     */
    private fun showOtpTimer() {
        binding.timerLayout.visibility = View.VISIBLE
        object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes: Long = millisUntilFinished / 1000 / 60
                val seconds: Long = millisUntilFinished / 1000 % 60
                binding.tvTimerText.text = String.format("%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
                binding.tvTimerText.text = "00:00"
                isOtpGenerated = false
                binding.btnSubmitMobileNumber.text =
                    Utility.getMasterLabel("communityAward", "SUBMIT")
                binding.inputMobileNumber.etInput.hint = "05**********"
                binding.inputMobileNumber.etInput.maxEms = 10
                binding.inputMobileNumber.etInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(10)
                )
                binding.inputMobileNumber.etInput.setText("")
                binding.timerLayout.visibility = View.GONE
                viewModel.clearSTCPayPlaceOrderState()
            }
        }.start()
    }


    /**
     * Only the payment selection fields are reset; couponCode, sessionRejected,
     * rejectedSessionMessage and googlePayClickable keep their values for the next screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        paymentMethod = ""
        previousPaymentMethod = ""
        cardPreviousPosition = -1
        useRewardsBalance = ""
        isFree = ""
    }

    /**
     * Clears the method stored on the place-order tap. onStop also runs when a payment activity
     * covers this screen, so the value is cleared then too.
     */
    override fun onStop() {
        super.onStop()
        Utility.addPreference( "APPLIED_PAYMENT_METHOD", "" )
        viewModel.clearOrderDetailsState()

    }


    fun onRecyclerItemClick(view: View, position: Int, extraString: String) {
        when (view.id) {
            R.id.tvViewAll -> {

            }

            R.id.llMainView -> {

            }

            R.id.tvStoreCreditComment -> {

            }

            R.id.llPaymentMethodMainView -> {

            }

            R.id.llSelectionMainView -> {

            }

            R.id.tvSaveCard -> {

            }
        }
    }



    fun displayProgressBar(isLoading: Boolean) {

    }


//----------------------------------------
// Google Pay Module
//----------------------------------------
private val googlePayModule: GooglePayModuleListener = object : GooglePayModuleListener{
    // Starts Google Pay when the module asks for it.
    override fun googlePayModuleInit() {
        Log.d("googlePayModule", "googlePayModuleInit: ")
        initiateGooglePay()
    }

}

    /**
     * The JVM name differs because the property isGooglePayAvailable already has a setter named
     * setGooglePayAvailable with the same signature.
     */
    @JvmName("setGooglePayAvailableValue")
    private fun setGooglePayAvailable(available: Boolean) {
        isGooglePayAvailable = available
        // Warns only when Google Pay turns out to be unavailable while it is the chosen method.
        if (!available && paymentMethod == "checkoutcom_google_pay") {
            Toast.makeText(requireContext(), Utility.getMasterLabel("errorCodes", "1080"), Toast.LENGTH_LONG).show()
        }
    }

    // Sends the Google Pay gateway token for validation.
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // Reads paymentMethodData.tokenizationData.token, which is itself JSON text, and sends it
        // wrapped as type "googlepay" with token_data to the token service URL saved from the card
        // config. The validation reply arrives on googlePayTokenValidation, whose observer places
        // the order; malformed JSON re-enables the button.
        val paymentInformation: String = paymentData.toJson()

        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            val token = JSONObject(tokenizationData.getString("token"))
            val checkoutRequestObject = JSONObject()
            checkoutRequestObject.put("type", "googlepay")
            checkoutRequestObject.put("token_data", token)

            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onTriggerEvent(
                    PaymentListOptionEvent.GooglePayTokenValidation(
                        Utility.getPreference("checkoutComTokenGeneratorURL!"), checkoutRequestObject
                    )
                )
            }

        } catch (e: JSONException) {
            handlePlaceOrderButtonClick(true)
            if (Constants.isLogEnabled) {
                Log.e("handlePaymentSuccess", "Error: $e")
            }
        }
    }

    private fun handleError(statusCode: Int, message: String?) {
        // Logs the failure and does nothing else.
        Log.w("loadPaymentData failed", "Error code: $statusCode, Message: $message")
    }

//End Of Google Pay Module

    //STCPay
private var firstname = ""
    private var lastname = ""
    private var email = ""
    private var billRef = ""
    private var address = ""
    private var districtLabel = ""
    private var districtValue = ""

    private var countryCodeMobileNumber = ""


    /**
     * Each constant carries its error code as text.
     */
    enum class PaymentErrors(val code: String) {
        MESSAGE_NOT_EMPTY("9011"),
        END_WITH_01("ST009"),
        CODE_EXCEED_LENGTH("9012"),
        MM_EXCEED_LENGTH("9013"),
        OTP_EXCEED_LENGTH("9014"),
        ONLY_NUMBERS("9019"),
        BILL_EXCEED_LENGTH("9000"),
        STC_ONLY_NUMBERS("ST007"),
    }

    //checkoutComPayment Module Starts Here
    private fun tokenizeUserCard() {
        // Buyer names and email are read from preferences, with the email key depending on guest
        // status, before the token request is sent.
        firstName = Utility.getPreference( JsonConstants.FIRST_NAME)
        lastName = Utility.getPreference( JsonConstants.LAST_NAME)
        guestUserEmail =
            if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser) {
                Utility.getPreference(JsonConstants.GUEST_USER_EMAIL)
            } else {
                Utility.getPreference(JsonConstants.GRAPHQL_EMAIL)
            }

        // Starts the card token request; its result comes back through viewModel.addNewCard.
        pushTokenizationAPI(Constants.ACCESS_TOKEN)

        // When a digital card is available, the add-payment text gets its label and a 50 by 25 dp
        // icon.
        if(Constants.CARD_DETAILS.isDigitalCardAvailable) {
            binding.addLayout.addPaymentTxt.setText(Utility.getMasterLabel(JsonConstants.ACCOUNT,JsonConstants.DIDITAL_CARD_TEXT))
            binding.addLayout.addPaymentTxt.setDrawablesWithSizeAndTint(
                start = resources.getDrawable(R.drawable.ic_cart_digital),
                top = null,
                end = null,
                bottom = null,
                width = 50.dp,
                height = 25.dp,
                imageTint = null,
                tintMode = PorterDuff.Mode.CLEAR
            )
        }
    }
    /**
     * Sends the card typed into the card form to the card token service (the cart's
     * checkoutComTokenGeneratorURL; accessToken is the service's bearer token, which the request
     * carries). The token comes back through viewModel.addNewCard, whose observer places the order.
     */
    private fun pushTokenizationAPI(accessToken: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(
                PaymentListOptionEvent.AddCardDetails(
                    Utility.getPreference("checkoutComTokenGeneratorURL!"),
                    "card",
                    cardNumber,
                    cardMonth,
                    cardYear,
                    cardCVV,
                    cardName,
                    requestSource = "JS"
                )
            )
        }
    }
//checkoutComPayment Module Ends Here

    override fun paymentSucceed(charge: Charge) {
        // A successful Tap charge posts its id and status name to the backend with the current
        // orderId.
        Log.e(tag, "TAP-PAY:: paymentSucceed$charge")
        val id: String = charge.id
        val status: String = charge.status.name
        callTapPostChargeAPI(id, status)
    }

    override fun paymentFailed(charge: Charge?) {
        // A failed charge is posted as "CANCELLED", with an empty id when the charge is null.
        Log.e(tag, "TAPPAY: paymentFailed$charge")
        val id = charge?.id ?: ""
        callTapPostChargeAPI(id, "CANCELLED")
    }

    /**
     * From here to googlePayFailed, every callback only logs, except sessionCancelled, which posts
     * an empty id as "CANCELLED".
     */
    override fun authorizationSucceed(authorize: Authorize) {
        Log.e(tag, "TAP-PAY:: authorizationSucceed$authorize")
    }

    override fun authorizationFailed(authorize: Authorize?) {
        Log.e(tag, "TAP-PAY:: authorizationFailed$authorize")
    }

    override fun cardSaved(charge: Charge) {
        Log.e(tag, "TAP-PAY:: cardSaved$charge")
    }

    override fun cardSavingFailed(charge: Charge) {
        Log.e(tag, "TAP-PAY:: cardSavingFailed$charge")
    }

    override fun cardTokenizedSuccessfully(token: Token) {
        Log.e(tag, "TAP-PAY:: cardTokenizedSuccessfully")
    }
    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) {
        Log.e(tag, "TAP-PAY:: cardTokenizedSuccessfully")

        Log.e(tag, "TAP-PAY:: 1" + token.card.issuer.bank)
        Log.e(tag, "TAP-PAY:: 2" + token.card.issuer.id)
        Log.e(tag, "TAP-PAY:: 3" + token.card.issuer.country)
    }

    override fun savedCardsList(cardsList: CardsList) {
        Log.e(tag, "TAP-PAY:: savedCardsList$cardsList")
    }

    override fun sdkError(goSellError: GoSellError?) {
        Log.e(tag, "TAP-PAY:: goSellError$goSellError")
    }

    override fun sessionIsStarting() {
        Log.e(tag, "TAP-PAY:: sessionIsStarting")
    }

    override fun sessionHasStarted() {
        Log.e(tag, "TAP-PAY:: sessionHasStarted")
    }
    override fun sessionCancelled() {
        Log.e(tag, "TAP-PAY:: sessionCancelled")
        callTapPostChargeAPI("", "CANCELLED")
    }
    override fun sessionFailedToStart() {
        Log.e(tag, "TAP-PAY:: sessionFailedToStart")
    }
    override fun invalidCardDetails() {
        Log.e(tag, "TAP-PAY:: invalidCardDetails")
    }

    override fun backendUnknownError(message: String?) {
        Log.e(tag, "TAP-PAY:: backendUnknownError$message")
    }

    override fun invalidTransactionMode() {
        Log.e(tag, "TAP-PAY:: invalidTransactionMode")
    }

    override fun invalidCustomerID() {
        Log.e(tag, "TAP-PAY:: invalidCustomerID")
    }

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        Log.e(tag, "TAP-PAY:: userEnabledSaveCardOption$saveCardEnabled")
    }
    override fun asyncPaymentStarted(charge: Charge) {
        Log.e(tag, "TAP-PAY:: asyncPaymentStarted")
    }
    override fun paymentInitiated(charge: Charge?) {
        Log.e(tag, "TAP-PAY:: paymentInitiated$charge")
    }

    override fun googlePayFailed(error: String?) {
        Log.e(tag, "TAP-PAY:: googlePayFailed$error")
    }

    /**
     * Looks up a Tap charge by id at the charges URL with the Tap header;
     * KNetRetrieveChargeCallback handles the reply.
     */
    internal fun callKNetRetrieveCharge(chargeId: String) {
        val urlWithChargeID = tapChargesUrl + "/" + chargeId

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val apiInterface = setupRetrofit()
            val retrieveChargeCall = apiInterface.retrieveChargeTapPay(getTapPayHeader(), urlWithChargeID)
            retrieveChargeCall.enqueue(KNetRetrieveChargeCallback(this@PaymentListFragment, chargeId))
        }
    }
    /**
     * Creates the KNET charge for orderID with the body built below;
     * TapPayCreateChargeKNetCallback handles the reply.
     */
    internal fun callTapPayCreateChargeKNet(orderID: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val apiInterface = setupRetrofit()
            val createChargeCall = apiInterface.tapPayCreateCharge(getTapPayHeader(), tapChargesUrl, getKNetCreateChargeTapRequestBody(orderID))
            createChargeCall.enqueue(TapPayCreateChargeKNetCallback(this@PaymentListFragment))
        }
    }
    /**
     * Builds the charge body: the amount as finalAmount text, a fixed currency, customer-initiated
     * with 3-D Secure, no saved card, receipts off, and the KNET source. The reference links the
     * charge to the order, so orderID "1001" gives transaction "txn_1001". Guests are described
     * from the argument fields and signed-in users from preferences.
     */
    private fun getKNetCreateChargeTapRequestBody(orderID: String): RequestBody {
        val jsonObject = JSONObject()

        // The amount is sent as the grand total's text; it is empty until the cart has loaded.
        jsonObject.put("amount", finalAmount)

        jsonObject.put("currency", "KWD")

        jsonObject.put("customer_initiated", true)
        jsonObject.put("threeDSecure", true)
        jsonObject.put("save_card", false)
        jsonObject.put("description", "Payment")

        var metadata = JSONObject()
        metadata.put("orderFrom", "Android")
        metadata.put("paymentType", "Tap KNET Payment")
        jsonObject.put("metadata", metadata)

        var receipt = JSONObject()
        receipt.put("email", false)
        receipt.put("sms", false)
        jsonObject.put("receipt", receipt)

        var reference = JSONObject()
        reference.put("transaction", "txn_$orderID")
        reference.put("order", orderID)
        jsonObject.put("reference", reference)

        val customer = JSONObject()
        if (Constants.isGuestUser) {
            customer.put("first_name", firstName)
            customer.put("last_name", lastName)
            customer.put("email", guestUserEmail)
            val phoneCustomer = JSONObject()
            val selectedCountry = Constants.getSelectedCountry()
            phoneCustomer.put("country_code", selectedCountry?.countryCode)
            phoneCustomer.put("number", mobileNumber)
            customer.put("phone", phoneCustomer)
        } else {
            customer.put("first_name", Utility.getPreference("firstname"))
            customer.put("last_name", Utility.getPreference("lastname"))
            customer.put("email", Utility.getPreference("graphQlEmail"))

            val phoneCustomer = JSONObject()
            val selectedCountry = Constants.getSelectedCountry()
            phoneCustomer.put("country_code", selectedCountry?.countryCode)
            phoneCustomer.put("number", Utility.getPreference("mobile_number"))
            customer.put("phone", phoneCustomer)
        }

        jsonObject.put("customer", customer)

        // Merchant id, post URL and redirect URL all come from Utility.
        val merchant = JSONObject()
        merchant.put("id", Utility.getTapMerchantId())
        jsonObject.put("merchant", merchant)
        val source = JSONObject()
        source.put("id", "src_kw.knet")
        jsonObject.put("source", source)
        val post = JSONObject()
        post.put("url", Utility.getCardPaymentPostURL())
        jsonObject.put("post", post)
        val redirect = JSONObject()
        redirect.put("url", Utility.getCardPaymentRedirectURL())
        jsonObject.put("redirect", redirect)
        return jsonObject.toString().toRequestBody()
    }

    /**
     * On website "1", the delivery date is sent first; the Tap order itself goes through the
     * overload that takes the cart id.
     */
    private fun callPlaceOrderForTapPay() {
        if (Constants.getCurrentSelectedStore().websiteId == "1") {
            callSetDeliveryDate()
        }
        uiCommunicationListener.displayProgressBar(true)

        val cartId = Utility.getPreference("cartId")

        viewModel.viewModelScope.launch {
            callPlaceOrderForTapPay(cartId)
        }
    }

    /**
     * Unlike the other requests, this one is triggered on the calling thread; its reply arrives on
     * chargePostApiTap.
     */
    internal fun callTapPostChargeAPI(transactionId: String, status: String) {
        // orderId is empty until the order is placed, so a Tap callback before that posts an
        // empty order id.
        viewModel.onTriggerEvent(PaymentListOptionEvent.ChargePostApiTapPay(chargePostAPITapPay, orderId, transactionId,status))
    }

    /**
     * The details URL is built on each call with the current language, unlike the endpoints joined
     * at construction; the reply arrives on getPlacedOrderDetails.
     */
    private fun getOrderDetailsAPIBy(orderId: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val orderDetailsUrl = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                getMasterJson().apiEndpoints?.get(
                    "getMyOrderDetails"
                )
            viewModel.onTriggerEvent(
                PaymentListOptionEvent.OnOrderDetailsComponentReceived(
                    orderDetailsUrl, orderId
                )
            )
        }
    }

    // Intentionally left empty.
    private fun googlePayModule() {
    }
}
