/*
 * Supplies CreationExtras for a ViewModel: the caller's producer comes first, then the lazily
 * resolved owner's defaults, then an empty set.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // ownerDelegate is resolved only when extrasProducer is null or returns null; an owner
        // without a default factory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: with(ownerDelegate.value) {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
