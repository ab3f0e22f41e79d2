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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts GiftCardTabViewModel into the ViewModel map under its class key, so lookup by class can
     * build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GiftCardTabViewModel.class)
    public abstract ViewModel binds(GiftCardTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to a boolean map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GiftCardTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
