/*
 * Registers DeliveryDateTimeSlotViewModel in Hilt's view-model maps under its class as a lazy key.
 * BindsModule, installed in ViewModelComponent, binds that key to the concrete view model.
 * KeyModule, installed in ActivityRetainedComponent, contributes true under the same key, letting
 * the key set be listed without instantiating the view model.
 */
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
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeliveryDateTimeSlotViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DeliveryDateTimeSlotViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeliveryDateTimeSlotViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
