/*
 * Registers AllReviewViewModel with Hilt's ViewModel lookup through two modules that use the same
 * lazy class key. KeyModule is installed in the activity-retained component and only announces
 * that the key exists. BindsModule is installed in the ViewModel component and maps the key to the
 * instance Dagger builds.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllReviewViewModel_HiltModules {
  private AllReviewViewModel_HiltModules() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllReviewViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the true value carries no meaning.
      return true;
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllReviewViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AllReviewViewModel vm);
  }
}
