package com.app.petzoneApiCall.presentation.payment

import android.view.View
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailablePaymentMethods
import com.app.petzoneApiCall.business.datasource.network.checkout.AvailablePaymentMethodsDto
import com.app.petzoneApiCall.business.datasource.network.checkout.RewardDetails
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.loadUrl
import com.app.utils.remove
import company.tap.gosellapi.open.delegate.SessionDelegate
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads the available payment methods from the GraphQL endpoint, shows or hides each
// payment option, and wires up the reward points section and the cash on delivery option.
@AndroidEntryPoint
class PaymentListFragment :
    BaseFragment<PaymentListFragmentBinding>(), OnRecyclerClickListener, SessionDelegate {
    private var carrierCode: String? = null
    private var methodCode: String? = null
    private var isPaymentSelected: Boolean = false
    private var list: ArrayList<Components>? = null
    private var mCheckoutComTokenGeneratorURL: String? = null
    private var mCheckoutComTokenGeneratorBearerToken: String? = null
    private lateinit var rewardDetails: RewardDetails

    companion object {
        /**
         * These live in the companion, so they are shared by every instance of this fragment and
         * survive its recreation.
         */
        private var sessionRejected = false
        private var paymentMethod = ""
        private var useRewardsBalance = ""
    }

    private fun getAvailablePaymentMethods() {
        binding.progressBar.visibility = View.VISIBLE
        // The list of methods may change with the shipping method, so any earlier selection and
        // every radio button is cleared before reloading.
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
        // mutation text, so a null carrierCode or methodCode is sent as the literal text "null".
        // The one call both sets the shipping method and returns the payment methods, card config,
        // reward details and delivery details.
        val body = "{\"query\":\"mutation {\\r\\n    setShippingMethodsOnCart(input: {\\r\\n      cart_id: \\\"$cartId\\\"\\r\\n      shipping_methods: [\\r\\n        {\\r\\n          carrier_code: \\\"$carrierCode\\\",\\r\\n          method_code: \\\"$methodCode\\\"\\r\\n        }\\r\\n      ]\\r\\n    }) {\\r\\n      cart {\\r\\n        id\\r\\n        available_payment_methods {\\r\\n        code\\r\\n        title\\r\\n        icon\\r\\n      }\\r\\n      credit_payment_config {\\r\\n        checkoutComTokenGeneratorBearerToken\\r\\n        checkoutComTokenGeneratorURL\\r\\n        mode\\r\\n        googleCurrency\\r\\n        country\\r\\n      }\\r\\n      reward_detail {\\r\\n        rewardTitle\\r\\n        isRewardPointsApplied\\r\\n        availableBalancePoints\\r\\n        maxAvailablePointToUse\\r\\n        userEnterdRewardPoint\\r\\n        maximumPointsToUse\\r\\n      }\\r\\n      delivery_detail {\\r\\n        isEnableModule\\r\\n        quoteAddressId\\r\\n        quoteId\\r\\n        moduleBlockName\\r\\n        isEnabledTimeSelectComponent\\r\\n        isEnabledCommentComponent\\r\\n        isDateRequired\\r\\n        isTimeRequired\\r\\n        isCommentRequired\\r\\n        datePlaceholderText\\r\\n        timePlaceholderText\\r\\n        disabledDaysByLimit\\r\\n        timeIntervalCollection {\\r\\n        interval_id\\r\\n        limit_id\\r\\n        from\\r\\n      to\\r\\n      label\\r\\n      position\\r\\n      }\\r\\n        dateScheduleCollection {\\r\\n        schedule_id\\r\\n        name\\r\\n        limit_id\\r\\n      type\\r\\n      from\\r\\n      to\\r\\n      is_available\\r\\n      }        channelConfigCollection {\\r\\n        id\\r\\n        name\\r\\n        min\\r\\n      max\\r\\n      is_same_day_available\\r\\n      same_day_cutoff\\r\\n      order_time\\r\\n      backorder_time\\r\\n      }\\r\\n      }\\r\\n      earnPoint    \\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}".toRequestBody()
        setupRetrofit().getAvailablePaymentMethods(
            getGraphqlHearder(),
            getMasterJson().graphqlUrl,
            body
        ).enqueue(object : Callback<AvailablePaymentMethodsDto> {
            override fun onResponse(
                call: Call<AvailablePaymentMethodsDto>, response: Response<AvailablePaymentMethodsDto>
            ) {

                // Every option is hidden before parsing, so only methods present in this response
                // become visible. On an error or an empty list, all of them stay hidden.
                hidePaymentMethod()
                try {
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.data != null) {
                            if (response.body()?.data?.setShippingMethodsOnCart?.cart != null) {
                                if (response.body()?.data?.setShippingMethodsOnCart?.cart?.available_payment_methods != null) {
                                    // These run in this order. An exception in any of them skips
                                    // the rest, and the catch hides the progress bar.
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

            override fun onFailure(call: Call<AvailablePaymentMethodsDto>, t: Throwable) {
                t.printStackTrace()
                uiCommunicationListener.displayProgressBar(false)
            }
        })
    }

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

    private fun setShippingMethodsOnCartAvailablePaymentMethods(response: Response<AvailablePaymentMethodsDto>) {
        val availablePaymentMethodsList =
            response.body()?.data?.setShippingMethodsOnCart?.cart?.available_payment_methods
        // An empty list returns early, and a null list skips the loop. Either way, no option is
        // shown.
        if (availablePaymentMethodsList != null && availablePaymentMethodsList.size == 0) return
        // Each module shows only its own layout when the entry's code matches.
        // deliveryDetailsModule and googlePayModule run once per entry, not once per response.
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

    private fun setShippingMethodsOnCartCreditPaymentConfig(response: Response<AvailablePaymentMethodsDto>) {
        val creditPaymentConfigList =
            response.body()?.data?.setShippingMethodsOnCart?.cart?.credit_payment_config
        // Only the first config entry is used. Null fields are stored as empty strings under keys
        // ending in "!".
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

    private fun setShippingMethodOnCart(response: Response<AvailablePaymentMethodsDto>) {
        val rewardDetailList = response.body()?.data?.setShippingMethodsOnCart?.cart?.reward_detail
        if (rewardDetailList == null || rewardDetailList.size
            == 0
        ) return
        // Only the first reward entry is shown
        val dtoModel = rewardDetailList[0]
        // The !! and toInt() throw on a null or non-numeric balance. onResponse catches that and
        // hides the progress bar. A balance of zero or less leaves the reward section as it was.
        if (dtoModel.availableBalancePoints!!.toInt() > 0) {
            // rewardDetails is only assigned here, so reading it before a response with a positive
            // balance throws, because it is lateinit.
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
            // "1" means the points are already applied to the cart. In that case the section opens
            // with the amount the user entered before.
            useRewardsBalance = dtoModel.isRewardPointsApplied.toString()
            binding.ivYourRewardCheck.isChecked = dtoModel.isRewardPointsApplied == "1"
            // Checked when the amount entered equals the maximum allowed, which matches the "use
            // maximum" toggle below.
            binding.ivCheck.isChecked =dtoModel.maximumPointsToUse==dtoModel.userEnterdRewardPoint

            // The input text is set after the checkboxes are restored. A listener left over from
            // an earlier response may fire on those changes, and setting the text last means it
            // still wins.
            if (dtoModel.isRewardPointsApplied == "1") {
                binding.csRewardTopComponent.visibility = View.VISIBLE
                binding.inputRewardPoint.etInput.setText(dtoModel.userEnterdRewardPoint.toString())
            } else {
                binding.inputRewardPoint.etInput.setText("")

                binding.csRewardTopComponent.visibility = View.GONE
            }
            // The listeners are attached after the initial checked states are set, so on the first
            // load restoring the state does not overwrite the input text.
            binding.ivYourRewardCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.csRewardTopComponent.visibility = View.VISIBLE
                } else {
                    binding.csRewardTopComponent.visibility = View.GONE
                }
            }
            binding.ivCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.inputRewardPoint.etInput.setText(
                        dtoModel.maximumPointsToUse.toString()
                    )
                } else {
                    binding.inputRewardPoint.etInput.setText("")
                }
            }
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


    private fun cashOnDeliveryModule(data: AvailablePaymentMethods) {
        // This matches any code that contains "cashondelivery", not only an exact match.
        if (data.code?.contains("cashondelivery") == true) {
            binding.layoutCOD.visibility = View.VISIBLE
            binding.tvCodTitle.text = data.title
            val icon = data.icon
            // Only the first icon is used. A missing or blank icon leaves btCod untouched.
            if (icon != null && icon.isNotEmpty()) {
                if (icon[0].isNotBlank()) {
                    binding.btCod.visibility = View.VISIBLE
                    binding.btCod.loadUrl(
                        binding.root, icon[0]
                    )
                }
            }
            // A tap resets sessionRejected and records this code as the payment method. It
            // notifies the click handler before updating the radio buttons, then checks only rbCod
            // and clears the rest.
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

}
