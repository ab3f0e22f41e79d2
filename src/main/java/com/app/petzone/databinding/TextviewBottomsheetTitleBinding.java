/*
 * Gives typed access to the textview_bottomsheet_title layout: a LinearLayout root, an inner item
 * container, and title and cancel text views. The inflate overloads inflate the layout and pass
 * its root to bind. bind first finds the item container, then takes the root as bottomsheetParent,
 * then finds the two texts. A missing child raises a NullPointerException naming its id.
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

public final class TextviewBottomsheetTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout bottomsheetItems;

  /**
   * Not a child at all: bind fills it with the cast root, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout bottomsheetParent;

  @NonNull
  public final TextView tvBsTitle;

  @NonNull
  public final TextView tvCancel;

  private TextviewBottomsheetTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomsheetItems, @NonNull LinearLayout bottomsheetParent,
      @NonNull TextView tvBsTitle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bottomsheetItems = bottomsheetItems;
    this.bottomsheetParent = bottomsheetParent;
    this.tvBsTitle = tvBsTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewBottomsheetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewBottomsheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root LinearLayout is returned. When attachToParent is true it is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.textview_bottomsheet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewBottomsheetTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This lookup runs before the root cast. If bottomsheet_items is missing, the result is a
      // NullPointerException naming it even when the root is not a LinearLayout.
      id = R.id.bottomsheet_items;
      LinearLayout bottomsheetItems = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetItems == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds, so a wrong root type fails here
      // with ClassCastException.
      LinearLayout bottomsheetParent = (LinearLayout) rootView;

      id = R.id.tv_bs_title;
      TextView tvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new TextviewBottomsheetTitleBinding((LinearLayout) rootView, bottomsheetItems,
          bottomsheetParent, tvBsTitle, tvCancel);
    }
    // id holds whichever of the three looked-up ids failed. The root is never looked up, so it can
    // never be the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
