/*
 * Binds a help-and-support row: an icon and a label under a ConstraintLayout root that is also
 * exposed as clMain. inflate creates the row from its layout and hands it to bind, which resolves
 * the icon, then the label, and stops at the first one missing. The resulting object only holds
 * references and keeps no other state.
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

public final class RowHelpSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, which bind passes twice, so changes made through clMain and through
   * getRoot affect the same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivHelpSupport;

  @NonNull
  public final TextView tvHelpSupport;

  private RowHelpSupportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull ImageView ivHelpSupport, @NonNull TextView tvHelpSupport) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivHelpSupport = ivHelpSupport;
    this.tvHelpSupport = tvHelpSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHelpSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a null result can break out with id naming
      // exactly that view; if iv_help_support is missing, tv_help_support is never searched.
      id = R.id.iv_help_support;
      ImageView ivHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpSupport == null) {
        break missingId;
      }

      id = R.id.tv_help_support;
      TextView tvHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSupport == null) {
        break missingId;
      }

      return new RowHelpSupportBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivHelpSupport, tvHelpSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
