package com.app.petzoneApiCall.presentation.myCart

import androidx.navigation.fragment.findNavController

import com.app.petzone.R
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.util.Utility

class SetListenerProcessFinishCallback(private val have: MyCartFragment) : BaseFragment.ProcessFinishCallback {
    override fun processFinish(isFinish: Boolean, cartId: String) {
        // When isFinish is true, the error label is shown and checkout is skipped.
        if (isFinish) {
            have.showErrorMsg(
                Utility.getMasterLabel("errorCodes", "1025"),
                have.requireActivity()
            )
        } else {
            Utility.initiateCheckoutFromMyCartIntercomEvent(
                have.listOfProductNamesLiveData.value,
                have.totalAmount
            )
            try {
                // Navigation runs only while the cart is the current destination, because the
                // action resolves from there.
                if (have.findNavController().currentDestination?.id == R.id.myCartFragment) {
                    have.findNavController().navigate(R.id.action_myCartFragment_to_checkoutFragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
