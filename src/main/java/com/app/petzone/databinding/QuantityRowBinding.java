/*
 * Binds the views of one quantity row: a quantity input field, increment and decrement images, two
 * material buttons, a label and a divider. inflate builds the tree from R.layout.quantity_row and
 * calls bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find. The root RelativeLayout is exposed twice, through getRoot and
 * through rlParentQuantity.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.button.MaterialButton;

public final class QuantityRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnEditTag;

  @NonNull
  public final MaterialButton btnRemoveTag;

  @NonNull
  public final ImageView ivProductDetailDecrementQty;

  @NonNull
  public final ImageView ivProductDetailIncrementQty;

  @NonNull
  public final LinearLayout llQuantityLayout;

  /**
   * Typed as a plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View quantityDivider;

  @NonNull
  public final RelativeLayout rlParentQuantity;

  /**
   * An EditText, so its content can be changed by the user as well as by code. Read it with
   * getText.
   */
  @NonNull
  public final EditText tvProductDetailQuantityNo;

  @NonNull
  public final TextView tvQuantity;

  private QuantityRowBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnEditTag,
      @NonNull MaterialButton btnRemoveTag, @NonNull ImageView ivProductDetailDecrementQty,
      @NonNull ImageView ivProductDetailIncrementQty, @NonNull LinearLayout llQuantityLayout,
      @NonNull View quantityDivider, @NonNull RelativeLayout rlParentQuantity,
      @NonNull EditText tvProductDetailQuantityNo, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.btnEditTag = btnEditTag;
    this.btnRemoveTag = btnRemoveTag;
    this.ivProductDetailDecrementQty = ivProductDetailDecrementQty;
    this.ivProductDetailIncrementQty = ivProductDetailIncrementQty;
    this.llQuantityLayout = llQuantityLayout;
    this.quantityDivider = quantityDivider;
    this.rlParentQuantity = rlParentQuantity;
    this.tvProductDetailQuantityNo = tvProductDetailQuantityNo;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout params; attachment happens by
    // hand below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.quantity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failing lookup breaks out of this block with id still set to that view's id.
    // Lookups run in the order written, so if both btn_edit_tag and tv_quantity are absent, the
    // message names btn_edit_tag.
    missingId: {
      id = R.id.btn_edit_tag;
      MaterialButton btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.btn_remove_tag;
      MaterialButton btnRemoveTag = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTag == null) {
        break missingId;
      }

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

      id = R.id.quantity_divider;
      View quantityDivider = ViewBindings.findChildViewById(rootView, id);
      if (quantityDivider == null) {
        break missingId;
      }

      // Taken from rootView directly rather than searched, so it never triggers the missing-id
      // path. A root that is not a RelativeLayout raises ClassCastException.
      RelativeLayout rlParentQuantity = (RelativeLayout) rootView;

      id = R.id.tv_product_detail_quantity_no;
      EditText tvProductDetailQuantityNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailQuantityNo == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new QuantityRowBinding((RelativeLayout) rootView, btnEditTag, btnRemoveTag,
          ivProductDetailDecrementQty, ivProductDetailIncrementQty, llQuantityLayout,
          quantityDivider, rlParentQuantity, tvProductDetailQuantityNo, tvQuantity);
    }
    // Reached only by a break. It turns the failed id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
