/*
 * Gives typed access to the fragment_list_awards layout: a RecyclerView, a toolbar include and a
 * no-data include under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each child by id in a fixed order, turns each include root into its own holder,
 * and builds the instance. If a child is absent, it throws an exception naming the id that failed.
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

public final class FragmentListAwardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  /**
   * The list field is named rvStorelist after its layout id rv_storelist.
   */
  @NonNull
  public final RecyclerView rvStorelist;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentListAwardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull RecyclerView rvStorelist,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.includeNotData = includeNotData;
    this.rvStorelist = rvStorelist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent given only lends layout params; attaching happens
    // through addView when requested.
    View root = inflater.inflate(R.layout.fragment_list_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAwardsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A null lookup breaks to the throw that follows this block; finishing the block means the
    // return has run.
    missingId: {
      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      // Lookup order is include_not_data, rv_storelist, toolbar, and the error reports only the
      // first of these found missing.
      id = R.id.rv_storelist;
      RecyclerView rvStorelist = ViewBindings.findChildViewById(rootView, id);
      if (rvStorelist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so the layout's top view must be of that type.
      return new FragmentListAwardsBinding((ConstraintLayout) rootView, binding_includeNotData,
          rvStorelist, binding_toolbar);
    }
    // Example: if toolbar alone is missing, both earlier lookups have succeeded and the message
    // names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
