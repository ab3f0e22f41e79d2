package com.app.petzoneApiCall.presentation.myCart

import android.view.View
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.datasource.network.mycart.RemoveCouponCode
import com.app.petzoneApiCall.presentation.util.Utility

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveCouponFromCartCallback(private val have: MyCartFragment) : Callback<RemoveCouponCode> {
    override fun onResponse(call: Call<RemoveCouponCode>, response: Response<RemoveCouponCode>) {
        try {
            // The coupon UI is reset only when the status is successful and the body is present.
            // Otherwise nothing changes.
            if (response.isSuccessful && response.body() != null) {
                val message = Utility.getMasterLabel(
                    "general", "Promocode_removed_successfully"
                )
                have.binding.tvApply.text = Utility.getMasterLabel(
                    "myCart", "APPLY_BUTTON"
                )
                have.binding.tvInvalidCode.visibility = View.GONE
                have.binding.ivRightTick.visibility = View.INVISIBLE
                // The input is cleared and re-enabled so another code can be entered.
                have.binding.etInput.setText("")
                have.binding.etInput.isEnabled = true
                have.binding.etInput.isCursorVisible = true
                have.showErrorMsg(message, have.requireActivity())
                have.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Price details are fetched again so the totals drop the removed coupon.
                    have.fetchPriceDetails()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failures are only logged, and the coupon UI keeps its current state.
     */
    override fun onFailure(call: Call<RemoveCouponCode>, t: Throwable) {
        t.printStackTrace()
    }
}
