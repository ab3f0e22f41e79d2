/*
 * Registers SelectServicePackageViewModel with Hilt's view model map through two Dagger modules
 * sharing one lazy class key. BindsModule, installed in ViewModelComponent, maps that key to the
 * view model instance. KeyModule, installed in ActivityRetainedComponent, only places the key in a
 * key set, which lets the known view models be listed without building any of them.
 */
package com.app.petzoneApiCall.presentation.services.selectPackage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectServicePackageViewModel_HiltModules {
  private SelectServicePackageViewModel_HiltModules() {}

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SelectServicePackageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectServicePackageViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SelectServicePackageViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry exists so the key appears in the set, not for its value.
      return true;
    }
  }
}
