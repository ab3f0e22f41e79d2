/*
 * Gives typed access to the views of the pricedata_row layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up ten required child views by id in a fixed
 * order. If all are found it hands them to the private constructor; otherwise it throws an
 * exception naming the first id that was not found. Every field is final and set once, so a
 * binding never changes which views it points to.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class PricedataRowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as the RelativeLayout that bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDatarow;

  @NonNull
  public final MaterialCardView cvDatarow;

  @NonNull
  public final RelativeLayout rlPaymentMode;

  @NonNull
  public final RecyclerView rvRow;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvSubtotalValuerow;

  @NonNull
  public final AppCompatTextView tvSubtotalrow;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final View viewDivide;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * can be null.
   */
  private PricedataRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDatarow, @NonNull MaterialCardView cvDatarow,
      @NonNull RelativeLayout rlPaymentMode, @NonNull RecyclerView rvRow,
      @NonNull TextView tvPaymentMode, @NonNull AppCompatTextView tvPriceTitle,
      @NonNull AppCompatTextView tvSubtotalValuerow, @NonNull AppCompatTextView tvSubtotalrow,
      @NonNull TextView txtPaymentMode, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.clDatarow = clDatarow;
    this.cvDatarow = cvDatarow;
    this.rlPaymentMode = rlPaymentMode;
    this.rvRow = rvRow;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubtotalValuerow = tvSubtotalValuerow;
    this.tvSubtotalrow = tvSubtotalrow;
    this.txtPaymentMode = txtPaymentMode;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricedataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from its
    // XML attributes, so the row comes back without them until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricedataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the inflated view when it attaches. Adding the view by hand below
    // keeps root pointing at the row itself, which bind needs.
    View root = inflater.inflate(R.layout.pricedata_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricedataRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If cl_datarow is found but
      // cv_datarow is not, id still holds R.id.cv_datarow when the block is left, and that is the
      // id reported.
      id = R.id.cl_datarow;
      ConstraintLayout clDatarow = ViewBindings.findChildViewById(rootView, id);
      if (clDatarow == null) {
        break missingId;
      }

      id = R.id.cv_datarow;
      MaterialCardView cvDatarow = ViewBindings.findChildViewById(rootView, id);
      if (cvDatarow == null) {
        break missingId;
      }

      id = R.id.rl_payment_mode;
      RelativeLayout rlPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMode == null) {
        break missingId;
      }

      id = R.id.rv_row;
      RecyclerView rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_valuerow;
      AppCompatTextView tvSubtotalValuerow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValuerow == null) {
        break missingId;
      }

      id = R.id.tv_subtotalrow;
      AppCompatTextView tvSubtotalrow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalrow == null) {
        break missingId;
      }

      id = R.id.txt_payment_mode;
      TextView txtPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here with a
      // ClassCastException even when all ten children exist.
      return new PricedataRowBinding((RelativeLayout) rootView, clDatarow, cvDatarow,
          rlPaymentMode, rvRow, tvPaymentMode, tvPriceTitle, tvSubtotalValuerow, tvSubtotalrow,
          txtPaymentMode, viewDivide);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // com.app.petzone:id/cv_datarow, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
