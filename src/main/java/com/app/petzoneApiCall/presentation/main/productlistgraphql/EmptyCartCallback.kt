/*
 * Completion callback that only writes a debug log, ignoring both the finish flag and the cart id.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import android.util.Log
import com.app.petzoneApiCall.presentation.base.BaseFragment

class EmptyCartCallback : BaseFragment.ProcessFinishCallback {
    override fun processFinish(isFinish: Boolean, cartId: String) {
        Log.d("ProductList::", "EmptyCart")
    }
}
