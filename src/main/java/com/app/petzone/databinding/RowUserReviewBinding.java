/*
 * Wraps one inflated review row, a RelativeLayout with a card holding a product image, a rating
 * bar and product-title, review-title, review-text and date views, and exposes each of them as a
 * final field. Callers either call inflate, which inflates R.layout.row_user_review and hands the
 * root to bind, or call bind on a view they already have. bind looks up eight children by id in a
 * fixed order and builds the object only when all are found. The first missing id ends it with a
 * NullPointerException that names that resource. The private constructor sets each field once.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

public final class RowUserReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to rlReviewMain, so the two
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialCardView cvReviewMain;

  @NonNull
  public final MaterialCardView cvReviewProductImage;

  @NonNull
  public final AppCompatImageView ivReviewProductImage;

  @NonNull
  public final ScaleRatingBar rbVarientProductRatingbar;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlReviewMain;

  @NonNull
  public final AppCompatTextView tvReviewProductTitle;

  @NonNull
  public final AppCompatTextView tvReviewReviewDate;

  @NonNull
  public final AppCompatTextView tvReviewReviewText;

  @NonNull
  public final AppCompatTextView tvReviewReviewTitle;

  private RowUserReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView cvReviewMain,
      @NonNull MaterialCardView cvReviewProductImage, @NonNull AppCompatImageView ivReviewProductImage,
      @NonNull ScaleRatingBar rbVarientProductRatingbar, @NonNull RelativeLayout rlReviewMain,
      @NonNull AppCompatTextView tvReviewProductTitle, @NonNull AppCompatTextView tvReviewReviewDate,
      @NonNull AppCompatTextView tvReviewReviewText, @NonNull AppCompatTextView tvReviewReviewTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvReviewMain = cvReviewMain;
    this.cvReviewProductImage = cvReviewProductImage;
    this.ivReviewProductImage = ivReviewProductImage;
    this.rbVarientProductRatingbar = rbVarientProductRatingbar;
    this.rlReviewMain = rlReviewMain;
    this.tvReviewProductTitle = tvReviewProductTitle;
    this.tvReviewReviewDate = tvReviewReviewDate;
    this.tvReviewReviewText = tvReviewReviewText;
    this.tvReviewReviewTitle = tvReviewReviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached row and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root; with true the inflater
    // would return the parent instead. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.row_user_review, parent, false);
    // A true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each break jumps past the block to the error code, with id still holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cv_review_main;
      MaterialCardView cvReviewMain = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewMain == null) {
        break missingId;
      }

      id = R.id.cv_review_product_image;
      MaterialCardView cvReviewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewProductImage == null) {
        break missingId;
      }

      id = R.id.iv_review_product_image;
      AppCompatImageView ivReviewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewProductImage == null) {
        break missingId;
      }

      id = R.id.rb_varient_product_ratingbar;
      ScaleRatingBar rbVarientProductRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (rbVarientProductRatingbar == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before the later text-view checks run.
      RelativeLayout rlReviewMain = (RelativeLayout) rootView;

      id = R.id.tv_review_product_title;
      AppCompatTextView tvReviewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_review_date;
      AppCompatTextView tvReviewReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_review_review_text;
      AppCompatTextView tvReviewReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewReviewText == null) {
        break missingId;
      }

      id = R.id.tv_review_review_title;
      AppCompatTextView tvReviewReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewReviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new RowUserReviewBinding((RelativeLayout) rootView, constraintLayout, cvReviewMain,
          cvReviewProductImage, ivReviewProductImage, rbVarientProductRatingbar, rlReviewMain,
          tvReviewProductTitle, tvReviewReviewDate, tvReviewReviewText, tvReviewReviewTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message; it throws Resources.NotFoundException for an id the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
