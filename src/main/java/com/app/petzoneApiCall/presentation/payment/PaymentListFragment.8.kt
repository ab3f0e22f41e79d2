package com.app.petzoneApiCall.presentation.payment

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.checkout.RewardDetails
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove
import com.app.utils.show
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import company.tap.gosellapi.internal.api.models.PhoneNumber
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.Customer
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Companion fields are shared by every instance of this fragment and outlive a single view. An
 * empty paymentMethod means no method is chosen, and cardPreviousPosition of -1 means no saved
 * card has been selected yet.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentListFragment : Hilt_PaymentListFragment(), SessionDelegate,OnRecyclerClickListener {

    companion object {
        var paymentMethod = ""
        var cardPreviousPosition = -1
        var useRewardsBalance = ""
        private var googlePayClickable=true
    }

    private var myView: View? = null
    private var list: java.util.ArrayList<Components>? = null
    private lateinit var adapterComponent: ComponentAdapter
    private lateinit var mList: java.util.ArrayList<Components>


    private lateinit var finalAmount: String
    private lateinit var tabbyPreScoreUrl: String
    private var useStoreCredit: String? = null
    private var action: String? = null
    private var giftCardCode: String? = null
    private var rewardPoints: String? = null
    private var removePoints: String? = null
    private var publicHashKey: String? = null
    private var saveCard: String? = null
    private var cardName: String? = null
    private var cardNumber: String? = null
    private var cardMonth: String? = null
    private var cardYear: String? = null
    private var cardCVV: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var mobileNumber: String? = null
    private var guestUserEmail: String? = null
    private var previousPosition=0
    private var isGooglePayAvailable=false
    private lateinit var rewardDetails: RewardDetails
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
    private var month = 0
    private var year = 0

    private lateinit var resolvePaymentForResult: ActivityResultLauncher<IntentSenderRequest>


    private fun tamaraPaymentInfoCall() {
        try {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                requireContext()
            )
            val webView = WebView(requireContext())

            val code = Constants.getSelectedCountry()?.code
            // Any language id containing "ar_" selects Arabic; all others fall back to English.
            val language =
                if (Constants.getSelectedLanguageIdOrDefault().contains("ar_")) "ar" else "en"
            val price = finalAmount
            var publicKey = ""
            // Website ids other than 1 to 3 leave publicKey empty in the widget URL.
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
            // Both widget pages run scripts, so JavaScript must be on.
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
            // With a WebViewClient set, navigation stays inside this WebView instead of opening an
            // external browser.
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
            // Any failure here, such as a detached fragment in requireContext(), is only logged
            // and no dialog appears.
            e.printStackTrace()
        }
    }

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

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        myView = view
        when (where) {
            EnumClicks.removeGiftCard -> giftCardClick(view, position)
            EnumClicks.paymentClick -> paymentClick()
            EnumClicks.existingCardPaymentClick -> existingCardPaymentClick(position)
            EnumClicks.applyRewardPoint -> applyRewardPointClick(view)
            EnumClicks.cencelRewardPoint -> cencelRewardPointCall()
            EnumClicks.giftCardID -> giftCardBalanceClick(view)
            EnumClicks.tabbyPaymentInfoClick -> tabbyPaymentInfoClick()
            EnumClicks.tamaraPaymentInfoClick -> tamaraPaymentInfoCall()
            // If view is null, the chain yields a null text, and toString() turns it into the
            // string "null".
            EnumClicks.cdCardHolderName -> cardName = view?.findViewById<EditText>(R.id.et_name_on_card)?.text.toString().trim()
                .also {
                    Log.i("card holder Name", it)
                }
            EnumClicks.cdCardNumber -> cardNumber = view?.findViewById<EditText>(R.id.et_card_number)?.text.toString().trim()
            // This cast throws if the clicked view is not a TextView.
            EnumClicks.cdCardExpDate -> showDatePicker(view as TextView)

            EnumClicks.cdCardCVV -> cardCVV = view?.findViewById<EditText>(R.id.et_card_cvv)?.text.toString().trim()
            EnumClicks.saveCard -> {
                // "1" means the card should be saved and "0" means it should not. The !! throws
                // when the view has no cb_save_card.
                saveCard = if (view?.findViewById<CheckBox>(R.id.cb_save_card)!!.isChecked) "1" else "0"
                Log.i("card save", saveCard!!)
            }
            EnumClicks.googlePay -> {
                googlePayClickable=false
                initiateGooglePay()
            }
            else -> {

            }
        }

    }

    private fun paymentClick() {
        // The pre-score call runs in addition to the cart update, not instead of it. An empty
        // paymentMethod skips the cart update but still refreshes the list.
        if (paymentMethod == "tabby_installments") {
            callTabbyPreScoreAPI()
        }
        if (paymentMethod.isNotEmpty()) {
            setPaymentMethodOnCart(paymentMethod)
        }
        adapterComponent.notifyDataSetChanged()
    }

    private fun existingCardPaymentClick(position: IntArray) {
        // position[0] indexes the component in mList and position[1] the card inside that
        // component's cards list. The !! throws if either list is missing.
        mList[position[0]].existingCardsListData?.cardsList?.get(position[1])!!.selected =
            "1"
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
        // An empty mList makes this index throw, and the exception is swallowed so card selection
        // still goes ahead.
        try {
            if (previousPosition >= 0)
                mList[previousPosition].selected = "0"
        }  catch (e: IndexOutOfBoundsException) {
        }

        paymentMethod = mList[position[0]].paymentId.orEmpty()
        publicHashKey = mList[position[0]].existingCardsListData?.cardsList!![position[1]].publicHashKey.orEmpty()
        callApi()
        adapterComponent.notifyDataSetChanged()
    }

    private fun applyRewardPointClick(view: View?) {
        val rewardPoints =
            view?.findViewById<EditText>(R.id.et_input)?.text.toString().trim()
        if (rewardPoints == "") {
            showErrorMsg(Utility.getMasterLabel("errorCodes", "1073"), requireActivity())
            return
        }

        val maximumPointsToUse = rewardDetails.maximumPointsToUse ?: return
        // An empty entry is rejected above, and a null maximum ends the method with no message.
        // For example, entering "150" against a maximum of "100" shows maxAvailablePointToUse
        // instead of reloading.
        if (rewardPoints.toFloat() <= maximumPointsToUse.toFloat()) {
            useRewardsBalance = "1"
            removePoints = "0"
            useStoreCredit = "1"

            this.rewardPoints = rewardPoints
            callGetPaymentMethods()
        } else {
            val point = rewardDetails.maxAvailablePointToUse
            showErrorMsg(point, requireActivity())
        }
    }


    private fun cencelRewardPointCall() {
        // Removal is requested with removePoints "1" and zero points. The reward checkbox and
        // panel are reset before methods are fetched again.
        useRewardsBalance = "1"
        removePoints = "1"
        useStoreCredit = "0"
        rewardPoints = "0"
        binding.ivYourRewardCheck.isChecked = false
        binding.csRewardTopComponent.visibility= View.GONE
        callGetPaymentMethods()
    }

    private fun giftCardBalanceClick(view: View?) {
        val giftCard = view?.findViewById<CheckBox>(R.id.cb_gift_card)
        val llGiftCard = view?.findViewById<LinearLayout>(R.id.ll_gift_card)
        if (giftCard?.isChecked == true) {
            llGiftCard?.show()
        } else {
            llGiftCard?.remove()
        }
    }

    private fun giftCardClick(view: View?, position: IntArray) {
        // An editable code field means no card is applied yet, so the request adds it; a disabled
        // field means it is applied and gets removed.
        action = if (view?.findViewById<EditText>(R.id.et_gift_card_number)?.isEnabled == true)
            "add"
        else "remove"
        // A missing gift card or code becomes the string "null".
        giftCardCode = mList[position[0]].giftCardData?.code.toString()
        callApi()
    }

    private fun callTabbyPreScoreAPI() {
        // The request is built on the IO dispatcher. The progress bar is shown on the UI thread
        // only while the fragment is attached.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            if (isAdded) {
                requireActivity().runOnUiThread {
                    uiCommunicationListener.displayProgressBar(true)
                }
            }
            val storeId = Constants.getCurrentSelectedStore().storeId
            val quoteId = Utility.getPreference("quote_id")
            // The body has the form {"storeId": ..., "quoteId": ...}, where quoteId is read from
            // preferences.
            val jsonObject = JSONObject()
            jsonObject.put("storeId", storeId)
            jsonObject.put("quoteId", quoteId)
            val jsonObjectString = jsonObject.toString()
            val requestBody = jsonObjectString.toRequestBody()

            setupRetrofit().tabbyPreScoreAPI(
                getCustomerTokenHeader(),
                tabbyPreScoreUrl,
                requestBody
            ).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // Responses arrive after the fragment may have been detached. Each callback
                    // therefore hops to Main and checks isAdded before touching views or
                    // requireActivity().
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isAdded) {
                            uiCommunicationListener.displayProgressBar(false)
                            // Only the success status is used; the response body is ignored.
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

    private fun initiateGooglePay(){
        if(isGooglePayAvailable) {
           try {
               val price = finalAmount.toDouble()
               // toLong() drops the fraction, so a finalAmount of "99.75" is sent as 99. Country
               // and currency are always "AE" and "AED" here.
               val task: Task<PaymentData>  = googlePayViewModel.getLoadPaymentDataTask(price.toLong(),"AE","AED")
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
               // The button is re-enabled once the listener is attached, not when the task
               // finishes.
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
        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, _ ->
                this.month = monthOfYear
                this.year = year
                // monthOfYear is zero-based, so choosing month index 2 stores cardMonth as "3".
                // The chosen day is ignored.
                cardMonth = (monthOfYear + 1).toString()
                cardYear = this.year.toString()
                tvExpDate.text = "$cardMonth/$cardYear"
            },
            year,
            month,
            1
        )

        val min = Calendar.getInstance()
        // The earliest selectable date is January 1 of the current year, so past years cannot be
        // picked as an expiry.
        min[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
        min[Calendar.MONTH] = Calendar.JANUARY
        min[Calendar.DAY_OF_MONTH] = 1

        val max = Calendar.getInstance()
        // The year picker ends at December 31, 2090.
        max[Calendar.YEAR] = 2090
        max[Calendar.MONTH] = Calendar.DECEMBER
        max[Calendar.DAY_OF_MONTH] = 31

        datePickerDialog.minDate = min
        datePickerDialog.maxDate = max
        datePickerDialog.showYearPickerFirst(true)
        // This replaces the callback given to newInstance. Both callbacks write the same fields.
        datePickerDialog.setOnDateSetListener { datePicker, year, monthOfYear, _ ->
            this.month = monthOfYear
            this.year = year
            cardMonth = (monthOfYear + 1).toString()
            cardYear = this.year.toString()
            tvExpDate.text = "$cardMonth/$cardYear"


        }
        datePickerDialog.show(parentFragmentManager, "MonthYearPickerDialog")
    }

}
