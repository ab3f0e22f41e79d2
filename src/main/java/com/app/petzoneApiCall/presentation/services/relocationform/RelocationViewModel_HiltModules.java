package com.app.petzoneApiCall.presentation.services.relocationform;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RelocationViewModel_HiltModules {
  private RelocationViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts the view model into the ViewModel map under its class key, so lookups by class reach
     * this constructor binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RelocationViewModel.class)
    public abstract ViewModel binds(RelocationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Boolean entry under the same class key; the value is always true and only its presence
     * counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RelocationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
