/*
 * Binds the component_row_sort layout: a RelativeLayout root with three required children. Both
 * inflate methods pass the inflated root to bind. bind resolves each child by ID and throws on the
 * first one missing, then hands everything to the private constructor.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

/**
 * Fields are final and set once by the private constructor; rlMain refers to the same view as the
 * root.
 */
public final class ComponentRowSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBullet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider;

  private ComponentRowSortBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBullet, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.rlMain = rlMain;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching, when
    // requested, is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_row_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRowSortBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return, so only the throw below runs, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.iv_bullet;
      AppCompatImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      // Uses the root as rlMain without a lookup; the cast fails with ClassCastException if the
      // layout root is another type.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ComponentRowSortBinding((RelativeLayout) rootView, ivBullet, rlMain, txtTitle,
          viewDivider);
    }
    // If iv_bullet and txt_title exist but view_divider does not, id is R.id.view_divider, and its
    // full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
