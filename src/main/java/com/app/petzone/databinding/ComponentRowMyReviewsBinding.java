/*
 * Gives typed references to every required child of the component_row_my_reviews layout, so row
 * code can reach them without repeated ID lookups. Both inflate methods build the view tree and
 * then hand its root to bind. bind finds each child by ID and passes them all to the private
 * constructor. If any child is absent, bind throws instead of returning a partial binding. The
 * finished object only holds final references and never queries the tree again.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once there.
 */
public final class ComponentRowMyReviewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llMyreviewsDesc;

  @NonNull
  public final MaterialCardView mcvBg;

  @NonNull
  public final ScaleRatingBar rbProductRating;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMyreviewsBy;

  @NonNull
  public final TextView txtMyreviewsDesc;

  @NonNull
  public final TextView txtMyreviewsTitle;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores references and checks nothing, so every argument must already be non-null; bind
   * guarantees this before calling it.
   */
  private ComponentRowMyReviewsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivBg, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivImg, @NonNull LinearLayout llMyreviewsDesc,
      @NonNull MaterialCardView mcvBg, @NonNull ScaleRatingBar rbProductRating,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvImages, @NonNull TextView txtDate, @NonNull TextView txtMyreviewsBy,
      @NonNull TextView txtMyreviewsDesc, @NonNull TextView txtMyreviewsTitle,
      @NonNull TextView txtProductTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.llMyreviewsDesc = llMyreviewsDesc;
    this.mcvBg = mcvBg;
    this.rbProductRating = rbProductRating;
    this.rlDate = rlDate;
    this.rlMain = rlMain;
    this.rvImages = rvImages;
    this.txtDate = txtDate;
    this.txtMyreviewsBy = txtMyreviewsBy;
    this.txtMyreviewsDesc = txtMyreviewsDesc;
    this.txtMyreviewsTitle = txtMyreviewsTitle;
    this.txtProductTitle = txtProductTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRowMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not generated from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRowMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root, which bind needs;
    // the parent only supplies layout parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.component_row_my_reviews, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRowMyReviewsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. That is
    // why id is reassigned before every lookup, and the error path below reports it.
    missingId: {
      id = R.id.fl_main;
      // findChildViewById searches below the root and returns null when no view matches. Its
      // generic result is cast on assignment, so a view of a different type with this ID throws
      // ClassCastException rather than breaking out.
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_myreviews_desc;
      LinearLayout llMyreviewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (llMyreviewsDesc == null) {
        break missingId;
      }

      id = R.id.mcv_bg;
      MaterialCardView mcvBg = ViewBindings.findChildViewById(rootView, id);
      if (mcvBg == null) {
        break missingId;
      }

      id = R.id.rb_product_rating;
      ScaleRatingBar rbProductRating = ViewBindings.findChildViewById(rootView, id);
      if (rbProductRating == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      // The root itself serves as rlMain, so no lookup happens and id is left unchanged. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_myreviews_by;
      TextView txtMyreviewsBy = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreviewsBy == null) {
        break missingId;
      }

      id = R.id.txt_myreviews_desc;
      TextView txtMyreviewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreviewsDesc == null) {
        break missingId;
      }

      id = R.id.txt_myreviews_title;
      TextView txtMyreviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreviewsTitle == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is passed twice, once as rootView
      // and once as rlMain.
      return new ComponentRowMyReviewsBinding((RelativeLayout) rootView, flMain, ivBg, ivDelete,
          ivEdit, ivImg, llMyreviewsDesc, mcvBg, rbProductRating, rlDate, rlMain, rvImages, txtDate,
          txtMyreviewsBy, txtMyreviewsDesc, txtMyreviewsTitle, txtProductTitle, viewDivider);
    }
    // Turns the numeric ID into its full resource name. For example, if fl_main is found but iv_bg
    // is not, id still equals R.id.iv_bg and the message ends with com.app.petzone:id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means the inflated layout lacks a required child, not that a caller passed
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
