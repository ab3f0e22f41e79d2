/*
 * Returns the owner's ViewModelStore, resolving ownerDelegate on the first call and reading the
 * store again on each call.
 */
package com.app.petzoneApiCall.presentation.services.relocationform

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
