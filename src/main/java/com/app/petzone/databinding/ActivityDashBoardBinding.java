/*
 * Gives typed access to the dashboard layout: an included bottom bar, a fragment container and an
 * included loading view. The inflate overloads build activity_dash_board and pass its root to
 * bind. bind looks up the three ids in that order, wraps both includes in their own binding
 * classes, and returns an instance only when all three are present.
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

public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the bottom bar include. Its bind runs first, so a problem inside the bar is
   * reported before the container or loading view is checked.
   */
  @NonNull
  public final LayoutBottomBarBinding bottomNavigationView;

  @NonNull
  public final FragmentContainerView mainFragmentsContainer;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  private ActivityDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomBarBinding bottomNavigationView,
      @NonNull FragmentContainerView mainFragmentsContainer,
      @NonNull LayoutLoadingBinding progressBar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.mainFragmentsContainer = mainFragmentsContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and attaching happens in the next step, so bind gets the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      View bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the include's own children are verified
      // before main_fragments_container is looked up.
      LayoutBottomBarBinding binding_bottomNavigationView = LayoutBottomBarBinding.bind(bottomNavigationView);

      id = R.id.main_fragments_container;
      FragmentContainerView mainFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      return new ActivityDashBoardBinding((ConstraintLayout) rootView,
          binding_bottomNavigationView, mainFragmentsContainer, binding_progressBar);
    }
    // Example: if main_fragments_container is absent, the bottom bar has already been bound, the
    // break leaves id at R.id.main_fragments_container, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
