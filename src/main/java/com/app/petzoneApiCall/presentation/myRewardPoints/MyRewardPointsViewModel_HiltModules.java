/*
 * Wires MyRewardPointsViewModel into Hilt using two modules under one class key. BindsModule lives
 * in the ViewModelComponent and maps the key to the injected view model. KeyModule lives in the
 * ActivityRetainedComponent and places the key in a key set.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyRewardPointsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, since this class only serves as a container for
   * the two modules.
   */
  private MyRewardPointsViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyRewardPointsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MyRewardPointsViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyRewardPointsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // This constant is just the entry's value; the class key attached to it is what gets
      // recorded.
      return true;
    }
  }
}
