/*
 * Binds the my-reviews section: a RecyclerView and a TextView for the review count, under a
 * LinearLayout root from R.layout.component_my_review. bind resolves rv_my_review, then
 * tv_my_review_count, and constructs the holder only once both are found.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentMyReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyReview;

  @NonNull
  public final TextView tvMyReviewCount;

  private ComponentMyReviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMyReview, @NonNull TextView tvMyReviewCount) {
    this.rootView = rootView;
    this.rvMyReview = rvMyReview;
    // Stores the count view only. Nothing in this class reads or writes its text.
    this.tvMyReviewCount = tvMyReviewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated LinearLayout. When attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.component_my_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_my_review;
      RecyclerView rvMyReview = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReview == null) {
        break missingId;
      }

      // If rv_my_review is present but the count view is missing, id is now
      // R.id.tv_my_review_count, and that name appears in the exception.
      id = R.id.tv_my_review_count;
      TextView tvMyReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReviewCount == null) {
        break missingId;
      }

      return new ComponentMyReviewBinding((LinearLayout) rootView, rvMyReview, tvMyReviewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
