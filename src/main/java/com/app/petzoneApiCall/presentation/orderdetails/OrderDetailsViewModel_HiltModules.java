package com.app.petzoneApiCall.presentation.orderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its class-name key, so the class loads
     * only when requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrderDetailsViewModel.class)
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to a boolean map; the value true only marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
