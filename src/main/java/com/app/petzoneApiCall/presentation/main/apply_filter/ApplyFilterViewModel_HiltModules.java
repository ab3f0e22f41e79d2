package com.app.petzoneApiCall.presentation.main.apply_filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplyFilterViewModel_HiltModules {
  private ApplyFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ApplyFilterViewModel to the ViewModel map, keyed by class, with the key resolved lazily
     * by name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApplyFilterViewModel.class)
    public abstract ViewModel binds(ApplyFilterViewModel viewmodel);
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
    @LazyClassKey(ApplyFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
