/*
 * Returns a supplier of the ViewModel factory that resolves the lazy owner only when invoked. It
 * uses the owner's default factory when the owner provides one, otherwise the fragment's own
 * default factory.
 */
package com.app.petzoneApiCall.presentation.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelFactoryOf(fragment: Fragment, owner: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory = {
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
