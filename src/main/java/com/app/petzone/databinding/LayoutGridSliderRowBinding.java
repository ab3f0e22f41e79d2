/*
 * Holds typed references to the views of the layout_grid_slider_row layout, whose ConstraintLayout
 * root holds a card, an image and a text label. Both inflate overloads end in bind, which finds
 * each child by resource id and only then calls the private constructor. Every instance therefore
 * has all its fields non-null. A missing child makes bind throw instead of returning a partial
 * object.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutGridSliderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvServiceTabRow;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Only bind calls this, and it passes the same root object as both rootView and clMain.
   */
  private LayoutGridSliderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvServiceTabRow,
      @NonNull ImageView ivServiceImage, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvServiceTabRow = cvServiceTabRow;
    this.ivServiceImage = ivServiceImage;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridSliderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridSliderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the lines below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grid_slider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridSliderRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is exposed as clMain, so this cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.cv_service_tab_row;
      MaterialCardView cvServiceTabRow = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceTabRow == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new LayoutGridSliderRowBinding((ConstraintLayout) rootView, clMain, cvServiceTabRow,
          ivServiceImage, tvServiceName);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its readable
    // package:type/entry name, and the message reports the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
