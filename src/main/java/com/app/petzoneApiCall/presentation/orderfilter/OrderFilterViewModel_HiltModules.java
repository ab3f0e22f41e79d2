package com.app.petzoneApiCall.presentation.orderfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderFilterViewModel_HiltModules {
  private OrderFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks OrderFilterViewModel's key as present; the true value itself carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds under the same lazy class key, so a lookup by class yields this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderFilterViewModel.class)
    public abstract ViewModel binds(OrderFilterViewModel vm);
  }
}
