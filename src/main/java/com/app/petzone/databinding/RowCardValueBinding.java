/*
 * Binds one card value row: a material card and a text view inside a RelativeLayout root. That
 * root is also exposed as llMain. bind finds the card and the text by id and builds the binding,
 * or throws naming the first of the two it could not find.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class RowCardValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView and the value getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final MaterialCardView mcvValue;

  @NonNull
  public final TextView tvCardValue;

  private RowCardValueBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llMain,
      @NonNull MaterialCardView mcvValue, @NonNull TextView tvCardValue) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.mcvValue = mcvValue;
    this.tvCardValue = tvCardValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so parent only shapes the layout params. The addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_card_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast before any id is set, so it never reaches the missing-id path. Only
    // mcv_value and tv_card_value, checked in that order, can cause the throw; if both are absent,
    // mcv_value is named.
    missingId: {
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.mcv_value;
      MaterialCardView mcvValue = ViewBindings.findChildViewById(rootView, id);
      if (mcvValue == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      return new RowCardValueBinding((RelativeLayout) rootView, llMain, mcvValue, tvCardValue);
    }
    // Resolves the stored id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
