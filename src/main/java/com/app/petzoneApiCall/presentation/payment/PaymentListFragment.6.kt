package com.app.petzoneApiCall.presentation.payment

import android.view.View
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailablePaymentMethods
import com.app.petzoneApiCall.business.datasource.network.checkout.DeliveryDetails
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.loadUrl
import com.app.utils.loadUrlForPayments
import com.app.utils.remove
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import company.tap.gosellapi.internal.api.enums.PaymentType
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.delegate.SessionDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentListFragment : Hilt_PaymentListFragment(), OnRecyclerClickListener,
    SessionDelegate {
    var isKNetByTap: Boolean = false
    private var isOtpGenerated: Boolean = false
    private var isPaymentSelected: Boolean = false
    private var list: ArrayList<Components> = ArrayList()
    private var paymentId: String? = null
    private var otp: String? = null
    private val placeOrderUrl: String = ""
    private var deviceId: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var mobileNumber: String? = null
    private var guestUserEmail: String? = null
    var orderId: String? = null
    private var selectedDateString: String = ""
    var sdkSession: SDKSession = SDKSession()

    companion object {
        // Companion fields are shared by every instance of this fragment and outlive any single
        // one. A tile click resets sessionRejected and overwrites paymentMethod for all of them.
        private var sessionRejected: Boolean = false
        var paymentMethod: String = ""
    }

    private fun bbiPayModule(data: AvailablePaymentMethods) {
        if (data.code?.contains("bbipay") == true) {
            binding.layoutBenefitPay.visibility = View.VISIBLE
            binding.tvBenefitPayTitle.text = data.title
            binding.layoutBenefitPay.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = data.code.toString()
                // Position 0 is passed because a tile click has no list row. The call reports a
                // selection without an adapter index.
                onRecyclerClick(EnumClicks.CELL_CLICK_PAYMENT, binding.root, 0)
                // Each tile clears every other option's radio by hand, so exactly one shows as
                // checked. A new option needs a line added to every tile.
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
        if (data.code?.contains("cardsdk") == true) {
            binding.layoutTapPayCard.visibility = View.VISIBLE
            binding.tvTapCardTitle.text = data.title
            if (data.icon?.isNotEmpty() == true) {
                // Only the first icon is used. A blank URL leaves the logo view hidden.
                if (!data.icon[0].isBlank()) {
                    val bfsLogo = data.icon[0]
                    binding.btCardSdk.visibility = View.VISIBLE
                    loadUrl(binding.btCardSdk, binding.root, bfsLogo)
                }
            }
            binding.llTapPay.setOnClickListener {
                // Both the card and Benefit modules set this listener. Whichever module ran last
                // owns it, and both versions act the same way. An order is placed only after a Tap
                // tile has set paymentMethod to "tap"; otherwise error 556 is shown.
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
                // An empty list is set for card payments, while the Benefit tile passes
                // ["BENEFIT"]. The KNET tile sets no list, so the session keeps whatever list was
                // set last.
                sdkSession.setSupportedPaymentMethods(arrayListOf())
                sdkSession.setPaymentType(PaymentType.CARD.toString())
                sessionRejected = false
                isPaymentSelected = true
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
        // This tile is rendered only for the store whose websiteId is "4". KNET uses "1".
        if (data.code?.contains("benefit") == true && Constants.currentSelectedStore.websiteId == "4") {
            binding.layoutBenefitPayTap.visibility = View.VISIBLE
            binding.tvBenefitPayTitleTap.text = data.title
            // This is reset when the module is rendered, not on click. The KNET tile's click sets
            // it back to true.
            isKNetByTap = false
            if (data.icon?.isNotEmpty() == true) {
                if (!data.icon[0].isBlank()) {
                    val bfsLogo = data.icon[0]
                    binding.btBeneFitTap.visibility = View.VISIBLE
                    loadUrl(binding.btBeneFitTap, binding.root, bfsLogo)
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
        if (data.code?.contains("knet") == true && Constants.currentSelectedStore.websiteId == "1") {
            binding.layoutTapPayKnet.visibility = View.VISIBLE
            binding.tvTapKnetTitle.text = data.title
            if (data.icon?.isNotEmpty() == true) {
                if (!data.icon[0].isBlank()) {
                    val bfsLogo = data.icon[0]
                    binding.btKnetTap.visibility = View.VISIBLE
                    loadUrlForPayments(binding.btKnetTap, binding.root, bfsLogo)
                }
            }
            binding.layoutTapPayKnet.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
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

    private fun checkValidation() {
        // The same input field is used twice. Before an OTP exists it holds the mobile number;
        // after that it holds the OTP. Both branches send the same event, and isOtpGenerated tells
        // the receiver which step this is.
        if (isOtpGenerated) {
            if (binding.inputMobileNumber.etInput.text.isEmpty()) {
                showErrorMsg(
                    Utility.getMasterLabel("errorCodes", "1048"),
                    requireActivity()
                )
            } else {
                otp = binding.inputMobileNumber.etInput.text.toString()
                // The event is launched in viewModelScope on Dispatchers.IO, so it is tied to the
                // view model rather than to this fragment's view.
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
                // mobileNumber is only stored once all three checks pass. It is kept for the OTP
                // step, which sends it again.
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


    private fun showCalendarDialog(deliveryDetail: DeliveryDetails) {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val maxCalendar = Calendar.getInstance(Locale.ENGLISH)
        if (deliveryDetail.channelConfigCollection?.isNotEmpty() == true) {
            val configCollection = deliveryDetail.channelConfigCollection[0]
            if (configCollection.max != null) {
                // The picker range counts today as its first day, so one is subtracted: a max of 3
                // allows today plus the next 2 days. A null max or an empty collection leaves the
                // maximum at today, the same as the minimum.
                maxCalendar.add(Calendar.DATE, configCollection.max.toInt() - 1)
            }
        }
        val datePickerDialog: DatePickerDialog = DatePickerDialog.newInstance(
            { _: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val newDate: Calendar = Calendar.getInstance(Locale.ENGLISH)
                // Only the date fields are set, so the time of day stays at "now". monthOfYear is
                // zero-based, like Calendar.MONTH, so it is passed through unchanged.
                newDate.set(year, monthOfYear, dayOfMonth)
                // This MM/dd/yyyy pattern must match the one in setCurrentDate and isCurrentDate,
                // because selectedDateString is written by both paths.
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
        datePickerDialog.minDate = calendar
        datePickerDialog.maxDate = maxCalendar
        datePickerDialog.isThemeDark = false
        // The dialog is attached to parentFragmentManager under the "DatePickerDialog" tag, so it
        // is shown at the parent's level.
        datePickerDialog.show(parentFragmentManager, "DatePickerDialog")
    }

    private fun setCurrentDate() {
        // This uses the device locale, while the picker formats with Locale.ENGLISH.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(Date())
        binding.tvDateSlotPlaceholder.text = formattedDate
        selectedDateString = formattedDate
    }

    private fun changeDateFormat(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val parsedDate: Date? = inputFormat.parse(inputDate)
            // yyyy-MM-dd text is turned into MM/dd/yyyy. If parse returns null, the original
            // string is returned unchanged.
            parsedDate?.let { outputFormat.format(it) } ?: inputDate
        } catch (e: Exception) {
            inputDate // Return the original string if parsing fails
        }
    }

    private fun isCurrentDate(formattedDate: String): Boolean {
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val currentDate = dateFormat.format(Date())
        val inputDate: Date? = dateFormat.parse(formattedDate)
        // Parsing and then formatting again puts the input into the same MM/dd/yyyy form as
        // today's date before comparing. A null parse result counts as not today. Text that does
        // not match the pattern makes parse throw ParseException, which is not caught here.
        return inputDate?.let { dateFormat.format(it) == currentDate} ?: false
    }

}
