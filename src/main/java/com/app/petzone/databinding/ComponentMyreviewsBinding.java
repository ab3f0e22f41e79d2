/*
 * Binds the component_myreviews layout, whose root is a LinearLayout, to typed fields for its
 * buttons, two ConstraintLayouts, a rating bar, a list and two text views. The one-argument
 * inflate delegates to the three-argument one, which inflates, optionally attaches, then calls
 * bind. bind resolves nine ids in field order and either constructs the binding or throws a
 * NullPointerException naming the first id not found. The included my-review block becomes a
 * nested ComponentMyReviewBinding rather than a view.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

public final class ComponentMyreviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnViewAllReview;

  @NonNull
  public final ConstraintLayout csViewAllReview;

  @NonNull
  public final ConstraintLayout flMainmr;

  /**
   * Nested binding for the include_my_review include; its fields are reached through it, and its
   * root is the included view.
   */
  @NonNull
  public final ComponentMyReviewBinding includeMyReview;

  /**
   * Rating bar type from the com.willy.ratingbar library; the lookup below casts to this class, so
   * the view under rb_product_rating must be this widget or a subclass.
   */
  @NonNull
  public final ScaleRatingBar rbProductRating;

  @NonNull
  public final RecyclerView recyclerMyreviews;

  @NonNull
  public final TextView tvReviewListTitle;

  @NonNull
  public final TextView txtMyreviewsCount;

  private ComponentMyreviewsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction, @NonNull MaterialButton btnViewAllReview, @NonNull ConstraintLayout csViewAllReview, @NonNull ConstraintLayout flMainmr, @NonNull ComponentMyReviewBinding includeMyReview, @NonNull ScaleRatingBar rbProductRating, @NonNull RecyclerView recyclerMyreviews, @NonNull TextView tvReviewListTitle, @NonNull TextView txtMyreviewsCount) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnViewAllReview = btnViewAllReview;
    this.csViewAllReview = csViewAllReview;
    this.flMainmr = flMainmr;
    this.includeMyReview = includeMyReview;
    this.rbProductRating = rbProductRating;
    this.recyclerMyreviews = recyclerMyreviews;
    this.tvReviewListTitle = tvReviewListTitle;
    this.txtMyreviewsCount = txtMyreviewsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so root is the inflated layout root, and
    // attaching is done separately below with addView.
    View root = inflater.inflate(R.layout.component_myreviews, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is reached on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyreviewsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to the shared id variable before its lookup, so a break leaves behind
    // exactly the id that was not found.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_view_all_review;
      MaterialButton btnViewAllReview = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReview == null) {
        break missingId;
      }

      id = R.id.cs_view_all_review;
      ConstraintLayout csViewAllReview = ViewBindings.findChildViewById(rootView, id);
      if (csViewAllReview == null) {
        break missingId;
      }

      id = R.id.fl_mainmr;
      ConstraintLayout flMainmr = ViewBindings.findChildViewById(rootView, id);
      if (flMainmr == null) {
        break missingId;
      }

      id = R.id.include_my_review;
      View includeMyReview = ViewBindings.findChildViewById(rootView, id);
      if (includeMyReview == null) {
        break missingId;
      }
      // A missing view inside the included layout is reported by ComponentMyReviewBinding.bind
      // with its own exception, before the remaining ids here are checked.
      ComponentMyReviewBinding binding_includeMyReview = ComponentMyReviewBinding.bind(includeMyReview);

      id = R.id.rb_product_rating;
      ScaleRatingBar rbProductRating = ViewBindings.findChildViewById(rootView, id);
      if (rbProductRating == null) {
        break missingId;
      }

      id = R.id.recycler_myreviews;
      RecyclerView recyclerMyreviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyreviews == null) {
        break missingId;
      }

      id = R.id.tv_review_list_title;
      TextView tvReviewListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewListTitle == null) {
        break missingId;
      }

      id = R.id.txt_myreviews_count;
      TextView txtMyreviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreviewsCount == null) {
        break missingId;
      }

      // Reached only once all nine lookups are non-null; the cast assumes the layout root is a
      // LinearLayout.
      return new ComponentMyreviewsBinding((LinearLayout) rootView, btnAction, btnViewAllReview, csViewAllReview, flMainmr, binding_includeMyReview, rbProductRating, recyclerMyreviews, tvReviewListTitle, txtMyreviewsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
