/*
 * Holds typed references to the views of the fragment_personalized_dialog layout, whose root is a
 * MaterialCardView. Both inflate methods load the layout and pass its root to bind, which callers
 * can also call directly on a view tree they already inflated. bind finds every required child by
 * id, wraps the two included layouts in their own binding objects, and only then builds the
 * instance through the private constructor. The fields are final, so the object keeps pointing at
 * the view tree it was bound to.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPersonalizedDialogBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind fills it by casting the root it was
   * given to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a view but the include_button_cart child wrapped by ButtonDarkBinding.bind, so the
   * button's own views are reached through this object.
   */
  @NonNull
  public final ButtonDarkBinding includeButtonCart;

  @NonNull
  public final ImageView ivProductDetailDecrementQty;

  @NonNull
  public final ImageView ivProductDetailIncrementQty;

  @NonNull
  public final LinearLayout llQuantityLayout;

  /**
   * Despite the name, this is a LayoutLoadingBinding over the included progress_bar view, not a
   * progress widget itself.
   */
  @NonNull
  public final LayoutLoadingBinding progressBar;

  @NonNull
  public final RelativeLayout rlQuantity;

  @NonNull
  public final RecyclerView rvPersonalized;

  @NonNull
  public final AppCompatTextView tvPersonalizedCancel;

  @NonNull
  public final AppCompatTextView tvPersonalizedTitle;

  @NonNull
  public final TextView tvProductDetailQuantityNo;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Found by the id view_1 and kept as a plain View, so any narrower cast is left to the caller.
   */
  @NonNull
  public final View view1;

  /**
   * Private so that bind is the only place an instance is created, which means every argument here
   * has already been checked for null.
   */
  private FragmentPersonalizedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonDarkBinding includeButtonCart,
      @NonNull ImageView ivProductDetailDecrementQty,
      @NonNull ImageView ivProductDetailIncrementQty, @NonNull LinearLayout llQuantityLayout,
      @NonNull LayoutLoadingBinding progressBar, @NonNull RelativeLayout rlQuantity,
      @NonNull RecyclerView rvPersonalized, @NonNull AppCompatTextView tvPersonalizedCancel,
      @NonNull AppCompatTextView tvPersonalizedTitle,
      @NonNull TextView tvProductDetailQuantityNo, @NonNull TextView tvQuantity,
      @NonNull View view1) {
    this.rootView = rootView;
    this.includeButtonCart = includeButtonCart;
    this.ivProductDetailDecrementQty = ivProductDetailDecrementQty;
    this.ivProductDetailIncrementQty = ivProductDetailIncrementQty;
    this.llQuantityLayout = llQuantityLayout;
    this.progressBar = progressBar;
    this.rlQuantity = rlQuantity;
    this.rvPersonalized = rvPersonalized;
    this.tvPersonalizedCancel = tvPersonalizedCancel;
    this.tvPersonalizedTitle = tvPersonalizedTitle;
    this.tvProductDetailQuantityNo = tvProductDetailQuantityNo;
    this.tvQuantity = tvQuantity;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout parameters, but attaching is always
    // done by the next step instead; with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_personalized_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, not rootView itself, and casts the root to MaterialCardView only
   * after every lookup has succeeded, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public static FragmentPersonalizedDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; with both rl_quantity and view_1 absent, the block stops at rl_quantity and only
      // that name is reported.
      id = R.id.include_button_cart;
      View includeButtonCart = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonCart == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside ButtonDarkBinding.bind propagates
      // straight out of this method.
      ButtonDarkBinding binding_includeButtonCart = ButtonDarkBinding.bind(includeButtonCart);

      id = R.id.iv_product_detail_decrement_qty;
      ImageView ivProductDetailDecrementQty = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailDecrementQty == null) {
        break missingId;
      }

      id = R.id.iv_product_detail_increment_qty;
      ImageView ivProductDetailIncrementQty = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailIncrementQty == null) {
        break missingId;
      }

      id = R.id.ll_quantity_layout;
      LinearLayout llQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBar = LayoutLoadingBinding.bind(progressBar);

      id = R.id.rl_quantity;
      RelativeLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      id = R.id.rv_personalized;
      RecyclerView rvPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalized == null) {
        break missingId;
      }

      id = R.id.tv_personalized_Cancel;
      AppCompatTextView tvPersonalizedCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedCancel == null) {
        break missingId;
      }

      id = R.id.tv_personalized_title;
      AppCompatTextView tvPersonalizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_quantity_no;
      TextView tvProductDetailQuantityNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailQuantityNo == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentPersonalizedDialogBinding((MaterialCardView) rootView,
          binding_includeButtonCart, ivProductDetailDecrementQty, ivProductDetailIncrementQty,
          llQuantityLayout, binding_progressBar, rlQuantity, rvPersonalized, tvPersonalizedCancel,
          tvPersonalizedTitle, tvProductDetailQuantityNo, tvQuantity, view1);
    }
    // Reached only by a break; getResourceName turns the failing id into a package:type/entry
    // string, so a missing tv_quantity yields a message ending in id/tv_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
