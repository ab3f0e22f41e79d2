/*
 * Registers PersonalizeDialogViewModel with Hilt's view model lookup through two map contributions
 * keyed by the same class. BindsModule, in ViewModelComponent, exposes the concrete view model as
 * a ViewModel. KeyModule, in ActivityRetainedComponent, adds the class to the key set that marks
 * it as a Hilt view model.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalizeDialogViewModel_HiltModules {
  private PersonalizeDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalizeDialogViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PersonalizeDialogViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalizeDialogViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set counts, so the value is a constant true.
      return true;
    }
  }
}
