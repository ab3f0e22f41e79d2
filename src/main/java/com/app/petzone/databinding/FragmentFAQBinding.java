/*
 * Binds the fragment_f_a_q layout, which holds a toolbar include, a no-data include and one
 * RecyclerView. inflate creates the tree and passes it to bind. bind checks the three children in
 * order and throws with the resource name of the first one that is absent. Otherwise it returns an
 * instance that holds all three.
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

public final class FragmentFAQBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Binding of the no-data sub-layout. It is bound together with the list every time, and nothing
   * here decides which of the two is shown.
   */
  @NonNull
  public final LayoutNoDataBinding includeNotData;

  /**
   * The list view is found under rv_terms_and_conditions_list and kept without an adapter.
   */
  @NonNull
  public final RecyclerView rvTermsAndConditionsList;

  private FragmentFAQBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attaching is left to addView so that bind always receives the
    // same root view.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the error path, with id left at the lookup that failed.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      // The included no-data view is wrapped by its own binding class instead of being stored as a
      // plain View.
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.rv_terms_and_conditions_list;
      RecyclerView rvTermsAndConditionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsAndConditionsList == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentFAQBinding((ConstraintLayout) rootView, binding_include,
          binding_includeNotData, rvTermsAndConditionsList);
    }
    // The resource name has the form package:id/name, so a missing list would be reported with a
    // name ending in id/rv_terms_and_conditions_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
