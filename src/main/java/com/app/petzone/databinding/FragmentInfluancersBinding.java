/*
 * Binds the fragment_influancers layout to a holder with typed fields for its list, its toolbar
 * include and its no-data include. inflate builds the view tree and defers to bind. bind looks up
 * the three children in a fixed order, wraps the two include roots in their own holder types, and
 * throws on the first one it cannot find.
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

public final class FragmentInfluancersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final RecyclerView rvInfluancerslist;

  /**
   * Holder for the included toolbar layout, built from the child with id toolsbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolsbar;

  private FragmentInfluancersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding includeNotData, @NonNull RecyclerView rvInfluancerslist,
      @NonNull LayoutToolbarBinding toolsbar) {
    this.rootView = rootView;
    this.includeNotData = includeNotData;
    this.rvInfluancerslist = rvInfluancerslist;
    this.toolsbar = toolsbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfluancersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfluancersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false; attaching, when
    // asked, is done by the addView call instead.
    View root = inflater.inflate(R.layout.fragment_influancers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfluancersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.include_not_data;
      View includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }
      // The include's own root view is handed to the nested bind, which produces the holder stored
      // in includeNotData.
      LayoutNoDataBinding binding_includeNotData = LayoutNoDataBinding.bind(includeNotData);

      id = R.id.rv_influancerslist;
      RecyclerView rvInfluancerslist = ViewBindings.findChildViewById(rootView, id);
      if (rvInfluancerslist == null) {
        break missingId;
      }

      id = R.id.toolsbar;
      View toolsbar = ViewBindings.findChildViewById(rootView, id);
      if (toolsbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolsbar = LayoutToolbarBinding.bind(toolsbar);

      // The root cast assumes the layout's top view is a ConstraintLayout; getRoot returns it with
      // that type.
      return new FragmentInfluancersBinding((ConstraintLayout) rootView, binding_includeNotData,
          rvInfluancerslist, binding_toolsbar);
    }
    // Example: if rv_influancerslist is absent, include_not_data has already bound, id equals
    // R.id.rv_influancerslist, and toolsbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
