/*
 * Gives a fragment typed, non-null handles to the fragment_terms_and_conditions layout: a toolbar
 * include, a no-data include and a RecyclerView. The one-argument inflate delegates with no
 * parent. The other inflates, optionally attaches, then calls bind. bind checks children in the
 * order include, include_not_data, rv_terms_and_conditions_list and throws on the first one
 * missing.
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

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final RecyclerView rvTermsAndConditionsList;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull RecyclerView rvTermsAndConditionsList) {
    this.rootView = rootView;
    this.include = include;
    this.includeNotData = includeNotData;
    this.rvTermsAndConditionsList = rvTermsAndConditionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself; passing true
    // would make inflate return parent instead.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      // Lookup order matters for the error: if both this include and the list are absent, only
      // include_not_data is reported.
      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.rv_terms_and_conditions_list;
      RecyclerView rvTermsAndConditionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndConditionsList == null) {
        break missingId;
      }

      // Constructor arguments follow field order, not lookup order, and the cast needs the top
      // view to be a ConstraintLayout.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, binding_include,
          binding_includeNotData, rvTermsAndConditionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
