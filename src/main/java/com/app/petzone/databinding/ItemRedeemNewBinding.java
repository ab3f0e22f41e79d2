/*
 * Binds the item_redeem_new layout: a LinearLayout root holding expiry-date, redeem and title
 * TextViews. Calls flow from either inflate overload into bind, which resolves the three views in
 * the order expiry date, redeem, title. The binding is built only when all three are present;
 * otherwise a NullPointerException names the first id that was not found.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ItemRedeemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvTitle;

  private ItemRedeemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpiryDate, @NonNull TextView tvRedeem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExpiryDate = tvExpiryDate;
    this.tvRedeem = tvRedeem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so later views are not searched; the id variable keeps the
    // failing id.
    missingId: {
      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRedeemNewBinding((LinearLayout) rootView, tvExpiryDate, tvRedeem, tvTitle);
    }
    // For example, when tvRedeem is absent but tvExpiryDate exists, the message names
    // R.id.tvRedeem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
