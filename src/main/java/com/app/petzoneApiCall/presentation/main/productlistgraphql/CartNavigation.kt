/*
 * Navigates from ProductListGraphSqlFragment to the cart screen, and because it is suspend it must
 * be called from a coroutine.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartNavigation(private val fragment: ProductListGraphSqlFragment) {
    suspend operator fun invoke() {
        with(fragment) {
            // Switches to the main dispatcher because NavController must be used on the main
            // thread, whatever dispatcher the caller is on.
            withContext(Dispatchers.Main) {
                findNavController().navigate(R.id.action_ProductListGraphSqlFragment_to_myCartFragment)
            }
        }
    }
}
