/*
 * Registers RedeemedGiftCardViewModel with Hilt's view-model lookup by class. BindsModule, in
 * ViewModelComponent, binds the instance as a ViewModel into a map under that class key;
 * KeyModule, in ActivityRetainedComponent, enters the same key into a key set.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedeemedGiftCardViewModel_HiltModules {
  private RedeemedGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemedGiftCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RedeemedGiftCardViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemedGiftCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; only the class key distinguishes this entry.
      return true;
    }
  }
}
