/*
 * Handles the Retrofit response to removing a coupon from the cart. On a successful response with
 * a body, it resets the promo code input on the fragment's binding to an empty, editable state,
 * shows a removal message, and refetches price details on the IO dispatcher. Failures are only
 * printed, as are exceptions raised while updating the views.
 */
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

class RemoveCouponFromCartCallback(private val fragment: MyCartFragment) : Callback<RemoveCouponCode> {
    override fun onResponse(call: Call<RemoveCouponCode>, response: Response<RemoveCouponCode>) {
        try {
            // A success status with a null body leaves the screen unchanged.
            if (response.isSuccessful && response.body() != null) {
                val message = Utility.getMasterLabel(
                    "general", "Promocode_removed_successfully"
                )
                fragment.binding.tvApply.text = Utility.getMasterLabel(
                    "myCart", "APPLY_BUTTON"
                )
                fragment.binding.tvInvalidCode.visibility = View.GONE
                fragment.binding.ivRightTick.visibility = View.INVISIBLE
                fragment.binding.etInput.setText("")
                fragment.binding.etInput.isEnabled = true
                fragment.binding.etInput.isCursorVisible = true
                fragment.showErrorMsg(message, fragment.requireActivity())
                // Launched in viewModelScope, so the refetch is cancelled when the view model is
                // cleared rather than being tied to this callback.
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    fragment.fetchPriceDetails()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<RemoveCouponCode>, t: Throwable) {
        t.printStackTrace()
    }
}
