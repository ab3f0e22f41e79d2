/*
 * Hands out the lazily resolved owner's ViewModelStore, which holds the awards screen's ViewModel.
 */
package com.app.petzoneApiCall.presentation.communityAward

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommunityAwardsFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
