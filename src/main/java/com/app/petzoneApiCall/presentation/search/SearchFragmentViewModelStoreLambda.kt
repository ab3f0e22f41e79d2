/*
 * Gives the ViewModelStore of a lazily resolved owner, reading the Lazy when invoked rather than
 * at construction.
 */
package com.app.petzoneApiCall.presentation.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class SearchFragmentViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
