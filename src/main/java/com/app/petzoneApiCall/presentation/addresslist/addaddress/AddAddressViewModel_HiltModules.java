package com.app.petzoneApiCall.presentation.addresslist.addaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddAddressViewModel_HiltModules {
  private AddAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds AddAddressViewModel to the ViewModel map; the lazy class key stores the class by name
     * rather than loading it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddAddressViewModel.class)
    public abstract ViewModel binds(AddAddressViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the same class key in a Boolean map, kept in step with the binding above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
