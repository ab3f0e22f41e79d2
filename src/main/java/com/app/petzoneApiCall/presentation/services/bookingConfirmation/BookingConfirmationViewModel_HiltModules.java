/*
 * Registers BookingConfirmationViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in the view-model component, puts the bound instance into a map under the
 * class key. KeyModule, installed in the activity-retained component, adds that same class key to
 * a key set.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookingConfirmationViewModel_HiltModules {
  private BookingConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookingConfirmationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BookingConfirmationViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookingConfirmationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the key as present; the lookup depends on the class key, not on
      // this value.
      return true;
    }
  }
}
