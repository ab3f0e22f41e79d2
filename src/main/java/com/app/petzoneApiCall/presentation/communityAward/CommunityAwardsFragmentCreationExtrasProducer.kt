/*
 * Supplies the CreationExtras used to create the awards screen's ViewModel, trying three sources
 * in order.
 */
package com.app.petzoneApiCall.presentation.communityAward

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CommunityAwardsFragmentCreationExtrasProducer(private val extrasProducer: (() ->
      CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras
      {
  // A non-null result from the supplied producer wins. Otherwise the lazy owner's default extras
  // are used, or CreationExtras.Empty when it has no default factory.
  override fun invoke(): CreationExtras {
    if (extrasProducer != null) {
      val extras = extrasProducer.invoke()
      if (extras != null) return extras
    }
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
  }
}
