package com.app.petzoneApiCall.presentation.pets.addPets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddPetsViewModel_HiltModules {
  private AddPetsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds AddPetsViewModel to the ViewModel map, keyed by class name so lookup need not load the
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddPetsViewModel.class)
    public abstract ViewModel binds(AddPetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Only the key matters here; every entry in this map holds true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddPetsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
