/*
 * Binds the country row layout: a ConstraintLayout root with a circular flag image and a
 * country-name text view. inflate inflates R.layout.select_country_row and passes the root to
 * bind. bind checks the two children by id and throws a NullPointerException that names the first
 * missing one.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectCountryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final CircleImageView ivCountryFlag1;

  @NonNull
  public final AppCompatTextView tvCountryName;

  private SelectCountryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountry, @NonNull CircleImageView ivCountryFlag1,
      @NonNull AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.clCountry = clCountry;
    this.ivCountryFlag1 = ivCountryFlag1;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the row root; it is added to parent only
    // if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each break leaves id set to the id that was not found.
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before either
      // child is looked up.
      ConstraintLayout clCountry = (ConstraintLayout) rootView;

      id = R.id.iv_country_flag1;
      CircleImageView ivCountryFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag1 == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new SelectCountryRowBinding((ConstraintLayout) rootView, clCountry, ivCountryFlag1,
          tvCountryName);
    }
    // Example: if the flag image is missing, id still holds R.id.iv_country_flag1, and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
