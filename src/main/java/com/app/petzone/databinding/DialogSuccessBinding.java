/*
 * Wraps the dialog_success layout, a MaterialCardView root holding a confirmation icon and text,
 * in typed fields. inflate produces the view tree and passes it to bind. bind exposes the root
 * both as cvMain and through getRoot(), finds the two children, and throws with the missing id's
 * resource name if either lookup returns null.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivConfirmed;

  @NonNull
  public final TextView tvConfirmed;

  private DialogSuccessBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvMain,
      @NonNull ImageView ivConfirmed, @NonNull TextView tvConfirmed) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivConfirmed = ivConfirmed;
    this.tvConfirmed = tvConfirmed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, which also provides the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // the children are checked.
    MaterialCardView cvMain = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.iv_confirmed;
      ImageView ivConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_confirmed;
      TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      return new DialogSuccessBinding((MaterialCardView) rootView, cvMain, ivConfirmed,
          tvConfirmed);
    }
    // If iv_confirmed is missing, the tv_confirmed lookup never runs and the message names
    // com.app.petzone:id/iv_confirmed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
