/*
 * Gives a fragment typed, non-null handles to the fragment_wish_list layout. It holds an
 * empty-state include bound as LayoutEmptyStateorderBinding, the rvWishlist RecyclerView and a
 * toolbar include bound as LayoutToolbarBinding. inflate builds the tree, and bind resolves
 * include_empty_state, rv_wishlist and toolbar in that order. bind returns an instance only when
 * all three exist.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyStateorderBinding includeEmptyState;

  @NonNull
  public final RecyclerView rvWishlist;

  /**
   * Comes from the id toolbar; a layout that gives the toolbar include any other id fails in bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentWishListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyStateorderBinding includeEmptyState,
      @NonNull RecyclerView rvWishlist, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.includeEmptyState = includeEmptyState;
    this.rvWishlist = rvWishlist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root for bind; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_empty_state;
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      // The include is wrapped at once, before the list is looked up; if it is absent, rv_wishlist
      // and toolbar are never checked in that call.
      LayoutEmptyStateorderBinding binding_includeEmptyState = LayoutEmptyStateorderBinding.bind(includeEmptyState);

      id = R.id.rv_wishlist;
      RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException unless the top view is a RelativeLayout.
      return new FragmentWishListBinding((RelativeLayout) rootView, binding_includeEmptyState,
          rvWishlist, binding_toolbar);
    }
    // Example: if only toolbar is absent, id holds R.id.toolbar and the message ends with a name
    // like package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
