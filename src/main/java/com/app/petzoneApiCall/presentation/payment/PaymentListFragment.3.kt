package com.app.petzoneApiCall.presentation.payment

import android.view.View
import android.view.ViewGroup
import com.app.petzoneApiCall.business.datasource.network.checkout.Cart
import com.app.petzoneApiCall.business.datasource.network.checkout.SetPaymentMethodOnCartDto
import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedCoupons
import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedTaxes
import com.app.petzoneApiCall.business.datasource.network.mycart.Discounts
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import company.tap.gosellapi.open.delegate.SessionDelegate
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

@AndroidEntryPoint
class PaymentListFragment : BaseFragment<PaymentListFragmentBinding>(), OnRecyclerClickListener,
    SessionDelegate {


    var paymentMethodData: ArrayList<AvailablePaymentMethods> = ArrayList()

    private var paymentAPIResponse: GetPaymentDto? = null


    private var tapPaymentFlag = true
    private var isCreateChargeApiCalled = false
    private var isKNetByTap = false
    private var isRetrieveChargeApiCalled = false
    private var isSavedCardEnableForTap: Boolean = false
    private var isSavedCardLiveEnableForTap: Boolean = false
    var isTapPaymentRunning: Boolean = false


    private var isCartVisible = true
    private var isMyOrdersVisible = false
    private var isMainActivityStop = false
    private  var customAlertDialog: CustomAlertDialog? = null
    private var finalAmount: String?= null
    private var selectedMethod ="tap"
    var threeDSecureID: String? = null
    var thePaymentItem: PaymentItem? = null
    var transactionMode = PaymentDataSource.TransactionMode.PURCHASE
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


    private val paymentOptionsDelegate = object : PaymentOptionsDelegate {
        override fun paymentOptionsDidLoad(paymentOptions: List<PaymentOption>) {
            // The progress bar is hidden whether the options load or fail, so neither path leaves
            // it spinning.
            viewHolder.displayProgressBar(false)

        }

        override fun paymentOptionsDidFailToLoad() {
            viewHolder.displayProgressBar(false)
        }

        override fun paymentDidSelect(paymentOption: PaymentOption)
        {
            // This marks Tap checkout as in progress once the user picks an option in the Tap
            // sheet.
            isTapPaymentRunning = true
            viewHolder.displayProgressBar(false)

        }

        override fun paymentOptionDidSelectDeleteCard(
            deleteCard: CardInfo,
            cardAsJsonString: String,
        ) {
        }

        override fun featureChargeDidSelectDelete(cardAsJsonString: String) {}
    }






    private fun updateScrollViewHeight()
    {

        val layoutParams: ViewGroup.LayoutParams = binding.listPayments.layoutParams
        // Each call adds 100 pixels to the current height, so it relies on a fixed height being
        // set. A WRAP_CONTENT value of -2 would become 98.
        layoutParams.height += 100
        binding.listPayments.layoutParams = layoutParams

    }
    private fun setSubTotalData(item: Cart) {
        val subTotal = item.prices?.subtotal_excluding_tax?.value
        // Stores with websiteId "1" or "4" show three decimals and all others show two, e.g. 12.5
        // shows as "12.500" or "12.50". The same rule is repeated for tax, discounts and totals.
        if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4")   binding.tvSubtotal.text = Utility.getMasterLabel("general", "SUBTOTAL")
        else binding.tvSubtotal.text = Utility.getMasterLabel("general", "SUBTOTAL") + " " + Utility.getMasterLabel("general", "Excl_Tax")
        if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvSubtotalValue.text = Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.3f", subTotal)
        else
        binding.tvSubtotalValue.text = Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.2f", subTotal)
    }
    private fun setAppliedTaxes(item: Cart, appliedTax: java.util.ArrayList<AppliedTaxes>) {
        if(item.prices?.applied_taxes != null && appliedTax.size >0)
        {
            // Only the first applied tax is shown, even when there are several.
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
    private fun setEarnPointData(cart: Cart, earnPoints: Int)
    {
        // Both a non-null cart.earnPoint and a positive earnPoints are required. The shown number
        // comes from cart.earnPoint, truncated to Int.
        if(cart.earnPoint != null && earnPoints > 0) {
            binding.tvYouEarn.visibility = View.VISIBLE
            binding.tvYouEarnValue.visibility = View.VISIBLE
            binding.tvYouEarn.setText(Utility.getMasterLabel("general", "You_Earn"))

            val points : Int = cart.earnPoint!!.toInt()
            val pointString = Utility.getMasterLabel("general", "Reward_Points")
            binding.tvYouEarnValue.setText(points.toString() + " " +pointString)
        } else {
            binding.tvYouEarn.visibility = View.GONE
            binding.tvYouEarnValue.visibility = View.GONE
        }

    }

    private fun setSpendPointData(cart: Cart, spendPoints: Int) {
        // As with earned points, the parameter only gates the row. The value shown is
        // cart.spendPoint.
        if (cart.spendPoint != null && spendPoints > 0) {
            binding.tvYouSpend.visibility = View.VISIBLE
            binding.tvYouSpendValue.visibility = View.VISIBLE
            binding.tvYouSpend.setText(Utility.getMasterLabel("general", "You_Spend"))
            val points: Int = cart.spendPoint!!.toInt()
            val pointString = Utility.getMasterLabel("general", "Reward_Points")
            binding.tvYouSpendValue.setText("" + points + " " + pointString)
        } else {
            binding.tvYouSpend.visibility = View.GONE
            binding.tvYouSpendValue.visibility = View.GONE
        }
    }
    private fun setRewardDiscountData(cart: Cart, rewardDiscount: Double) {
        if(cart.rewardDiscount != null && rewardDiscount > 0.0) {
            binding.tvRewardDiscount.visibility = View.VISIBLE
            binding.tvRewardDiscountValue.visibility = View.VISIBLE
            binding.tvRewardDiscount.setText(Utility.getMasterLabel("general", "Rewards_Discount"))
            val subTotal = cart.rewardDiscount!!.toDouble()
            // The reward discount is shown with a leading minus after conversion to Float.
            if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvRewardDiscountValue.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + "-" + String.format("%.3f", subTotal.toFloat()))
            else
            binding.tvRewardDiscountValue.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + "-" + String.format("%.2f", subTotal.toFloat()))
        } else {
            binding.tvRewardDiscount.visibility = View.GONE
            binding.tvRewardDiscountValue.visibility = View.GONE
        }
    }

    private fun setDiscountAppliedCounponsLabel(discount: java.util.ArrayList<Discounts>?, appliedCoupons: java.util.ArrayList<AppliedCoupons>?) {
        // A null or empty list hides the discount rows. Otherwise only the first entry is used.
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
            // A missing list, an empty list or a blank first code gives the plain Discount label
            // with no code.
            if (appliedCoupons == null || appliedCoupons?.size == 0 || appliedCoupons!![0]?.code == null || appliedCoupons!![0]?.code == "") {
                binding.tvDiscount.setText(Utility.getMasterLabel("general", "Discount"))
            } else {
                code = appliedCoupons!![0].code!!
                // UNIPAL codes show with their last four characters masked, e.g. "UNIPAL12345678"
                // becomes "UNIPAL1234****". Any such code is at least six characters long, so the
                // mask is always applied.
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
    private fun setWeightData(cart: Cart, weight: String)
    {
        // The weight row appears only for websiteId "2", and only when the weight is non-empty and
        // not "0". It is shown as the raw string.
        if(cart.weight != null && weight.length > 0  && cart.weight != "0"   && Constants.currentSelectedStore.websiteId == "2") {
            binding.tvWeight.visibility = View.VISIBLE
            binding.tvWeightValue.visibility = View.VISIBLE
            binding.tvWeight.setText(Utility.getMasterLabel("general", "Total_Weight"))
            val weight = cart.weight
            binding.tvWeightValue.setText(weight)
        } else {
            binding.tvWeight.visibility = View.GONE
            binding.tvWeightValue.visibility = View.GONE
        }
    }
    private fun setRewardPointData()
    {
        // The reward point note is shown only to guest users.
        if(Constants.isGuestUser()) {
            binding.tvRewardPointDetail.visibility = View.VISIBLE
            binding.tvRewardPointDetail.setText(Utility.getMasterLabel("general", "REWARD_POINT_NOTE"))
        }
        else  binding.tvRewardPointDetail.visibility = View.GONE
    }
    private fun setGrandTotalData(item: Cart) {
        // Without a grand total, the row and finalAmount keep their previous values.
        if(item.prices?.grand_total == null || item.prices?.grand_total?.value == null) return
        val subTotal = item.prices?.grand_total?.value!!.toFloat()
        // finalAmount holds the unformatted Float text, e.g. "12.5", not the two or three decimal
        // display text.
        finalAmount = subTotal.toString()
        binding.tvSubtotalrow.setText(Utility.getMasterLabel("general", "Price_Details"))
        if(Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") binding.tvSubtotalValuerow.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.3f", subTotal))
        else
        binding.tvSubtotalValuerow.setText(Constants.currentSelectedStore.currency?.base_currency_symbol + " " + String.format("%.2f", subTotal))
    }
    fun onHederInfoClick(item: PaymentHeaderInfo?) {

    }


    private fun setPaymentMethodOnCart(code : String) {
        // Visibility is set before the request as well, so the Tap layout switches at once instead
        // of waiting for the response.
        manageTapPayVisibility(code)

        uiCommunicationListener.displayProgressBar(true)

        //create api call
        var preferenceToken: String? = Utility.getPreference("cartId");

                  // The GraphQL query travels as a JSON string value, so its quotes and line
                  // breaks are escaped twice. The cart id comes from the "cartId" preference and
                  // the code is inserted unchanged.
                  val body: RequestBody = ("{\"query\":\"mutation {\\r\\n    setPaymentMethodOnCart(input: { \\r\\n      cart_id: \\\"" + preferenceToken+ "\\\"\\r\\n      payment_method: {code: \\\"" + code +
                  "\\\"\\r\\n    }\\r\\n  }) \\r\\n  {\\r\\n    cart {\\r\\n      id\\r\\n    }\\r\\n  }\\r\\n}\",\"variables\":{}}").toRequestBody()

        val call: Call<SetPaymentMethodOnCartDto> = setupRetrofit().setPaymentMethodOnCart(
            getGraphqlHearder(),masterJson.graphqlUrl,body )
        call.enqueue(object : Callback<SetPaymentMethodOnCartDto> {
            override fun onResponse(call: Call<SetPaymentMethodOnCartDto>, response: Response<SetPaymentMethodOnCartDto>) {
                uiCommunicationListener.displayProgressBar(false)
                // The progress bar is already hidden above, so an exception here leaves the
                // layouts as they were.
                try {
                    if (response.isSuccessful && response.body() != null) {
                        val sampleData: SetPaymentMethodOnCartDto? = response.body()
                        if (sampleData?.data != null) {
                            // manageSTCPay runs last, so its setting of includeButton overrides
                            // the one made by manageTapPayVisibility just before it.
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

    private fun manageSTCPay(code: String) {
        // STC Pay codes swap the standard button for the STC layout.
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

    private fun manageTamaraPayVisibility(code: String) {
        // Only the four-instalment Tamara code shows the info frame in place of the Tamara button.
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


    private fun manageTapPayVisibility(code: String) {
        // The Tap pay layout replaces the standard button for any code containing "tap", unless
        // isKNetByTap is set.
        if (code.contains("tap") && !isKNetByTap) {
            binding.includeButton.root.visibility = View.GONE
            binding.llTapPay.visibility = View.VISIBLE
        } else {
            binding.includeButton.root.visibility = View.VISIBLE
            binding.llTapPay.visibility = View.GONE
        }

    }

    fun onRecyclerItemClick(item: AvailablePaymentMethods, position: Int) {
        dataChanger = true
        count = 0
        // Only entries whose message is "checkmo" are deselected here. Other entries keep their
        // current flag.
        for (singleModel in paymentMethodData) {
            if (singleModel.message =="checkmo")
            { singleModel.isSelected = false
                paymentAPIResponse?.paymentMethodModel = item
            }
        }


        item.isSelected = true

        // The message is asserted non-null here, so a method without a message throws before the
        // list is refreshed.
        setPaymentMethodOnCart(item.message!!)
        viewHolder.rvPaymentList.adapter?.notifyDataSetChanged()
        paymentAPIResponse?.paymentMethodModel = item
        selectedMethod = item.message

        // Every branch below shows the bag menu.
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

}
