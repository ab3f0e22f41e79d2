/*
 * Picks the ViewModelProvider.Factory for the register-pet screen's ViewModel, preferring the
 * owner's default factory over the fragment's.
 */
package com.app.petzoneApiCall.presentation.communityAward

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CommunityAwardRegisterPetFragmentViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory
      {
  // The owner is resolved lazily here. An owner without a default factory makes the fragment's own
  // factory the result.
  override fun invoke(): ViewModelProvider.Factory {
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
