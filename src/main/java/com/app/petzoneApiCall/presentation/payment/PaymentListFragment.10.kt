package com.app.petzoneApiCall.presentation.payment

import android.content.Context
import android.graphics.PorterDuff
import android.os.CountDownTimer
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.gms.wallet.PaymentData
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class PaymentListFragment : BaseFragment<PaymentListFragmentBinding>, OnRecyclerClickListener, SessionDelegate {

    private lateinit var tag : String
    private val postTapUrl = ""
    private val retrieveChargeTapUrl = ""
    private val chargePostAPITapPay = ""

    private var isGooglePayAvailable = false

    private var finalAmount: String? = ""
    private var isOtpGenerated = false
    private var firstName: String? = ""
    private var lastName: String? = ""
    private var mobileNumber: String? = ""
    private var guestUserEmail: String? = ""
    lateinit var orderId: String

    constructor(
        fragmentUtilProviders: FragmentUtilProviders, storeId: String,
        orderId: String, orderDetailResponse: OrderDetailResponse?
    ) : super(fragmentUtilProviders, layoutInflater = PaymentListFragmentBinding::inflate) {
        currentStoreID = storeId
        orderIDLiveData = orderId
        // Calling toString() on a null result gives the four-letter text "null", not an empty
        // string. So every field copied this way below is never null, even when
        // orderDetailResponse itself is null.
        deliveryTypeValue = orderDetailResponse?.shippingTitle.toString()
        bankCode = orderDetailResponse?.bankCode.toString()
        benefitInstallmentsCount = orderDetailResponse?.benefit_installments_count.toString()
        bankBic = orderDetailResponse?.bankBic.toString()
        gcbCsId = orderDetailResponse?.gcbCsId.toString()
        accessCodeLiveData = orderDetailResponse?.accessCode.toString()
        gatewayZoneLiveData = orderDetailResponse?.gatewayZone.toString()
        merchantIDLiveData = orderDetailResponse?.merchantId.toString()
        skusJSONArrayLiveData = orderDetailResponse?.skusJsonArrayString
        // This replaces the value taken from the orderId parameter above, so the parameter never
        // survives construction. With a null response it becomes the text "null".
        orderIDLiveData = orderDetailResponse?.orderId.toString()
        incrementId = orderDetailResponse?.incrementId.toString()
        priceCurrencyLiveData = orderDetailResponse?.priceCurrency.toString()
        totalLiveData = orderDetailResponse?.total
        totalWithOutVatLiveData = orderDetailResponse?.subTotal
        specialDiscountLiveData = orderDetailResponse?.specialDiscount
        shippingChargesLiveData = orderDetailResponse?.shippingCharges
        discountForShippingLiveData = orderDetailResponse?.discountForShipping
        discountLiveData = orderDetailResponse?.discount
        storeCreditLiveData = orderDetailResponse?.storeCredit
        đigitalCarBalanceLiveData = orderDetailResponse?.digitalCarBalance
        payMobPaymentURLLiveData = orderDetailResponse?.paymobURL.toString()
        payMobPostURLLiveData = orderDetailResponse?.postURL.toString()
        payMobRedirectURLLiveData = orderDetailResponse?.redirectURL.toString()
        payMobHMACLiveData = orderDetailResponse?.hmac.toString()

    }

    constructor(context: Context?) : super(
        object : FragmentUtilProviders {
            override fun getContext(): Context? {
                return context!!
            }

            override fun getNavigationController(): NavController? {
                return findNavController()
            }

            override fun getViewModelProvider(): ViewModelProvider? {
                return ViewModelProvider(this@PaymentListFragment,viewModelFactory!!)[PaymentListViewModel::class.java]
            }

        },
        PaymentListFragmentBinding::inflate
    ) {
        initializeView()
    }

    constructor() : super(
        object : FragmentUtilProviders {
            override fun getContext(): Context? {
                return getContext()!!
            }

            override fun getNavigationController(): NavController? {
                return findNavController()
            }

            override fun getViewModelProvider(): ViewModelProvider? {
                Log.d("googlePayModule", "getViewModelProvider: ")
                return ViewModelProvider(this@PaymentListFragment,viewModelFactory!!)[PaymentListViewModel::class.java]
            }

        },
        PaymentListFragmentBinding::inflate
    ) {
        initializeView()
    }

    private fun initializeView() {
        // Log tag used for all Tap callbacks in this fragment.
        this.tag = this.javaClass.name + " API Response"
        setInjectData(this)
    }

    private fun showOtpTimer() {
        getBinding().timerLayout.visibility = View.VISIBLE
        // Runs for 120000 ms, which is two minutes, ticking once per second.
        object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes and seconds. For example, 95000 ms gives
                // 1 minute and 35 seconds, shown as "01:35".
                val minutes: Long = millisUntilFinished / 1000 / 60
                val seconds: Long = millisUntilFinished / 1000 % 60
                getBinding().tvTimerText.text = String.format("%02d:%02d", minutes, seconds)
            }

            /**
             * When the countdown expires, the OTP is treated as unusable. The mobile field goes
             * back to a 10-character number entry, and the STC Pay order state is cleared so that
             * a new request can start.
             */
            override fun onFinish() {
                getBinding().tvTimerText.text = "00:00"
                isOtpGenerated = false
                getBinding().btnSubmitMobileNumber.text =
                    Utility.getMasterLabel("communityAward", "SUBMIT")
                getBinding().inputMobileNumber.etInput.hint = "05**********"
                // maxEms only sets the field's width; the LengthFilter below is what caps input at
                // 10 characters.
                getBinding().inputMobileNumber.etInput.maxEms = 10
                getBinding().inputMobileNumber.etInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(10)
                )
                getBinding().inputMobileNumber.etInput.setText("")
                getBinding().timerLayout.visibility = View.GONE
                getViewModel().clearSTCPayPlaceOrderState()
            }
        }.start()
    }


    /**
     * Clears the shared companion state when the view is torn down; cardPreviousPosition goes back
     * to -1, meaning no card is selected.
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
     * Clears the stored applied payment method and the order details state each time the screen
     * leaves the foreground, not only when it is destroyed.
     */
    override fun onStop() {
        super.onStop()
        Utility.addPreference( "APPLIED_PAYMENT_METHOD", "" )
        getViewModel().clearOrderDetailsState()

    }

    companion object {
        /**
         * Companion fields are shared by every instance and outlive a single fragment.
         * onDestroyView resets them so that a new payment screen does not inherit the previous
         * selection.
         */
        private var paymentMethod = ""
        private var previousPaymentMethod = ""
        private var cardPreviousPosition = -1
        private var useRewardsBalance = ""
        private var isFree = ""
    }

    override fun onRecyclerItemClick(view: View, position: Int, extraString: String) {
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



    override fun displayProgressBar(b: Boolean) {

    }


//----------------------------------------
// Google Pay Module
//----------------------------------------
private val googlePayModule: GooglePayModuleListener = object : GooglePayModuleListener{
    override fun googlePayModuleInit() {
        Log.d("googlePayModule", "googlePayModuleInit: ")
        initiateGooglePayModule()
    }

}

    private fun setGooglePayAvailable(available: Boolean) {
        isGooglePayAvailable = available
        // The error toast is shown only when Google Pay through checkout.com is the currently
        // selected method; otherwise the flag is just recorded.
        if (!available && paymentMethod == "checkoutcom_google_pay") {
            Toast.makeText(requireContext(), Utility.getMasterLabel("errorCodes", "1080"), Toast.LENGTH_LONG).show()
        }
    }

    // Sends the Google Pay gateway token for validation.
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation: String = paymentData.toJson()

        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            // The token is itself a JSON document carried as a string, so it is parsed a second
            // time before being embedded as an object.
            val token = JSONObject(tokenizationData.getString("token"))
            val checkoutRequestObject = JSONObject()
            checkoutRequestObject.put("type", "googlepay")
            checkoutRequestObject.put("token_data", token)

            getViewModel().viewModelScope.launch(Dispatchers.IO) {
                getViewModel().onTriggerEvent(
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


    private val stcPaymentWrapper: STCPayListener = object : STCPayListener {
            override fun isSheetDismissByUser(isDismissedByUser: Boolean) {
                // The dismissal flag is stored in STCPayConstants as well as locally, so it can be
                // read outside this fragment.
                isSherRefreshable = isDismissedByUser
            STCPayConstants.isSheetRefreshable = isSherRefreshable
            }

            override fun initSTCPaySheet() {
                Log.e("#initSTCPaySheet",">>>called")
            getViewModel().refreshView(isSherRefreshable, getBinding().tvTimerText, getBinding().timerLayout)
                    // Any running countdown is stopped before the sheet is shown again, so an old
                    // timer does not keep ticking over the new sheet.
                    if(getBinding().tvTimerText.isCountToFinish)
                        getBinding().tvTimerText.stopCountDown()

            STCPaySheetUtil.showDefaultSheet(requireActivity(), this)
            }
        }

    /**
     * Each constant maps a validation failure to its error-label code.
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
        firstName = Utility.getPreference( JsonConstants.FIRST_NAME)
        lastName = Utility.getPreference( JsonConstants.LAST_NAME)
        // Guests and registered users keep their email under different preference keys.
        guestUserEmail =
            if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser) {
                Utility.getPreference(JsonConstants.GUEST_USER_EMAIL)
            } else {
                Utility.getPreference(JsonConstants.GRAPHQL_EMAIL)
            }

        pushTokenizationAPI(Constants.ACCESS_TOKEN)

        if(Constants.CARD_DETAILS.isDigitalCardAvailable) {
            binding.addLayout.addPaymentTxt.setText(Utility.getMasterLabel(JsonConstants.ACCOUNT,JsonConstants.DIDITAL_CARD_TEXT))
            binding.addLayout.addPaymentTxt.setDrawablesWithSizeAndTint(
                d1 = resources.getDrawable(com.accenture.mss.ozone.R.drawable.ic_cart_digital),
                d2 = null,
                d3 = null,
                d4 = null,
                width = 50.dp,
                height = 25.dp,
                imageTint = null,
                tintMode = PorterDuff.Mode.CLEAR
            )
        }
    }
//checkoutComPayment Module Ends Here

    override fun paymentSucceed(charge: Charge) {
        Log.e(tag, "TAP-PAY:: paymentSucceed$charge")
        val id: String = charge.id
        val status: String = charge.status.name
        // The status is sent as the enum constant's name.
        callTapPostChargeAPI(id, status)
    }

    override fun paymentFailed(charge: Charge?) {
        Log.e(tag, "TAPPAY: paymentFailed$charge")
        // The SDK may report a failure without a charge; the post then carries an empty id with
        // status CANCELLED.
        val id = charge?.id ?: ""
        callTapPostChargeAPI(id, "CANCELLED")
    }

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
        // A cancelled session has no charge, so the post is sent with an empty transaction id.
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

    internal fun callKNetRetrieveCharge(chargeId: String) {
        // The charge id is appended as the last path segment of the retrieve URL.
        val urlWithChargeID = retrieveChargeTapUrl + "/" + chargeId

        getViewModel().viewModelScope.launch(Dispatchers.IO) {
            val apiInterface = setupRetrofit()
            val retrieveChargeResponse = apiInterface.retrieveChargeTapPay(getTapPayHeader(), urlWithChargeID)
            // enqueue runs the call asynchronously; the callback receives this fragment and the
            // charge id.
            retrieveChargeResponse.enqueue(KNetRetrieveChargeCallback(this@PaymentListFragment, chargeId))
        }
    }
    internal fun callTapPayCreateChargeKNet(orderID: String) {
        getViewModel().viewModelScope.launch(Dispatchers.IO) {
            val apiInterface = setupRetrofit()
            val retrieveChargeResponse = apiInterface.tapPayCreateCharge(getTapPayHeader(), retrieveChargeTapUrl, getKNetCreateChargeTapRequestBody(orderID))
            retrieveChargeResponse.enqueue(TapPayCreateChargeKNetCallback(this@PaymentListFragment))
        }
    }
    private fun getKNetCreateChargeTapRequestBody(orderID: String): RequestBody {
        val jsonObject = JSONObject()

        // JSONObject.put with a null value removes the key, so a null finalAmount leaves "amount"
        // out of the request entirely.
        jsonObject.put("amount", finalAmount)

        // The currency and the source id below are fixed, so this body is only for KNET charges in
        // KWD.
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
        // Both receipt channels are turned off in the charge request.
        receipt.put("email", false)
        receipt.put("sms", false)
        jsonObject.put("receipt", receipt)

        var reference = JSONObject()
        // The transaction reference is the order id with a "txn_" prefix; for example, order
        // "1005" gives "txn_1005".
        reference.put("transaction", "txn_$orderID")
        reference.put("order", orderID)
        jsonObject.put("reference", reference)

        val customer = JSONObject()
        // Guest details come from the fields filled in tokenizeUserCard and from mobileNumber.
        // Registered users' details are read from preferences.
        if (Constants.isGuestUser) {
            customer.put("first_name", firstName)
            customer.put("last_name", lastName)
            customer.put("email", guestUserEmail)
            val phoneCustomer = JSONObject()
            val selectedCountry = Constants.getSelectedCountry()
            // If no country is selected, put(null) drops "country_code" from the phone object.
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
        // The body is created without a media type.
        return jsonObject.toString().toRequestBody()
    }

    private fun callPlaceOrderForTapPay() {
        // For store website "1", the delivery date is set before the order is placed.
        if (Constants.getCurrentSelectedStore().websiteId == "1") {
            callSetDeliveryDate()
        }
        uiCommunicationListener.displayProgressBar(true)

        val cartId = Utility.getPreference("cartId")

        // No dispatcher is given here, so this runs on viewModelScope's default dispatcher, which
        // is the main thread.
        getViewModel().viewModelScope.launch {
            placeOrderForTapPay(cartId, this@PaymentListFragment)
        }
    }

    internal fun callTapPostChargeAPI(transactionId: String, status: String) {
        // orderId is lateinit, so it must be assigned before any Tap callback reaches this method,
        // or access throws.
        getViewModel().onTriggerEvent(PaymentListOptionEvent.ChargePostApiTapPay(chargePostAPITapPay, orderId, transactionId,status))
    }

    private fun getOrderDetailsAPIBy(orderId: String) {
        getViewModel().viewModelScope.launch(Dispatchers.IO) {
            // The URL is built from the base URL, then the language id, then the endpoint path
            // from the master JSON.
            val orderDetailsUrl = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                getMasterJson().apiEndpoints?.get(
                    "getMyOrderDetails"
                )
            getViewModel().onTriggerEvent(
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
