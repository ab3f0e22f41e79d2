/*
 * Returns the lazily resolved owner's ViewModelStore, so ViewModels are scoped to that owner.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
