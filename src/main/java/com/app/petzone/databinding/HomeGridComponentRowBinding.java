/*
 * Holds typed references to a home grid item's card, inner layout, image and name text, with its
 * ConstraintLayout root. inflate creates the layout and passes the root to bind. bind looks up
 * cl_main, cv_service_tab_row, iv_service_image and tv_service_name in that order and throws for
 * the first one missing. The root is stored twice: as the private root field behind getRoot and as
 * the public rootView field.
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

public final class HomeGridComponentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvServiceTabRow;

  @NonNull
  public final ImageView ivServiceImage;

  /**
   * Holds the same object as root and getRoot(); bind casts the inflated root again to fill it, so
   * no separate view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceName;

  private HomeGridComponentRowBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvServiceTabRow,
      @NonNull ImageView ivServiceImage, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceName) {
    this.root = root;
    this.clMain = clMain;
    this.cvServiceTabRow = cvServiceTabRow;
    this.ivServiceImage = ivServiceImage;
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeGridComponentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridComponentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_grid_component_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridComponentRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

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

      // Reuses the root instead of a lookup, so it can never trigger the missing-view exception;
      // only a non-ConstraintLayout root would fail, with ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The first and fifth arguments are the same view, once as the root behind getRoot and once
      // as the public rootView field.
      return new HomeGridComponentRowBinding((ConstraintLayout) rootView, clMain, cvServiceTabRow,
          ivServiceImage, rootView2, tvServiceName);
    }
    // Only a break reaches here; id names the lookup that failed, e.g. R.id.tv_service_name when
    // the first three views exist but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
