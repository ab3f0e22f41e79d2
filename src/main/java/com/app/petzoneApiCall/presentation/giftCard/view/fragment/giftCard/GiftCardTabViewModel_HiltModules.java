/*
 * Registers GiftCardTabViewModel with Hilt's view-model lookup through two modules keyed by its
 * class. BindsModule, installed in ViewModelComponent, puts the instance into a map of ViewModel;
 * KeyModule, installed in ActivityRetainedComponent, puts the same class key into a key set.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftCardTabViewModel_HiltModules {
  private GiftCardTabViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GiftCardTabViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GiftCardTabViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GiftCardTabViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry exists to carry the class key.
      return true;
    }
  }
}
