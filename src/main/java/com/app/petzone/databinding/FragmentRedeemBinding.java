/*
 * Inflates the fragment_redeem layout and holds typed references to its toolbar include, its
 * empty-state include, a RecyclerView and a TabLayout. bind looks these up in a fixed order and
 * wraps each include in its own binding. It either returns a fully populated instance or throws,
 * naming the first missing ID. getRoot returns the root ConstraintLayout the views live in.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Nested binding over the included empty-state layout; its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final LayoutEmptyStateorderBinding includeEmptyState;

  @NonNull
  public final RecyclerView rvRedeem;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include,
      @NonNull LayoutEmptyStateorderBinding includeEmptyState, @NonNull RecyclerView rvRedeem,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.include = include;
    this.includeEmptyState = includeEmptyState;
    this.rvRedeem = rvRedeem;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all four checks. A break skips the constructor and
    // falls through to the shared error, with id still set to the lookup that failed.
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

      // This ID and the next one use camelCase resource names, so the layout must declare exactly
      // these IDs for the lookups to succeed.
      id = R.id.rvRedeem;
      RecyclerView rvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeem == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four views were found.
      return new FragmentRedeemBinding((ConstraintLayout) rootView, binding_include,
          binding_includeEmptyState, rvRedeem, tabLayout);
    }
    // Builds the message from the resource name of the ID left in id, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
