/*
 * Declares two Dagger modules that register AddressListViewModel with Hilt's view model lookup.
 * BindsModule, installed in the view-model component, maps the class key to the view model itself.
 * KeyModule, installed in the activity-retained component, puts the same class key into a key set.
 */
package com.app.petzoneApiCall.presentation.addresslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressListViewModel_HiltModules {
  private AddressListViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no build logic: the instance comes from the view model's own factory and is typed as
     * ViewModel for the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddressListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddressListViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what gets used; the true value is only a marker.
      return true;
    }
  }
}
