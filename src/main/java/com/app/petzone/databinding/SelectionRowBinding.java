/*
 * Gives typed access to the views of the selection_row layout so callers do not look each one up
 * by id. Both inflate overloads inflate that layout and pass its root to bind. bind looks up the
 * flag image, selection icon, text and divider under the root and stores them, with the root, in
 * final fields. The root ConstraintLayout fills both the root slot and clSelection. If a required
 * child is absent, bind throws a NullPointerException that names the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root for both slots instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final CircleImageView ivCountryFlag;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewDivider;

  private SelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelection, @NonNull CircleImageView ivCountryFlag,
      @NonNull ImageView ivSelection, @NonNull TextView textView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clSelection = clSelection;
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelection = ivSelection;
    this.textView = textView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot turn the XML root's layout attributes into
    // LayoutParams for any container, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match it, and attachToRoot stays false so the
    // layout root is returned rather than the parent. Attaching is done below instead.
    View root = inflater.inflate(R.layout.selection_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here, even though it is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves id holding the id it was searching for and jumps past the return.
    // Only a complete set of views reaches the constructor.
    missingId: {
      // Throws ClassCastException at once if the inflated root is not a ConstraintLayout.
      ConstraintLayout clSelection = (ConstraintLayout) rootView;

      id = R.id.iv_country_flag;
      CircleImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new SelectionRowBinding((ConstraintLayout) rootView, clSelection, ivCountryFlag,
          ivSelection, textView, viewDivider);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
