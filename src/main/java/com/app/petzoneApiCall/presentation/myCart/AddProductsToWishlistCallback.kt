/*
 * Handles the reply to a move-to-wishlist request from the cart screen. The progress bar is hidden
 * first in both outcomes. A successful reply with a body shows a confirmation label and then asks
 * the fragment to remove the cart item with the given uid.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.datasource.network.mycart.AddProductToWishlistQL
import com.app.petzoneApiCall.presentation.util.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AddProductsToWishlistCallback(private val fragment: MyCartFragment, private val uid: String?) : Callback<AddProductToWishlistQL?> {
    override fun onResponse(call: Call<AddProductToWishlistQL?>, response: Response<AddProductToWishlistQL?>) {
        fragment.uiCommunicationListener.displayProgressBar(false)
        try {
            if (response.isSuccessful && response.body() != null) {
                fragment.showErrorMsg(Utility.getMasterLabel("general", "Moved_to_wishlist_successfully"), fragment.requireActivity())
                // Once moved to the wishlist, the item is taken out of the cart
                fragment.removeItemFromCartQL(uid, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A network failure only hides the spinner and leaves the cart item in place.
     */
    override fun onFailure(call: Call<AddProductToWishlistQL?>, t: Throwable) {
        t.printStackTrace()
        fragment.uiCommunicationListener.displayProgressBar(false)
    }
}
