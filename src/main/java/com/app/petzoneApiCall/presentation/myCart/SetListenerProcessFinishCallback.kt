/*
 * Reacts to the base fragment's process-finish signal on the cart screen. When isFinish is true,
 * it shows the label stored under errorCodes 1025. Otherwise it records a checkout-start event
 * with the current product names and total, then navigates to checkout.
 */
package com.app.petzoneApiCall.presentation.myCart

import androidx.navigation.fragment.findNavController

import com.app.petzone.R
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.util.Utility

class SetListenerProcessFinishCallback(private val fragment: MyCartFragment) : BaseFragment.ProcessFinishCallback {
    override fun processFinish(isFinish: Boolean, cartId: String) {
        if (isFinish) {
            fragment.showErrorMsg(
                Utility.getMasterLabel("errorCodes", "1025"),
                fragment.requireActivity()
            )
        } else {
            Utility.initiateCheckoutFromMyCartIntercomEvent(
                fragment.listOfProductNamesLiveData.value,
                fragment.totalAmount
            )
            try {
                // The action fires only while the cart is the current destination; from any other
                // destination nothing happens.
                if (fragment.findNavController().currentDestination?.id == R.id.myCartFragment) {
                    fragment.findNavController().navigate(R.id.action_myCartFragment_to_checkoutFragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
