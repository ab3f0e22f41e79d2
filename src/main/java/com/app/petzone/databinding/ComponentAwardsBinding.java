/*
 * Binds the awards strip, a LinearLayoutCompat root holding two award images whose names end in Ar
 * and En, to typed fields. inflate builds the view and hands it to bind, which requires both
 * images and throws naming the first one missing. The root is exposed both through getRoot and as
 * linearBottomAwards, which refer to the same object.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class ComponentAwardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgAwardAr;

  @NonNull
  public final AppCompatImageView imgAwardEn;

  @NonNull
  public final LinearLayoutCompat linearBottomAwards;

  private ComponentAwardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgAwardAr, @NonNull AppCompatImageView imgAwardEn,
      @NonNull LinearLayoutCompat linearBottomAwards) {
    this.rootView = rootView;
    this.imgAwardAr = imgAwardAr;
    this.imgAwardEn = imgAwardEn;
    this.linearBottomAwards = linearBottomAwards;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout parameters from it without attaching;
    // attachToParent adds the view below.
    View root = inflater.inflate(R.layout.component_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAwardsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // imgAwardAr is checked before imgAwardEn, so when both are absent the message names
      // imgAwardAr.
      id = R.id.imgAwardAr;
      AppCompatImageView imgAwardAr = ViewBindings.findChildViewById(rootView, id);
      if (imgAwardAr == null) {
        break missingId;
      }

      id = R.id.imgAwardEn;
      AppCompatImageView imgAwardEn = ViewBindings.findChildViewById(rootView, id);
      if (imgAwardEn == null) {
        break missingId;
      }

      // The bottom awards layout is the root itself, taken by cast; a root of another type throws
      // ClassCastException.
      LinearLayoutCompat linearBottomAwards = (LinearLayoutCompat) rootView;

      return new ComponentAwardsBinding((LinearLayoutCompat) rootView, imgAwardAr, imgAwardEn,
          linearBottomAwards);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
