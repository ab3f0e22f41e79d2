/*
 * Gives typed access to the FAQ layout: an included toolbar, an included no-data view, an included
 * loading view and one list. The inflate overloads build activity_faq and hand the root to bind.
 * bind checks the four ids in that order, wraps the three includes in their own bindings, and
 * constructs the object only when all are found; otherwise it throws with the missing resource
 * name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ActivityFaqBinding implements ViewBinding {
  /**
   * bind casts the bound view to ConstraintLayout after the lookups, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final LayoutLoadingBinding progressBar;

  /**
   * The only child here that is not an include. It is checked last, so it is reported only when
   * the three includes bound without error.
   */
  @NonNull
  public final RecyclerView rvTermsAndConditionsList;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull LayoutLoadingBinding progressBar,
      @NonNull RecyclerView rvTermsAndConditionsList) {
    this.rootView = rootView;
    this.include = include;
    this.includeNotData = includeNotData;
    this.progressBar = progressBar;
    this.rvTermsAndConditionsList = rvTermsAndConditionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached below on request, so that bind always receives the same
    // root.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding checks its own children now, so a fault inside it surfaces before
      // include_not_data is examined.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.rv_terms_and_conditions_list;
      RecyclerView rvTermsAndConditionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndConditionsList == null) {
        break missingId;
      }

      return new ActivityFaqBinding((ConstraintLayout) rootView, binding_include,
          binding_includeNotData, binding_progressBar, rvTermsAndConditionsList);
    }
    // With, say, only progress_bar missing, two includes are already bound and the message ends
    // with id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
