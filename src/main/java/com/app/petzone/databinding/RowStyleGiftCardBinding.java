/*
 * Wraps the row_style_gift_card layout, a RelativeLayout root also exposed as llMain, with an
 * ImageView and a MaterialCardView, in typed fields. bind resolves the two children and builds the
 * holder, and both inflate overloads end in bind.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class RowStyleGiftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final MaterialCardView mcvImage;

  private RowStyleGiftCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStyle,
      @NonNull RelativeLayout llMain, @NonNull MaterialCardView mcvImage) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.llMain = llMain;
    this.mcvImage = mcvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStyleGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStyleGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, addView below
    // attaches the row, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.row_style_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStyleGiftCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_style is checked first, so if both children are absent the error names iv_style.
      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // llMain is the root cast, not a lookup. Because it sits after the iv_style check, a wrong
      // root type surfaces as ClassCastException only once iv_style has been found.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.mcv_image;
      MaterialCardView mcvImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvImage == null) {
        break missingId;
      }

      return new RowStyleGiftCardBinding((RelativeLayout) rootView, ivStyle, llMain, mcvImage);
    }
    // id still holds the failed lookup, so a missing card yields a message ending in id/mcv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
