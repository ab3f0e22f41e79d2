/*
 * Gives typed access to the four views of the fragment_intro_place_holder layout, two images and
 * two texts, under a LinearLayout root. inflate builds the layout and hands its root to bind. bind
 * looks up each view by id in a fixed order and returns a holder only when all four are present;
 * otherwise it throws, naming the first id it could not find. No included sub-layouts are wrapped
 * here.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class FragmentIntroPlaceHolderBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to LinearLayout, so any other root type fails
   * at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppImage;

  @NonNull
  public final AppCompatImageView ivIntroImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  private FragmentIntroPlaceHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppImage, @NonNull AppCompatImageView ivIntroImage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleDesc) {
    this.rootView = rootView;
    this.ivAppImage = ivAppImage;
    this.ivIntroImage = ivIntroImage;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params, and the explicit
    // addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroPlaceHolderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Each null result breaks to the exception below; the return inside runs only after all four
    // lookups succeed.
    missingId: {
      id = R.id.iv_app_image;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but another type fails with ClassCastException rather than the missing-view error.
      AppCompatImageView ivAppImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAppImage == null) {
        break missingId;
      }

      id = R.id.iv_intro_image;
      AppCompatImageView ivIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      AppCompatTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // All four found views and the root go into the private constructor; callers reach them
      // through the public final fields.
      return new FragmentIntroPlaceHolderBinding((LinearLayout) rootView, ivAppImage, ivIntroImage,
          tvTitle, tvTitleDesc);
    }
    // Example: if iv_app_image and iv_intro_image are found but tv_title is not, id holds
    // R.id.tv_title, and tv_title_desc is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
