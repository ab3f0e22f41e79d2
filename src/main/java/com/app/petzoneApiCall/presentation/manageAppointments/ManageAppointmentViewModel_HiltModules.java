package com.app.petzoneApiCall.presentation.manageAppointments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the modules that register {@link androidx.lifecycle.ViewModel}s in a map keyed with
 * {@link dagger.multibindings.LazyClassKey}.
 */
public final class ManageAppointmentViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated; it only groups the two modules.
   */
  private ManageAppointmentViewModel_HiltModules() {
  }

  // Binding for ManageAppointmentViewModel
  /**
   * Binds the {@link androidx.lifecycle.ViewModel} into the map keyed with
   * {@link dagger.multibindings.LazyClassKey}.
   */
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same LazyClassKey as KeyModule's entry, so the view model map and the key map stay
     * aligned for this class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManageAppointmentViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ManageAppointmentViewModel vm);
  }

  /**
   * Registers the {@link androidx.lifecycle.ViewModel}'s key in the map keyed with
   * {@link dagger.multibindings.LazyClassKey}.
   */
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageAppointmentViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters; the value is always true.
      return true;
    }
  }
}
