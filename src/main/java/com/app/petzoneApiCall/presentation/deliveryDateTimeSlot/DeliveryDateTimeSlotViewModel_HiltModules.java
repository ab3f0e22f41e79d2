package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeliveryDateTimeSlotViewModel_HiltModules {
  private DeliveryDateTimeSlotViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its class key, so a lookup by that class
     * yields this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeliveryDateTimeSlotViewModel.class)
    public abstract ViewModel binds(DeliveryDateTimeSlotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class as present in the key map, nothing more.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeliveryDateTimeSlotViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
