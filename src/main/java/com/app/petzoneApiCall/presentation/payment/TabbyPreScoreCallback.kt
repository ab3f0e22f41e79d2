/*
 * Handles the Tabby pre-score reply. While the fragment is attached, it hides the progress bar on
 * the UI thread. For a rejected status it sets sessionRejected, shows a rejection message in
 * Arabic or English according to the selected language, and saves that message in
 * rejectedSessionMessage. Other statuses, including a null body, change nothing else. Failures
 * only hide the progress bar and log.
 */
package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.datasource.network.payment.TabbyPreScoreDataDTO
import com.app.petzoneApiCall.business.domain.util.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TabbyPreScoreCallback(
    private val fragment: PaymentListFragment
) : Callback<TabbyPreScoreDataDTO> {

    override fun onResponse(
        call: Call<TabbyPreScoreDataDTO>,
        response: Response<TabbyPreScoreDataDTO>
    ) {
        // The isAdded check guards requireActivity, which throws once the fragment is detached.
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                //Temporarily hide progressbar.
                fragment.uiCommunicationListener.displayProgressBar(false)
                response.body().let {
                    if (it?.status == "rejected") {
                        // Set at class level rather than on this instance, so it outlasts this
                        // fragment.
                        PaymentListFragment.sessionRejected = true
                        if (Constants.selectedLanguageIdOrDefault.startsWith("ar")) {
                            fragment.showErrorMsg("عذرا ، تابي غير قادر على الموافقة على هذه العملية. الرجاء استخدام طريقة دفع أخرى.",fragment.requireActivity())
                            PaymentListFragment.rejectedSessionMessage = "عذرا ، تابي غير قادر على الموافقة على هذه العملية. الرجاء استخدام طريقة دفع أخرى."
                        } else {
                            fragment.showErrorMsg("Sorry, Tabby is unable to approve this purchase. Please use an alternative payment method for your order.",fragment.requireActivity())
                            PaymentListFragment.rejectedSessionMessage = "Sorry, Tabby is unable to approve this purchase. Please use an alternative payment method for your order"
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<TabbyPreScoreDataDTO>, t: Throwable) {
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread() {
                //Temporarily hide progressbar.
                fragment.uiCommunicationListener.displayProgressBar(false)
            }
        }
        // Logged even when the fragment is detached.
        t.printStackTrace()
    }
}
