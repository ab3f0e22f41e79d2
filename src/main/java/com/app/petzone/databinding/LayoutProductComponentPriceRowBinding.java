/*
 * Binds the layout_product_component_price_row layout: a LinearLayout root with four TextViews, a
 * price and a discounted price for checkout and the same pair for the cart. The inflate overloads
 * inflate the tree and call bind. bind finds the four views by id in the order checkout
 * discounted, checkout, cart discounted, cart. All four must exist; the first missing one aborts
 * with a NullPointerException that names its resource.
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

public final class LayoutProductComponentPriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckoutProductDiscountedPrice;

  @NonNull
  public final TextView tvCheckoutProductPrice;

  @NonNull
  public final TextView tvMycartProductDiscountedPrice;

  @NonNull
  public final TextView tvMycartProductPrice;

  /**
   * Private; bind calls it only after all four lookups have returned non-null views.
   */
  private LayoutProductComponentPriceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheckoutProductDiscountedPrice, @NonNull TextView tvCheckoutProductPrice, @NonNull TextView tvMycartProductDiscountedPrice, @NonNull TextView tvMycartProductPrice) {
    this.rootView = rootView;
    this.tvCheckoutProductDiscountedPrice = tvCheckoutProductDiscountedPrice;
    this.tvCheckoutProductPrice = tvCheckoutProductPrice;
    this.tvMycartProductDiscountedPrice = tvMycartProductDiscountedPrice;
    this.tvMycartProductPrice = tvMycartProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received and cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutProductComponentPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductComponentPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_product_component_price_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductComponentPriceRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.tv_checkout_product_discounted_price;
      TextView tvCheckoutProductDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductDiscountedPrice == null) {
        break missingId;
      }

      // Reached only if the checkout discounted-price view was found, since lookups stop at the
      // first null.
      id = R.id.tv_checkout_product_price;
      TextView tvCheckoutProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_mycart_product_discounted_price;
      TextView tvMycartProductDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMycartProductDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_mycart_product_price;
      TextView tvMycartProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMycartProductPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutProductComponentPriceRowBinding((LinearLayout) rootView, tvCheckoutProductDiscountedPrice, tvCheckoutProductPrice, tvMycartProductDiscountedPrice, tvMycartProductPrice);
    }
    // For example, if only tv_mycart_product_price is missing, the first three lookups succeed, id
    // holds that id, and getResourceName returns its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
