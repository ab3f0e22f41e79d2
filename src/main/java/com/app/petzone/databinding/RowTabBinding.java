/*
 * Wraps the row_tab layout, a LinearLayout root also exposed as llTabMain, with a name TextView
 * and a plain divider View, in typed fields. bind resolves the two children once, and inflate
 * hands it each new tree.
 */
package com.app.petzone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.petzone.R;

public final class RowTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabMain;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View viewTabDivider;

  private RowTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabMain,
      @NonNull TextView tvTabName, @NonNull View viewTabDivider) {
    this.rootView = rootView;
    this.llTabMain = llTabMain;
    this.tvTabName = tvTabName;
    this.viewTabDivider = viewTabDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here, so the inflater only reads the parent's layout params, and the manual
    // addView below then attaches the row once.
    View root = inflater.inflate(R.layout.row_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llTabMain is the root cast, not looked up, so it can never be the missing view. A root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llTabMain = (LinearLayout) rootView;

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.view_tab_divider;
      // viewTabDivider is typed as plain View, so any widget carrying view_tab_divider binds
      // without a cast failure.
      View viewTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDivider == null) {
        break missingId;
      }

      return new RowTabBinding((LinearLayout) rootView, llTabMain, tvTabName, viewTabDivider);
    }
    // A missing divider yields a message ending in id/view_tab_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
