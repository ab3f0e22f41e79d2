/*
 * Holds typed references to the five TextViews of the row_redeemed_gift_card_row layout under its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up tv_name,
 * tv_price, tv_remove, tv_status and tv_validity in that order and returns a binding only when all
 * five exist. Otherwise it throws NullPointerException with the missing ID's name.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowRedeemedGiftCardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValidity;

  private RowRedeemedGiftCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRemove,
      @NonNull TextView tvStatus, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemove = tvRemove;
    this.tvStatus = tvStatus;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRedeemedGiftCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRedeemedGiftCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so that inflate returns the inflated root, not parent. The
    // separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_redeemed_gift_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRedeemedGiftCardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so the code after the block reports the lookup that
      // came back null; a layout lacking tv_status, for example, gives a message ending in
      // id/tv_status.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a wrong root type shows up
      // as ClassCastException at this point.
      return new RowRedeemedGiftCardRowBinding((ConstraintLayout) rootView, tvName, tvPrice,
          tvRemove, tvStatus, tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
