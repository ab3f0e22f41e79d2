/*
 * Returns a supplier of CreationExtras that resolves the lazy owner only when invoked. An explicit
 * producer wins; otherwise it uses the owner's default extras when the owner has a default
 * factory, or CreationExtras.Empty.
 */
package com.app.petzoneApiCall.presentation.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun viewModelExtras(
    extrasProducer: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
