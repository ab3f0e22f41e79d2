/*
 * Handles the Retrofit response to removing an item from the cart. On a successful response with a
 * body, it reruns the fragment's parallel cart calls. When showMessage is set, it first stores the
 * returned item count and shows a removal message. Failures and exceptions are only printed.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.RemoveItemFromCart
import com.app.petzoneApiCall.presentation.util.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveItemFromCartCallback(
    private val showMessage: Boolean,
    private val fragment: MyCartFragment,
) :
    Callback<RemoveItemFromCart> {
    override fun onResponse(
        call: Call<RemoveItemFromCart>,
        response: Response<RemoveItemFromCart>
    ) {
        try {
            if (response.isSuccessful && response.body() != null) {
                if (showMessage) {
                    val message = Utility.getMasterLabel(
                        "general", "PRODUCT_REMOVED_FROM_CART"
                    )
                    // The count is saved only if every link in the response chain is non-null;
                    // otherwise the stored value stays as it was.
                    response.body()?.data?.removeItemFromCart?.cart?.items_count?.let {
                        Utility.addPreference("cart_count", it.toString())
                    }
                    fragment.showErrorMsg(message, fragment.requireActivity())
                }
                fragment.callParallelApis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<RemoveItemFromCart>, t: Throwable) {
        t.printStackTrace()
    }
}
