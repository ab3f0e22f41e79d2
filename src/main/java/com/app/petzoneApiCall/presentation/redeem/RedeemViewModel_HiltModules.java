package com.app.petzoneApiCall.presentation.redeem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedeemViewModel_HiltModules {
  private RedeemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; only the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RedeemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts RedeemViewModel in the map as a ViewModel under that same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RedeemViewModel.class)
    public abstract ViewModel binds(RedeemViewModel vm);
  }
}
