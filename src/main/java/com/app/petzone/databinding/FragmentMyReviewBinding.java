/*
 * Binds the fragment_my_review layout. The bound views are a toolbar include, a no-data include, a
 * scroll view, a list and a count text view. The inflate overloads inflate fragment_my_review and
 * hand the root to bind. bind resolves the five IDs in order, converts the two includes into their
 * own binding objects, and returns the instance only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first ID it could not find.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentMyReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Built by LayoutNoDataBinding.bind from the view under R.id.include_not_data, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutNoDataBinding includeNotData;

  @NonNull
  public final NestedScrollView nsMyReview;

  @NonNull
  public final RecyclerView rvMyReview;

  @NonNull
  public final TextView tvMyReviewCount;

  private FragmentMyReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull LayoutNoDataBinding includeNotData,
      @NonNull NestedScrollView nsMyReview, @NonNull RecyclerView rvMyReview,
      @NonNull TextView tvMyReviewCount) {
    this.rootView = rootView;
    this.include = include;
    this.includeNotData = includeNotData;
    this.nsMyReview = nsMyReview;
    this.rvMyReview = rvMyReview;
    this.tvMyReviewCount = tvMyReviewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent says, so the same bind path serves
    // both cases; attaching, if requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each step stores the ID first and breaks on null; leaving the block by break is the only way
    // to reach the exception, and its message uses whichever ID was stored last.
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

      id = R.id.ns_my_review;
      // findChildViewById is generic, so its result is assigned as NestedScrollView without a cast
      // in the source. A view of another type under this ID fails with ClassCastException here,
      // not with the missing-view message.
      NestedScrollView nsMyReview = ViewBindings.findChildViewById(rootView, id);
      if (nsMyReview == null) {
        break missingId;
      }

      id = R.id.rv_my_review;
      // Searched from the root like every other view, so this lookup does not depend on the list
      // sitting inside the scroll view or elsewhere in the tree.
      RecyclerView rvMyReview = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReview == null) {
        break missingId;
      }

      id = R.id.tv_my_review_count;
      TextView tvMyReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReviewCount == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new FragmentMyReviewBinding((ConstraintLayout) rootView, binding_include,
          binding_includeNotData, nsMyReview, rvMyReview, tvMyReviewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
