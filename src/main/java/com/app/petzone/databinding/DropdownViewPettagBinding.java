/*
 * Binds the dropdown_view_pettag layout, which holds two parallel sets of a card, an icon and a
 * text view; the second set's names end in 2. bind looks up all six views by id under the
 * LinearLayout root. It returns a binding only when every view is present; otherwise it throws
 * with the missing view's resource name.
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
import com.google.android.material.card.MaterialCardView;

public final class DropdownViewPettagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first card's id is camelCase (cvMain), while the second is cv_main2. Both become camelCase
   * fields, so changing an id in the layout renames the matching field here.
   */
  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final MaterialCardView cvMain2;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivRegion2;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvInput2;

  private DropdownViewPettagBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvMain, @NonNull MaterialCardView cvMain2, @NonNull ImageView ivRegion, @NonNull ImageView ivRegion2, @NonNull TextView tvInput, @NonNull TextView tvInput2) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.cvMain2 = cvMain2;
    this.ivRegion = ivRegion;
    this.ivRegion2 = ivRegion2;
    this.tvInput = tvInput;
    this.tvInput2 = tvInput2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root's layout_ attributes have
   * no container from which to build params.
   */
  @NonNull
  public static DropdownViewPettagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownViewPettagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_view_pettag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownViewPettagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in sorted field-name order, not pair by pair. A missing tv_input2 is reported
    // only after the other five views have been found.
    missingId: {
      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_main2;
      MaterialCardView cvMain2 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain2 == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.iv_region2;
      ImageView ivRegion2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion2 == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_input2;
      TextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The argument order must match the constructor's, because
      // swapping the two MaterialCardView, ImageView or TextView arguments would still compile.
      return new DropdownViewPettagBinding((LinearLayout) rootView, cvMain, cvMain2, ivRegion, ivRegion2, tvInput, tvInput2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
