/*
 * Wraps the row_sub_filter layout, a ConstraintLayout root also exposed as clSubFilter, with an
 * ImageView and a TextView, in typed fields. inflate builds the tree, and bind checks the two
 * children by id before constructing the holder.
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

public final class RowSubFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubFilter;

  @NonNull
  public final ImageView ivSubFilter;

  @NonNull
  public final TextView tvSubFilter;

  private RowSubFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubFilter, @NonNull ImageView ivSubFilter,
      @NonNull TextView tvSubFilter) {
    this.rootView = rootView;
    this.clSubFilter = clSubFilter;
    this.ivSubFilter = ivSubFilter;
    this.tvSubFilter = tvSubFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes from the XML, since the
    // inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_sub_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clSubFilter is the root cast, never null-checked, so clSubFilter and rootView are the same
      // object and a change made through one shows through the other.
      ConstraintLayout clSubFilter = (ConstraintLayout) rootView;

      // ivSubFilter is checked before tvSubFilter, so with both absent only ivSubFilter is
      // reported.
      id = R.id.ivSubFilter;
      ImageView ivSubFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSubFilter == null) {
        break missingId;
      }

      id = R.id.tvSubFilter;
      TextView tvSubFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFilter == null) {
        break missingId;
      }

      return new RowSubFilterBinding((ConstraintLayout) rootView, clSubFilter, ivSubFilter,
          tvSubFilter);
    }
    // For a missing text, the message ends in id/tvSubFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
