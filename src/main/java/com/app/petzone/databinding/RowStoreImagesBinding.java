/*
 * Wraps the row_store_images layout in typed fields: a ConstraintLayout root that also serves as
 * clInflu, a zoomable PhotoView banner and a video icon. bind checks the two children by id and
 * builds the holder, and inflate feeds it a freshly built tree.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class RowStoreImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInflu;

  @NonNull
  public final PhotoView ivBanner;

  @NonNull
  public final AppCompatImageView videoIcon;

  private RowStoreImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInflu, @NonNull PhotoView ivBanner,
      @NonNull AppCompatImageView videoIcon) {
    this.rootView = rootView;
    this.clInflu = clInflu;
    this.ivBanner = ivBanner;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_store_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clInflu is the root itself, cast rather than looked up, so it needs no null check and
      // rootView and clInflu are the same view. This cast throws ClassCastException before any
      // lookup if the root is not a ConstraintLayout.
      ConstraintLayout clInflu = (ConstraintLayout) rootView;

      // Only iv_banner and videoIcon can end binding early, and the first one missing is the one
      // named in the error.
      id = R.id.iv_banner;
      PhotoView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new RowStoreImagesBinding((ConstraintLayout) rootView, clInflu, ivBanner, videoIcon);
    }
    // A missing banner gives a message ending in id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
