/*
 * Binds the layout_add_payment_method layout: a LinearLayout root with one TextView. inflate
 * creates the tree detached and attaches it only when asked. bind returns the binding when that
 * TextView is found and otherwise throws a NullPointerException naming its id.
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

public final class LayoutAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPaymentTxt;

  private LayoutAddPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView addPaymentTxt) {
    this.rootView = rootView;
    this.addPaymentTxt = addPaymentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to the error path is a missing add_payment_txt.
    missingId: {
      id = R.id.add_payment_txt;
      TextView addPaymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LayoutAddPaymentMethodBinding((LinearLayout) rootView, addPaymentTxt);
    }
    // id still holds R.id.add_payment_txt here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
