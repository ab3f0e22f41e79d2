/*
 * Binds one wish-list row layout: inflate builds the view tree and passes its root to bind. bind
 * looks up fourteen child views by id in a fixed order and exposes them as public fields, and the
 * root itself fills clRowProductlistt, so it is reachable both through getRoot and that field.
 * Lookups stop at the first missing id and throw a NullPointerException naming it, and a root that
 * isn't a ConstraintLayout throws ClassCastException.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class WishListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ConstraintLayout clProductImg;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRowProductlistt;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivLikeUnlike;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private WishListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ConstraintLayout clProductImg,
      @NonNull ConstraintLayout clRowProductlistt, @NonNull MaterialCardView cvSearch,
      @NonNull ImageView ivCategory, @NonNull ImageView ivLikeUnlike, @NonNull ImageView ivOffer,
      @NonNull ImageView ivRating, @NonNull AppCompatTextView tvDiscount,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvRating,
      @NonNull TextView tvRewardPoint, @NonNull TextView tvSalePrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.clProductImg = clProductImg;
    this.clRowProductlistt = clRowProductlistt;
    this.cvSearch = cvSearch;
    this.ivCategory = ivCategory;
    this.ivLikeUnlike = ivLikeUnlike;
    this.ivOffer = ivOffer;
    this.ivRating = ivRating;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvRewardPoint = tvRewardPoint;
    this.tvSalePrice = tvSalePrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until
    // something adds the row to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the row's root rather than parent, while a given parent
    // still supplies the layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wish_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and only the first missing view is reported. For example, if
    // btn_add_to_cart exists but cl_product_img does not, id still holds R.id.cl_product_img at
    // the break, and the message ends with id/cl_product_img.
    missingId: {
      id = R.id.btn_add_to_cart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.cl_product_img;
      ConstraintLayout clProductImg = ViewBindings.findChildViewById(rootView, id);
      if (clProductImg == null) {
        break missingId;
      }

      // The root serves as this field, so no lookup happens and id is left unchanged. The cast
      // throws ClassCastException if the root is any other type.
      ConstraintLayout clRowProductlistt = (ConstraintLayout) rootView;

      id = R.id.cv_search;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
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

      id = R.id.iv_offer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.iv_rating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      // findChildViewById returns a generic type, so a view of the wrong class fails with
      // ClassCastException at this assignment rather than giving null.
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      // These ids are camelCase, unlike the ones around them, so a rename in the layout must be
      // matched here.
      id = R.id.tvRewardPoint;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new WishListRowBinding((ConstraintLayout) rootView, btnAddToCart, clProductImg,
          clRowProductlistt, cvSearch, ivCategory, ivLikeUnlike, ivOffer, ivRating, tvDiscount,
          tvPrice, tvProductName, tvRating, tvRewardPoint, tvSalePrice, tvStock);
    }
    // Reached only through a break, so id names the missing view. getResourceName turns it into a
    // package:id/name string and throws Resources.NotFoundException for an unnamed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
