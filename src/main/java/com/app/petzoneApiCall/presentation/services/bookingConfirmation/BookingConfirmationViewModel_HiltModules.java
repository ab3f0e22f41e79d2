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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key, so it can be looked up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookingConfirmationViewModel.class)
    public abstract ViewModel binds(BookingConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the map value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookingConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
