/*
 * Registers SelectServiceBranchViewModel with Hilt's view model map using two Dagger modules keyed
 * by the same lazy class key. BindsModule, installed in ViewModelComponent, maps the key to the
 * view model instance. KeyModule, installed in ActivityRetainedComponent, contributes only the key
 * to a key set, so the known view models can be listed without constructing them.
 */
package com.app.petzoneApiCall.presentation.services.selectBranch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectServiceBranchViewModel_HiltModules {
  private SelectServiceBranchViewModel_HiltModules() {}

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SelectServiceBranchViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectServiceBranchViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SelectServiceBranchViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key's presence in the set matters, not this value.
      return true;
    }
  }
}
