package com.app.petzoneApiCall.presentation.storeList.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreListViewModel_HiltModules {
  private StoreListViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Registers StoreListViewModel in the ViewModel map under its class key. KeyModule puts true
     * under the same key, so both maps list it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoreListViewModel.class)
    public abstract ViewModel binds(StoreListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(StoreListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
