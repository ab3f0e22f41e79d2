/*
 * Handles the place-order reply by storing the order number in fragment.orderId. It then either
 * starts the Tap SDK payment on the UI thread with that order as reference or, when isKNetByTap is
 * set, creates a KNet charge. Every failure path only hides the progress bar: an empty order
 * number, an unsuccessful response, an exception or a network failure.
 */
package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.datasource.network.payment.PlaceOrderTapPayDto
import company.tap.gosellapi.open.models.Reference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlaceOrderForTapPayCallback(
    private val fragment: PaymentListFragment
) : Callback<PlaceOrderTapPayDto> {

    override fun onResponse(
        call: Call<PlaceOrderTapPayDto>,
        response: Response<PlaceOrderTapPayDto>
    ) {
        try {
            if (response.isSuccessful && response.body().toString().isNotEmpty()) {
                val number = response.body()?.data?.placeOrder?.orderV2?.number
                // A null number is stored as the text "null" before the empty check below returns.
                fragment.orderId = number.toString()
                if(number.isNullOrEmpty()){
                    fragment.uiCommunicationListener.displayProgressBar(false)
                    return
                }
                if (!fragment.isKNetByTap) {
                    fragment.requireActivity().runOnUiThread {
                        // The order id is the last Reference argument, and the other five are
                        // empty.
                        fragment.sdkSession.setPaymentReference(Reference("","","","","",fragment.orderId))
                        fragment.sdkSession.setButtonView(fragment.binding.tapPayButton,fragment.requireActivity(),fragment.sdkRequestCode)
                        fragment.binding.tapPayButton.isClickable = true
                        fragment.sdkSession.startPayment()
                        //Temporarily hide progressbar.
                        fragment.uiCommunicationListener.displayProgressBar(false)
                    }
                } else {
                    fragment.callTapPayCreateChargeKNet(fragment.orderId)
                }

            } else {
                fragment.uiCommunicationListener.displayProgressBar(false)
            }
        } catch (e: Exception) {
            fragment.uiCommunicationListener.displayProgressBar(false)
        }
    }

    override fun onFailure(call: Call<PlaceOrderTapPayDto>, t: Throwable) {
        fragment.uiCommunicationListener.displayProgressBar(false)
    }
}
