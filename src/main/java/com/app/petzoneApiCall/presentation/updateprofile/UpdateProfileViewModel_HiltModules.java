package com.app.petzoneApiCall.presentation.updateprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateProfileViewModel_HiltModules {
  private UpdateProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a ViewModel map under a lazy class key, so a lookup by class can
     * build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    public abstract ViewModel binds(UpdateProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a present key. The returned true carries no other meaning here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpdateProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
