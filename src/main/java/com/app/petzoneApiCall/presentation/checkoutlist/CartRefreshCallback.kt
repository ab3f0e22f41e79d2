/*
 * Reloads the checkout fragment's cart items whenever a process reports finishing; the finish flag
 * and cart ID passed in are ignored.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import com.app.petzoneApiCall.presentation.base.BaseFragment

class CartRefreshCallback(
    private val fragment: CheckoutListFragment
) : BaseFragment.ProcessFinishCallback {

    override fun processFinish(isFinish: Boolean, cartId: String) {
        fragment.getCartItems()
    }
}
