/*
 * Gives typed access to the wish-list screen's root RelativeLayout, its empty-state include,
 * Lottie loader, RecyclerView and toolbar include, so callers skip repeated id lookups. Both
 * inflate overloads end in bind, which looks up each required view by id in a fixed order and
 * stops at the first one absent. The two included layouts are wrapped in their own binding
 * objects, not exposed as raw views. All fields are final and set once, so a binding never changes
 * after bind returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.petzone.R;

public final class FragmentWishListGraphqlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyStateorderBinding includeEmptyState;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentWishListGraphqlBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyStateorderBinding includeEmptyState,
      @NonNull LottieAnimationView loader, @NonNull RecyclerView rvWishlist,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.includeEmptyState = includeEmptyState;
    this.loader = loader;
    this.rvWishlist = rvWishlist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListGraphqlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListGraphqlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is done below, so the root that bind receives is always the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_wish_list_graphql, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListGraphqlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.include_empty_state;
      // findChildViewById searches the root's children, so each id must belong to a descendant,
      // not to the root view.
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      LayoutEmptyStateorderBinding binding_includeEmptyState = LayoutEmptyStateorderBinding.bind(includeEmptyState);

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWishListGraphqlBinding((RelativeLayout) rootView, binding_includeEmptyState,
          loader, rvWishlist, binding_toolbar);
    }
    // Reached only through a break, so id still holds the failed lookup; for example, if the empty
    // state and loader are found but rv_wishlist is not, the name of R.id.rv_wishlist is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
