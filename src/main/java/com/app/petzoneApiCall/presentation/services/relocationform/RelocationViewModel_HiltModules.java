/*
 * Registers RelocationViewModel with Hilt's view model map through two Dagger modules that share
 * the same lazy class key. BindsModule, installed in ViewModelComponent, maps that key to the view
 * model instance. KeyModule, installed in ActivityRetainedComponent, only adds the key to a key
 * set, so the set of known view models can be read without building any of them.
 */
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
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RelocationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RelocationViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RelocationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; what counts is the key's presence in the key set.
      return true;
    }
  }
}
