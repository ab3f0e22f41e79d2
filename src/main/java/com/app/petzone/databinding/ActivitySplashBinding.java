/*
 * Wraps the splash layout's root, its loading include and its fragment container. inflate creates
 * the view tree without attaching it and adds it to the parent only when asked. bind then looks up
 * both children by id and returns a binding only when each one is found.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final FragmentContainerView splashFragmentsContainer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutLoadingBinding progressBar, @NonNull FragmentContainerView splashFragmentsContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.splashFragmentsContainer = splashFragmentsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so root is always the layout's
    // own root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing, checked
    // progressBar first and then the container.
    missingId: {
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.splash_fragments_container;
      FragmentContainerView splashFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashFragmentsContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_progressBar, splashFragmentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
