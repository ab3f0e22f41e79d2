/*
 * Navigates from the product-list screen to another product-list destination, passing the bundle
 * as that destination's arguments.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.app.petzone.R

fun navigateToProductList(fragment: ProductListGraphSqlFragment, bundle: Bundle) {
    fragment.findNavController().navigate(
        R.id.action_productListGraphSqlFragment_to_productListGraphSqlFragment,
        bundle
    )
}
