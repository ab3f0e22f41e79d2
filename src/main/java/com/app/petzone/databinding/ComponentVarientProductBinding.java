/*
 * Binds the component_varient_product layout, a LinearLayout root with a divider, a product image,
 * a ScaleRatingBar and two text views for the name and price. Callers get a holder from inflate or
 * bind. inflate passes its tree to bind. bind looks up the five children in field order and stops
 * at the first one it cannot find, throwing with that id's resource name. A holder is built only
 * when all five exist.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ComponentVarientProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget with the divider_line id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivVarientProductImage;

  /**
   * Comes from the com.willy.ratingbar library, so the layout must declare a ScaleRatingBar or a
   * subclass under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar rbVarientProductRatingbar;

  /**
   * The id here is spelled with variant while its neighbours use varient; the layout must declare
   * tv_variant_product_price exactly as spelled or bind throws.
   */
  @NonNull
  public final TextView tvVariantProductPrice;

  @NonNull
  public final TextView tvVarientProductName;

  private ComponentVarientProductBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine, @NonNull ImageView ivVarientProductImage, @NonNull ScaleRatingBar rbVarientProductRatingbar, @NonNull TextView tvVariantProductPrice, @NonNull TextView tvVarientProductName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivVarientProductImage = ivVarientProductImage;
    this.rbVarientProductRatingbar = rbVarientProductRatingbar;
    this.tvVariantProductPrice = tvVariantProductPrice;
    this.tvVarientProductName = tvVarientProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVarientProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVarientProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the following addView does it when asked, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_varient_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVarientProductBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id holds the view that was absent;
    // the divider is checked first.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_varient_product_image;
      ImageView ivVarientProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVarientProductImage == null) {
        break missingId;
      }

      id = R.id.rb_varient_product_ratingbar;
      ScaleRatingBar rbVarientProductRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (rbVarientProductRatingbar == null) {
        break missingId;
      }

      id = R.id.tv_variant_product_price;
      TextView tvVariantProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_varient_product_name;
      TextView tvVarientProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarientProductName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast; the arguments follow the constructor's
      // parameter order.
      return new ComponentVarientProductBinding((LinearLayout) rootView, dividerLine, ivVarientProductImage, rbVarientProductRatingbar, tvVariantProductPrice, tvVarientProductName);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
