package com.app.petzoneApiCall.presentation.selection.petSelection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PetSelectionViewModel_HiltModules {
  private PetSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PetSelectionViewModel.class)
    public abstract ViewModel binds(PetSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records the same class key with a constant true, marking the class as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PetSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
