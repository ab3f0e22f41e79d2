/*
 * Registers ConfigurableAttributeSelectionViewModel with Hilt through two map contributions
 * sharing one class key. BindsModule, in ViewModelComponent, binds the concrete view model as a
 * ViewModel. KeyModule, in ActivityRetainedComponent, adds the class to the key set that Hilt
 * consults to recognise which view models it may create.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfigurableAttributeSelectionViewModel_HiltModules {
  private ConfigurableAttributeSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfigurableAttributeSelectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ConfigurableAttributeSelectionViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned constant is never inspected for meaning, because the key's presence in the set
     * is what registers the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfigurableAttributeSelectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
