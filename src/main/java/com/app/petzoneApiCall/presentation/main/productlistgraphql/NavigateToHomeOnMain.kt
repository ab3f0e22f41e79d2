/*
 * Switches to the main dispatcher before navigating from the product list to home, so a background
 * coroutine can call it; it suspends until navigation runs.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun navigateToHomeOnMain(fragment: ProductListGraphSqlFragment) {
    withContext(Dispatchers.Main) {
        fragment.findNavController().navigate(R.id.action_ProductListGraphSqlFragment_to_homeFragment)
    }
}
