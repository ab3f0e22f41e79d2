package com.app.petzoneApiCall.presentation.selectLanguage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectLanguageViewModel_HiltModules {
  private SelectLanguageViewModel_HiltModules() {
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
    @LazyClassKey(SelectLanguageViewModel.class)
    public abstract ViewModel binds(SelectLanguageViewModel vm);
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
    @LazyClassKey(SelectLanguageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
