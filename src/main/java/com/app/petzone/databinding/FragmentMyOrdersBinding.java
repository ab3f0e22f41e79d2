/*
 * Binds the fragment_my_orders layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by ID, wraps the two included layouts in their own
 * binding objects, and returns an instance that holds them all. If any child is missing, binding
 * stops with an exception, so an instance only ever exists with every view present.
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

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under R.id.include, made by LayoutToolbarBinding.bind, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutEmptyStateorderBinding includeEmptyState;

  @NonNull
  public final RecyclerView rvMyorders;

  private FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutEmptyStateorderBinding includeEmptyState,
      @NonNull RecyclerView rvMyorders) {
    this.rootView = rootView;
    this.include = include;
    this.includeEmptyState = includeEmptyState;
    this.rvMyorders = rvMyorders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the layout params while attaching
    // waits for the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed; a
    // missing rv_myorders leaves id equal to R.id.rv_myorders for the message below.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.include_empty_state;
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      LayoutEmptyStateorderBinding binding_includeEmptyState = LayoutEmptyStateorderBinding.bind(includeEmptyState);

      id = R.id.rv_myorders;
      RecyclerView rvMyorders = ViewBindings.findChildViewById(rootView, id);
      if (rvMyorders == null) {
        break missingId;
      }

      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, binding_include,
          binding_includeEmptyState, rvMyorders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
