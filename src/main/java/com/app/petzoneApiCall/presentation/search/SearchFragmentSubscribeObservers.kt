/*
 * Passes each state from the view model's LiveData to handleKlevuState on the main thread,
 * collecting only while the fragment is started.
 */
package com.app.petzoneApiCall.presentation.search

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun SearchFragment.subscribeObservers() {
    lifecycleScope.launchWhenStarted {
        searchViewModel.state.asFlow().collect {
            withContext(Dispatchers.Main) {
                handleKlevuState(it)
            }
        }
    }
}
