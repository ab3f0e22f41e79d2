package com.app.petzoneApiCall.presentation.giftCard.view.fragment.buyGiftCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BuyGiftCardViewModel_HiltModules {
  private BuyGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts BuyGiftCardViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BuyGiftCardViewModel.class)
    public abstract ViewModel binds(BuyGiftCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the class key matters, not the returned value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BuyGiftCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
