/*
 * Holds typed view references for the pet category row layout, which has a `ConstraintLayout`
 * root. `inflate` builds `R.layout.pet_category_component_row` detached, attaches it only on
 * request, and passes the root to `bind`. `bind` looks up `cl_main`, `cvMain`, `iv_service_image`
 * and `tv_service_name` in that order, and throws naming the first one it cannot find. The root is
 * stored twice: privately as `rootView_` behind `getRoot`, and publicly as the field `rootView`.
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

public final class PetCategoryComponentRowBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public `rootView` field, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivServiceImage;

  /**
   * Public alias of the root: it is taken from the view given to `bind`, not found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceName;

  private PetCategoryComponentRowBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvMain,
      @NonNull ImageView ivServiceImage, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceName) {
    this.rootView_ = rootView_;
    this.clMain = clMain;
    this.cvMain = cvMain;
    this.ivServiceImage = ivServiceImage;
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PetCategoryComponentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetCategoryComponentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the row root itself; attaching happens below
    // only when requested, and `parent` must then be non-null.
    View root = inflater.inflate(R.layout.pet_category_component_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetCategoryComponentRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below, with `id` still set to the id that failed.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the root itself is this layout; a root of
      // another type throws `ClassCastException`, and `id` is not changed for it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // `rootLayout` fills both the first and the fifth parameter, so `getRoot()` and `rootView`
      // return the same instance.
      return new PetCategoryComponentRowBinding(rootLayout, clMain, cvMain,
          ivServiceImage, rootLayout, tvServiceName);
    }
    // Reached only when a lookup fails; for example, a layout without `cvMain` produces a message
    // ending in `id/cvMain`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
