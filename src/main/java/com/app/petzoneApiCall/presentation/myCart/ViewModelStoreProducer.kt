/*
 * Supplies the ViewModelStore of a lazily resolved owner, resolving the owner on first invocation.
 */
package com.app.petzoneApiCall.presentation.myCart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
