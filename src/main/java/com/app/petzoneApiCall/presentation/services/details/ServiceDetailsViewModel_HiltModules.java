package com.app.petzoneApiCall.presentation.services.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServiceDetailsViewModel_HiltModules {
  private ServiceDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServiceDetailsViewModel.class)
    public abstract ViewModel binds(ServiceDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a known view model key; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ServiceDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
