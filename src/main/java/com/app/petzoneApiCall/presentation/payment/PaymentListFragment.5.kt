package com.app.petzoneApiCall.presentation.payment

import android.text.InputFilter
import android.text.InputType
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailablePaymentMethods
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailablePaymentMethodsDto
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.loadUrl
import com.app.utils.remove
import company.tap.gosellapi.open.delegate.SessionDelegate
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint(BaseFragment::class)
class PaymentListFragment : Hilt_PaymentListFragment(), OnRecyclerClickListener,
    SessionDelegate {

    /**
     * Stays false unless an enabled delivery entry is found for website 1.
     */
    private var isDeliveryModuleEnable : Boolean = false
    private var isExpressDelivery : Boolean = false

    private var isPaymentSelected : Boolean = false

    private var isDeliverySlotSelected : Boolean = false

    /**
     * Both ids are filled only when an enabled delivery entry is found. Otherwise they stay null.
     */
    private var quoteAddressId: String? = null
    private var quoteIdString: String? = null

    private fun deliveryDetailsModule(at: Response<AvailablePaymentMethodsDto>){
        if(Constants.currentSelectedStore.websiteId == "1"){
            // A non-null empty list returns early. A null list skips this return, but the forEach
            // below does nothing on null. Either way no delivery views are touched.
            if(at.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail != null && at.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.size == 0){
                return
            }
            at.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.forEach { deliveryDetails ->
                if(deliveryDetails.isEnableModule == "true"){
                    // This method only ever sets the flag to true. A later entry without the
                    // module does not clear it.
                    isDeliveryModuleEnable = true
                    if(at.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail != null && at.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.size != 0){
                        // The ids always come from the first delivery entry, even when a later
                        // entry is the enabled one. The string template turns a null id into the
                        // text "null", not null.
                        quoteAddressId = "${at.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.get(0)?.quoteAddressId}"
                        quoteIdString = "${at.body()?.data?.setShippingMethodsOnCart?.cart?.delivery_detail?.get(0)?.quoteId}"
                    }
                    val timeIntervalCollection = deliveryDetails.timeIntervalCollection
                    val dateScheduleCollection = deliveryDetails.dateScheduleCollection
                    // Empty time and date collections mean express delivery without slot selection
                    if(timeIntervalCollection != null && timeIntervalCollection.size == 0 && dateScheduleCollection != null && dateScheduleCollection.size == 0) {
                        binding.layoutFreeDelivery.isVisible = true
                        binding.rlSelectDeliverySlot.isVisible = false
                        isExpressDelivery = true
                        // Express delivery has no slot to choose, so it counts as already
                        // selected.
                        isDeliverySlotSelected = true
                    } else {
                        binding.layoutFreeDelivery.isVisible = true
                        binding.rlSelectDeliverySlot.isVisible = true
                        isExpressDelivery = false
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
                    binding.rlDeliveryDateSlot.setOnClickListener { showCalendarDialog( deliveryDetails) }
                }

            }
        }else{
            // For any other website the whole delivery slot block is hidden.
            binding.rlDeliverySlot.isVisible = false
        }
    }

    private fun tamaraPayByInstalments4(data: AvailablePaymentMethods) {
        // The code is matched by substring, so any method code containing this text shows the
        // Tamara row. It appears only for websites 1, 2 and 3.
        if (data.code?.contains("tamara_pay_by_instalments_4") == true && (Constants.currentSelectedStore.websiteId == "2" || Constants.currentSelectedStore.websiteId == "3" || Constants.currentSelectedStore.websiteId == "1") ) {
            binding.layoutTamaraPay.isVisible = true
            binding.tvTamaraPayTitle.text = data.title
            // Only the first icon is used. isNullOrBlank also rejects empty strings.
            if (data.icon != null && data.icon.isNotEmpty() && !data.icon[0].isNullOrEmpty() && !data.icon[0].isNullOrBlank()) {
                val resImage = data.icon[0]
                binding.btTamaraPay.isVisible = true
                binding.btTamaraPay.loadUrl(binding.root, resImage)

            }
            binding.btInfoTamara.setOnClickListener {
                onRecyclerClick(EnumClicks.CELL_TAMARA_PAYMENT_INFO, binding.root, 0)
            }
            // Radio buttons are kept mutually exclusive by hand: each method's click handler
            // checks its own button and clears the others. A new payment button has to be cleared
            // in every handler.
            binding.layoutTamaraPay.setOnClickListener {
                paymentMethod = data.code.toString()
                isPaymentSelected = true
                // A fresh selection clears any earlier rejected session.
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
            // JavaScript and DOM storage are switched on before the widget script is loaded into
            // this WebView.
            val settings: WebSettings = binding.tamaraWebView.getSettings()
            settings.setJavaScriptEnabled(true)

// this will enable the Dom storage API for the WebView to use:
            settings.setDomStorageEnabled(true)
            Constants.getScriptForTamaraWidget("0",binding.tamaraWebView,binding.frameLayoutTamaraInfo,"3",75)
            binding.relativeClick.setOnClickListener { onRecyclerClick(EnumClicks.CELL_TAMARA_PAYMENT_INFO, binding.root, 0) }
        }
    }

    private fun tabbyInstallmentsModule(data: AvailablePaymentMethods) {
        if (data.code?.contains("tabby_installments") == true) {
            // Tabby appears only for websites 2, 3 and 4. Elsewhere the row is hidden explicitly,
            // even if the method is offered.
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
                    paymentMethod = data.code.toString()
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

           // STC Pay appears only for website 2. There is no else branch, so elsewhere the row
           // keeps whatever visibility it already had.
           if (Constants.currentSelectedStore.websiteId == "2") {
                binding.layoutSTCPay.isVisible = true
                binding.tvStcPayTitle.text = data.title
               binding.inputMobileNumber.etInput.hint = Utility.getMasterLabel("editAddress","MOBILE_NUMBER_PLACEHOLDER")
                binding.tvStcPayDesc.text = Utility.getMasterLabel("checkout", "EMPTY_GENERATE_OTP")
                // This fixed pattern replaces the label-based hint set a few lines above, because
                // the last assignment wins.
                binding.inputMobileNumber.etInput.hint = "05**********"
                // Input is capped at 10 characters. Typed text beyond that is dropped, and setting
                // filters replaces any filters already on the field.
                binding.inputMobileNumber.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                binding.btnSubmitMobileNumber.text = Utility.getMasterLabel("communityAward", "SUBMIT")
                binding.tvTimer.text = Utility.getMasterLabel("checkout","OTP_EXPIRATION")
                binding.inputMobileNumber.etInput.inputType = InputType.TYPE_CLASS_PHONE
               // Submitting the number goes through checkValidation before anything else happens.
               binding.btnSubmitMobileNumber.setOnClickListener {
                   checkValidation()
               }
                if (data.icon != null && data.icon.isNotEmpty() && !data.icon[0].isNullOrEmpty() && !data.icon[0].isNullOrBlank()) {
                    val resImage = data.icon[0]
                    binding.btStcPay.isVisible = true
                    binding.btStcPay.loadUrl(binding.root, resImage)
                }
                binding.layoutSTCPay.setOnClickListener {
                    paymentMethod = data.code.toString()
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
        // This is also a substring match, so any method code containing "free" shows this row.
        if (data.code?.contains("free") == true) {
            binding.layoutFree.isVisible = true
            binding.tvFreeTitle.text = data.title
            binding.layoutFree.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = data.code.toString()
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
            // Bank transfer reuses the card-on-delivery layout and radio button.
            binding.layoutCardOnDelivery.isVisible = true
            binding.tvCardOnDeliveryTitle.text = data.title
            val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvCardOnDeliveryImage.layoutManager = mLayoutManager
            // With no icon list the adapter is null and the row stays empty. Each icon is shown in
            // a horizontal strip.
            binding.rvCardOnDeliveryImage.adapter = data.icon?.let { CardImagesAdapter(it, 0) }
            binding.rvCardOnDeliveryImage.isVisible = true
            binding.layoutCardOnDelivery.setOnClickListener {
                sessionRejected = false
                isPaymentSelected = true
                paymentMethod = data.code.toString()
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


    companion object {
        /**
         * Both fields live in the companion object, so every instance of this fragment shares
         * them, and the selected payment code stays set after the fragment is recreated.
         */
        private var sessionRejected : Boolean = false
        var paymentMethod : String =""
    }
}
