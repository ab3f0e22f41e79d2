/*
 * Puts BoughtTogetherAttributeSelectionViewModel into Hilt's view model maps under the same class
 * key. BindsModule, installed in ViewModelComponent, binds the concrete view model as a ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, adds the class to the key set that Hilt
 * checks to decide whether a requested view model is one it can build.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BoughtTogetherAttributeSelectionViewModel_HiltModules {
  private BoughtTogetherAttributeSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BoughtTogetherAttributeSelectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BoughtTogetherAttributeSelectionViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no meaning of its own, because only membership of the key in the set is
     * read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BoughtTogetherAttributeSelectionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
