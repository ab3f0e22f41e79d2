/*
 * Binds the item_redeem_expired layout: a LinearLayout root with two TextViews for an expiry date
 * and a title. inflate always inflates detached and then calls bind. bind finds both views by id
 * and either returns a binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemRedeemExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvTitle;

  private ItemRedeemExpiredBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpiryDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExpiryDate = tvExpiryDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; a null parent with
    // true would throw there.
    View root = inflater.inflate(R.layout.item_redeem_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemExpiredBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id still set to the lookup that failed, which is later used for the
    // error message.
    missingId: {
      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ItemRedeemExpiredBinding((LinearLayout) rootView, tvExpiryDate, tvTitle);
    }
    // If tvTitle is missing, for instance, id equals R.id.tvTitle and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
