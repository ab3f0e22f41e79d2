/*
 * Drives the checkout payment screen by turning each PaymentListOptionEvent into a JSON request,
 * handing it to a GetPaymentListData call and collecting the returned flow in viewModelScope. Each
 * emission is copied into one of several LiveData holders. Every private handler reads its holder
 * once at call time and builds all later updates from that snapshot: first it mirrors isLoading,
 * then it fills in the response fields when data arrives. Messages from every flow go into the
 * single queue kept in state, and the screen drains that queue through removeHeadFromQueue. The
 * delivery-date request is kept as a Job so that a later placeOrder request waits for it, and STC
 * Pay orders take two calls, one to initiate and one to confirm with an OTP.
 */
package com.app.petzoneApiCall.presentation.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.payment.GetPaymentListData
import com.app.petzoneApiCall.presentation.orderdetails.OrderDetailsState
import com.app.petzoneApiCall.presentation.util.Utility
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject

/**
 * Hilt supplies the interactor that makes every network call; this class only shapes request
 * bodies and maps responses into LiveData.
 */
@HiltViewModel
class PaymentListViewModel @Inject constructor(
    private val paymentListData: GetPaymentListData
) : ViewModel() {

    /**
     * Holds the payment options response and also the message queue used by appendToMessageQueue
     * and removeHeadFromQueue, so messages from card, order, charge and delivery-date calls all
     * surface through this holder.
     */
    val state: MutableLiveData<PaymentListOptionState> = MutableLiveData(
        PaymentListOptionState()
    )

    /**
     * Kept apart from placeOrderStcPay even though both use PlaceOrderState, so a placeOrder
     * result and an STC Pay step never overwrite each other.
     */
    val placeOrder: MutableLiveData<PlaceOrderState> = MutableLiveData(
        PlaceOrderState()
    )

    val placeOrderStcPay: MutableLiveData<PlaceOrderState> = MutableLiveData(
        PlaceOrderState()
    )

    /**
     * Filled from executeAddCard when card details are typed in; googlePayTokenValidation gets the
     * same call and the same fields, but for a Google Pay token.
     */
    val addNewCard: MutableLiveData<AddNewCardState> = MutableLiveData(
        AddNewCardState()
    )

    val googlePayTokenValidation: MutableLiveData<AddNewCardState> = MutableLiveData(
        AddNewCardState()
    )

    /** The last delivery-date request; an order is sent only after it has finished. */
    private var deliveryDateJob: Job? = null

    val getPlacedOrderDetails: MutableLiveData<OrderDetailsState> = MutableLiveData(
        OrderDetailsState()
    )

    /**
     * Only isLoading is ever changed here; the delivery-date response data is not stored, and only
     * its messages are queued.
     */
    val setDeliveryDate: MutableLiveData<SetDeliveryDate> = MutableLiveData(
        SetDeliveryDate()
    )

    /**
     * Receives the result of the post-payment charge call; only statusCode, status, message and
     * data are copied in.
     */
    val chargePostApiTap: MutableLiveData<ChargePostAPITapState> = MutableLiveData(
        ChargePostAPITapState()
    )

    /**
     * Each event starts a new collection without cancelling earlier ones, so two quick events of
     * the same kind run side by side and the last emission wins; event types not listed are
     * ignored.
     */
    fun onTriggerEvent(event: PaymentListOptionEvent) {
        when (event) {
            is PaymentListOptionEvent.GetPaymentListOption -> {
                getPaymentComponents(event.apiEndPoint, event.couponCode, event.paymentId, event.useStoreCredit, event.action, event.rewardPoints, event.removePoints, event.giftCardCode)
            }
            is PaymentListOptionEvent.PlaceOrder -> {
                placeOrder(event.apiEndPoint, event.paymentMethod, event.deviceId, event.cardToken, event.cardBin, event.saveCard, event.source, event.publicHash, event.cvv, event.email, event.firstname, event.lastname, event.mobilenumber)
            }
            is PaymentListOptionEvent.PlaceOrderStcPay -> {
                placeOrderStcPay(event.apiEndPoint, event.paymentMethod, event.deviceId, event.email, event.firstName, event.lastName, event.mobileNumber, event.otp, event.paymentId, event.isOtpGenerated, event.orderId)
            }
            is PaymentListOptionEvent.AddCardDetails -> {
                addNewCard(event.apiEndPoint, event.name, event.number, event.expiry_year, event.expiry_month, event.cvv)
            }
            is PaymentListOptionEvent.GooglePayTokenValidation -> {
                validateGoogleToken(event.apiEndPoint, event.token)
            }
            is PaymentListOptionEvent.OnOrderDetailsComponentReceived -> {
                getPlacedOrderDetails(event.apiEndPoint, event.orderId)
            }
            is PaymentListOptionEvent.SetDeliveryDate -> {
                setDeliveryDate(
                    event.cartId,
                    event.comment,
                    event.date,
                    event.quoteAddressId,
                    event.timeIntervalId
                )
            }
            is PaymentListOptionEvent.ChargePostApiTapPay -> {
                chargePostAPI(event.apiEndPoint, event.orderId, event.transactionId, event.status)
            }
            else -> {}
        }
    }

    private fun setDeliveryDate(
        cartId: String?,
        comment: String?,
        date: String?,
        quoteAddressId: String?,
        timeIntervalId: String?
    ) {
        // Guests address their cart through the stored cartId preference and logged-in users
        // through carts/mine; both paths start with the base URL and the selected language id.
        val apiEndPoint = if (Constants.isGuestUser()) {
            Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + "/V1/guest-carts/" +
                    Utility.getPreference("cartId") + "/set-delivery-date"
        } else {
            Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + "/V1/carts/mine/set-delivery-date"
        }
        // The snapshot is taken before the request, so each isLoading update is copied from the
        // value held at call time.
        val state = setDeliveryDate.value
        val json = JSONObject().apply {
            put("cartId", cartId)
            put("comment", comment)
            put("date", date)
            put("quoteAddressId", quoteAddressId)
            put("timeIntervalId", timeIntervalId)
        }
        // The Job returned by launchIn is stored so placeOrder can join it; a second call replaces
        // the reference, so only the latest delivery-date request is waited for.
        deliveryDateJob = paymentListData.executeSetDeliveryDate(apiEndPoint,json)
            .onEach { dataState ->
                setDeliveryDate.value = state?.copy(
                    isLoading = dataState.isLoading
                )
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getPlacedOrderDetails(
        apiEndPoint: String?,
        orderId: String?
    ) {
        val jsonObject = Constants.getDefaultParameterJasonInput()
        val defaultParameters = jsonObject.getJSONObject("defaultParameters")
        // The indexing operator calls JSONObject.get, which throws JSONException if
        // defaultParameters has no such key.
        val websiteId = defaultParameters["websiteId"].toString()
        val groupId = defaultParameters["groupId"].toString()
        val storeId = defaultParameters["storeId"].toString()
        // For example, websiteId 1, groupId 0, storeId 1 and orderId 42 give
        // "<endpoint>?websiteId=1&groupId=0&storeId=1&orderId=42"; a null orderId or endpoint is
        // written as the text null.
        val apiEndPointWithParam = "$apiEndPoint?websiteId=$websiteId&groupId=$groupId&storeId=$storeId&orderId=$orderId"

        // Every update below is copied from this one snapshot, so the data update takes isLoading
        // from the snapshot rather than from an earlier emission of this flow, and a null snapshot
        // leaves the LiveData null.
        val state = getPlacedOrderDetails.value
        paymentListData.getOrderDetailsByOrderId(apiEndPointWithParam)
            .onEach { dataState ->
                getPlacedOrderDetails.value = state?.copy(
                    isLoading = dataState.isLoading
                )
                // Data comes only on a successful emission; the response's component list replaces
                // orderDetailsListComponent along with the status fields.
                dataState.data?.let { data ->
                    getPlacedOrderDetails.value = state?.copy(
                        statusCode = data.statusCode,
                        status = data.status,
                        errorType = data.errorType,
                        errorCode = data.errorCode,
                        message = data.message,
                        orderDetailsListComponent = data.component
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun validateGoogleToken(
        apiEndPoint: String?,
        token: JSONObject?
    ) {
        val state = googlePayTokenValidation.value
        // A null token starts nothing: no loading state is set and no message is queued.
        token?.let {
            // The Google Pay token JSON is the whole body of the same add-card call that
            // addNewCard uses, with apiEndPoint as the URL.
            paymentListData.executeAddCard(it,apiEndPoint)
                .onEach { dataState ->
                    googlePayTokenValidation.value = state?.copy(
                        isLoading = dataState.isLoading
                    )
                    dataState.data?.let { data ->
                        googlePayTokenValidation.value = state?.copy(
                            type = data.type,
                            statusCode = data.statusCode,
                            status = data.status,
                            errorCode = data.errorCode,
                            message = data.message,
                            token = data.token,
                            expiresOn = data.expires_on,
                            expiryMonth = data.expiry_month,
                            name = data.name,
                            scheme = data.scheme,
                            last4 = data.last4,
                            bin = data.bin,
                            cardType = data.card_type,
                            cardCategory = data.card_category,
                            issuer = data.issuer,
                            issuerCountry = data.issuer_country,
                            productId = data.product_id,
                            productType = data.product_type,
                            requestId = data.request_id,
                            errorType = data.error_type,
                            errorCodes = data.error_codes
                        )
                    }

                    dataState.stateMessage?.let {
                        appendToMessageQueue(it)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    private fun addNewCard(
        cardApiUrl: String?,
        name: String?,
        cardNumber: String?,
        year: String?,
        month: String?,
        cvv: String?
    ) {
        // With org.json, putting a null value removes the key, so a missing card field is left out
        // of the body instead of being sent as null.
        val jsonObject = JSONObject()
        jsonObject.put("type", "card")
        jsonObject.put("number", cardNumber)
        jsonObject.put("expiry_month", month)
        jsonObject.put("expiry_year", year)
        jsonObject.put("cvv", cvv)
        jsonObject.put("name", name)
        // phone is always an empty object and requestSource is always the literal JS, whatever the
        // caller passes.
        jsonObject.put("phone", JSONObject())
        jsonObject.put("requestSource", "JS")

        val state = addNewCard.value
        // The response fields are mapped one by one into AddNewCardState; snake_case names such as
        // expires_on become camelCase properties.
        paymentListData.executeAddCard(jsonObject,cardApiUrl)
            .onEach { dataState ->
                addNewCard.value = state?.copy(
                    isLoading = dataState.isLoading
                )
                dataState.data?.let {
                    addNewCard.value = state?.copy(
                        type = it.type,
                        statusCode = it.statusCode,
                        status = it.status,
                        errorCode = it.errorCode,
                        message = it.message,
                        token = it.token,
                        expiresOn = it.expires_on,
                        expiryMonth = it.expiry_month,
                        name = it.name,
                        scheme = it.scheme,
                        last4 = it.last4,
                        bin = it.bin,
                        cardType = it.card_type,
                        cardCategory = it.card_category,
                        issuer = it.issuer,
                        issuerCountry = it.issuer_country,
                        productId = it.product_id,
                        productType = it.product_type,
                        requestId = it.request_id,
                        errorType = it.error_type,
                        errorCodes = it.error_codes
                    )
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getPaymentComponents(
        apiEndPoint: String?,
        couponCode: String?,
        paymentId: String?,
        useStoreCredit: String?,
        action: String?,
        rewardPoints: String?,
        removePoints: String?,
        giftCardCode: String?
        ) {
        // The base object comes from Constants with its default parameters, and the quote id is
        // read from stored preferences at call time.
        val jsonObject = Constants.getDefaultParameterJasonInput()
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        // Gift card code and action are nested under giftCardParameters; other options sit at the
        // top level.
        val giftCardParameters = JSONObject()
        giftCardParameters.put("code",giftCardCode)
        giftCardParameters.put("action",action )
        jsonObject.put("giftCardParameters",giftCardParameters)
        // Any of these that is null is dropped from the body by JSONObject.put rather than sent.
        jsonObject.put("useStoreCredit",useStoreCredit)
        jsonObject.put("paymentId",paymentId)
        jsonObject.put("couponCode", couponCode)
        jsonObject.put("rewardPoints", rewardPoints)
        jsonObject.put("removePoints", removePoints)

        val state = this.state.value
        // The response replaces paymentListComponent and the status fields in state; its messages
        // are added to the queue that also lives in state.
        paymentListData.execute(jsonObject,apiEndPoint)
            .onEach { dataState ->
                this.state.value = state?.copy(
                    isLoading = dataState.isLoading
                )
                dataState.data?.let { data ->
                    this.state.value = (state?.copy(
                        statusCode = data.statusCode,
                        status = data.status,
                        errorType = data.errorType,
                        errorCode = data.errorCode,
                        message = data.message,
                        paymentListComponent = data.component
                    ))
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(
                        stateMessage = it
                    )
                }

            }
            .launchIn(viewModelScope)
    }

    private fun placeOrder(
        apiEndPoint: String?,
        paymentMethod: String?,
        deviceId: String?,
        cardToken: String?,
        cardBin: String?,
        saveCard: String?,
        source: String?,
        publicHash: String?,
        cvv: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        mobileNumber: String?
    ) {
        // This runs on the thread that called onTriggerEvent, before any flow is created.
        val ipAddress = paymentListData.getMyPublicIPAddress()
        val jsonObject = Constants.getDefaultParameterJasonInput()
        // quoteId and maskedCartId both come from stored preferences; cartId is the same
        // preference that the guest delivery-date URL uses.
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        jsonObject.put("maskedCartId", Utility.getPreference("cartId"))
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("paymentMethod", paymentMethod)
        jsonObject.put("cardToken",cardToken)
        jsonObject.put("cardBin",cardBin)
        jsonObject.put("saveCard",saveCard)
        jsonObject.put("source",source)
        jsonObject.put("publicHash",publicHash)
        jsonObject.put("cvv",cvv)
        jsonObject.put("orderFrom", "android")
        jsonObject.put("ipAddress", ipAddress)
        // Contact details are sent only for guests, and the Intercom event fires here, before the
        // request, so it fires whatever the order outcome.
        if (Constants.isGuestUser()) {
            jsonObject.put("email", email)
            jsonObject.put("firstname", firstName)
            jsonObject.put("lastname", lastName)
            jsonObject.put("mobilenumber", mobileNumber)
            Utility.guestUserPurchaseIntercomEvent(
                email,
                firstName,
                lastName,
                mobileNumber
            )
        }
        val state = placeOrder.value
        // onStart runs when collection begins and before the upstream request, so join suspends
        // inside viewModelScope until the delivery-date collection ends; a null job skips the wait
        // and a finished job returns at once.
        paymentListData.placeOrder(jsonObject, apiEndPoint)
            .onStart { deliveryDateJob?.join() }
            .onEach { dataState ->
                placeOrder.value = state?.copy(
                    isLoading = dataState.isLoading
                )
                // On success the order ids, serviceData and redirectHref are stored for the screen
                // to act on.
                dataState.data?.let { data ->
                    placeOrder.value = state?.copy(
                        statusCode = data.statusCode,
                        status = data.status,
                        errorType = data.errorType,
                        errorCode = data.errorCode,
                        message = data.message,
                        orderId = data.orderId,
                        orderIncreamentId = data.orderIncreamentId,
                        serviceData = data.serviceData,
                        redirectHref = data.redirectHref
                    )
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }

            }
            .launchIn(viewModelScope)
    }

    private fun placeOrderStcPay(
        apiEndPoint: String?,
        paymentMethod: String?,
        deviceId: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        mobileNumber: String?,
        otp: String?,
        paymentId: String?,
        otpState: Boolean,
        orderId : String?
    ) {
        // The body is built as in placeOrder, minus the card fields, plus the mobile number and
        // OTP.
        val ipAddress = paymentListData.getMyPublicIPAddress()
        val jsonObject = Constants.getDefaultParameterJasonInput()
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        jsonObject.put("maskedCartId", Utility.getPreference("cartId"))
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("paymentMethod", paymentMethod)
        jsonObject.put("orderFrom", "android")
        jsonObject.put("ipAddress", ipAddress)
        // The mobile number is sent for every STC Pay order, while placeOrder sends it only for
        // guests.
        jsonObject.put("mobilenumber",mobileNumber)
        jsonObject.put("otp",otp)
        if (Constants.isGuestUser()) {
            jsonObject.put("email", email)
            jsonObject.put("firstname", firstName)
            jsonObject.put("lastname", lastName)

            Utility.guestUserPurchaseIntercomEvent(
                email,
                firstName,
                lastName,
                mobileNumber
            )
        }
        // Once an OTP was generated the payment is confirmed, otherwise a new one is initiated
        if(otpState){
            // The confirm step sends the paymentId and orderId passed in with the event.
            jsonObject.put("stcpaystatus","stcpayconfirm")
            jsonObject.put("stcpaystatus","stcpayconfirm")
            jsonObject.put("paymentId",paymentId)
            jsonObject.put("orderId",orderId)
        }else{
            jsonObject.put("stcpaystatus","stcpayinitiate")
            // Empty strings keep paymentId and orderId present in the initiate body, where a null
            // would have removed the keys.
            jsonObject.put("paymentId","")
            jsonObject.put("orderId","")
        }
        // Results go to placeOrderStcPay, which placeOrder never writes.
        val state = placeOrderStcPay.value
        paymentListData.placeOrder(jsonObject, apiEndPoint)
            .onEach { dataState ->
                placeOrderStcPay.value = state?.copy(
                    isLoading = dataState.isLoading
                )
                // Besides the placeOrder fields, paymentId and otpstatus are stored so the screen
                // can tell whether an OTP was issued for the confirm step.
                dataState.data?.let { data ->
                    placeOrderStcPay.value = state?.copy(
                        statusCode = data.statusCode,
                        status = data.status,
                        errorType = data.errorType,
                        errorCode = data.errorCode,
                        message = data.message,
                        orderId = data.orderId,
                        orderIncreamentId = data.orderIncreamentId,
                        serviceData = data.serviceData,
                        redirectHref = data.redirectHref,
                        paymentId = data.paymentId,
                        otpstatus = data.otpstatus
                    )
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }

            }
            .launchIn(viewModelScope)
    }

    /**
     * Reports the outcome of a Tap payment for an existing order; tapId and tapStatus are sent as
     * tapId and status.
     */
    private fun chargePostAPI(apiEndPoint: String?,orderId:String?,tapId: String?,tapStatus:String?) {
        val jsonObject = Constants.getDefaultParameterJasonInput()
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        jsonObject.put("maskedCartId", Utility.getPreference("cartId"))
        // The payment method is read from PaymentListFragment.paymentMethod when this runs, not
        // taken from the event.
        jsonObject.put("paymentMethod", PaymentListFragment.paymentMethod )
        jsonObject.put("orderFrom", "android")
        jsonObject.put("orderId", orderId)
        jsonObject.put("tapId", tapId)
        jsonObject.put("status", tapStatus)
        // refundId is always sent as an empty string.
        jsonObject.put("refundId", "")
        val state = chargePostApiTap.value
        paymentListData.callGetChargePostTapAPI(jsonObject, apiEndPoint)
            .onEach { dataState ->
                chargePostApiTap.value = state?.copy(
                    isLoading = dataState.isLoading
                )
                dataState.data?.let { data ->
                    chargePostApiTap.value = state?.copy(
                        statusCode = data.statusCode,
                        status = data.status,
                        message = data.message,
                        data = data.data
                    )
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }

            }
            .launchIn(viewModelScope)
    }

    // First non-loopback IPv4 address of this device, or an empty string
    @Throws(SocketException::class)
    private fun getIpAddress(): String {
        // Collections.list copies each Enumeration into a list so it can be looped over.
        val networkInterfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
        val interfaces = Collections.list(networkInterfaces)
        for (networkInterface in interfaces) {
            val inetAddresses = networkInterface.inetAddresses ?: continue
            val addrs = Collections.list(inetAddresses)
            for (address in addrs) {
                if (!address.isLoopbackAddress && address is java.net.Inet4Address) {
                    return address.hostAddress
                }
            }
        }
        return ""
    }

    /**
     * Messages are kept only when state is non-null, the message is not already in the queue and
     * its UI component type is not None; otherwise they are dropped without notice.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let {
            state ->
            if(!stateMessage.doesMessageAlreadyExistInQueue(queue = state.queue)) {
                if(!(stateMessage.response.uiComponentType is UIComponentType.None)) {
                    val queue = state.queue
                    // The queue is changed in place and then set through a copied state, so
                    // LiveData observers are notified.
                    queue.add(stateMessage) // append
                    this.state.value = (state.copy(queue = queue))
                }
            }
        }
    }

    /** Drops the message at the head of the queue once it has been shown. */
    fun removeHeadFromQueue() {
        // If state is null, nothing happens.
        state.value?.let { state ->
            try {
                // An empty queue makes remove throw; the catch swallows it and leaves state as it
                // was.
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
            }
        }
    }

    fun clearAddNewCardStateData(){
        // Replaces the card result with a fresh default, so observers that attach later do not see
        // the previous card response.
        addNewCard.value = AddNewCardState(isLoading = false)
    }


    fun clearPaymentState(){
        // Replacing the whole state also replaces the message queue with the new state's own,
        // which drops any queued messages.
        state.value = PaymentListOptionState(isLoading = false)
    }

    fun clearOrderDetailsState() {
        // Resets order details to a fresh default with isLoading false.
        getPlacedOrderDetails.value = OrderDetailsState(isLoading = false)
    }

    fun clearSTCPayPlaceOrderState(){
        // Resets the STC Pay result, including paymentId and otpstatus, so the next order starts
        // at the initiate step's view of the state.
        placeOrderStcPay.value = PlaceOrderState(isLoading = false)
    }
}
