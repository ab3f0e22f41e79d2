/*
 * Binds the component_singleimage layout: a RelativeLayout root with a ConstraintLayout, an
 * ImageView and an AppCompatTextView as required children. The inflate methods build the tree and
 * then call bind. bind resolves the three children in order and throws on the first one missing.
 * Otherwise it returns a binding whose final fields point into that tree.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentSingleimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view with ID fl_main must be that type even though the
   * name differs from other bindings.
   */
  @NonNull
  public final ConstraintLayout flMain;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ComponentSingleimageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout flMain, @NonNull ImageView ivSingleImage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivSingleImage = ivSingleImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSingleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSingleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.component_singleimage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSingleimageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_main;
      // Returns null when no view under the root has this ID, and the break then leaves id as
      // R.id.fl_main for the error message.
      ConstraintLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_single_image;
      ImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentSingleimageBinding((RelativeLayout) rootView, flMain, ivSingleImage,
          tvTitle);
    }
    // For example, if fl_main and iv_single_image are found but tv_title is not, the message names
    // R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
