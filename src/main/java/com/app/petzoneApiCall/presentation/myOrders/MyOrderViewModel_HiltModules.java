package com.app.petzoneApiCall.presentation.myOrders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyOrderViewModel_HiltModules {
  private MyOrderViewModel_HiltModules() {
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
    @LazyClassKey(MyOrderViewModel.class)
    public abstract ViewModel binds(MyOrderViewModel vm);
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
    @LazyClassKey(MyOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
