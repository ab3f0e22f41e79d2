package com.app.petzone.update_password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers UpdatePasswordViewModel under its class key in two maps: one holding the instance
 * binding, one holding a marker.
 */
public final class UpdatePasswordViewModel_HiltModules {
  private UpdatePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdatePasswordViewModel.class)
    public abstract ViewModel binds(UpdatePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker; what counts is that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpdatePasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
