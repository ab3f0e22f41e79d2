/*
 * Opens the search screen from the product list.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.safeNavigate

class SearchNavigation(private val fragment: ProductListGraphSqlFragment) {
    operator fun invoke() {
        with(fragment) {
            // The action fires only while the product list is the current destination; if
            // navigation has already moved on, for example after a quick double tap, the tap is
            // ignored.
            if (findNavController().currentDestination?.id == R.id.productListGraphSqlFragment) {
                findNavController().safeNavigate(R.id.action_productListGraphSqlFragment_to_searchFragment)
            }
        }
    }
}
