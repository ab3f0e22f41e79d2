/*
 * Supplies the ViewModelStore of an owner held lazily, so the owner is not resolved until invoke
 * first reads it.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
