/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by id, wraps the three included sub-layouts in their own
 * holder types, and returns an instance. If any child is absent, it throws an exception that names
 * the id. An instance keeps only the references handed to its constructor and does nothing else
 * with them.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final SearchLayoutBinding includeSearch;

  @NonNull
  public final RecyclerView rvHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull SearchLayoutBinding includeSearch, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.include = include;
    this.includeNotData = includeNotData;
    this.includeSearch = includeSearch;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root takes no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only lends its layout params, and the
    // addView below does any attaching, so bind gets the same root view either way.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Each failed lookup breaks to the throw after this block, and the return is reached only when
    // all four children exist; lookups run in the order written, so only the first absent id is
    // reported.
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
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      SearchLayoutBinding binding_includeSearch = SearchLayoutBinding.bind(includeSearch);

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_include,
          binding_includeNotData, binding_includeSearch, rvHome);
    }
    // Example: if include, include_not_data and include_search are found but rv_home is not, id
    // still holds R.id.rv_home and getResourceName gives a name such as com.app.petzone:id/rv_home
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
