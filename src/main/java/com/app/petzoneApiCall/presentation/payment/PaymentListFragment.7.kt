package com.app.petzoneApiCall.presentation.payment

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.checkout.DeliveryDetails
import com.app.petzoneApiCall.business.datasource.network.checkout.TimeIntervalCollection
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import company.tap.gosellapi.GoSellSDK
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.AppearanceMode
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.TapCurrency
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Payment step of checkout. It also acts as the GoSell SessionDelegate, so the card SDK reports
 * its payment flow back to this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentListFragment : Hilt_PaymentListFragment(), OnRecyclerClickListener,
    SessionDelegate {
    private var saveCard: String = ""
    private var model: SharedViewModel? = null
    private var finalAmount: String = ""
    private val placeOrderUrl: String = "/orders/place"
    private val tamaraCheckoutUrl: String = "/orders/initiate-tamara-authorise-checkout"
    private var cardToken: String? = null
    private var cardBean: String? = null
    private var deviceId: String? = null
    private var publicHashKey: String? = null
    private var cardCVV: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var mobileNumber: String? = null
    private var guestUserEmail: String? = null
    private var isDeliverySlotSelected: Boolean = false
    private var selectedDateString: String = ""
    private var selectedTimeSlot: String? = null
    private var quoteAddressId: String = ""
    private var quoteIdString: String = ""
    private var timeIntervalId: String = ""
    var isDeliveryModuleEnable = false
    var isExpressDelivery = false
    var sdkSession: SDKSession? = null

    private fun checkIfIntervalGreaterThanCurrent(
        timeAddValue: Int,
        start: String,
        end: String,
    ): Boolean {
        var greaterTheSlotAvailable = false
        val currentTimeInMinutes = getCurrentTimeInMinutes(timeAddValue)
        val startTimeInMinutes = start.toInt()
        val endTimeInMinutes = end.toInt()
        // A slot is offered only if the shifted current time is before both its start and its end.
        // Values are minutes since midnight, and toInt throws on non-numeric strings.
        greaterTheSlotAvailable =
            currentTimeInMinutes < startTimeInMinutes && currentTimeInMinutes < endTimeInMinutes
        return greaterTheSlotAvailable
    }

    private fun getCurrentTimeInMinutes(timeAddValue: Int): Int {
        val cal = Calendar.getInstance()
        if (timeAddValue != 0) {
            // Only whole hours are added, because the division truncates. A value of 90 adds 1
            // hour, and 59 adds nothing.
            cal.add(Calendar.HOUR_OF_DAY, timeAddValue / 60)
        }
        // Minutes since midnight. For example, 14:25 shifted by 120 gives 16*60+25 = 985.
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
    }

    private fun showTimeSlots(data: DeliveryDetails) {
        val slots = ArrayList<String>()
        val filteredTimeIntervalList = ArrayList<TimeIntervalCollection>()

        // order_time comes from the first channel config only and is used as a lead time in
        // minutes. It falls back to 0 when absent, which keeps the current time unshifted.
        val orderTime = data.channelConfigCollection
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()?.order_time
            ?.toInt() ?: 0

        val isCurrentDate = isCurrentDate(selectedDateString)
        // For today, slots must also start after now plus the lead time. For other dates, only the
        // disabled-slot list filters them.
        if (isCurrentDate) {
            data.timeIntervalCollection?.forEach { timeIntervalData ->
                val startTime =
                    if (timeIntervalData.from != null) convertMinutesToTime(timeIntervalData.from!!.toInt()) else ""
                val endTime =
                    if (timeIntervalData.to != null) convertMinutesToTime(timeIntervalData.to!!.toInt()) else ""

                val filterCurrentTime = if (timeIntervalData.from != null && timeIntervalData.to != null)
                    checkIfIntervalGreaterThanCurrent(orderTime, timeIntervalData.from!!, timeIntervalData.to!!)
                else null

                val isSlotDisabled = checkInDisabledSlots(timeIntervalData, data)

                if (filterCurrentTime == true && isSlotDisabled) {
                    val label = timeIntervalData.label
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

                val isSlotDisabled = checkInDisabledSlots(timeIntervalData, data)

                if (isSlotDisabled) {
                    val label = timeIntervalData.label
                    slots.add("$startTime - $endTime $label")
                    filteredTimeIntervalList.add(timeIntervalData)
                }
            }
        }
        // With no usable slot, the spinner shows a single error label. "0" is the sentinel that
        // callSetDeliveryDate treats as no interval chosen.
        if(filteredTimeIntervalList.size == 0) {
            var errorMessage = Utility.getMasterLabel("errorCodes", "1090")
            timeIntervalId = "0"
            isDeliverySlotSelected = false
            slots.add(errorMessage)
        } else {
            isDeliverySlotSelected = true
            // The spinner shows its first item by default, so the first slot's id is preselected
            // to match.
            timeIntervalId = filteredTimeIntervalList[0].interval_id.toString()
        }

        val spinnerAdapter = CustomSpinnerAdapter(requireContext(), slots)
        binding.spinnerTime.adapter = spinnerAdapter

        binding.spinnerTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (view != null) {
                    selectedTimeSlot = parent.getItemAtPosition(position).toString()

                    // slots and filteredTimeIntervalList are filled together, so a spinner
                    // position indexes both. When only the error label is shown, the list is empty
                    // and timeIntervalId stays "0".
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

    private fun checkInDisabledSlots(data: TimeIntervalCollection, deliveryDetail: DeliveryDetails): Boolean {
        // org.json cannot parse "[]" as a JSONObject and would throw a JSONException, so an empty
        // list from the server is mapped to an empty object. The expected shape maps each date key
        // to an array of {from, to} minute pairs.
        val disableSlotArray = deliveryDetail.disabledDaysByLimit?.let { jsonString ->
            if (jsonString == "[]") JSONObject() else JSONObject(jsonString)
        }
        disableSlotArray?.let { jsonObject ->
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val dateKey = keys.next()
                if (Constants.isLogEnabled)
                    Log.d("disableSlotArray--", " $dateKey")
                val value = jsonObject.getJSONArray(dateKey)
                // Server date keys come in a different format and are converted before being
                // compared with selectedDateString.
                val serverDate = changeDateFormat(dateKey)
                if (serverDate == selectedDateString) {
                    for (j in 0 until value.length()) {
                        val item = value.getJSONObject(j)
                        val fromData = item.getInt("from")
                        val toData = item.getInt("to")
                        if (data.from != null && data.from!!.toInt() == fromData) {
                            if (data.to != null && data.to!!.toInt() == toData) {
                                // A slot counts as disabled only when both from and to match a
                                // blocked pair on the selected date. Despite the name, true means
                                // the slot is still usable.
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }


    private fun callSetDeliveryDate() {
        // Express delivery and a disabled delivery module skip the delivery date entirely.
        if(!isExpressDelivery) {
            if(isDeliveryModuleEnable) {
                // Every id must be present and the interval must not be the "0" sentinel.
                // Otherwise no request is sent and the slot is marked unselected.
                if (selectedDateString.isEmpty() || timeIntervalId.isEmpty() || timeIntervalId == "0" || quoteIdString.isEmpty() || quoteAddressId.isEmpty()) {
                    isDeliverySlotSelected = false
                    return
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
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

    private fun convertMinutesToTime(minutes: Int): String {
        val hour = minutes / 60
        val minute = minutes % 60
        // The output depends on the default locale. In English, 870 minutes gives 14:30, shown as
        // "02:30 PM". Only the hour and minute fields matter for this pattern.
        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        return formatter.format(calendar.time)
    }

    private fun callOrderPlaceApi() {
        // The delivery date is sent only for the store whose websiteId is "1".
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
                    cardBean,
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
        // The order id is appended as a path segment, for example
        // "/orders/initiate-tamara-authorise-checkout/123".
        val url = tamaraCheckoutUrl + "/" + orderId
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The response is handled by TamaraCheckoutCallback, which keeps a reference to this
            // fragment.
            setupRetrofit().tamaraCheckoutAPI(getCustomerHeaderWithToken(), url).enqueue(TamaraCheckoutCallback(this@PaymentListFragment))
        }
    }
    private fun init() {
        // Scoped to the activity, so other fragments of the same activity share this instance.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ivCart.visibility = View.GONE
        binding.include.txtTitle.text =
            Utility.getMasterLabel("myProfile", "PAYMENT_METHOD")

        binding.includeButton.btnAction.text =
            Utility.getMasterLabel("checkout", "PLACE_ORDER")

        // Called last, after the header and button labels are set.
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

        // The SDK must be initialised before the theme and session are configured below.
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
        // The session is configured after the theme, once GoSellSDK.init has run.
        configureSDKSession()
    }

    /**
     * Configure SDK Session with the payment data
     */
    private fun configureSDKSession() {
        // Instantiate SDK Session
        if (sdkSession == null) {
            // An existing session is reused across calls rather than replaced.
            sdkSession = SDKSession()
        }

        val currency = Constants.currentSelectedStore.currency
        val baseCurrencyCode = currency?.base_currency_code ?: ""
        // pass this fragment as a session delegate to listen to SDK internal payment process flow
        sdkSession!!.addSessionDelegate(this)
        sdkSession!!.instantiatePaymentDataSource()
        sdkSession!!.setTransactionCurrency(TapCurrency(baseCurrencyCode))
        sdkSession!!.setMerchantID(Utility.getTapMerchantId())
        sdkSession!!.setCustomer(getCustomer())
        sdkSession!!.setPostURL(Utility.getCardPaymentPostURL())
        // finalAmount must hold a decimal number, since an empty string throws here. The amount is
        // rounded to 2 places half-up, so "12.345" becomes 12.35.
        sdkSession!!.setAmount(BigDecimal.valueOf(finalAmount.toDouble()).setScale(2, RoundingMode.HALF_UP))
        sdkSession!!.isUserAllowedToSaveCard(true)
        // 3-D Secure is always required for this session, and users may save their card.
        sdkSession!!.isRequires3DSecure(true)
        // Metadata sent with the charge marks it as an Android card payment.
        val paymentMetadata = HashMap<String, String>().apply {
            put("orderFrom", "android")
            put("paymentType", "Tap Card Payment")
        }
        sdkSession!!.setPaymentMetadata(paymentMetadata)
        sdkSession!!.setTransactionMode(TransactionMode.PURCHASE)
    }
}
