/*
 * Wires the back icon so a tap navigates up after a 100 ms delay.
 */
package com.app.petzoneApiCall.presentation.search

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun SearchFragment.bindBackButton() {
    binding?.ivBack?.setOnClickListener {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so destroying the fragment cancels the pending navigateUp.
            delay(100)
            findNavController().navigateUp()
        }
    }
}
