/*
 * Registers PurchasedGiftCardViewModel with Hilt's view-model lookup by its class through two
 * modules. BindsModule, in ViewModelComponent, binds the instance into a map of ViewModel under
 * that class key; KeyModule, in ActivityRetainedComponent, adds the same key to a key set.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchasedGiftCardViewModel_HiltModules {
  private PurchasedGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchasedGiftCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PurchasedGiftCardViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchasedGiftCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant; the entry carries the class key, not data.
      return true;
    }
  }
}
