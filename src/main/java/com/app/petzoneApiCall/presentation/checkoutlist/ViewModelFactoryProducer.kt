/*
 * Chooses the ViewModelProvider.Factory for a lazily held owner: the owner's own default factory
 * when it offers one, otherwise the host fragment's default factory.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here defers owner lookup until a factory is actually requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners that lack HasDefaultViewModelProviderFactory still get a factory from the
            // fragment.
            fragment.defaultViewModelProviderFactory
        }
    }
}
