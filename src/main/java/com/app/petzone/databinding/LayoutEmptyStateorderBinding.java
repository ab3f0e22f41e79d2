/*
 * Immutable typed references to the views of the layout_empty_stateorder layout, found once in
 * bind. Both inflate overloads inflate the layout and end in bind. bind resolves the included
 * button by id, wraps it in its own ButtonDarkBinding, and then finds the image and two text
 * views. The first required view that is missing stops construction with an exception that names
 * its id.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * A ViewBinding-generated class that hosts a reference to the layout view with an `id` to make it easier to access child
 * views in a type-safe manner.
 */
public final class LayoutEmptyStateorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: it wraps the root of the included layout that bind finds under
   * R.id.include_button.
   */
  @NonNull
  public final ButtonDarkBinding includeButton;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyDesc;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  private LayoutEmptyStateorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonDarkBinding includeButton, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatTextView tvEmptyDesc, @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.ivEmpty = ivEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the attachToParent branch
    // below.
    View root = inflater.inflate(R.layout.layout_empty_stateorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateorderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id of the missing view is then reported.
    int id;
    missingId: {
      id = R.id.include_button;
      // The include is found by its include id, and bind then builds a second binding over the
      // found view, so the include's children are reached through includeButton rather than
      // directly.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      ButtonDarkBinding binding_includeButton = ButtonDarkBinding.bind(includeButton);

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      AppCompatTextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyStateorderBinding((ConstraintLayout) rootView, binding_includeButton,
          ivEmpty, tvEmptyDesc, tvEmptyTitle);
    }
    // For example, if both iv_empty and tv_empty_title are absent, the search stops at iv_empty
    // and id still holds R.id.iv_empty, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
