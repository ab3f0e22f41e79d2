package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment

/**
 * Ends the add-address flow once the address is on the cart. Stores of websiteId "4" first check
 * the phone number for the customer discount on this cart, and close the screen on the answer;
 * the others close it at once.
 */
fun AddAddressActivity.addRemoveToCompareApiCallAddCard(telephone: String) {
    if (Constants.currentSelectedStore.websiteId == "4") {
        checkDiscountForCustomerOfBH(object : BaseFragment.ProcessFinishCallback {
            override fun processFinish(isFinish: Boolean, cartId: String) {
                displayProgressBar(false)
                finish()
            }
        }, checkDiscountBH, telephone)
    } else {
        displayProgressBar(false)
        finish()
    }
}
