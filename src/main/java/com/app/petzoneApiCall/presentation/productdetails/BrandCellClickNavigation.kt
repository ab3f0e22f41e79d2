/*
 * Opens the product list screen from product details with the given arguments, switching to the
 * main dispatcher so any coroutine can call it.
 */
package com.app.petzoneApiCall.presentation.productdetails

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductDetailsFragment.navigateToProductList(bundle: Bundle) {
    withContext(Dispatchers.Main) {
        findNavController().navigate(
            R.id.action_productDetailsFragment_to_productListGraphSqlFragment,
            bundle
        )
    }
}
