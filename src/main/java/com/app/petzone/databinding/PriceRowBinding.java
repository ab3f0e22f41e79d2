/*
 * Holds typed view references for the price row layout: a `RelativeLayout` root with a label text
 * view and a value text view. `inflate` builds `R.layout.price_row` detached, adds it to the
 * parent only on request, and passes the root to `bind`. `bind` finds `tv_subtotal` and then
 * `tv_subtotal_value`, and either returns the binding or throws naming whichever id was missing
 * first.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class PriceRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvSubtotalValue;

  private PriceRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvSubtotal,
      @NonNull AppCompatTextView tvSubtotalValue) {
    this.rootView = rootView;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the row root, not the parent; it is attached
    // below only when requested, and `parent` must then be non-null.
    View root = inflater.inflate(R.layout.price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with `id` still naming the view that was searched
    // for, skipping the return.
    missingId: {
      id = R.id.tv_subtotal;
      AppCompatTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      AppCompatTextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the given root is not a `RelativeLayout`, even
      // when both children were found.
      return new PriceRowBinding((RelativeLayout) rootView, tvSubtotal, tvSubtotalValue);
    }
    // For example, if only the value view is absent, `id` holds `tv_subtotal_value`, and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
