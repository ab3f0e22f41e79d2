/*
 * Registers PetSelectionViewModel with Hilt through two Dagger modules keyed by its class.
 * BindsModule, installed in the ViewModelComponent, maps the class to the view model so Hilt can
 * build it as a ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds only a true
 * marker to the key set, so the class is known to be injectable without building it.
 */
package com.app.petzoneApiCall.presentation.selection.petSelection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PetSelectionViewModel_HiltModules {
  /**
   * The private constructor stops instances; the class only groups the two modules.
   */
  private PetSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PetSelectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PetSelectionViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PetSelectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
