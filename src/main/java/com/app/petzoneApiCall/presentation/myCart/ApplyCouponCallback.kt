/*
 * Handles the reply to a promo-code request on the cart screen. An accepted code
 * (data.applyCouponToCart present) shows a confirmation and puts the code back into a locked
 * input, masked for UNIPAL codes. It then switches the button to bold REMOVE styling and calls
 * callParallelApis. A rejected code or HTTP error shows the invalid-code notice and clears the
 * input. It also sets IS_INVALID_PROMO_CODE to "1" and empties both fragment.promoCode and
 * PaymentListFragment.couponCode.
 */
package com.app.petzoneApiCall.presentation.myCart

import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.mycart.ApplyPromoCodeDataDto
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApplyCouponCallback(private val fragment: MyCartFragment?) : Callback<ApplyPromoCodeDataDto?> {
    override fun onResponse(call: Call<ApplyPromoCodeDataDto?>, response: Response<ApplyPromoCodeDataDto?>) {
        // The fragment must be non-null, and the spinner is hidden before the body is examined.
        fragment!!.uiCommunicationListener.displayProgressBar(false)
        try {
            if (response.isSuccessful && response.body() != null) {
                if (response.body()?.data != null && (response.body()?.data!!.applyCouponToCart != null)) {
                    fragment.showErrorMsg(Utility.getMasterLabel("general", "Promocode_applied_successfully"), fragment.requireActivity())
                    var promoCode = ""
                    // UNIPAL codes are shown with their last four characters masked
                    if (fragment.promoCode.startsWith("UNIPAL")) {
                        // For example, "UNIPAL12345678" (14 characters) is shown as
                        // "UNIPAL1234****".
                        if (fragment.promoCode.length > 4) {
                            promoCode = fragment.promoCode.substring(0, fragment.promoCode.length - 4) + "****"
                        }
                    } else {
                        promoCode = fragment.promoCode
                    }
                    fragment.binding.etInput.setText(promoCode)
                    fragment.binding.etInput.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tory_blue))
                    fragment.binding.etInput.setTypeface(null, Typeface.BOLD)
                    fragment.binding.tvInvalidCode.visibility = View.GONE
                    fragment.binding.ivRightTick.visibility = View.VISIBLE
                    fragment.binding.tvApply.text = Utility.getMasterLabel("myProfile", "REMOVE")
                    fragment.binding.tvApply.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tory_blue))
                    fragment.binding.tvApply.setTypeface(null, Typeface.BOLD)
                    // The input is disabled and its cursor hidden, so the applied code cannot be
                    // edited in the field.
                    fragment.binding.etInput.isEnabled = false
                    fragment.binding.etInput.isCursorVisible = false
                    fragment.callParallelApis()
                } else {
                    // A 2xx body without applyCouponToCart is treated the same way as a failed
                    // HTTP status below.
                    fragment.binding.tvInvalidCode.visibility = View.VISIBLE
                    fragment.binding.ivRightTick.visibility = View.INVISIBLE
                    fragment.binding.tvApply.text = Utility.getMasterLabel("myCart", "APPLY_BUTTON")
                    fragment.binding.etInput.setText("")
                    Utility.addPreference("IS_INVALID_PROMO_CODE", "1")
                    fragment.promoCode = ""
                    PaymentListFragment.couponCode = fragment.promoCode
                }
            } else {
                fragment.binding.tvInvalidCode.visibility = View.VISIBLE
                fragment.binding.ivRightTick.visibility = View.INVISIBLE
                fragment.binding.tvApply.text = Utility.getMasterLabel("myCart", "APPLY_BUTTON")
                fragment.binding.etInput.setText("")
                Utility.addPreference("IS_INVALID_PROMO_CODE", "1")
                fragment.promoCode = ""
                PaymentListFragment.couponCode = fragment.promoCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<ApplyPromoCodeDataDto?>, t: Throwable) {
        t.printStackTrace()
        // A network failure clears the code in both places but leaves the input text, labels and
        // icons as they were.
        fragment!!.promoCode = ""
        PaymentListFragment.couponCode = fragment.promoCode
        fragment.uiCommunicationListener.displayProgressBar(false)
    }
}
