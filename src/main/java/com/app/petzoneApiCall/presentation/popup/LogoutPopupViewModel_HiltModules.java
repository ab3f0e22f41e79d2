/*
 * Registers LogoutPopupViewModel with Hilt's view model lookup through two map contributions keyed
 * by the class. BindsModule, in the view model component, maps the key to the instance. KeyModule,
 * in the activity-retained component, places the same key in a key set.
 */
package com.app.petzoneApiCall.presentation.popup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogoutPopupViewModel_HiltModules {
  private LogoutPopupViewModel_HiltModules() {}

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LogoutPopupViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LogoutPopupViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LogoutPopupViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // true is only a marker value here, since the KeySet map is used for its keys.
      return true;
    }
  }
}
