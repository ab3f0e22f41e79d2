/*
 * Binds the component_search layout, whose root is a LinearLayout, and holds typed references to
 * two required children. Inflation and binding follow the same path: the inflate methods build the
 * tree, then bind looks up each child. bind throws on the first child it cannot find.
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

/**
 * Built only through bind; llMain and getRoot return the same LinearLayout.
 */
public final class ComponentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtSearchText;

  @NonNull
  public final View viewSearchDivider;

  private ComponentSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtSearchText, @NonNull View viewSearchDivider) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtSearchText = txtSearchText;
    this.viewSearchDivider = viewSearchDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.component_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No ID is involved, because the root itself becomes llMain. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txt_search_text;
      TextView txtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchText == null) {
        break missingId;
      }

      id = R.id.view_search_divider;
      View viewSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      return new ComponentSearchBinding((LinearLayout) rootView, llMain, txtSearchText,
          viewSearchDivider);
    }
    // id holds either R.id.txt_search_text or R.id.view_search_divider, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
