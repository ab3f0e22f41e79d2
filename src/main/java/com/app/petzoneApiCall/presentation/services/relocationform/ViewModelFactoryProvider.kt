/*
 * Picks the ViewModel factory on each call. It uses the lazily resolved owner's default factory
 * when the owner provides one, and otherwise the fragment's own default factory. The first call
 * forces ownerDelegate to resolve.
 */
package com.app.petzoneApiCall.presentation.services.relocationform

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory.let { factory ->
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
