/*
 * Wraps a list row layout with a title, body text, a full-width image, a rounded image and a
 * button. inflate builds the row unattached and adds it to the parent only on request. bind then
 * looks up the five children by id, in the order button, full-width image, rounded image, content,
 * title, and throws NullPointerException naming the first one missing.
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

public final class AwardContentComponentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRegisterYourLovedOne;

  @NonNull
  public final ImageView imgFullWidth;

  @NonNull
  public final ImageView imgRounded;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AwardContentComponentRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRegisterYourLovedOne, @NonNull ImageView imgFullWidth, @NonNull ImageView imgRounded, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegisterYourLovedOne = btnRegisterYourLovedOne;
    this.imgFullWidth = imgFullWidth;
    this.imgRounded = imgRounded;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardContentComponentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardContentComponentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the row's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.award_content_component_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardContentComponentRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break reports the missing view.
      id = R.id.btnRegisterYourLovedOne;
      MaterialButton btnRegisterYourLovedOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterYourLovedOne == null) {
        break missingId;
      }

      id = R.id.imgFullWidth;
      ImageView imgFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (imgFullWidth == null) {
        break missingId;
      }

      id = R.id.imgRounded;
      ImageView imgRounded = ViewBindings.findChildViewById(rootView, id);
      if (imgRounded == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new AwardContentComponentRowBinding((LinearLayout) rootView, btnRegisterYourLovedOne, imgFullWidth, imgRounded, tvContent, tvTitle);
    }
    // getResourceName turns the id into its package, type and entry name for the message. For
    // example, a row without tvTitle passes four lookups and reports tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
