/*
 * Binds the component_slider_row layout, whose root is a ConstraintLayout holding twelve views.
 * These are an add-to-cart button, three images and eight text views. Inflation always goes
 * through bind, which checks the twelve ids in the order the fields are declared. The first
 * missing one ends the search and is reported by name in a NullPointerException. The private
 * constructor stores every view in a final field, so code that receives a holder can use each
 * field without a null check.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentSliderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so the found view is cast to the field's declared type on assignment;
   * if the layout used a plain Button here, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivLikeUnlike;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvStock;

  private ComponentSliderRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddToCart, @NonNull ImageView ivCategory, @NonNull ImageView ivLikeUnlike, @NonNull ImageView ivRating, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice, @NonNull TextView tvNewTag, @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvRating, @NonNull TextView tvRewardPoint, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivCategory = ivCategory;
    this.ivLikeUnlike = ivLikeUnlike;
    this.ivRating = ivRating;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNewTag = tvNewTag;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvRewardPoint = tvRewardPoint;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSliderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSliderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching can be controlled by the flag; with the
    // flag set, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.component_slider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSliderRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. Because id is reassigned
    // just before each lookup, the value left after a break is the id that was not found.
    missingId: {
      id = R.id.btn_add_to_cart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_like_unlike;
      ImageView ivLikeUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeUnlike == null) {
        break missingId;
      }

      id = R.id.iv_rating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // This id is referenced as R.id.tvRewardPoint, unlike the underscored ids around it, so the
      // layout must declare it under exactly that name or bind throws.
      id = R.id.tvRewardPoint;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order;
      // swapping two views of the same type here would compile but bind the wrong widgets.
      return new ComponentSliderRowBinding((ConstraintLayout) rootView, btnAddToCart, ivCategory, ivLikeUnlike, ivRating, tvDiscount, tvDiscountPrice, tvNewTag, tvPrice, tvProductName, tvRating, tvRewardPoint, tvStock);
    }
    // For example, a row layout missing only tv_stock passes the first eleven checks and then
    // reports tv_stock's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
