/*
 * Binds the component_store_description layout, a LinearLayout root with two MaterialButtons, a
 * rating image and three text views for the name, address and rating. Callers get a holder from
 * inflate or bind. inflate creates the view tree and hands it to bind. bind looks up all six
 * children in field order and stops at the first missing one, throwing with its resource name, so
 * a returned holder always has every field set.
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
import com.google.android.material.button.MaterialButton;

public final class ComponentStoreDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaterialButton, so the view found under btn_callus must be a MaterialButton or a
   * subclass; otherwise the cast on assignment throws.
   */
  @NonNull
  public final MaterialButton btnCallus;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStoreName;

  private ComponentStoreDescriptionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCallus, @NonNull MaterialButton btnDirection, @NonNull ImageView ivRate, @NonNull TextView tvAddress, @NonNull TextView tvRating, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnCallus = btnCallus;
    this.btnDirection = btnDirection;
    this.ivRate = ivRate;
    this.tvAddress = tvAddress;
    this.tvRating = tvRating;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStoreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStoreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the explicit addView below does that when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_store_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStoreDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves id naming the failed view; with both
    // buttons missing, only btn_callus is reported.
    missingId: {
      id = R.id.btn_callus;
      MaterialButton btnCallus = ViewBindings.findChildViewById(rootView, id);
      if (btnCallus == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other root
      // type.
      return new ComponentStoreDescriptionBinding((LinearLayout) rootView, btnCallus, btnDirection, ivRate, tvAddress, tvRating, tvStoreName);
    }
    // Converts the missing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
