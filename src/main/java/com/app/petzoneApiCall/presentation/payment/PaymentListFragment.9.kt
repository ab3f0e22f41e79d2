package com.app.petzoneApiCall.presentation.payment

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyOrdersData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.payment.knet.KNetPaymentActivity
import com.app.petzoneApiCall.presentation.payment.tabby.TabbyPaymentActivity
import com.app.petzoneApiCall.presentation.payment.tamara.GooglePayWebviewActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import company.tap.gosellapi.open.delegate.SessionDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentListFragment : Hilt_PaymentListFragment(), OnRecyclerClickListener, SessionDelegate {

    private var isForCards = false
    private var isOtpGenerated = false
    private lateinit var model: SharedViewModel
    private var orderData: MyOrdersData? = null
    private var list: ArrayList<Components>? = null
    private var finalAmount: String = ""
    private var paymentId: String? = null
    private var cardToken: String? = null
    private var cardBean: String? = null
    private var orderTax: String? = null
    private var orderShipping: String = ""
    var orderId: String = ""
    lateinit var paymentResultLauncher: ActivityResultLauncher<Intent>

    /**
     * These live on the companion, so every instance of this fragment shares them and they outlive
     * a single fragment's view.
     */
    companion object {
        private var paymentMethod = ""
        private var couponCode = ""
    }

    private fun subscribeObservers(){

        googlePayViewModel.canUseGooglePay.observe(viewLifecycleOwner, { isPaySupported ->
            setGooglePayAvailable(isPaySupported)
        })

        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            if(dataState.isLoading){
                uiCommunicationListener.displayProgressBar(true)
            }
            dataState.run {
                processQueue(
                    context = requireContext(),
                    queue = dataState.queue,
                    object : StateMessageCallback {
                        // The queue handler calls this to drop the head message once it has been
                        // shown.
                        override fun removeMessageFromStack() {
                            viewModel.removeHeadFromQueue()
                        }
                    }
                )
            }
            when(dataState.statusCode) {
                "401" -> {
                    // Logout happens only when the message text matches exactly, placeholder
                    // included. Any other 401 is ignored here.
                    if (dataState.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
                "300" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // On failure the bottom button block is hidden, while place-order handling is
                    // re-enabled.
                    binding.includeButton.root.visibility = View.GONE
                    showErrorMsg(dataState.message, requireActivity())
                    handlePlaceOrderButtonClick(true)
                }
                "200" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    var rewardmesage = ""
                    // If several "reward" components arrive, the last one's message is shown.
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
                    // After a successful load, the cart and payment methods are refetched and the
                    // place-order button is enabled again.
                    getCartItems()
                    getAvailablePaymentMethods()
                    handlePlaceOrderButtonClick(true)
                }
            }
        }
        viewModel.placeOrder.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            // While loading, only the progress bar follows the state, and status codes are read
            // only once loading ends.
            if (!dataState.isLoading) dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        model.setPlaceOrder(dataState)
                        handlePlaceOrderButtonClick(true)
                        // isForCards sends card payments to the same redirect screen as knet,
                        // whatever paymentMethod holds. Methods not listed here skip any redirect
                        // and go straight to fetching the placed order.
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
                            // Tamara goes through its own checkout call, and only when the
                            // response carries an order id.
                            dataState.orderId?.let { callTamaraCheckoutApi(it) }
                        } else {
                            // The order id is taken from the shared model, not from dataState. A
                            // missing value gives the string "null", and a value of another type
                            // makes the cast throw.
                            val purchaseData = model.placeOrderData.value as PlaceOrderState?
                            this@PaymentListFragment.orderId = purchaseData?.orderId.toString()
                            getOrderDetailsAPIBy(this@PaymentListFragment.orderId)
                        }
                    }
                    "300" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeButton.root.visibility = View.VISIBLE
                        handlePlaceOrderButtonClick(true)
                        // On a 300, these two messages log the customer out instead of showing an
                        // error.
                        if (dataState.message == "Invalid Token" || dataState.message == "Unable to place order: Invalid state change requested") {
                            logoutCustomer()
                        }else {
                            showErrorMsg(dataState.message, requireActivity())
                        }
                    }
                    "401" -> {
                        // Either message logs out on a 401 as well. Other 401 texts are left
                        // alone.
                        if (dataState.message == "The consumer isn't authorized to access %resources." || dataState.message == "Unable to place order: Invalid state change requested") {
                            logoutCustomer()
                        }
                    }
                    "400" -> {

                    }
                }
            }
        }

        viewModel.placeOrderStcPay.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        model.setPlaceOrder(dataState)
                        // STC Pay runs in two rounds through this one observer. The first success
                        // means the OTP was sent, so the field switches to a six-digit code and
                        // the ids are kept. The second success confirms the OTP.
                        if (!isOtpGenerated) {
                            showErrorMsg(dataState.message, requireActivity())
                            isOtpGenerated = true
                            binding.btnSubmitMobileNumber.text = Utility.getMasterLabel("checkout", "PLACE_ORDER")
                            binding.inputMobileNumber.etInput.setText("")
                            binding.inputMobileNumber.etInput.hint = "******"
                            // Assigning filters replaces any filter already on the field, so only
                            // the new length limit applies.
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
                            // Only the exact value "1" counts as a confirmed OTP. That case
                            // empties the stored quote, cart id and count before loading the
                            // order.
                            if (otpstatus.isNotEmpty() && otpstatus == "1"){
                                this@PaymentListFragment.orderId = dataState.orderId ?: ""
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
                        // These two messages end the session even after the form was reset above.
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

        viewModel.addNewCard.observe(viewLifecycleOwner) { dataState ->
            if(dataState.isLoading){ uiCommunicationListener.displayProgressBar(true) }
            dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        // A null token throws at the !!. An empty token places no order and shows
                        // nothing.
                        if (dataState.token!!.isNotEmpty()) {
                            cardBean = dataState.bin
                            cardToken = dataState.token
                            callOrderPlaceApi()
                        }
                    }
                    "300" -> {
                        handlePlaceOrderButtonClick(true)
                        uiCommunicationListener.displayProgressBar(false)
                        // Errors from card tokenising always show the fixed label "1044", whatever
                        // the server message says.
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "1044"), requireActivity())
                        viewModel.clearAddNewCardStateData()
                    }
                }
            }
        }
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

        viewModel.googlePayTokenValidation.observe(viewLifecycleOwner) { dataState ->
            if(dataState.isLoading){ uiCommunicationListener.displayProgressBar(true) }
            dataState.run {
                when(statusCode){
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        // This follows the same rule as a new card: a non-empty token is stored
                        // with its bin, then the order is placed.
                        if (dataState.token!!.isNotEmpty()) {
                            cardBean = dataState.bin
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

        viewModel.getPlacedOrderDetails.observe(viewLifecycleOwner, Observer {
            dataState ->
            if (dataState.isLoading) uiCommunicationListener.displayProgressBar(true)
            dataState.run {
                when(statusCode) {
                    "200" -> {
                        handlePlaceOrderButtonClick(true)
                        uiCommunicationListener.displayProgressBar(false)
                        // The order details list is kept on the fragment. Only "myOrders" and
                        // "priceDetails" components are read from it.
                        list = orderDetailsListComponent
                        list?.let {
                            val products: HashMap<String, String> = HashMap()
                            it.forEach {
                                when(it.componentId){
                                    "myOrders" -> {
                                        // Only the first order entry is read, and get(0) on an
                                        // empty list throws outside the try below.
                                        this@PaymentListFragment.orderData = it.myOrdersData?.get(0)
                                        it.myOrdersData?.get(0)?.items?.forEach { item ->
                                            val productName: String = "${item.itemName} (Q: ${item.qty})"
                                            val price = "${item.price}"
                                            // Products are keyed by name plus quantity. Two lines
                                            // such as "Food (Q: 2)" keep only the later price.
                                            products[productName] = price
                                        }
                                        // Keeps everything after the first colon, leading space
                                        // included, so "Order ID: 1001" gives " 1001". With no
                                        // colon the whole text is kept, and a null textOrderId
                                        // becomes the string "null".
                                        this@PaymentListFragment.orderId = this@PaymentListFragment.orderData?.textOrderId.toString().substringAfter(":")
                                    }
                                    "priceDetails" -> {

                                        // Each price is stripped to digits and dots, so "KWD
                                        // 1.500" becomes "1.500", and text with no digits becomes
                                        // "0.0". A label matching both "Shipping" and "Tax" counts
                                        // as shipping only, because the first branch wins.
                                        it.priceDetailsData?.listData?.forEach { data ->
                                            val cleanedPrice = (data.rightText ?: "").replace(Regex("[^\\d.]"), "").ifEmpty { "0.0" }
                                            when {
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
                                // The cleaned value holds no spaces, and substringAfter returns
                                // the whole string when the delimiter is missing, so the value
                                // passes through unchanged.
                                if (orderShipping.length > 0 && orderShipping != "0.0") {
                                    orderShipping = orderShipping.substringAfter(" ")
                                }

                                val baseCurrencySymbol = Constants.currentSelectedStore.currency?.base_currency_symbol
                                // The try covers three ways this can throw. finalAmount.toFloat()
                                // fails on the initial empty string, and a null currency symbol or
                                // null orderTax fails at the !!. Any of these only skips the
                                // event, so the cart is still cleared and navigation still happens
                                // below.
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
                            // The local cart is dropped only after an order's details load, just
                            // before moving to the confirmation screen.
                            Utility.removePreference("LocalCart")
                            findNavController().navigate(R.id.action_paymentListFragment_to_orderPlaceFragment)
                        }
                    }
                    "300" -> {
                        handlePlaceOrderButtonClick(true)
                        uiCommunicationListener.displayProgressBar(false)
                        // On failure the details state is cleared and the button re-enabled, with
                        // no navigation.
                        viewModel.clearOrderDetailsState()
                    }
                }
            }
        })

        viewModel.chargePostApiTap.observe(viewLifecycleOwner, Observer {
                dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) dataState.run {
                when(statusCode) {
                    "200" -> {
                        // Tap charges get a state holding only the order id. The charge status
                        // goes to the next screen in the bundle, empty when absent.
                        val setPlaceOrderData = PlaceOrderState(orderId = this@PaymentListFragment.orderId)
                        model.setPlaceOrder(setPlaceOrderData)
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
                        // A failed charge clears the order details state and stays on this screen.
                        viewModel.clearOrderDetailsState()
                    }
                }
            }
        })
    }
}
