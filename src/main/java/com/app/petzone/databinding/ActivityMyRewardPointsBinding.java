/*
 * Binds the activity_my_reward_points layout: a toolbar, an empty-state include, a loading
 * include, two RecyclerViews, a NestedScrollView and two TextViews. inflate creates the tree and
 * bind resolves each of the eight children by ID in field order, wrapping the three included
 * layouts in their own binding classes and keeping the rest as typed views. A lookup that finds
 * nothing ends the walk and raises a NullPointerException carrying that ID's resource name, so no
 * binding is returned with a missing view.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * A ViewBinding creates a strongly-typed binding class for a {@link View}, and a direct reference to its descendant
 * views that have IDs. The binding class contains:
 * <ul>
 * <li>A reference to the root view, available using the method {@code getRoot()}.
 *     Use this to get a reference to the inflated View.
 * <li>References to all views that have IDs. These references are assigned directly to public fields of
 *     the binding class.
 * </ul>
 */
public final class ActivityMyRewardPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * This ID's include is bound with LayoutEmptyStateorderBinding, so the included layout must
   * match that class's views.
   */
  @NonNull
  public final LayoutEmptyStateorderBinding includeEmptyState;

  /**
   * An included loading layout, not a bare ProgressBar; its views are reached through this
   * binding.
   */
  @NonNull
  public final LayoutLoadingBinding progressBar;

  /**
   * The two lists share one type; each is found by its own ID, rv_reward_points and
   * rv_transactions.
   */
  @NonNull
  public final RecyclerView rvRewardPoints;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTransactions;

  private ActivityMyRewardPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutEmptyStateorderBinding includeEmptyState,
      @NonNull LayoutLoadingBinding progressBar, @NonNull RecyclerView rvRewardPoints,
      @NonNull RecyclerView rvTransactions, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvBalance, @NonNull TextView tvTransactions) {
    this.rootView = rootView;
    this.include = include;
    this.includeEmptyState = includeEmptyState;
    this.progressBar = progressBar;
    this.rvRewardPoints = rvRewardPoints;
    this.rvTransactions = rvTransactions;
    this.scrollview = scrollview;
    this.tvBalance = tvBalance;
    this.tvTransactions = tvTransactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_reward_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardPointsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it.
    int id;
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
      // The included layout's bind checks its own children too, so a miss inside it throws from
      // here.
      LayoutEmptyStateorderBinding binding_includeEmptyState = LayoutEmptyStateorderBinding.bind(includeEmptyState);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.rv_reward_points;
      RecyclerView rvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardPoints == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // Cast on assignment; a view of another type under this ID throws ClassCastException rather
      // than being skipped.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_transactions;
      TextView tvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ActivityMyRewardPointsBinding((RelativeLayout) rootView, binding_include,
          binding_includeEmptyState, binding_progressBar, rvRewardPoints, rvTransactions,
          scrollview, tvBalance, tvTransactions);
    }
    // If rv_transactions were missing, id would still hold R.id.rv_transactions and the message
    // would end with a name of the form package:id/rv_transactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
