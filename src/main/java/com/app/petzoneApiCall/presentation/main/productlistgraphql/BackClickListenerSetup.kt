/*
 * Wires the toolbar back icon of ProductListGraphSqlFragment so that a tap moves navigation up by
 * one destination.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackClickListenerSetup(private val fragment: ProductListGraphSqlFragment) {
    operator fun invoke() {
        with(fragment) {
            // Because of the safe calls, nothing is wired if binding, include or ivBack is null,
            // so invoke must run after the view is bound.
            binding?.include?.ivBack?.setOnClickListener {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed before it runs.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }
}
