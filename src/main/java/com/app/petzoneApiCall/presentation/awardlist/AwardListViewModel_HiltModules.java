/*
 * Registers AwardListViewModel with Hilt's view model lookup through two map entries keyed by its
 * class. BindsModule, in the view model component, exposes the injected instance as a ViewModel.
 * KeyModule, in the activity-retained component, contributes only the key, so the class is listed
 * before any instance exists.
 */
package com.app.petzoneApiCall.presentation.awardlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AwardListViewModel_HiltModules {
  private AwardListViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AwardListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AwardListViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AwardListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks presence in the key set; the class key is what Hilt reads.
      return true;
    }
  }
}
